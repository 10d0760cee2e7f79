/*
 * Keeps the page_alarm_detail_video_multi_layout tree, a LinearLayout root with a RecyclerView
 * named rv_list, together in one binding object. Callers inflate through either overload or pass
 * an existing tree to bind, which checks the one required child before constructing the binding.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PageAlarmDetailVideoMultiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and found once in bind, so an adapter or layout manager set on it applies to the same
   * RecyclerView for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvList;

  private PageAlarmDetailVideoMultiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlarmDetailVideoMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlarmDetailVideoMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_alarm_detail_video_multi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlarmDetailVideoMultiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child the labeled block has one exit: a missing rv_list leads to
      // the exception, and a found one leads to a binding.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new PageAlarmDetailVideoMultiLayoutBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
