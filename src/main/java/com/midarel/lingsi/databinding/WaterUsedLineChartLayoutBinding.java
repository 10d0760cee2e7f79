/*
 * Binds the water-usage chart layout: a RelativeLayout root containing a WaterLineChartView,
 * layout containers, a RecyclerView of values, a ShadowLayout and three text views for a date and
 * two device names. inflate produces the root view, and bind resolves every child in a fixed
 * order, so a binding object exists only when all of them are found. rlContent is not looked up
 * but taken from the root itself, so it and getRoot() return the same object.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.WaterLineChartView;

public final class WaterUsedLineChartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaterLineChartView chartView;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvValues;

  @NonNull
  public final ShadowLayout slFloat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstDeviceName;

  @NonNull
  public final TextView tvSecondDeviceName;

  private WaterUsedLineChartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WaterLineChartView chartView, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llDeviceName, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvValues, @NonNull ShadowLayout slFloat, @NonNull TextView tvDate,
      @NonNull TextView tvFirstDeviceName, @NonNull TextView tvSecondDeviceName) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.llChart = llChart;
    this.llDeviceName = llDeviceName;
    this.rlContent = rlContent;
    this.rvValues = rvValues;
    this.slFloat = slFloat;
    this.tvDate = tvDate;
    this.tvFirstDeviceName = tvFirstDeviceName;
    this.tvSecondDeviceName = tvSecondDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterUsedLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterUsedLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the check
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.water_used_line_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterUsedLineChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID in id before findViewById, so a break leaves the ID of the
    // first view that came back null; with sl_float absent, chartView, ll_chart, ll_device_name
    // and rv_values pass, and the message names sl_float.
    missingId: {
      id = R.id.chartView;
      WaterLineChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = rootView.findViewById(id);
      if (llDeviceName == null) {
        break missingId;
      }

      // This cast runs between lookups rather than after them, so a root that is not a
      // RelativeLayout throws ClassCastException here even when a later child such as rv_values is
      // also absent.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_values;
      RecyclerView rvValues = rootView.findViewById(id);
      if (rvValues == null) {
        break missingId;
      }

      id = R.id.sl_float;
      ShadowLayout slFloat = rootView.findViewById(id);
      if (slFloat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_device_name;
      TextView tvFirstDeviceName = rootView.findViewById(id);
      if (tvFirstDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_second_device_name;
      TextView tvSecondDeviceName = rootView.findViewById(id);
      if (tvSecondDeviceName == null) {
        break missingId;
      }

      return new WaterUsedLineChartLayoutBinding((RelativeLayout) rootView, chartView, llChart,
          llDeviceName, rlContent, rvValues, slFloat, tvDate, tvFirstDeviceName,
          tvSecondDeviceName);
    }
    // A missing child surfaces as a NullPointerException carrying the resource name, so callers
    // catching by exception type must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
