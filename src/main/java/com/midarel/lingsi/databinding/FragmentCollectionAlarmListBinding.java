/*
 * Binds the fragment_collection_alarm_list layout, whose root is a SmartRefreshLayout, to typed
 * fields for its BlankLayout and list views. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the two child views by id, reuses the root as the refresh layout, and
 * throws if a child is missing.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.RecyclerViewWithContextMenu;
import com.midarel.lingsi.R;

public final class FragmentCollectionAlarmListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final RecyclerViewWithContextMenu rvList;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCollectionAlarmListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull RecyclerViewWithContextMenu rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that the new root, not the parent, reaches
    // bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_collection_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAlarmListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerViewWithContextMenu rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as this view, so only two ids are checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCollectionAlarmListBinding((SmartRefreshLayout) rootView, blankLayout,
          rvList, smartRefreshLayout);
    }
    // Only blankLayout or rv_list can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
