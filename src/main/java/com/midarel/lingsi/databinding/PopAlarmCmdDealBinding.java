/*
 * Binds the pop_alarm_cmd_deal tree, a LinearLayout root with an ImageView iv_pull_close, a
 * RecyclerView rv_cmd and a TextView tv_title. The inflate overloads create that tree and hand it
 * to bind. bind resolves the three children in that order, casts the root to LinearLayout and
 * returns a binding, or throws on the first child it cannot find.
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

public final class PopAlarmCmdDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPullClose;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private PopAlarmCmdDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPullClose,
      @NonNull RecyclerView rvCmd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPullClose = ivPullClose;
    this.rvCmd = rvCmd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlarmCmdDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlarmCmdDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the new root, which is what bind
    // needs; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.pop_alarm_cmd_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlarmCmdDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.rv_cmd;
      RecyclerView rvCmd = rootView.findViewById(id);
      if (rvCmd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopAlarmCmdDealBinding((LinearLayout) rootView, ivPullClose, rvCmd, tvTitle);
    }
    // A tree that holds iv_pull_close but lacks rv_cmd gives a message ending in id/rv_cmd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
