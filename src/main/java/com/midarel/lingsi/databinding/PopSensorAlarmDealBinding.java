/*
 * Binds the pop_sensor_alarm_deal layout: a remark field with its count text, two LinearLayout
 * sections (llEventType, llReason), three RecyclerViews, a close image and a confirm text. inflate
 * creates the tree and bind resolves all nine views once, failing fast if any is absent, so
 * callers use the public fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PopSensorAlarmDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivPullClose;

  @NonNull
  public final LinearLayout llEventType;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView rvEventReason;

  @NonNull
  public final RecyclerView rvEventType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Only bind calls this, after every view has been found, so each field stays non-null for the
   * binding's life.
   */
  private PopSensorAlarmDealBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivPullClose, @NonNull LinearLayout llEventType,
      @NonNull LinearLayout llReason, @NonNull RecyclerView rvEventReason,
      @NonNull RecyclerView rvEventType, @NonNull RecyclerView rvImage, @NonNull TextView tvConfirm,
      @NonNull TextView tvRemarkCount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivPullClose = ivPullClose;
    this.llEventType = llEventType;
    this.llReason = llReason;
    this.rvEventReason = rvEventReason;
    this.rvEventType = rvEventType;
    this.rvImage = rvImage;
    this.tvConfirm = tvConfirm;
    this.tvRemarkCount = tvRemarkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSensorAlarmDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSensorAlarmDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed to the inflater, so bind always
    // receives the layout's own root; with true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_sensor_alarm_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSensorAlarmDealBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out with id naming the missing view. Lookups
    // run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // The lookup searches only under this root, so iv_pull_close appearing in other layouts does
      // not clash.
      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.ll_event_type;
      LinearLayout llEventType = rootView.findViewById(id);
      if (llEventType == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rv_event_reason;
      RecyclerView rvEventReason = rootView.findViewById(id);
      if (rvEventReason == null) {
        break missingId;
      }

      id = R.id.rv_event_type;
      RecyclerView rvEventType = rootView.findViewById(id);
      if (rvEventType == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new PopSensorAlarmDealBinding((LinearLayout) rootView, etRemark, ivPullClose,
          llEventType, llReason, rvEventReason, rvEventType, rvImage, tvConfirm, tvRemarkCount);
    }
    // Resolves the failing id to its full name, e.g. "com.midarel.lingsi:id/tv_confirm", so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
