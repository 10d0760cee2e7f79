/*
 * Binds the weather-station selection layout to typed view references. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a hierarchy
 * inflated elsewhere. bind looks up each child by id in a fixed order, wraps the included toolbar
 * in its own binding, and throws a NullPointerException naming the first id it cannot find, so a
 * constructed instance always holds every view.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityWeatherStationSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so the layout's top
   * element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankLayout blankView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clearCl;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the included toolbar's binding, not its view; bind builds it from the view found under
   * R.id.toolbar_common.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  private ActivityWeatherStationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull BlankLayout blankView, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout clearCl, @NonNull RecyclerView rvContent,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarCommonBinding toolbarCommon) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.cancelTv = cancelTv;
    this.clearCl = clearCl;
    this.rvContent = rvContent;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent rather than the new root; the parent still supplies layout params, and addView below
    // does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_station_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherStationSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break carries the failing id out of the
    // block; the return inside is reached only when every lookup found a view.
    missingId: {
      id = R.id.blank_view;
      BlankLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clearCl;
      ConstraintLayout clearCl = rootView.findViewById(id);
      if (clearCl == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.searchCl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      return new ActivityWeatherStationSelectionBinding((LinearLayout) rootView, blankView,
          cancelTv, clearCl, rvContent, searchCl, searchEt, smartRefreshLayout,
          binding_toolbarCommon);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // so a missing searchEt yields a message ending in that id's name, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
