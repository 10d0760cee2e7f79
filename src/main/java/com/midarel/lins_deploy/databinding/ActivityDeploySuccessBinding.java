/*
 * Exposes typed references to the views of activity_deploy_success: four LinearLayout sections, a
 * NestedScrollView, the included common toolbar wrapped in ToolbarCommonBinding, and twelve text
 * views. Callers get an instance only through inflate or bind, and inflate builds the tree and
 * forwards it to bind. bind looks up all eighteen IDs in alphabetical order and stops at the first
 * absent one with an exception naming it. Otherwise it casts the root to RelativeLayout and stores
 * every reference. The object keeps no state beyond these final fields, all pointing into the tree
 * that getRoot returns.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lins_deploy.R;

public final class ActivityDeploySuccessBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout. bind's cast requires the layout root to
   * be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDeviceStateLayout;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llSensorBtn;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Holds the nested binding of the included toolbar, not the include's root view, so toolbar
   * children are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvDeploy;

  @NonNull
  public final TextView tvDeviceContact;

  @NonNull
  public final TextView tvDeviceDetail;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePlace;

  @NonNull
  public final TextView tvDevicePosition;

  @NonNull
  public final TextView tvDeviceSignal;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Required like every other field. A view set to GONE still satisfies the lookup, but removing
   * the view from the layout makes bind throw unless this field and its lookup are removed as
   * well.
   */
  @NonNull
  public final TextView tvForceDeployReason;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private, so instances exist only after bind has verified all eighteen views.
   */
  private ActivityDeploySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llDeviceStateLayout,
      @NonNull LinearLayout llPlace, @NonNull LinearLayout llSensorBtn,
      @NonNull NestedScrollView nsvContent, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvDeploy, @NonNull TextView tvDeviceContact,
      @NonNull TextView tvDeviceDetail, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDevicePlace, @NonNull TextView tvDevicePosition,
      @NonNull TextView tvDeviceSignal, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvForceDeployReason,
      @NonNull TextView tvHome, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.llContact = llContact;
    this.llDeviceStateLayout = llDeviceStateLayout;
    this.llPlace = llPlace;
    this.llSensorBtn = llSensorBtn;
    this.nsvContent = nsvContent;
    this.toolbarCommon = toolbarCommon;
    this.tvDeploy = tvDeploy;
    this.tvDeviceContact = tvDeviceContact;
    this.tvDeviceDetail = tvDeviceDetail;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePlace = tvDevicePlace;
    this.tvDevicePosition = tvDevicePosition;
    this.tvDeviceSignal = tvDeviceSignal;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvForceDeployReason = tvForceDeployReason;
    this.tvHome = tvHome;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach getRoot, for example with setContentView,
    // and the root's layout_ attributes get no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the layout's own RelativeLayout rather
    // than parent. parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_deploy_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout that contains
   * all eighteen IDs. If an ID appears twice, the first view found in the traversal is bound.
   */
  @NonNull
  public static ActivityDeploySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the block with its ID.
    int id;
    // Example: a tree lacking tv_device_sn, the fourteenth check, has already resolved the
    // thirteen views before it. Those views are dropped when the block is left, and only
    // tv_device_sn is reported.
    missingId: {
      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_device_state_layout;
      LinearLayout llDeviceStateLayout = rootView.findViewById(id);
      if (llDeviceStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = rootView.findViewById(id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.ll_sensor_btn;
      LinearLayout llSensorBtn = rootView.findViewById(id);
      if (llSensorBtn == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Looked up as a plain View, because only the included root is needed here; its typed
      // children come from the nested bind below.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The nested bind runs at this point, before tv_deploy and the other text views are checked.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_deploy;
      TextView tvDeploy = rootView.findViewById(id);
      if (tvDeploy == null) {
        break missingId;
      }

      id = R.id.tv_device_contact;
      TextView tvDeviceContact = rootView.findViewById(id);
      if (tvDeviceContact == null) {
        break missingId;
      }

      id = R.id.tv_device_detail;
      TextView tvDeviceDetail = rootView.findViewById(id);
      if (tvDeviceDetail == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_place;
      TextView tvDevicePlace = rootView.findViewById(id);
      if (tvDevicePlace == null) {
        break missingId;
      }

      id = R.id.tv_device_position;
      TextView tvDevicePosition = rootView.findViewById(id);
      if (tvDevicePosition == null) {
        break missingId;
      }

      id = R.id.tv_device_signal;
      TextView tvDeviceSignal = rootView.findViewById(id);
      if (tvDeviceSignal == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_force_deploy_reason;
      TextView tvForceDeployReason = rootView.findViewById(id);
      if (tvForceDeployReason == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed.
      return new ActivityDeploySuccessBinding((RelativeLayout) rootView, llContact,
          llDeviceStateLayout, llPlace, llSensorBtn, nsvContent, binding_toolbarCommon, tvDeploy,
          tvDeviceContact, tvDeviceDetail, tvDeviceName, tvDevicePlace, tvDevicePosition,
          tvDeviceSignal, tvDeviceSn, tvDeviceStatus, tvForceDeployReason, tvHome, tvResultTitle);
    }
    // getResourceName maps the failed integer back to a package:id/name string, for example one
    // ending in id/tv_home. The NullPointerException carries that name, so a layout mismatch is
    // reported by view name instead of producing a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
