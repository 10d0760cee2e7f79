package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lingsi.R;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * A view binding class for the layout named <code>activity_camera_volume_setting</code>.
 *
 * This class provides direct access to the views in the corresponding XML layout file, identified
 * by their resource IDs.
 */
public final class ActivityCameraVolumeSettingBinding implements ViewBinding {
  /**
   * Root of activity_camera_volume_setting. bind casts the given view to RelativeLayout, so the
   * layout root has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with the ID <code>toolbar</code>, bound to ToolbarCommonWithShadowBinding.
   */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  /**
   * The view with the ID <code>volumeSeekBar</code>.
   */
  @NonNull
  public final TickSeekBar volumeSeekBar;

  private ActivityCameraVolumeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonWithShadowBinding toolbar, @NonNull TickSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.volumeSeekBar = volumeSeekBar;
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
  public static ActivityCameraVolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to the parent if requested, and binds its views.
   */
  @NonNull
  public static ActivityCameraVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added afterwards so root stays the layout itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_volume_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraVolumeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The toolbar is checked before volumeSeekBar, and only the first missing view is reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar layout gets its own binding, built from the view just checked.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.volumeSeekBar;
      TickSeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ActivityCameraVolumeSettingBinding((RelativeLayout) rootView, binding_toolbar,
          volumeSeekBar);
    }
    // id is the missing view's id; getResourceName expands it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
