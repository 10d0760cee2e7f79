/*
 * Gives typed access to the perception fragment layout. inflate builds
 * R.layout.fragment_perception, optionally adds it to a parent, and passes the root to bind. bind
 * looks up eleven TextViews and one RecyclerView by ID and stores them in an immutable holder.
 * Callers reach the whole tree through getRoot and single views through the public final fields.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

/**
 * Holds the views of R.layout.fragment_perception; all fields are non-null once bind returns.
 */
public final class FragmentPerceptionBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind obtains it by casting the view it
   * was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectFilter;

  @NonNull
  public final TextView tvCameraStatisticsTitle;

  @NonNull
  public final TextView tvFaceCount;

  @NonNull
  public final TextView tvBodyCount;

  @NonNull
  public final TextView tvMotorVehicleCount;

  @NonNull
  public final TextView tvNonMotorVehicleCount;

  @NonNull
  public final TextView tvDeviceCountTitle;

  @NonNull
  public final TextView tvSensorCount;

  @NonNull
  public final TextView tvCameraCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final RecyclerView rvDomainList;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentPerceptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProjectFilter, @NonNull TextView tvCameraStatisticsTitle, @NonNull TextView tvFaceCount, @NonNull TextView tvBodyCount, @NonNull TextView tvMotorVehicleCount, @NonNull TextView tvNonMotorVehicleCount, @NonNull TextView tvDeviceCountTitle, @NonNull TextView tvSensorCount, @NonNull TextView tvCameraCount, @NonNull TextView tvTotalCount, @NonNull TextView tvErrorTip, @NonNull RecyclerView rvDomainList) {
    this.rootView = rootView;
    this.tvProjectFilter = tvProjectFilter;
    this.tvCameraStatisticsTitle = tvCameraStatisticsTitle;
    this.tvFaceCount = tvFaceCount;
    this.tvBodyCount = tvBodyCount;
    this.tvMotorVehicleCount = tvMotorVehicleCount;
    this.tvNonMotorVehicleCount = tvNonMotorVehicleCount;
    this.tvDeviceCountTitle = tvDeviceCountTitle;
    this.tvSensorCount = tvSensorCount;
    this.tvCameraCount = tvCameraCount;
    this.tvTotalCount = tvTotalCount;
    this.tvErrorTip = tvErrorTip;
    this.rvDomainList = rvDomainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPerceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout's own root, which bind
    // needs. The parent is still passed so the inflater can build layout parameters that match it.
    View root = inflater.inflate(R.layout.fragment_perception, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and fails on the first one that is absent. A
   * root that is not a LinearLayout passes every lookup and then fails at the cast with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentPerceptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before looking it up, so a break out of this labeled block
    // leaves id naming the first missing view. For example, if tv_face_count is absent, the first
    // two lookups succeed, id becomes R.id.tv_face_count, findViewById returns null, and control
    // jumps past the block.
    missingId: {
      id = R.id.tv_project_filter;
      TextView tvProjectFilter = rootView.findViewById(id);
      if (tvProjectFilter == null) {
        break missingId;
      }

      id = R.id.tv_camera_statistics_title;
      TextView tvCameraStatisticsTitle = rootView.findViewById(id);
      if (tvCameraStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_face_count;
      TextView tvFaceCount = rootView.findViewById(id);
      if (tvFaceCount == null) {
        break missingId;
      }

      id = R.id.tv_body_count;
      TextView tvBodyCount = rootView.findViewById(id);
      if (tvBodyCount == null) {
        break missingId;
      }

      id = R.id.tv_motor_vehicle_count;
      TextView tvMotorVehicleCount = rootView.findViewById(id);
      if (tvMotorVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_non_motor_vehicle_count;
      TextView tvNonMotorVehicleCount = rootView.findViewById(id);
      if (tvNonMotorVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_device_count_title;
      TextView tvDeviceCountTitle = rootView.findViewById(id);
      if (tvDeviceCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_sensor_count;
      TextView tvSensorCount = rootView.findViewById(id);
      if (tvSensorCount == null) {
        break missingId;
      }

      id = R.id.tv_camera_count;
      TextView tvCameraCount = rootView.findViewById(id);
      if (tvCameraCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.rv_domain_list;
      RecyclerView rvDomainList = rootView.findViewById(id);
      if (rvDomainList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentPerceptionBinding((LinearLayout) rootView, tvProjectFilter, tvCameraStatisticsTitle, tvFaceCount, tvBodyCount, tvMotorVehicleCount, tvNonMotorVehicleCount, tvDeviceCountTitle, tvSensorCount, tvCameraCount, tvTotalCount, tvErrorTip, rvDomainList);
    }
    // Turns the saved numeric ID into its resource name so the message names the missing view,
    // such as a name ending in id/tv_face_count for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
