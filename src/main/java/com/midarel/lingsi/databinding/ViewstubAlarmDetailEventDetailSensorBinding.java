/*
 * Binds the sensor variant of the alarm detail layout, exposing an image view for the sensor type
 * and a text view for the title beside the root LinearLayout. Each inflate method turns the layout
 * resource into views and hands the root to bind, which looks up both children in a fixed order
 * and fails on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ViewstubAlarmDetailEventDetailSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlarmSensorType;

  @NonNull
  public final TextView ivDeviceAlarmTitle;

  private ViewstubAlarmDetailEventDetailSensorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlarmSensorType, @NonNull TextView ivDeviceAlarmTitle) {
    this.rootView = rootView;
    this.ivAlarmSensorType = ivAlarmSensorType;
    this.ivDeviceAlarmTitle = ivDeviceAlarmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailSensorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_alarm_detail_event_detail_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailSensorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null; for example, a layout lacking iv_device_alarm_title passes the first check, and the
    // exception names that second ID.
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

      // The cast runs only after both lookups succeed, and a root that is not a LinearLayout
      // raises ClassCastException here.
      return new ViewstubAlarmDetailEventDetailSensorBinding((LinearLayout) rootView,
          ivAlarmSensorType, ivDeviceAlarmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
