/*
 * Gives typed access to six views of the fragment_camera_list layout: a total count text, a search
 * field, sort and filter texts, a SmartRefreshLayout and the list RecyclerView. inflate creates
 * the tree and passes it to bind. bind requires every one of these ids and returns an immutable
 * holder over the LinearLayout root. If any is absent it throws a NullPointerException naming the
 * first one in lookup order.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.lingsi.R;

/** Binding for fragment_camera_list: the camera page of the device list. */
public final class FragmentCameraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraTotalTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private FragmentCameraListBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraTotalTv, @NonNull EditText searchEt, @NonNull TextView sortTv, @NonNull TextView filterTv, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cameraTotalTv = cameraTotalTv;
    this.searchEt = searchEt;
    this.sortTv = sortTv;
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
  public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout params. When attachToParent is
    // true, the explicit addView attaches the root once and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in this order: camera_total_tv, search_et, sort_tv, filter_tv,
    // smart_refresh_layout, rv_list. For example, if sort_tv and rv_list are both absent, the
    // message names sort_tv.
    missingId: {
      id = R.id.camera_total_tv;
      TextView cameraTotalTv = rootView.findViewById(id);
      if (cameraTotalTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The SmartRefreshLayout type comes from the smartrefresh library. Only the lookup happens
      // here, and any refresh listeners must be set by the caller.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new FragmentCameraListBinding((LinearLayout) rootView, cameraTotalTv, searchEt, sortTv, filterTv, smartRefreshLayout, rvList);
    }
    // Reached only through a break, with id left on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
