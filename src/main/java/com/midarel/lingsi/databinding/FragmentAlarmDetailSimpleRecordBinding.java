/*
 * Binds the fragment_alarm_detail_simple_record layout, rooted in a ConstraintLayout, to nine
 * views, including a RecyclerView, a MagicIndicator and an SViewPager. Both inflate overloads end
 * in bind. bind checks the nine ids in a fixed order and builds the binding only if all of them
 * resolve. Several ids here, such as indicatorView, viewPager, vpCl and view_line, also appear in
 * other bindings. Each bind searches only its own root, so the shared ids do not clash.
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

import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and set once, so a binding always points at the views of the root it was built
 * from.
 */
public final class FragmentAlarmDetailSimpleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivAlarmSensorType;

  @NonNull
  public final TextView ivDeviceAlarmTitle;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This binding only looks the list up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SViewPager viewPager;

  @NonNull
  public final ConstraintLayout vpCl;

  private FragmentAlarmDetailSimpleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MagicIndicator indicatorView,
      @NonNull ImageView ivAlarmSensorType, @NonNull TextView ivDeviceAlarmTitle,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent, @NonNull View viewLine,
      @NonNull SViewPager viewPager, @NonNull ConstraintLayout vpCl) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.indicatorView = indicatorView;
    this.ivAlarmSensorType = ivAlarmSensorType;
    this.ivDeviceAlarmTitle = ivDeviceAlarmTitle;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.vpCl = vpCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailSimpleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML layout_ attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailSimpleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. Attaching is done on the
    // next lines when requested.
    View root = inflater.inflate(R.layout.fragment_alarm_detail_simple_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailSimpleRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    // This order decides which id is reported. If both cl_top and vpCl are missing, the message
    // names cl_top, the first one looked up.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpCl;
      ConstraintLayout vpCl = rootView.findViewById(id);
      if (vpCl == null) {
        break missingId;
      }

      // Arguments follow field order. clTop and vpCl are both ConstraintLayout, so swapping them
      // would compile without error.
      return new FragmentAlarmDetailSimpleRecordBinding((ConstraintLayout) rootView, clTop,
          indicatorView, ivAlarmSensorType, ivDeviceAlarmTitle, llContent, rvContent, viewLine,
          viewPager, vpCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
