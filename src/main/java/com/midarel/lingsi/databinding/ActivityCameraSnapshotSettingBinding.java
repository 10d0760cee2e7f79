/*
 * Ties the views of the activity_camera_snapshot_setting layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up fifteen ids in turn, wraps the toolbar include in its own binding
 * and builds the instance. A caller that already holds an inflated tree can call bind directly.
 * getRoot then returns the RelativeLayout to pass to setContentView or to add elsewhere.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

/**
 * Instances come only from bind, through the private constructor, so every field below is set once
 * and is non-null for the object's life.
 */
public final class ActivityCameraSnapshotSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received, cast to RelativeLayout and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextLabelView carSnapshotModeLabel;

  @NonNull
  public final CommonTextLabelView carSnapshotRectStateLabel;

  /**
   * Typed as RelativeLayout rather than a label, so the layout must put this id on a
   * RelativeLayout or a subclass; bind assigns the findViewById result straight to this type.
   */
  @NonNull
  public final RelativeLayout carSnapshotRl;

  @NonNull
  public final CommonTextLabelView carSnapshotStateLabel;

  @NonNull
  public final CommonTextLabelView carSnapshotWayLabel;

  @NonNull
  public final CommonTextLabelView carWayTypeLabel;

  @NonNull
  public final CommonTextLabelView faceSnapshotAngleLabel;

  @NonNull
  public final CommonTextLabelView faceSnapshotAreaLabel;

  @NonNull
  public final CommonTextLabelView faceSnapshotModeLabel;

  @NonNull
  public final CommonTextLabelView faceSnapshotRectStateLabel;

  @NonNull
  public final RelativeLayout faceSnapshotRl;

  @NonNull
  public final CommonTextLabelView faceSnapshotSizeLabel;

  @NonNull
  public final CommonTextLabelView faceSnapshotStateLabel;

  @NonNull
  public final CommonTextLabelView snapshotDeduplicationLabel;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Only stores its arguments; every check happens beforehand in bind, its sole caller.
   */
  private ActivityCameraSnapshotSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView carSnapshotModeLabel,
      @NonNull CommonTextLabelView carSnapshotRectStateLabel, @NonNull RelativeLayout carSnapshotRl,
      @NonNull CommonTextLabelView carSnapshotStateLabel,
      @NonNull CommonTextLabelView carSnapshotWayLabel, @NonNull CommonTextLabelView carWayTypeLabel,
      @NonNull CommonTextLabelView faceSnapshotAngleLabel,
      @NonNull CommonTextLabelView faceSnapshotAreaLabel,
      @NonNull CommonTextLabelView faceSnapshotModeLabel,
      @NonNull CommonTextLabelView faceSnapshotRectStateLabel,
      @NonNull RelativeLayout faceSnapshotRl,
      @NonNull CommonTextLabelView faceSnapshotSizeLabel,
      @NonNull CommonTextLabelView faceSnapshotStateLabel,
      @NonNull CommonTextLabelView snapshotDeduplicationLabel, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.carSnapshotModeLabel = carSnapshotModeLabel;
    this.carSnapshotRectStateLabel = carSnapshotRectStateLabel;
    this.carSnapshotRl = carSnapshotRl;
    this.carSnapshotStateLabel = carSnapshotStateLabel;
    this.carSnapshotWayLabel = carSnapshotWayLabel;
    this.carWayTypeLabel = carWayTypeLabel;
    this.faceSnapshotAngleLabel = faceSnapshotAngleLabel;
    this.faceSnapshotAreaLabel = faceSnapshotAreaLabel;
    this.faceSnapshotModeLabel = faceSnapshotModeLabel;
    this.faceSnapshotRectStateLabel = faceSnapshotRectStateLabel;
    this.faceSnapshotRl = faceSnapshotRl;
    this.faceSnapshotSizeLabel = faceSnapshotSizeLabel;
    this.faceSnapshotStateLabel = faceSnapshotStateLabel;
    this.snapshotDeduplicationLabel = snapshotDeduplicationLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params from and the
   * root's layout_ attributes in the XML are not applied; use the three-argument form when the
   * view will sit in a known container.
   */
  @NonNull
  public static ActivityCameraSnapshotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSnapshotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. Attach is left
    // false because, with attach true, LayoutInflater.inflate returns the parent instead of the
    // layout root, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_camera_snapshot_setting, parent, false);
    // On request the root is added as the last child of parent after inflation, so this branch
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first id whose view is absent, so only that
   * one id is reported even if several are missing. findViewById searches rootView and all its
   * descendants, and each result is assigned to the declared type. A view of another class under
   * one of these ids therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityCameraSnapshotSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carSnapshotModeLabel;
      CommonTextLabelView carSnapshotModeLabel = rootView.findViewById(id);
      if (carSnapshotModeLabel == null) {
        break missingId;
      }

      id = R.id.carSnapshotRectStateLabel;
      CommonTextLabelView carSnapshotRectStateLabel = rootView.findViewById(id);
      if (carSnapshotRectStateLabel == null) {
        break missingId;
      }

      id = R.id.carSnapshotRl;
      RelativeLayout carSnapshotRl = rootView.findViewById(id);
      if (carSnapshotRl == null) {
        break missingId;
      }

      id = R.id.carSnapshotStateLabel;
      CommonTextLabelView carSnapshotStateLabel = rootView.findViewById(id);
      if (carSnapshotStateLabel == null) {
        break missingId;
      }

      id = R.id.carSnapshotWayLabel;
      CommonTextLabelView carSnapshotWayLabel = rootView.findViewById(id);
      if (carSnapshotWayLabel == null) {
        break missingId;
      }

      id = R.id.carWayTypeLabel;
      CommonTextLabelView carWayTypeLabel = rootView.findViewById(id);
      if (carWayTypeLabel == null) {
        break missingId;
      }

      id = R.id.faceSnapshotAngleLabel;
      CommonTextLabelView faceSnapshotAngleLabel = rootView.findViewById(id);
      if (faceSnapshotAngleLabel == null) {
        break missingId;
      }

      id = R.id.faceSnapshotAreaLabel;
      CommonTextLabelView faceSnapshotAreaLabel = rootView.findViewById(id);
      if (faceSnapshotAreaLabel == null) {
        break missingId;
      }

      id = R.id.faceSnapshotModeLabel;
      CommonTextLabelView faceSnapshotModeLabel = rootView.findViewById(id);
      if (faceSnapshotModeLabel == null) {
        break missingId;
      }

      id = R.id.faceSnapshotRectStateLabel;
      CommonTextLabelView faceSnapshotRectStateLabel = rootView.findViewById(id);
      if (faceSnapshotRectStateLabel == null) {
        break missingId;
      }

      id = R.id.faceSnapshotRl;
      RelativeLayout faceSnapshotRl = rootView.findViewById(id);
      if (faceSnapshotRl == null) {
        break missingId;
      }

      id = R.id.faceSnapshotSizeLabel;
      CommonTextLabelView faceSnapshotSizeLabel = rootView.findViewById(id);
      if (faceSnapshotSizeLabel == null) {
        break missingId;
      }

      id = R.id.faceSnapshotStateLabel;
      CommonTextLabelView faceSnapshotStateLabel = rootView.findViewById(id);
      if (faceSnapshotStateLabel == null) {
        break missingId;
      }

      id = R.id.snapshotDeduplicationLabel;
      CommonTextLabelView snapshotDeduplicationLabel = rootView.findViewById(id);
      if (snapshotDeduplicationLabel == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and then given to ToolbarCommonBinding.bind, which
      // resolves the include's own children; any failure there comes from that call, after all the
      // ids above have been found.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // Reaching this line means every lookup succeeded; the cast still requires the view passed
      // to bind to be a RelativeLayout.
      return new ActivityCameraSnapshotSettingBinding((RelativeLayout) rootView,
          carSnapshotModeLabel, carSnapshotRectStateLabel, carSnapshotRl, carSnapshotStateLabel,
          carSnapshotWayLabel, carWayTypeLabel, faceSnapshotAngleLabel, faceSnapshotAreaLabel,
          faceSnapshotModeLabel, faceSnapshotRectStateLabel, faceSnapshotRl, faceSnapshotSizeLabel,
          faceSnapshotStateLabel, snapshotDeduplicationLabel, binding_toolbar);
    }
    // getResourceName turns the int id left by the break into its full name in the form
    // package:id/entry. For example, if both car labels before it exist but carSnapshotRl does
    // not, id still holds R.id.carSnapshotRl and the name ends in id/carSnapshotRl.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
