/*
 * Binds the activity_camera_storage_setting layout. inflate builds the tree and hands its root to
 * bind, which finds the two label views and the toolbar include and then builds the instance whose
 * final fields callers read after using getRoot.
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

public final class ActivityCameraStorageSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextLabelView storageModeLabel;

  @NonNull
  public final CommonTextLabelView storageStateLabel;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  /**
   * Argument order matches the lookup order in bind: storageModeLabel, storageStateLabel, toolbar.
   */
  private ActivityCameraStorageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView storageModeLabel,
      @NonNull CommonTextLabelView storageStateLabel,
      @NonNull ToolbarCommonWithShadowBinding toolbar) {
    this.rootView = rootView;
    this.storageModeLabel = storageModeLabel;
    this.storageStateLabel = storageStateLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraStorageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the layout root that bind
    // expects. A given parent only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_camera_storage_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks storageModeLabel, then storageStateLabel, then toolbar. The first absent one ends the
   * block with id still set to it, and the throw below names only that id.
   */
  @NonNull
  public static ActivityCameraStorageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.storageModeLabel;
      CommonTextLabelView storageModeLabel = rootView.findViewById(id);
      if (storageModeLabel == null) {
        break missingId;
      }

      id = R.id.storageStateLabel;
      CommonTextLabelView storageStateLabel = rootView.findViewById(id);
      if (storageStateLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in the shadow toolbar's own binding, so the field exposes
      // that binding rather than the raw view.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      // The cast requires bind to receive the layout's RelativeLayout root, not the parent or a
      // child.
      return new ActivityCameraStorageSettingBinding((RelativeLayout) rootView, storageModeLabel,
          storageStateLabel, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
