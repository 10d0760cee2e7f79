/*
 * Wraps the camera_vehicle_all_identify_statistics_header layout, exposing only its
 * ConstraintLayout root. inflate creates the view tree without attaching it, optionally adds it to
 * parent, and hands it to bind. bind does no id lookups and just wraps the root.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class CameraVehicleAllIdentifyStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CameraVehicleAllIdentifyStatisticsHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraVehicleAllIdentifyStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraVehicleAllIdentifyStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // params. The attach step is done once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_vehicle_all_identify_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraVehicleAllIdentifyStatisticsHeaderBinding bind(@NonNull View rootView) {
    // The explicit null test is the only failure path besides the cast below, which requires the
    // root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CameraVehicleAllIdentifyStatisticsHeaderBinding((ConstraintLayout) rootView);
  }
}
