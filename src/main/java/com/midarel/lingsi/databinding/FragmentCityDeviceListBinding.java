/*
 * Gives typed access to four views of the fragment_city_device_list layout: a StackLayout, a
 * filter text, a SmartRefreshLayout and the list RecyclerView. inflate creates the tree unattached
 * and passes it to bind. bind requires all four ids and returns an immutable holder over the
 * LinearLayout root. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uis.stackview.StackLayout;
import com.midarel.lingsi.R;

/** Binding for fragment_city_device_list: the sensor page of the device list. */
public final class FragmentCityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StackLayout stackLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentCityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull StackLayout stackLayout, @NonNull TextView filterTv, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.stackLayout = stackLayout;
    this.filterTv = filterTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params here. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_city_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go stack_layout, filter_tv, smart_refresh_layout, rv_list. For example, if
    // stack_layout and rv_list are both absent, only stack_layout is reported.
    missingId: {
      id = R.id.stack_layout;
      StackLayout stackLayout = rootView.findViewById(id);
      if (stackLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new FragmentCityDeviceListBinding((LinearLayout) rootView, stackLayout, filterTv, smartRefreshLayout, rvList);
    }
    // id is left on the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
