/*
 * Binds the car snapshot work type settings layout, exposing the bayonet and way label rows, a
 * text view and the included shadowed toolbar. Both inflate overloads lead to bind, which finds
 * the four children by id in order. bind throws on the first missing one and otherwise returns a
 * new instance whose getRoot is the RelativeLayout root.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.CommonTextLabelView;
import com.midarel.lingsi.R;

public final class ActivityCameraCarSnapshotWorkTypeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTextLabelView bayonetLabel;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final CommonTextLabelView wayLabel;

  private ActivityCameraCarSnapshotWorkTypeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextLabelView bayonetLabel, @NonNull ToolbarCommonWithShadowBinding toolbar,
      @NonNull TextView tv, @NonNull CommonTextLabelView wayLabel) {
    this.rootView = rootView;
    this.bayonetLabel = bayonetLabel;
    this.toolbar = toolbar;
    this.tv = tv;
    this.wayLabel = wayLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCarSnapshotWorkTypeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, leaving the caller
    // to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCarSnapshotWorkTypeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens only through the addView below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_camera_car_snapshot_work_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCarSnapshotWorkTypeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared throw, with id left on
    // the view that was absent; for example, a layout without R.id.tv reports tv even if wayLabel
    // is also missing.
    missingId: {
      id = R.id.bayonetLabel;
      CommonTextLabelView bayonetLabel = rootView.findViewById(id);
      if (bayonetLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so it is wrapped in its nested binding
      // and stored in that form instead of as a plain View.
      ToolbarCommonWithShadowBinding binding_toolbar = ToolbarCommonWithShadowBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wayLabel;
      CommonTextLabelView wayLabel = rootView.findViewById(id);
      if (wayLabel == null) {
        break missingId;
      }

      // The root cast happens after all four lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityCameraCarSnapshotWorkTypeSettingBinding((RelativeLayout) rootView,
          bayonetLabel, binding_toolbar, tv, wayLabel);
    }
    // Turns the numeric id into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
