/*
 * Inflates the activity_subdevice_list layout and resolves four required child views into final
 * fields; one of them is an included toolbar that gets its own binding. Both inflate overloads end
 * in bind, which does every lookup once. Callers then read the fields and need no further
 * findViewById calls. A missing view stops construction with an exception naming the first absent
 * id, so a binding object exists only when all its views were found.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivitySubdeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  private ActivitySubdeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ToolbarCommonWithShadowBinding toolbar) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubdeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubdeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.activity_subdevice_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws, so a caller asking
      // for attachment must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubdeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the included toolbar is not cast to a widget type; its
      // children are resolved by its own binding class on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; passing bind a root of another type
      // throws ClassCastException here.
      return new ActivitySubdeviceListBinding((RelativeLayout) rootView, blankLayout, rvList,
          smartRefreshLayout, binding_toolbar);
    }
    // Only reached through a break, so id holds the first id in lookup order that was not found.
    // For example, if blankLayout resolved but the list did not, it names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
