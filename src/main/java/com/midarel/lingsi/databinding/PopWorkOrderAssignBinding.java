/*
 * Binds the pop_work_order_assign layout's six views: a remark field and its count text, the
 * llChoice row with its tvChose text, a close image and a confirm text. inflate builds the tree
 * and hands its root to bind, which finds each view by id once and throws if any is missing, so
 * the public fields need no null checks.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PopWorkOrderAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivPullClose;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * The fields are set once here and are final, so a binding stays tied to the one view tree it
   * was made from.
   */
  private PopWorkOrderAssignBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivPullClose, @NonNull LinearLayout llChoice, @NonNull TextView tvChose,
      @NonNull TextView tvConfirm, @NonNull TextView tvRemarkCount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivPullClose = ivPullClose;
    this.llChoice = llChoice;
    this.tvChose = tvChose;
    this.tvConfirm = tvConfirm;
    this.tvRemarkCount = tvRemarkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorkOrderAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorkOrderAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, not the parent; the
    // root is then added only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_work_order_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorkOrderAssignBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set records which lookup failed; a full pass
    // returns and never reaches the throw.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.tv_chose;
      TextView tvChose = rootView.findViewById(id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = rootView.findViewById(id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      return new PopWorkOrderAssignBinding((LinearLayout) rootView, etRemark, ivPullClose, llChoice,
          tvChose, tvConfirm, tvRemarkCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
