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

/**
 * A view binding class for the layout named <code>activity_camera_storage_mode_setting</code>.
 *
 * This class provides direct access to the views in the corresponding XML layout file, identified
 * by their resource IDs.
 */
public final class ActivityCameraStorageModeSettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it is given to RelativeLayout, so the layout
   * root has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with the ID <code>alarmLabel</code>.
   */
  @NonNull
  public final CommonTextLabelView alarmLabel;

  /**
   * The view with the ID <code>normalLabel</code>.
   */
  @NonNull
  public final CommonTextLabelView normalLabel;

  /**
   * The view with the ID <code>snapshotLabel</code>.
   */
  @NonNull
  public final CommonTextLabelView snapshotLabel;

  /**
   * The view with the ID <code>toolbar</code>, bound to ToolbarCommonWithShadowBinding.
   */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  /**
   * Private, because bind is the only caller and it passes only views already checked against
   * null.
   */
  private ActivityCameraStorageModeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView alarmLabel, @NonNull CommonTextLabelView normalLabel,
      @NonNull CommonTextLabelView snapshotLabel,
      @NonNull ToolbarCommonWithShadowBinding toolbar) {
    this.rootView = rootView;
    this.alarmLabel = alarmLabel;
    this.normalLabel = normalLabel;
    this.snapshotLabel = snapshotLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   */
  @NonNull
  public static ActivityCameraStorageModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to the parent if requested, and binds its views.
   */
  @NonNull
  public static ActivityCameraStorageModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand instead of through the inflater, so root is always the inflated
    // layout rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_storage_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraStorageModeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order alarmLabel, normalLabel, snapshotLabel, toolbar, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.alarmLabel;
      CommonTextLabelView alarmLabel = rootView.findViewById(id);
      if (alarmLabel == null) {
        break missingId;
      }

      id = R.id.normalLabel;
      CommonTextLabelView normalLabel = rootView.findViewById(id);
      if (normalLabel == null) {
        break missingId;
      }

      id = R.id.snapshotLabel;
      CommonTextLabelView snapshotLabel = rootView.findViewById(id);
      if (snapshotLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested binding for the included toolbar layout, built from the view just found and
      // checked.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      // The cast happens after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view error.
      return new ActivityCameraStorageModeSettingBinding((RelativeLayout) rootView, alarmLabel,
          normalLabel, snapshotLabel, binding_toolbar);
    }
    // id still holds the id whose lookup returned null. getResourceName gives its full name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
