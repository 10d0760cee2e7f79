/*
 * Gives typed, non-null access to the views of the activity_protection_home layout, so callers
 * avoid repeated lookups. Callers get an instance from an inflate overload, which inflates the
 * layout and passes the root to bind, or they call bind directly on a view that already holds this
 * layout. bind looks up each required id under the root and wraps the included area-list section
 * in its own binding. Only then does it run the private constructor, so every field of a returned
 * instance is set. A missing id ends the lookups and throws a NullPointerException that names that
 * id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.IndicatorView;
import com.midarel.lingsi.R;

public final class ActivityProtectionHomeBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blAreaList;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final TextView exitTv;

  /**
   * Holds the binding built from the view found at R.id.include_public_area rather than the raw
   * view, so the section's inner views are reached through this object.
   */
  @NonNull
  public final ItemAdapterProtectHomeAreaListBinding includePublicArea;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAreaTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProtectionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blAreaList, @NonNull BlankLayout blankLayout,
      @NonNull TextView exitTv, @NonNull ItemAdapterProtectHomeAreaListBinding includePublicArea,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTask,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleTv,
      @NonNull TextView tvAreaTitle) {
    this.rootView = rootView;
    this.blAreaList = blAreaList;
    this.blankLayout = blankLayout;
    this.exitTv = exitTv;
    this.includePublicArea = includePublicArea;
    this.indicatorView = indicatorView;
    this.llContent = llContent;
    this.rl = rl;
    this.rvList = rvList;
    this.rvTask = rvTask;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.tvAreaTitle = tvAreaTitle;
  }

  /**
   * Returns the same view that was passed to bind, ready for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityProtectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, but attaching is left to addView below.
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityProtectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protection_home, parent, false);
    // Attaching here rather than through the inflater keeps the inflated layout root as the value
    // handed to bind; with attachToRoot set, the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order and stops at the
   * first one missing.
   */
  @NonNull
  public static ActivityProtectionHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id naming the
    // absent view. When several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.bl_area_list;
      BlankLayout blAreaList = rootView.findViewById(R.id.bl_area_list);
      if (blAreaList == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.exitTv;
      TextView exitTv = rootView.findViewById(R.id.exitTv);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.include_public_area;
      View includePublicArea = rootView.findViewById(R.id.include_public_area);
      if (includePublicArea == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so bind on the included section always
      // receives a real view.
      ItemAdapterProtectHomeAreaListBinding binding_includePublicArea = ItemAdapterProtectHomeAreaListBinding.bind(includePublicArea);

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(R.id.indicatorView);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(R.id.rv_task);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = rootView.findViewById(R.id.tv_area_title);
      if (tvAreaTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityProtectionHomeBinding((RelativeLayout) rootView, blAreaList, blankLayout,
          exitTv, binding_includePublicArea, indicatorView, llContent, rl, rvList, rvTask,
          smartRefreshLayout, titleTv, tvAreaTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/entry. For example, a missing exitTv yields "Missing required view with ID: "
    // followed by that name ending in id/exitTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
