/*
 * Provides typed references into activity_deploy_sensor_install_guide_signal: two images, a
 * LinearLayout, a RecyclerView, six text views, and the included common toolbar through its own
 * binding. inflate creates the tree and passes it to bind. bind finds all eleven IDs in
 * alphabetical order and throws on the first absent one; only after all are found does it call the
 * private constructor. The resulting object is a fixed set of final references into one tree,
 * exposed as a RelativeLayout by getRoot.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lins_deploy.R;

public final class ActivityDeploySensorInstallGuideSignalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSensorType;

  @NonNull
  public final ImageView ivSignal;

  /**
   * llData and rvData are bound independently. bind only checks that each ID exists somewhere
   * under the root, not that rv_data sits inside ll_data.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  /**
   * tvDetailClose and tvDetailOpen are both required. A view hidden with GONE still satisfies the
   * lookup, because findViewById ignores visibility.
   */
  @NonNull
  public final TextView tvDetailClose;

  @NonNull
  public final TextView tvDetailOpen;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSensorSn;

  @NonNull
  public final TextView tvSensorType;

  @NonNull
  public final TextView tvSignalLevel;

  /**
   * Called only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityDeploySensorInstallGuideSignalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSensorType, @NonNull ImageView ivSignal, @NonNull LinearLayout llData,
      @NonNull RecyclerView rvData, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvDetailClose, @NonNull TextView tvDetailOpen, @NonNull TextView tvNext,
      @NonNull TextView tvSensorSn, @NonNull TextView tvSensorType,
      @NonNull TextView tvSignalLevel) {
    this.rootView = rootView;
    this.ivSensorType = ivSensorType;
    this.ivSignal = ivSignal;
    this.llData = llData;
    this.rvData = rvData;
    this.toolbarCommon = toolbarCommon;
    this.tvDetailClose = tvDetailClose;
    this.tvDetailOpen = tvDetailOpen;
    this.tvNext = tvNext;
    this.tvSensorSn = tvSensorSn;
    this.tvSensorType = tvSensorType;
    this.tvSignalLevel = tvSignalLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploySensorInstallGuideSignalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploySensorInstallGuideSignalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is always what bind receives. Passing parent still
    // gives the root LayoutParams that match that container.
    View root = inflater.inflate(R.layout.activity_deploy_sensor_install_guide_signal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeploySensorInstallGuideSignalBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the block with its ID.
    int id;
    // Example: for a tree missing both ll_data and tv_signal_level, the checks stop at ll_data,
    // the third ID. iv_sensor_type and iv_signal have been found by then, but the message names
    // only ll_data.
    missingId: {
      id = R.id.iv_sensor_type;
      ImageView ivSensorType = rootView.findViewById(id);
      if (ivSensorType == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The nested ToolbarCommonBinding is created here, before the text views that follow are
      // checked. It is stored in place of the raw include view.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_detail_close;
      TextView tvDetailClose = rootView.findViewById(id);
      if (tvDetailClose == null) {
        break missingId;
      }

      id = R.id.tv_detail_open;
      TextView tvDetailOpen = rootView.findViewById(id);
      if (tvDetailOpen == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sensor_sn;
      TextView tvSensorSn = rootView.findViewById(id);
      if (tvSensorSn == null) {
        break missingId;
      }

      id = R.id.tv_sensor_type;
      TextView tvSensorType = rootView.findViewById(id);
      if (tvSensorType == null) {
        break missingId;
      }

      id = R.id.tv_signal_level;
      TextView tvSignalLevel = rootView.findViewById(id);
      if (tvSignalLevel == null) {
        break missingId;
      }

      // The cast to RelativeLayout is applied only when every lookup above has succeeded.
      return new ActivityDeploySensorInstallGuideSignalBinding((RelativeLayout) rootView,
          ivSensorType, ivSignal, llData, rvData, binding_toolbarCommon, tvDetailClose,
          tvDetailOpen, tvNext, tvSensorSn, tvSensorType, tvSignalLevel);
    }
    // getResourceName turns the failed integer ID into a readable package:id/name string. The
    // exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
