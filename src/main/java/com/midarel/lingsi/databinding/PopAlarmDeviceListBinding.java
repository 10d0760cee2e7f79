/*
 * Binds pop_alarm_device_list: a LinearLayout root containing an ImageView iv_pull_close, a
 * RecyclerView rv_list and a TextView tv_title, each exposed as a final field. Inflation and
 * lookup are split, so bind can also wrap a tree inflated by other means; it checks iv_pull_close,
 * then rv_list, then tv_title.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PopAlarmDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPullClose;

  /**
   * Found once in bind and never reassigned, so every use through this binding reaches the same
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private PopAlarmDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPullClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPullClose = ivPullClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlarmDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlarmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_alarm_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlarmDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id identifies exactly the child that
    // came back null.
    missingId: {
      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; other root types throw ClassCastException
      // after all children were found.
      return new PopAlarmDeviceListBinding((LinearLayout) rootView, ivPullClose, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
