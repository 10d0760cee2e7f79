/*
 * Binds the pop_camera_detail layout to typed, non-null view references so callers need no
 * per-view lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * can also be called directly on a view that is already inflated. It resolves each required view
 * by ID and passes all of them to the private constructor, so an instance exists only when every
 * view was found. Each public field then stays fixed for the binding's lifetime. A missing view
 * stops binding with a NullPointerException naming that view's resource, and a root that is not a
 * LinearLayout fails the cast in bind.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.lingsi.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this layout's concrete views.
 */
public final class PopCameraDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier: it draws no content of its own and only supplies an edge computed
   * from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayoutView flvDeviceTags;

  /**
   * Each Group field changes the visibility of all the views it references at once, and at layout
   * time the Group's visibility overrides theirs.
   */
  @NonNull
  public final Group groupContacts;

  @NonNull
  public final Group groupFirmwareVersion;

  @NonNull
  public final Group groupIp;

  @NonNull
  public final Group groupNetTye;

  @NonNull
  public final Group groupPlace;

  @NonNull
  public final Group groupProject;

  @NonNull
  public final Group groupProjectOwner;

  @NonNull
  public final Group groupSdcard;

  @NonNull
  public final Group groupTags;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPullClose;

  @NonNull
  public final LinearLayout llDeployMap;

  @NonNull
  public final LinearLayout llDeviceContacts;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditPics;

  @NonNull
  public final RecyclerView rvDeployImage;

  @NonNull
  public final RecyclerView rvDeviceContacts;

  /**
   * Typed as ImageView, not TextView, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvCameraSetting;

  @NonNull
  public final TextView tvContactMore;

  @NonNull
  public final TextView tvContactMoreClose;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDeviceDepoloyPosition;

  @NonNull
  public final TextView tvDeviceIp;

  @NonNull
  public final TextView tvDeviceIpTitle;

  @NonNull
  public final TextView tvDevicePlace;

  @NonNull
  public final TextView tvDevicePlaceTitle;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceSnTitle;

  @NonNull
  public final TextView tvDeviceTags;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvFirmwareVersionTitle;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvNetTypeTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectOwner;

  @NonNull
  public final TextView tvProjectOwnerTitle;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvSdState;

  @NonNull
  public final TextView tvSdStateTitle;

  /**
   * Another Barrier rather than a TextView; like barrier it only provides a computed constraint
   * edge.
   */
  @NonNull
  public final Barrier tvTarget;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded; the parameters map one-to-one onto the fields in declaration order.
   */
  private PopCameraDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull FlexboxLayoutView flvDeviceTags, @NonNull Group groupContacts,
      @NonNull Group groupFirmwareVersion, @NonNull Group groupIp, @NonNull Group groupNetTye,
      @NonNull Group groupPlace, @NonNull Group groupProject, @NonNull Group groupProjectOwner,
      @NonNull Group groupSdcard, @NonNull Group groupTags, @NonNull ImageView ivCopy,
      @NonNull ImageView ivMap, @NonNull ImageView ivPullClose, @NonNull LinearLayout llDeployMap,
      @NonNull LinearLayout llDeviceContacts, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEditPics, @NonNull RecyclerView rvDeployImage,
      @NonNull RecyclerView rvDeviceContacts, @NonNull ImageView tvCameraSetting,
      @NonNull TextView tvContactMore, @NonNull TextView tvContactMoreClose,
      @NonNull TextView tvContactTitle, @NonNull TextView tvDeviceDepoloyPosition,
      @NonNull TextView tvDeviceIp, @NonNull TextView tvDeviceIpTitle,
      @NonNull TextView tvDevicePlace, @NonNull TextView tvDevicePlaceTitle,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvDeviceSnTitle,
      @NonNull TextView tvDeviceTags, @NonNull TextView tvFirmwareVersion,
      @NonNull TextView tvFirmwareVersionTitle, @NonNull TextView tvNetType,
      @NonNull TextView tvNetTypeTitle, @NonNull TextView tvProject,
      @NonNull TextView tvProjectOwner, @NonNull TextView tvProjectOwnerTitle,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvSdState,
      @NonNull TextView tvSdStateTitle, @NonNull Barrier tvTarget) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flvDeviceTags = flvDeviceTags;
    this.groupContacts = groupContacts;
    this.groupFirmwareVersion = groupFirmwareVersion;
    this.groupIp = groupIp;
    this.groupNetTye = groupNetTye;
    this.groupPlace = groupPlace;
    this.groupProject = groupProject;
    this.groupProjectOwner = groupProjectOwner;
    this.groupSdcard = groupSdcard;
    this.groupTags = groupTags;
    this.ivCopy = ivCopy;
    this.ivMap = ivMap;
    this.ivPullClose = ivPullClose;
    this.llDeployMap = llDeployMap;
    this.llDeviceContacts = llDeviceContacts;
    this.llEdit = llEdit;
    this.llEditPics = llEditPics;
    this.rvDeployImage = rvDeployImage;
    this.rvDeviceContacts = rvDeviceContacts;
    this.tvCameraSetting = tvCameraSetting;
    this.tvContactMore = tvContactMore;
    this.tvContactMoreClose = tvContactMoreClose;
    this.tvContactTitle = tvContactTitle;
    this.tvDeviceDepoloyPosition = tvDeviceDepoloyPosition;
    this.tvDeviceIp = tvDeviceIp;
    this.tvDeviceIpTitle = tvDeviceIpTitle;
    this.tvDevicePlace = tvDevicePlace;
    this.tvDevicePlaceTitle = tvDevicePlaceTitle;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnTitle = tvDeviceSnTitle;
    this.tvDeviceTags = tvDeviceTags;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionTitle = tvFirmwareVersionTitle;
    this.tvNetType = tvNetType;
    this.tvNetTypeTitle = tvNetTypeTitle;
    this.tvProject = tvProject;
    this.tvProjectOwner = tvProjectOwner;
    this.tvProjectOwnerTitle = tvProjectOwnerTitle;
    this.tvProjectTitle = tvProjectTitle;
    this.tvSdState = tvSdState;
    this.tvSdStateTitle = tvSdStateTitle;
    this.tvTarget = tvTarget;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; the covariant return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved into any parent's
   * LayoutParams and the root is left unattached.
   */
  @NonNull
  public static PopCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build the root's LayoutParams. Because
    // inflate then returns the layout root rather than parent, bind receives the right view.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.pop_camera_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated and whose subtree holds the required IDs;
   * findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static PopCameraDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID still in "id" for the error message.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported. If both iv_map and tv_target are absent, iv_map
      // is checked first, so the message names iv_map and tv_target is never looked up.
      id = R.id.barrier;
      // findViewById is generic, so its result is cast to Barrier at this assignment; a view of
      // another class under this ID throws ClassCastException instead of taking the null path.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flv_device_tags;
      FlexboxLayoutView flvDeviceTags = rootView.findViewById(id);
      if (flvDeviceTags == null) {
        break missingId;
      }

      id = R.id.group_contacts;
      Group groupContacts = rootView.findViewById(id);
      if (groupContacts == null) {
        break missingId;
      }

      id = R.id.group_firmware_version;
      Group groupFirmwareVersion = rootView.findViewById(id);
      if (groupFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.group_ip;
      Group groupIp = rootView.findViewById(id);
      if (groupIp == null) {
        break missingId;
      }

      id = R.id.group_net_tye;
      Group groupNetTye = rootView.findViewById(id);
      if (groupNetTye == null) {
        break missingId;
      }

      id = R.id.group_place;
      Group groupPlace = rootView.findViewById(id);
      if (groupPlace == null) {
        break missingId;
      }

      id = R.id.group_project;
      Group groupProject = rootView.findViewById(id);
      if (groupProject == null) {
        break missingId;
      }

      id = R.id.group_project_owner;
      Group groupProjectOwner = rootView.findViewById(id);
      if (groupProjectOwner == null) {
        break missingId;
      }

      id = R.id.group_sdcard;
      Group groupSdcard = rootView.findViewById(id);
      if (groupSdcard == null) {
        break missingId;
      }

      id = R.id.group_tags;
      Group groupTags = rootView.findViewById(id);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.ll_deploy_map;
      LinearLayout llDeployMap = rootView.findViewById(id);
      if (llDeployMap == null) {
        break missingId;
      }

      id = R.id.ll_device_contacts;
      LinearLayout llDeviceContacts = rootView.findViewById(id);
      if (llDeviceContacts == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_pics;
      LinearLayout llEditPics = rootView.findViewById(id);
      if (llEditPics == null) {
        break missingId;
      }

      id = R.id.rv_deploy_image;
      RecyclerView rvDeployImage = rootView.findViewById(id);
      if (rvDeployImage == null) {
        break missingId;
      }

      id = R.id.rv_device_contacts;
      RecyclerView rvDeviceContacts = rootView.findViewById(id);
      if (rvDeviceContacts == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting;
      // The local is declared as ImageView here too, so a TextView under tv_camera_setting would
      // fail the implicit cast with ClassCastException.
      ImageView tvCameraSetting = rootView.findViewById(id);
      if (tvCameraSetting == null) {
        break missingId;
      }

      id = R.id.tv_contact_more;
      TextView tvContactMore = rootView.findViewById(id);
      if (tvContactMore == null) {
        break missingId;
      }

      id = R.id.tv_contact_more_close;
      TextView tvContactMoreClose = rootView.findViewById(id);
      if (tvContactMoreClose == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = rootView.findViewById(id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_depoloy_position;
      TextView tvDeviceDepoloyPosition = rootView.findViewById(id);
      if (tvDeviceDepoloyPosition == null) {
        break missingId;
      }

      id = R.id.tv_device_ip;
      TextView tvDeviceIp = rootView.findViewById(id);
      if (tvDeviceIp == null) {
        break missingId;
      }

      id = R.id.tv_device_ip_title;
      TextView tvDeviceIpTitle = rootView.findViewById(id);
      if (tvDeviceIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_place;
      TextView tvDevicePlace = rootView.findViewById(id);
      if (tvDevicePlace == null) {
        break missingId;
      }

      id = R.id.tv_device_place_title;
      TextView tvDevicePlaceTitle = rootView.findViewById(id);
      if (tvDevicePlaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_sn_title;
      TextView tvDeviceSnTitle = rootView.findViewById(id);
      if (tvDeviceSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_tags;
      TextView tvDeviceTags = rootView.findViewById(id);
      if (tvDeviceTags == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = rootView.findViewById(id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_title;
      TextView tvFirmwareVersionTitle = rootView.findViewById(id);
      if (tvFirmwareVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_type;
      TextView tvNetType = rootView.findViewById(id);
      if (tvNetType == null) {
        break missingId;
      }

      id = R.id.tv_net_type_title;
      TextView tvNetTypeTitle = rootView.findViewById(id);
      if (tvNetTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_owner;
      TextView tvProjectOwner = rootView.findViewById(id);
      if (tvProjectOwner == null) {
        break missingId;
      }

      id = R.id.tv_project_owner_title;
      TextView tvProjectOwnerTitle = rootView.findViewById(id);
      if (tvProjectOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_sd_state;
      TextView tvSdState = rootView.findViewById(id);
      if (tvSdState == null) {
        break missingId;
      }

      id = R.id.tv_sd_state_title;
      TextView tvSdStateTitle = rootView.findViewById(id);
      if (tvSdStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_target;
      // Last of the 43 lookups; reaching the return below means every required view was found.
      Barrier tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child lookup, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new PopCameraDetailBinding((LinearLayout) rootView, barrier, flvDeviceTags,
          groupContacts, groupFirmwareVersion, groupIp, groupNetTye, groupPlace, groupProject,
          groupProjectOwner, groupSdcard, groupTags, ivCopy, ivMap, ivPullClose, llDeployMap,
          llDeviceContacts, llEdit, llEditPics, rvDeployImage, rvDeviceContacts, tvCameraSetting,
          tvContactMore, tvContactMoreClose, tvContactTitle, tvDeviceDepoloyPosition, tvDeviceIp,
          tvDeviceIpTitle, tvDevicePlace, tvDevicePlaceTitle, tvDeviceSn, tvDeviceSnTitle,
          tvDeviceTags, tvFirmwareVersion, tvFirmwareVersionTitle, tvNetType, tvNetTypeTitle,
          tvProject, tvProjectOwner, tvProjectOwnerTitle, tvProjectTitle, tvSdState,
          tvSdStateTitle, tvTarget);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName
    // returns the package:type/entry form, e.g. one ending in id/group_ip when group_ip was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers either get every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
