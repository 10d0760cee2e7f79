/*
 * Binds the activity_camera_storage_state_setting layout, which mixes TextViews, a Space, a
 * TickSeekBar and the shadow toolbar include. inflate produces the tree and passes its root to
 * bind. bind looks up eleven ids in a fixed order, wraps the toolbar in its binding and constructs
 * the instance, whose fields are set once and never reassigned.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lingsi.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class ActivityCameraStorageStateSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView formatTv;

  @NonNull
  public final Space sp;

  /**
   * The only seek bar in this layout, from the tickseekbar library; bind assigns the found view to
   * this type, so the id must be on a TickSeekBar.
   */
  @NonNull
  public final TickSeekBar storageInfoSb;

  @NonNull
  public final TextView storageLeftTv;

  @NonNull
  public final TextView storageStateTv;

  @NonNull
  public final TextView storageTotalTv;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Arguments follow the fields in alphabetical order by id, with the toolbar binding between
   * storageTotalTv and tv; bind passes them in this same order.
   */
  private ActivityCameraStorageStateSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView formatTv, @NonNull Space sp, @NonNull TickSeekBar storageInfoSb,
      @NonNull TextView storageLeftTv, @NonNull TextView storageStateTv,
      @NonNull TextView storageTotalTv, @NonNull ToolbarCommonWithShadowBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.formatTv = formatTv;
    this.sp = sp;
    this.storageInfoSb = storageInfoSb;
    this.storageLeftTv = storageLeftTv;
    this.storageStateTv = storageStateTv;
    this.storageTotalTv = storageTotalTv;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraStorageStateSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraStorageStateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because LayoutInflater would otherwise return the parent, and bind must
    // start from the layout root; the addView below attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_camera_storage_state_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in sequence, and the first null one leaves the block. Any view found under
   * one of these ids but of a different class fails at its assignment with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityCameraStorageStateSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.formatTv;
      TextView formatTv = rootView.findViewById(id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.sp;
      Space sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.storageInfoSb;
      TickSeekBar storageInfoSb = rootView.findViewById(id);
      if (storageInfoSb == null) {
        break missingId;
      }

      id = R.id.storageLeftTv;
      TextView storageLeftTv = rootView.findViewById(id);
      if (storageLeftTv == null) {
        break missingId;
      }

      id = R.id.storageStateTv;
      TextView storageStateTv = rootView.findViewById(id);
      if (storageStateTv == null) {
        break missingId;
      }

      id = R.id.storageTotalTv;
      TextView storageTotalTv = rootView.findViewById(id);
      if (storageTotalTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before tv through tv3 are checked, so a missing tv, tv1, tv2
      // or tv3 still throws below even though the toolbar was already bound, and no partly built
      // object escapes.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      return new ActivityCameraStorageStateSettingBinding((RelativeLayout) rootView, formatTv, sp,
          storageInfoSb, storageLeftTv, storageStateTv, storageTotalTv, binding_toolbar, tv, tv1,
          tv2, tv3);
    }
    // Example: if every view up to storageTotalTv exists but toolbar does not, id holds
    // R.id.toolbar and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
