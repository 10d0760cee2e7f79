/*
 * Binds the activity_camera_stream_mode_setting layout, which holds two label views and the shadow
 * toolbar include. inflate creates the tree and passes its root to bind. bind checks
 * constantStreamLabel, toolbar and variableStreamLabel in that order and builds the instance from
 * them.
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

public final class ActivityCameraStreamModeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextLabelView constantStreamLabel;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  @NonNull
  public final CommonTextLabelView variableStreamLabel;

  /**
   * The toolbar argument sits between the two labels, matching the lookup order in bind.
   */
  private ActivityCameraStreamModeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView constantStreamLabel, @NonNull ToolbarCommonWithShadowBinding toolbar,
      @NonNull CommonTextLabelView variableStreamLabel) {
    this.rootView = rootView;
    this.constantStreamLabel = constantStreamLabel;
    this.toolbar = toolbar;
    this.variableStreamLabel = variableStreamLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraStreamModeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraStreamModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent;
    // attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_camera_stream_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraStreamModeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constantStreamLabel;
      CommonTextLabelView constantStreamLabel = rootView.findViewById(id);
      if (constantStreamLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its include's binding before variableStreamLabel is
      // checked, so a missing label still aborts after this step.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.variableStreamLabel;
      CommonTextLabelView variableStreamLabel = rootView.findViewById(id);
      if (variableStreamLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCameraStreamModeSettingBinding((RelativeLayout) rootView,
          constantStreamLabel, binding_toolbar, variableStreamLabel);
    }
    // If only variableStreamLabel is absent, the first two lookups succeed, id still holds
    // R.id.variableStreamLabel, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
