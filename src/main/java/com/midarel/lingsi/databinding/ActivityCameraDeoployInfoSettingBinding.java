/*
 * Binds the views of the activity_camera_deoploy_info_setting layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required id under that root and hands the results to the
 * private constructor. If any id is missing, binding stops with a NullPointerException that names
 * it, so a returned instance always has every field set. The included toolbar is held as its own
 * ToolbarCommonWithShadowBinding rather than as a plain View.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.lingsi.R;

/**
 * Each public field is final and assigned once in the constructor, so all of them point into the
 * single tree that was passed to bind.
 */
public final class ActivityCameraDeoployInfoSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the only way callers reach the top-level
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayoutView flvDeviceTags;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llAccessDirectionRoot;

  @NonNull
  public final LinearLayout llCameraSettingInfo;

  @NonNull
  public final LinearLayout llDeviceContactRoot;

  @NonNull
  public final LinearLayout llDeviceDeployPositionRoot;

  @NonNull
  public final LinearLayout llDeviceNameRoot;

  @NonNull
  public final LinearLayout llDevicePlaceRoot;

  @NonNull
  public final LinearLayout llDeviceTags;

  @NonNull
  public final LinearLayout llInstallMethodRoot;

  @NonNull
  public final LinearLayout llLenOrientationRoot;

  @NonNull
  public final LinearLayout llTagsRoot;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Holds the binding of the included toolbar layout, not a view, so the toolbar's inner views are
   * reached through this object and its own root through toolbarCommon.getRoot().
   */
  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommon;

  @NonNull
  public final TextView tvAccessDirection;

  @NonNull
  public final TextView tvDeviceContact;

  @NonNull
  public final TextView tvDeviceDeployPosition;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePlace;

  @NonNull
  public final TextView tvInstallationMethod;

  @NonNull
  public final TextView tvLenOrientation;

  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final View viewAccessDirection;

  @NonNull
  public final View viewInstallMethod;

  @NonNull
  public final View viewLenOrientation;

  @NonNull
  public final View viewSplitContact;

  private ActivityCameraDeoployInfoSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayoutView flvDeviceTags, @NonNull ImageView ivMap,
      @NonNull LinearLayout llAccessDirectionRoot, @NonNull LinearLayout llCameraSettingInfo,
      @NonNull LinearLayout llDeviceContactRoot, @NonNull LinearLayout llDeviceDeployPositionRoot,
      @NonNull LinearLayout llDeviceNameRoot, @NonNull LinearLayout llDevicePlaceRoot,
      @NonNull LinearLayout llDeviceTags, @NonNull LinearLayout llInstallMethodRoot,
      @NonNull LinearLayout llLenOrientationRoot, @NonNull LinearLayout llTagsRoot,
      @NonNull NestedScrollView nsvContent, @NonNull ToolbarCommonWithShadowBinding toolbarCommon,
      @NonNull TextView tvAccessDirection, @NonNull TextView tvDeviceContact,
      @NonNull TextView tvDeviceDeployPosition, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDevicePlace, @NonNull TextView tvInstallationMethod,
      @NonNull TextView tvLenOrientation, @NonNull TextView tvTagDesc,
      @NonNull View viewAccessDirection, @NonNull View viewInstallMethod,
      @NonNull View viewLenOrientation, @NonNull View viewSplitContact) {
    this.rootView = rootView;
    this.flvDeviceTags = flvDeviceTags;
    this.ivMap = ivMap;
    this.llAccessDirectionRoot = llAccessDirectionRoot;
    this.llCameraSettingInfo = llCameraSettingInfo;
    this.llDeviceContactRoot = llDeviceContactRoot;
    this.llDeviceDeployPositionRoot = llDeviceDeployPositionRoot;
    this.llDeviceNameRoot = llDeviceNameRoot;
    this.llDevicePlaceRoot = llDevicePlaceRoot;
    this.llDeviceTags = llDeviceTags;
    this.llInstallMethodRoot = llInstallMethodRoot;
    this.llLenOrientationRoot = llLenOrientationRoot;
    this.llTagsRoot = llTagsRoot;
    this.nsvContent = nsvContent;
    this.toolbarCommon = toolbarCommon;
    this.tvAccessDirection = tvAccessDirection;
    this.tvDeviceContact = tvDeviceContact;
    this.tvDeviceDeployPosition = tvDeviceDeployPosition;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePlace = tvDevicePlace;
    this.tvInstallationMethod = tvInstallationMethod;
    this.tvLenOrientation = tvLenOrientation;
    this.tvTagDesc = tvTagDesc;
    this.viewAccessDirection = viewAccessDirection;
    this.viewInstallMethod = viewInstallMethod;
    this.viewLenOrientation = viewLenOrientation;
    this.viewSplitContact = viewSplitContact;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, the layout_
   * attributes on the layout's root element have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityCameraDeoployInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attach set to false lets the inflater build LayoutParams for that parent
   * without adding the view. Attaching is then done by hand. If attachToParent is true, parent
   * must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityCameraDeoployInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_deoploy_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. A missing view therefore throws
    // while the new root stays attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that contains the ids. The root must be a RelativeLayout
   * because of the cast before the constructor call. A root of another type throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityCameraDeoployInfoSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block can only be left early through break, which skips the return. Code after
    // the block therefore runs only on failure, and id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both iv_map and
      // view_split_contact were absent, only iv_map would be named in the exception.
      id = R.id.flv_device_tags;
      FlexboxLayoutView flvDeviceTags = rootView.findViewById(id);
      if (flvDeviceTags == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_access_direction_root;
      LinearLayout llAccessDirectionRoot = rootView.findViewById(id);
      if (llAccessDirectionRoot == null) {
        break missingId;
      }

      id = R.id.ll_camera_setting_info;
      LinearLayout llCameraSettingInfo = rootView.findViewById(id);
      if (llCameraSettingInfo == null) {
        break missingId;
      }

      id = R.id.ll_device_contact_root;
      LinearLayout llDeviceContactRoot = rootView.findViewById(id);
      if (llDeviceContactRoot == null) {
        break missingId;
      }

      id = R.id.ll__device_deploy_position_root;
      LinearLayout llDeviceDeployPositionRoot = rootView.findViewById(id);
      if (llDeviceDeployPositionRoot == null) {
        break missingId;
      }

      id = R.id.ll__device_name_root;
      LinearLayout llDeviceNameRoot = rootView.findViewById(id);
      if (llDeviceNameRoot == null) {
        break missingId;
      }

      id = R.id.ll_device_place_root;
      LinearLayout llDevicePlaceRoot = rootView.findViewById(id);
      if (llDevicePlaceRoot == null) {
        break missingId;
      }

      id = R.id.ll_device_tags;
      LinearLayout llDeviceTags = rootView.findViewById(id);
      if (llDeviceTags == null) {
        break missingId;
      }

      id = R.id.ll_install_method_root;
      LinearLayout llInstallMethodRoot = rootView.findViewById(id);
      if (llInstallMethodRoot == null) {
        break missingId;
      }

      id = R.id.ll_len_orientation_root;
      LinearLayout llLenOrientationRoot = rootView.findViewById(id);
      if (llLenOrientationRoot == null) {
        break missingId;
      }

      id = R.id.ll_tags_root;
      LinearLayout llTagsRoot = rootView.findViewById(id);
      if (llTagsRoot == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Fetched as a plain View because it is the root of an included layout, and only that
      // layout's binding knows its concrete type.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it leaves this bind
      // unchanged instead of being reported as a missing id.
      ToolbarCommonWithShadowBinding binding_toolbarCommon = ToolbarCommonWithShadowBinding.bind(toolbarCommon);

      id = R.id.tv_access_direction;
      TextView tvAccessDirection = rootView.findViewById(id);
      if (tvAccessDirection == null) {
        break missingId;
      }

      id = R.id.tv_device_contact;
      TextView tvDeviceContact = rootView.findViewById(id);
      if (tvDeviceContact == null) {
        break missingId;
      }

      id = R.id.tv_device_deploy_position;
      TextView tvDeviceDeployPosition = rootView.findViewById(id);
      if (tvDeviceDeployPosition == null) {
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

      id = R.id.tv_installation_method;
      TextView tvInstallationMethod = rootView.findViewById(id);
      if (tvInstallationMethod == null) {
        break missingId;
      }

      id = R.id.tv_len_orientation;
      TextView tvLenOrientation = rootView.findViewById(id);
      if (tvLenOrientation == null) {
        break missingId;
      }

      id = R.id.tv_tag_desc;
      TextView tvTagDesc = rootView.findViewById(id);
      if (tvTagDesc == null) {
        break missingId;
      }

      id = R.id.view_access_direction;
      View viewAccessDirection = rootView.findViewById(id);
      if (viewAccessDirection == null) {
        break missingId;
      }

      id = R.id.view_install_method;
      View viewInstallMethod = rootView.findViewById(id);
      if (viewInstallMethod == null) {
        break missingId;
      }

      id = R.id.view_len_orientation;
      View viewLenOrientation = rootView.findViewById(id);
      if (viewLenOrientation == null) {
        break missingId;
      }

      id = R.id.view_split_contact;
      View viewSplitContact = rootView.findViewById(id);
      if (viewSplitContact == null) {
        break missingId;
      }

      // The cast is the only type check on rootView itself. Every field argument has already been
      // tested for null above.
      return new ActivityCameraDeoployInfoSettingBinding((RelativeLayout) rootView,
          flvDeviceTags, ivMap, llAccessDirectionRoot, llCameraSettingInfo,
          llDeviceContactRoot, llDeviceDeployPositionRoot, llDeviceNameRoot,
          llDevicePlaceRoot, llDeviceTags, llInstallMethodRoot, llLenOrientationRoot,
          llTagsRoot, nsvContent, binding_toolbarCommon, tvAccessDirection, tvDeviceContact,
          tvDeviceDeployPosition, tvDeviceName, tvDevicePlace, tvInstallationMethod,
          tvLenOrientation, tvTagDesc, viewAccessDirection, viewInstallMethod,
          viewLenOrientation, viewSplitContact);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing R.id.tv_device_name yields a message ending in id/tv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
