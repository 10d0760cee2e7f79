/*
 * Gives typed access to the views of R.layout.include_personnel_files_top on a ConstraintLayout
 * root. inflate builds the layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds twenty-one required children by ID in a fixed order and throws on the first that is
 * absent. One child is an included layout that bind wraps in an IncludePrivateAuthTipBinding, so
 * its inner views are reached through that nested object. Once built, the binding only holds
 * references into the inflated tree.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.lingsi.R;

public final class IncludePersonnelFilesTopBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed through getRoot; bind obtains it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final FlexboxLayoutView flvFeatures;

  @NonNull
  public final FlexboxLayoutView flvIdentity;

  /**
   * A ConstraintLayout Group sets the visibility of each view it references, letting one call show
   * or hide several views. Its members are listed in the layout.
   */
  @NonNull
  public final Group groupPrivate;

  /**
   * Holds a nested binding instead of a View, so the included layout's inner views are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludePrivateAuthTipBinding includePrivateAuthTip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadLock;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvMarry;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNativePlace;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private IncludePersonnelFilesTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivate, @NonNull FlexboxLayoutView flvFeatures,
      @NonNull FlexboxLayoutView flvIdentity, @NonNull Group groupPrivate,
      @NonNull IncludePrivateAuthTipBinding includePrivateAuthTip, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadLock, @NonNull TextView tvAddress, @NonNull TextView tvApprove,
      @NonNull TextView tvCard, @NonNull TextView tvCardType, @NonNull TextView tvEducation,
      @NonNull TextView tvFeatures, @NonNull TextView tvMarry, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNativePlace, @NonNull TextView tvOccupation,
      @NonNull TextView tvRemark, @NonNull TextView tvSex, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.clPrivate = clPrivate;
    this.flvFeatures = flvFeatures;
    this.flvIdentity = flvIdentity;
    this.groupPrivate = groupPrivate;
    this.includePrivateAuthTip = includePrivateAuthTip;
    this.ivHead = ivHead;
    this.ivHeadLock = ivHeadLock;
    this.tvAddress = tvAddress;
    this.tvApprove = tvApprove;
    this.tvCard = tvCard;
    this.tvCardType = tvCardType;
    this.tvEducation = tvEducation;
    this.tvFeatures = tvFeatures;
    this.tvMarry = tvMarry;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNativePlace = tvNativePlace;
    this.tvOccupation = tvOccupation;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePersonnelFilesTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonnelFilesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. The parent is passed
    // only so its layout parameters can be generated.
    View root = inflater.inflate(R.layout.include_personnel_files_top, parent, false);
    // A true attachToParent calls addView on the parent, so the parent must not be null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required children one by one in a fixed order. The order decides which ID is named when
   * more than one view is missing.
   */
  @NonNull
  public static IncludePersonnelFilesTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id at the first missing
    // view. If tv_name is absent, for instance, every earlier lookup succeeds, id becomes
    // R.id.tv_name, findViewById returns null, and control jumps to the exception.
    missingId: {
      id = R.id.cl_private;
      ConstraintLayout clPrivate = rootView.findViewById(id);
      if (clPrivate == null) {
        break missingId;
      }

      id = R.id.flv_features;
      FlexboxLayoutView flvFeatures = rootView.findViewById(id);
      if (flvFeatures == null) {
        break missingId;
      }

      id = R.id.flv_identity;
      FlexboxLayoutView flvIdentity = rootView.findViewById(id);
      if (flvIdentity == null) {
        break missingId;
      }

      id = R.id.group_private;
      Group groupPrivate = rootView.findViewById(id);
      if (groupPrivate == null) {
        break missingId;
      }

      id = R.id.include_private_auth_tip;
      // Only the include's root is fetched here, as a plain View; the next line builds the typed
      // nested binding from it.
      View includePrivateAuthTip = rootView.findViewById(id);
      if (includePrivateAuthTip == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate straight out of the method and bypass the
      // missing-ID message. Because it runs before the later lookups, its failure is reported
      // ahead of any views that are missing after it.
      IncludePrivateAuthTipBinding binding_includePrivateAuthTip = IncludePrivateAuthTipBinding.bind(includePrivateAuthTip);

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_lock;
      ImageView ivHeadLock = rootView.findViewById(id);
      if (ivHeadLock == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = rootView.findViewById(id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_marry;
      TextView tvMarry = rootView.findViewById(id);
      if (tvMarry == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_native_place;
      TextView tvNativePlace = rootView.findViewById(id);
      if (tvNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = rootView.findViewById(id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups have returned views. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new IncludePersonnelFilesTopBinding((ConstraintLayout) rootView, clPrivate,
          flvFeatures, flvIdentity, groupPrivate, binding_includePrivateAuthTip, ivHead, ivHeadLock,
          tvAddress, tvApprove, tvCard, tvCardType, tvEducation, tvFeatures, tvMarry, tvMobile,
          tvName, tvNativePlace, tvOccupation, tvRemark, tvSex, tvUpdateTime);
    }
    // Maps the numeric ID to its resource name for the message, such as a name ending in
    // id/tv_name in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
