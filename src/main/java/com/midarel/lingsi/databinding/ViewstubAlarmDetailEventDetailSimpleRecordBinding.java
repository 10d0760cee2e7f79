/*
 * Binds the simple-record variant of the alarm detail layout, whose root is a ConstraintLayout
 * holding a sensor-type image, a title text, a content LinearLayout, a RecyclerView and a divider
 * view. The no-parent inflate forwards to the three-argument one, which inflates the resource,
 * optionally attaches it and hands the root to bind. bind checks the five children in field order
 * and stops at the first absent one, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ViewstubAlarmDetailEventDetailSimpleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlarmSensorType;

  @NonNull
  public final TextView ivDeviceAlarmTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewLine;

  private ViewstubAlarmDetailEventDetailSimpleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlarmSensorType, @NonNull TextView ivDeviceAlarmTitle,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAlarmSensorType = ivAlarmSensorType;
    this.ivDeviceAlarmTitle = ivDeviceAlarmTitle;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailSimpleRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a parent whenever one exists, even if attachToParent is false, since the inflater uses it
   * to build the root's layout params; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewstubAlarmDetailEventDetailSimpleRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_alarm_detail_event_detail_simple_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailSimpleRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing ID; if ll_content and rv_content were both absent, only ll_content would
    // be reported.
    missingId: {
      id = R.id.iv_alarm_sensor_type;
      ImageView ivAlarmSensorType = rootView.findViewById(id);
      if (ivAlarmSensorType == null) {
        break missingId;
      }

      id = R.id.iv_device_alarm_title;
      TextView ivDeviceAlarmTitle = rootView.findViewById(id);
      if (ivDeviceAlarmTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewstubAlarmDetailEventDetailSimpleRecordBinding((ConstraintLayout) rootView,
          ivAlarmSensorType, ivDeviceAlarmTitle, llContent, rvContent, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
