/*
 * Binds one row of the work-order search list, a LinearLayout root holding seven text views. The
 * two inflate methods produce the row view and pass it to bind, and callers that already hold an
 * inflated row can call bind directly. bind resolves every text view once, and the private
 * constructor keeps them in final public fields for the life of the binding, so per-row updates
 * need no further lookups.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class WorkOrderSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private WorkOrderSearchListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarm, @NonNull TextView tvNo, @NonNull TextView tvProject,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAlarm = tvAlarm;
    this.tvNo = tvNo;
    this.tvProject = tvProject;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.work_order_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderSearchListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null, so with both tv_time and tv_type
    // absent, the thrown message names only tv_time, and the later lookup is never made.
    missingId: {
      id = R.id.tv_alarm;
      TextView tvAlarm = rootView.findViewById(id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All seven views are known to be non-null here, which is what lets the constructor's
      // @NonNull fields hold; the cast needs the root to be a LinearLayout, or it throws
      // ClassCastException.
      return new WorkOrderSearchListItemLayoutBinding((LinearLayout) rootView, tvAlarm, tvNo,
          tvProject, tvState, tvTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
