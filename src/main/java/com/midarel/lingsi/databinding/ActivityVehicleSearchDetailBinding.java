/*
 * Holds typed references to the views of the activity_vehicle_search_detail layout, so callers can
 * reach them without repeated lookups. Control enters through inflate, which builds the view tree
 * and hands its root to bind. bind looks up each required id in a fixed order and, only if every
 * one is found, passes them to the private constructor. Two included sub-layouts are wrapped in
 * their own binding objects rather than stored as plain views. The first absent id stops binding
 * with a NullPointerException naming that id, so the layout and this class must change together.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.TravelLineChartLayout;

public final class ActivityVehicleSearchDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clMoreView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FlexboxLayoutView flvIdentity;

  /**
   * Binding for the included private-auth-tip sub-layout, built by passing the view with id
   * include_private_auth_tip to IncludePrivateAuthTipBinding.bind. Its child views are reached
   * through this object, not through this class.
   */
  @NonNull
  public final IncludePrivateAuthTipBinding includePrivateAuthTip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadLock;

  @NonNull
  public final LinearLayout llActionLine;

  @NonNull
  public final LinearLayout llOutTitle;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final LinearLayout llRecordTitle;

  @NonNull
  public final TextView ownerTitleTv;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TravelLineChartLayout tlclView;

  /**
   * Binding for the included common toolbar, built in bind from the view with id toolbar_common
   * through ToolbarCommonBinding.bind.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarColorContent;

  @NonNull
  public final TextView tvCarPersonId;

  @NonNull
  public final TextView tvCarPersonIdContent;

  @NonNull
  public final TextView tvCarPersonName;

  @NonNull
  public final TextView tvCarPersonNameContent;

  @NonNull
  public final TextView tvIdentityTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMoreRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordCount;

  /**
   * Typed as a Barrier despite the tv prefix. bind looks up tv_target as a Barrier, so a view of
   * another class under that id fails with ClassCastException when bound.
   */
  @NonNull
  public final Barrier tvTarget;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTimeTitle;

  @NonNull
  public final View viewMoreLineRecord;

  /**
   * Reached only from bind once every lookup has succeeded, so each argument is non-null. It
   * stores the references without further checks.
   */
  private ActivityVehicleSearchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull BlankLayout blankLayout, @NonNull ConstraintLayout clMask,
      @NonNull ConstraintLayout clMoreView, @NonNull ConstraintLayout clTop,
      @NonNull FlexboxLayoutView flvIdentity,
      @NonNull IncludePrivateAuthTipBinding includePrivateAuthTip, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadLock, @NonNull LinearLayout llActionLine,
      @NonNull LinearLayout llOutTitle, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llRecordList, @NonNull LinearLayout llRecordTitle,
      @NonNull TextView ownerTitleTv, @NonNull RecyclerView rvRecord,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TravelLineChartLayout tlclView,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvApply,
      @NonNull TextView tvCarColor, @NonNull TextView tvCarColorContent,
      @NonNull TextView tvCarPersonId, @NonNull TextView tvCarPersonIdContent,
      @NonNull TextView tvCarPersonName, @NonNull TextView tvCarPersonNameContent,
      @NonNull TextView tvIdentityTitle, @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvMoreRecord, @NonNull TextView tvName, @NonNull TextView tvRecordCount,
      @NonNull Barrier tvTarget, @NonNull TextView tvType, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUpdateTimeTitle, @NonNull View viewMoreLineRecord) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.blankLayout = blankLayout;
    this.clMask = clMask;
    this.clMoreView = clMoreView;
    this.clTop = clTop;
    this.flvIdentity = flvIdentity;
    this.includePrivateAuthTip = includePrivateAuthTip;
    this.ivHead = ivHead;
    this.ivHeadLock = ivHeadLock;
    this.llActionLine = llActionLine;
    this.llOutTitle = llOutTitle;
    this.llPrivate = llPrivate;
    this.llRecordList = llRecordList;
    this.llRecordTitle = llRecordTitle;
    this.ownerTitleTv = ownerTitleTv;
    this.rvRecord = rvRecord;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlclView = tlclView;
    this.toolbarCommon = toolbarCommon;
    this.tvApply = tvApply;
    this.tvCarColor = tvCarColor;
    this.tvCarColorContent = tvCarColorContent;
    this.tvCarPersonId = tvCarPersonId;
    this.tvCarPersonIdContent = tvCarPersonIdContent;
    this.tvCarPersonName = tvCarPersonName;
    this.tvCarPersonNameContent = tvCarPersonNameContent;
    this.tvIdentityTitle = tvIdentityTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMoreRecord = tvMoreRecord;
    this.tvName = tvName;
    this.tvRecordCount = tvRecordCount;
    this.tvTarget = tvTarget;
    this.tvType = tvType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeTitle = tvUpdateTimeTitle;
    this.viewMoreLineRecord = viewMoreLineRecord;
  }

  /**
   * Returns the same RelativeLayout object bind received; it is the view the caller places on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * and nothing is attached. The caller must add the returned root itself.
   */
  @NonNull
  public static ActivityVehicleSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attachment is left
    // to the explicit step below, so bind always gets the layout's own root rather than the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_vehicle_search_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for every required id and returns a binding only when all are
   * present. rootView must be this layout's root, since it is cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityVehicleSearchDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run top to bottom, so when several views are absent only the first one reached is
    // reported. For example, if both barrier and blankLayout are missing, the error names barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = rootView.findViewById(id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.cl_more_view;
      ConstraintLayout clMoreView = rootView.findViewById(id);
      if (clMoreView == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flv_identity;
      FlexboxLayoutView flvIdentity = rootView.findViewById(id);
      if (flvIdentity == null) {
        break missingId;
      }

      id = R.id.include_private_auth_tip;
      // Located as a plain View because an include tag's id names the included root. It is checked
      // here before being wrapped.
      View includePrivateAuthTip = rootView.findViewById(id);
      if (includePrivateAuthTip == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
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

      id = R.id.ll_action_line;
      LinearLayout llActionLine = rootView.findViewById(id);
      if (llActionLine == null) {
        break missingId;
      }

      id = R.id.ll_out_title;
      LinearLayout llOutTitle = rootView.findViewById(id);
      if (llOutTitle == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_record_list;
      LinearLayout llRecordList = rootView.findViewById(id);
      if (llRecordList == null) {
        break missingId;
      }

      id = R.id.ll_record_title;
      LinearLayout llRecordTitle = rootView.findViewById(id);
      if (llRecordTitle == null) {
        break missingId;
      }

      id = R.id.owner_title_tv;
      TextView ownerTitleTv = rootView.findViewById(id);
      if (ownerTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlcl_view;
      // TravelLineChartLayout is a project widget; here only its presence under tlcl_view is
      // checked.
      TravelLineChartLayout tlclView = rootView.findViewById(id);
      if (tlclView == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Same pattern as the include above: the view found under toolbar_common is wrapped, and the
      // wrapper, not the raw view, goes to the constructor.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = rootView.findViewById(id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_color_content;
      TextView tvCarColorContent = rootView.findViewById(id);
      if (tvCarColorContent == null) {
        break missingId;
      }

      id = R.id.tv_car_person_id;
      TextView tvCarPersonId = rootView.findViewById(id);
      if (tvCarPersonId == null) {
        break missingId;
      }

      id = R.id.tv_car_person_id_content;
      TextView tvCarPersonIdContent = rootView.findViewById(id);
      if (tvCarPersonIdContent == null) {
        break missingId;
      }

      id = R.id.tv_car_person_name;
      TextView tvCarPersonName = rootView.findViewById(id);
      if (tvCarPersonName == null) {
        break missingId;
      }

      id = R.id.tv_car_person_name_content;
      TextView tvCarPersonNameContent = rootView.findViewById(id);
      if (tvCarPersonNameContent == null) {
        break missingId;
      }

      id = R.id.tv_identity_title;
      TextView tvIdentityTitle = rootView.findViewById(id);
      if (tvIdentityTitle == null) {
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

      id = R.id.tv_more_record;
      TextView tvMoreRecord = rootView.findViewById(id);
      if (tvMoreRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = rootView.findViewById(id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_target;
      Barrier tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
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

      // Looked up as a plain View, so a view of any class under view_more_line_record passes the
      // check.
      id = R.id.view_more_line_record;
      View viewMoreLineRecord = rootView.findViewById(id);
      if (viewMoreLineRecord == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block. If rootView is not a RelativeLayout,
      // this cast throws ClassCastException instead of returning a binding.
      return new ActivityVehicleSearchDetailBinding((RelativeLayout) rootView, barrier,
          blankLayout, clMask, clMoreView, clTop, flvIdentity, binding_includePrivateAuthTip,
          ivHead, ivHeadLock, llActionLine, llOutTitle, llPrivate, llRecordList, llRecordTitle,
          ownerTitleTv, rvRecord, smartRefreshLayout, tlclView, binding_toolbarCommon, tvApply,
          tvCarColor, tvCarColorContent, tvCarPersonId, tvCarPersonIdContent, tvCarPersonName,
          tvCarPersonNameContent, tvIdentityTitle, tvMobile, tvMobileTitle, tvMoreRecord, tvName,
          tvRecordCount, tvTarget, tvType, tvUpdateTime, tvUpdateTimeTitle, viewMoreLineRecord);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message points
    // at the layout entry. For example, a missing cl_mask yields a name ending in id/cl_mask.
    // getResourceName throws Resources.NotFoundException for an id absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise on every public field: no binding is ever returned
    // with a view left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
