/*
 * Binds the car snapshot mode settings layout, exposing its three label rows and the included
 * shadowed toolbar as typed fields. inflate inflates the layout and optionally attaches it to a
 * parent, then calls bind. bind looks up each id in turn and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

public final class ActivityCameraCarSnapshotModeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextLabelView motorVehicleLabel;

  @NonNull
  public final CommonTextLabelView nonMotorVehicleLabel;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  @NonNull
  public final CommonTextLabelView vehicleLabel;

  private ActivityCameraCarSnapshotModeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView motorVehicleLabel,
      @NonNull CommonTextLabelView nonMotorVehicleLabel,
      @NonNull ToolbarCommonWithShadowBinding toolbar, @NonNull CommonTextLabelView vehicleLabel) {
    this.rootView = rootView;
    this.motorVehicleLabel = motorVehicleLabel;
    this.nonMotorVehicleLabel = nonMotorVehicleLabel;
    this.toolbar = toolbar;
    this.vehicleLabel = vehicleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCarSnapshotModeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCarSnapshotModeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then adds the root to parent, which must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.activity_camera_car_snapshot_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCarSnapshotModeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: motorVehicleLabel, nonMotorVehicleLabel, toolbar, vehicleLabel.
    // If both the first and the last are missing, only motorVehicleLabel is reported, because id
    // still holds it when the break happens.
    missingId: {
      id = R.id.motorVehicleLabel;
      CommonTextLabelView motorVehicleLabel = rootView.findViewById(id);
      if (motorVehicleLabel == null) {
        break missingId;
      }

      id = R.id.nonMotorVehicleLabel;
      CommonTextLabelView nonMotorVehicleLabel = rootView.findViewById(id);
      if (nonMotorVehicleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar root in its own binding before vehicleLabel is checked; if that
      // later check fails, this wrapper is dropped.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.vehicleLabel;
      CommonTextLabelView vehicleLabel = rootView.findViewById(id);
      if (vehicleLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every child has been found, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view message.
      return new ActivityCameraCarSnapshotModeSettingBinding((RelativeLayout) rootView,
          motorVehicleLabel, nonMotorVehicleLabel, binding_toolbar, vehicleLabel);
    }
    // Only reached through a break; the numeric id is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
