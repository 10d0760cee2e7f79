/*
 * Binds nine views of the activity_device_search layout into final fields: the ConstraintLayout
 * root plus eight children found by ID. Callers either use one of the inflate methods, which build
 * the tree and then call bind, or call bind directly on a tree they already hold. In both cases a
 * missing view stops construction with a NullPointerException that names its ID.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class ActivityDeviceSearchBinding implements ViewBinding {
  /**
   * Not looked up by ID. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout clearCl;

  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ShadowLayout searchSl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under rootView.
   */
  private ActivityDeviceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankView, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout clearCl, @NonNull RecyclerView deviceListRv,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull ShadowLayout searchSl, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.blankView = blankView;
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
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot that returns the ConstraintLayout type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent-specific layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type for the root without adding it. The adding is left to the explicit addView below, so
    // the same path serves both cases.
    View root = inflater.inflate(R.layout.activity_device_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.blank_view;
      BlankLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clearCl;
      ConstraintLayout clearCl = rootView.findViewById(id);
      if (clearCl == null) {
        break missingId;
      }

      id = R.id.device_list_rv;
      RecyclerView deviceListRv = rootView.findViewById(id);
      if (deviceListRv == null) {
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

      id = R.id.search_sl;
      ShadowLayout searchSl = rootView.findViewById(id);
      if (searchSl == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Every lookup above returned non-null to get here, so none of the constructor arguments is
      // null.
      return new ActivityDeviceSearchBinding((ConstraintLayout) rootView, blankView, cancelTv,
          clearCl, deviceListRv, searchCl, searchEt, searchSl, smartRefreshLayout);
    }
    // Suppose the layout lacks the cancel_tv ID: id is left equal to R.id.cancel_tv, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
