/*
 * Gives typed access to the views of the alarm_detail_chart_water_selected_list_item layout: a dot
 * image and a count text. Both inflate overloads lead to bind. bind looks up each required child
 * and builds an immutable holder whose getRoot returns the LinearLayout root. If a child is
 * absent, it throws a NullPointerException that names the first missing id.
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

public final class AlarmDetailChartWaterSelectedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvCount;

  private AlarmDetailChartWaterSelectedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmDetailChartWaterSelectedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmDetailChartWaterSelectedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the root takes its layout params from parent without
    // being added to it. Adding happens explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alarm_detail_chart_water_selected_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmDetailChartWaterSelectedListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new AlarmDetailChartWaterSelectedListItemBinding((LinearLayout) rootView, ivDot,
          tvCount);
    }
    // This line is reached only through a break, and id still holds the lookup that returned null,
    // so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
