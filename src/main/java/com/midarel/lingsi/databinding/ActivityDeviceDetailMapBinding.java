/*
 * Binds the device-detail map layout. inflate builds the tree from
 * R.layout.activity_device_detail_map and hands it to bind, which looks up seven ids in field
 * order. bind wraps the toolbar_common include in a ToolbarCommonBinding and constructs the
 * binding only when all seven are present. The map field is typed as TextureMapView from the
 * com.amap.api.maps library, so bind expects the view under tm_monitor_map to be that class.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;

public final class ActivityDeviceDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMonitorMapLocation;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextureMapView tmMonitorMap;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMapGuide;

  private ActivityDeviceDetailMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMonitorMapLocation, @NonNull RelativeLayout rlBottom,
      @NonNull TextureMapView tmMonitorMap, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvMapGuide) {
    this.rootView = rootView;
    this.ivMonitorMapLocation = ivMonitorMapLocation;
    this.rlBottom = rlBottom;
    this.tmMonitorMap = tmMonitorMap;
    this.toolbarCommon = toolbarCommon;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvMapGuide = tvMapGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the device-detail binding, parent only supplies layout params during inflation.
   * Attachment is a separate addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityDeviceDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent id leaves id set and breaks to the error path. For example, with rl_bottom
    // and tv_distance both missing, the message names rl_bottom only.
    missingId: {
      id = R.id.iv_monitor_map_location;
      ImageView ivMonitorMapLocation = rootView.findViewById(id);
      if (ivMonitorMapLocation == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tm_monitor_map;
      TextureMapView tmMonitorMap = rootView.findViewById(id);
      if (tmMonitorMap == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The toolbar binding is created before the text views are checked; if one of them is
      // missing, this object is discarded.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_map_guide;
      TextView tvMapGuide = rootView.findViewById(id);
      if (tvMapGuide == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast of the root to RelativeLayout can
      // still throw ClassCastException.
      return new ActivityDeviceDetailMapBinding((RelativeLayout) rootView, ivMonitorMapLocation,
          rlBottom, tmMonitorMap, binding_toolbarCommon, tvDistance, tvLocation, tvMapGuide);
    }
    // Builds the error text from the resource name of the failing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
