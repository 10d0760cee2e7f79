/*
 * Binds the activity_camera_face_snapshot_angle_setting layout: a RelativeLayout root, two
 * CommonTextLabelView fields and an included toolbar binding, all found by bind, which both
 * inflate overloads call.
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

public final class ActivityCameraFaceSnapshotAngleSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextLabelView faceLabel;

  @NonNull
  public final CommonTextLabelView humanLabel;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  /**
   * Only bind calls this, once faceLabel, humanLabel and the toolbar have all been found.
   */
  private ActivityCameraFaceSnapshotAngleSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView faceLabel, @NonNull CommonTextLabelView humanLabel,
      @NonNull ToolbarCommonWithShadowBinding toolbar) {
    this.rootView = rootView;
    this.faceLabel = faceLabel;
    this.humanLabel = humanLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFaceSnapshotAngleSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The root is added only after inflation, and
   * a later bind failure leaves it attached.
   */
  @NonNull
  public static ActivityCameraFaceSnapshotAngleSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_face_snapshot_angle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the final cast. Lookups run faceLabel,
   * humanLabel, toolbar, and the first missing one is the one reported.
   */
  @NonNull
  public static ActivityCameraFaceSnapshotAngleSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.faceLabel;
      CommonTextLabelView faceLabel = rootView.findViewById(id);
      if (faceLabel == null) {
        break missingId;
      }

      id = R.id.humanLabel;
      CommonTextLabelView humanLabel = rootView.findViewById(id);
      if (humanLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a View because its type is fixed by the included layout, which
      // ToolbarCommonWithShadowBinding.bind then wraps.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      return new ActivityCameraFaceSnapshotAngleSettingBinding((RelativeLayout) rootView, faceLabel,
          humanLabel, binding_toolbar);
    }
    // id still holds the failed lookup, so for example a missing R.id.humanLabel gives a message
    // ending in id/humanLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
