/*
 * Maps the include_vehicle_identify_record_top layout, rooted at a ConstraintLayout, to typed
 * fields. These cover its image, text, barrier, flexbox and mask views, plus a nested binding for
 * an included layout. inflate builds the tree and delegates to bind. bind can also be called
 * directly on a tree inflated by other means, the same way this class binds its own nested
 * include. It resolves twenty-three required ids in a fixed order and stops at the first missing
 * one with a NullPointerException carrying that id's resource name, so any instance it returns has
 * every field non-null.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.lingsi.R;

public final class IncludeVehicleIdentifyRecordTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final FlexboxLayoutView flVehicleTag;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, which is why findViewById returns
   * it like any other child.
   */
  @NonNull
  public final Barrier hBarrier;

  /**
   * Holds the binding object of the included layout rather than a View. Callers reach the included
   * children through this nested binding.
   */
  @NonNull
  public final IncludePrivateAuthTipBinding includePrivateAuthTip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView llPrivate;

  @NonNull
  public final TextView ownerTitleTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTimeTitle;

  @NonNull
  public final TextView tvVehicleColor;

  @NonNull
  public final TextView tvVehicleColorTitle;

  @NonNull
  public final TextView tvVehicleTagTitle;

  @NonNull
  public final Barrier vBarrier;

  private IncludeVehicleIdentifyRecordTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull FlexboxLayoutView flVehicleTag,
      @NonNull Barrier hBarrier, @NonNull IncludePrivateAuthTipBinding includePrivateAuthTip,
      @NonNull ImageView ivHead, @NonNull ImageView ivLock, @NonNull TextView llPrivate,
      @NonNull TextView ownerTitleTv, @NonNull TextView tvApply, @NonNull TextView tvCarInfo,
      @NonNull TextView tvId, @NonNull TextView tvIdTitle, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPlate, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUpdateTimeTitle, @NonNull TextView tvVehicleColor,
      @NonNull TextView tvVehicleColorTitle, @NonNull TextView tvVehicleTagTitle,
      @NonNull Barrier vBarrier) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.flVehicleTag = flVehicleTag;
    this.hBarrier = hBarrier;
    this.includePrivateAuthTip = includePrivateAuthTip;
    this.ivHead = ivHead;
    this.ivLock = ivLock;
    this.llPrivate = llPrivate;
    this.ownerTitleTv = ownerTitleTv;
    this.tvApply = tvApply;
    this.tvCarInfo = tvCarInfo;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPlate = tvPlate;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeTitle = tvUpdateTimeTitle;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleColorTitle = tvVehicleColorTitle;
    this.tvVehicleTagTitle = tvVehicleTagTitle;
    this.vBarrier = vBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVehicleIdentifyRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVehicleIdentifyRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root and the parent only
    // supplies layout params. attachToParent decides separately whether to add the root, and a
    // true value requires a non-null parent.
    View root = inflater.inflate(R.layout.include_vehicle_identify_record_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVehicleIdentifyRecordTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which id an error reports. If both tv_plate and v_barrier are
    // missing, the message names tv_plate, because the search stops at the first null.
    missingId: {
      id = R.id.cl_mask;
      ConstraintLayout clMask = rootView.findViewById(id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.fl_vehicle_tag;
      FlexboxLayoutView flVehicleTag = rootView.findViewById(id);
      if (flVehicleTag == null) {
        break missingId;
      }

      id = R.id.h_barrier;
      Barrier hBarrier = rootView.findViewById(id);
      if (hBarrier == null) {
        break missingId;
      }

      id = R.id.include_private_auth_tip;
      // The include's id is looked up as a plain View because only its root is needed here. The
      // nested binding then resolves the children inside it.
      View includePrivateAuthTip = rootView.findViewById(id);
      if (includePrivateAuthTip == null) {
        break missingId;
      }
      // This nested bind runs before iv_head and the later ids are checked. Any exception thrown
      // inside it therefore surfaces first, even when views further down are also missing.
      IncludePrivateAuthTipBinding binding_includePrivateAuthTip = IncludePrivateAuthTipBinding.bind(includePrivateAuthTip);

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_private;
      TextView llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.owner_title_tv;
      TextView ownerTitleTv = rootView.findViewById(id);
      if (ownerTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = rootView.findViewById(id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = rootView.findViewById(id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time_title;
      TextView tvUpdateTimeTitle = rootView.findViewById(id);
      if (tvUpdateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_color;
      TextView tvVehicleColor = rootView.findViewById(id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_color_title;
      TextView tvVehicleColorTitle = rootView.findViewById(id);
      if (tvVehicleColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_tag_title;
      TextView tvVehicleTagTitle = rootView.findViewById(id);
      if (tvVehicleTagTitle == null) {
        break missingId;
      }

      id = R.id.v_barrier;
      Barrier vBarrier = rootView.findViewById(id);
      if (vBarrier == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes bind fail with ClassCastException if it gets a view of
      // another type, such as one of this layout's children.
      return new IncludeVehicleIdentifyRecordTopBinding((ConstraintLayout) rootView, clMask,
          flVehicleTag, hBarrier, binding_includePrivateAuthTip, ivHead, ivLock, llPrivate,
          ownerTitleTv, tvApply, tvCarInfo, tvId, tvIdTitle, tvMobile, tvMobileTitle, tvName,
          tvNameTitle, tvPlate, tvUpdateTime, tvUpdateTimeTitle, tvVehicleColor,
          tvVehicleColorTitle, tvVehicleTagTitle, vBarrier);
    }
    // id still holds the value set just before the failed lookup. getResourceName resolves it into
    // its package:id/name form, for example ending in id/tv_plate, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
