/*
 * Collects typed references to the eight views of the activity_sub_device_list_search layout,
 * whose root is a RelativeLayout. The inflate methods load that layout and pass the result to
 * bind, which also takes a root inflated elsewhere. Every field is a direct view lookup with no
 * nested binding, mixing platform widgets, SmartRefreshLayout and custom widgets from the common
 * module.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.RecyclerViewWithContextMenu;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class ActivitySubDeviceListSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clearCl;

  /**
   * Declared as the custom RecyclerViewWithContextMenu type, so the view with id device_list_rv
   * must be that class for bind to succeed.
   */
  @NonNull
  public final RecyclerViewWithContextMenu deviceListRv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ShadowLayout searchSl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySubDeviceListSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout clearCl, @NonNull RecyclerViewWithContextMenu deviceListRv,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt, @NonNull ShadowLayout searchSl,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.cancelTv = cancelTv;
    this.clearCl = clearCl;
    this.deviceListRv = deviceListRv;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.searchSl = searchSl;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubDeviceListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubDeviceListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_device_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubDeviceListSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null one jumps past the return to the throw, so a
    // layout missing both cancel_tv and searchEt reports only cancel_tv.
    missingId: {
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        id = R.id.blankLayout;
        break missingId;
      }

      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        id = R.id.cancel_tv;
        break missingId;
      }

      ConstraintLayout clearCl = rootView.findViewById(R.id.clearCl);
      if (clearCl == null) {
        id = R.id.clearCl;
        break missingId;
      }

      RecyclerViewWithContextMenu deviceListRv = rootView.findViewById(R.id.device_list_rv);
      if (deviceListRv == null) {
        id = R.id.device_list_rv;
        break missingId;
      }

      ConstraintLayout searchCl = rootView.findViewById(R.id.searchCl);
      if (searchCl == null) {
        id = R.id.searchCl;
        break missingId;
      }

      EditText searchEt = rootView.findViewById(R.id.searchEt);
      if (searchEt == null) {
        id = R.id.searchEt;
        break missingId;
      }

      ShadowLayout searchSl = rootView.findViewById(R.id.search_sl);
      if (searchSl == null) {
        id = R.id.search_sl;
        break missingId;
      }

      // Last lookup; all eight views are non-null once control passes this check.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        id = R.id.smart_refresh_layout;
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivitySubDeviceListSearchBinding((RelativeLayout) rootView, blankLayout,
          cancelTv, clearCl, deviceListRv, searchCl, searchEt, searchSl, smartRefreshLayout);
    }
    // getResourceName converts the recorded numeric id into a package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
