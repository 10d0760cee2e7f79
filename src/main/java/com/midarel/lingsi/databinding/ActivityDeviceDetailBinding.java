/*
 * Binds the device-detail activity layout to typed fields. Either inflate builds the tree from
 * R.layout.activity_device_detail and passes it to bind, or a caller hands an existing tree
 * straight to bind. bind looks up every required id in a fixed order and wraps the included
 * sub-layouts and toolbars in their own binding objects. Only then does it call the private
 * constructor, so a returned instance has every field non-null. The first absent id stops the
 * lookups and is reported by resource name in a NullPointerException. Every field is final and set
 * once, so an instance never changes which views it refers to.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.ArcView;
import com.midarel.lingsi.widget.EventLine;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields are
 * final and assigned only in the constructor, so the references cannot be reassigned after bind
 * returns, though the views they point to stay mutable.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to RelativeLayout,
   * so a tree whose top view is another class fails with ClassCastException, and only after all
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object over the view found under activity_scan_error_result rather than the
   * raw view. Children of that view are reached through this object, and bind creates it as soon
   * as the view is found.
   */
  @NonNull
  public final DeviceErrorResultBinding activityScanErrorResult;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final EventLine eventLine;

  @NonNull
  public final FrameLayout flExpand;

  /**
   * Five fields share the IncludeDeviceDetailTitleBinding type. Each is built from the view under
   * a different id, so they are separate objects over separate subtrees, not aliases of one view.
   */
  @NonNull
  public final IncludeDeviceDetailTitleBinding includeDeviceBaseTitle;

  @NonNull
  public final IncludeDeviceDetailTitleBinding includeDeviceDeployImagesTitle;

  /**
   * Unlike its neighbours, this include is wrapped in IncludeDeviceDetailBaseInfoBinding, so its
   * children are reached through a different set of fields from the title includes.
   */
  @NonNull
  public final IncludeDeviceDetailBaseInfoBinding includeDeviceDetailBaseInfo;

  @NonNull
  public final IncludeDeviceDetailTitleBinding includeDeviceEventTitle;

  @NonNull
  public final IncludeDeviceDetailTitleBinding includeMainDeviceInfoTitle;

  @NonNull
  public final IncludeDeviceDetailTitleBinding includeSubDeviceListTitle;

  @NonNull
  public final ImageView ivAlarmLogo;

  @NonNull
  public final ImageView ivDeviceOnlineState;

  @NonNull
  public final ImageView ivDevicePower;

  @NonNull
  public final ImageView ivDeviceSignalState;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivDeviceUpTime;

  @NonNull
  public final ImageView ivExpandClose;

  @NonNull
  public final ImageView ivExpandOpen;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llBlankLayout;

  @NonNull
  public final LinearLayout llDeployMap;

  @NonNull
  public final LinearLayout llDeviceParams;

  @NonNull
  public final LinearLayout llMainDeviceDetail;

  @NonNull
  public final LinearLayout llMainDeviceInfo;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSubDeviceList;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDeployImage;

  @NonNull
  public final RecyclerView rvDeviceCmd;

  @NonNull
  public final RecyclerView rvDeviceParams;

  @NonNull
  public final RecyclerView rvSubDeviceList;

  /**
   * toolbarCommon and toolbarCommonDefault are two independent ToolbarCommonBinding objects, built
   * from the views under toolbar_common and toolbar_common_default respectively.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final ToolbarCommonBinding toolbarCommonDefault;

  @NonNull
  public final TextView tvDeviceDepoloyPosition;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnlineState;

  @NonNull
  public final TextView tvDevicePower;

  @NonNull
  public final TextView tvDeviceSignalState;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceUpTime;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final TextView tvMainDeviceName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonLimitValue;

  /**
   * Typed as ArcView, so bind expects the view under view_bg to be that class. The generic
   * findViewById result is cast at assignment, and a view of another class there throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ArcView viewBg;

  /**
   * This field and viewNavBarDefalut are typed as plain View, so any view class under their ids is
   * accepted and only presence is checked.
   */
  @NonNull
  public final View viewNavBar;

  @NonNull
  public final View viewNavBarDefalut;

  /**
   * Private, so bind is the only caller. bind passes each argument only after its null check, so
   * the constructor does no checking of its own and just stores the values.
   */
  private ActivityDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceErrorResultBinding activityScanErrorResult,
      @NonNull BlankLayout blankLayout, @NonNull ConstraintLayout clReason,
      @NonNull EventLine eventLine, @NonNull FrameLayout flExpand,
      @NonNull IncludeDeviceDetailTitleBinding includeDeviceBaseTitle,
      @NonNull IncludeDeviceDetailTitleBinding includeDeviceDeployImagesTitle,
      @NonNull IncludeDeviceDetailBaseInfoBinding includeDeviceDetailBaseInfo,
      @NonNull IncludeDeviceDetailTitleBinding includeDeviceEventTitle,
      @NonNull IncludeDeviceDetailTitleBinding includeMainDeviceInfoTitle,
      @NonNull IncludeDeviceDetailTitleBinding includeSubDeviceListTitle,
      @NonNull ImageView ivAlarmLogo, @NonNull ImageView ivDeviceOnlineState,
      @NonNull ImageView ivDevicePower, @NonNull ImageView ivDeviceSignalState,
      @NonNull ImageView ivDeviceType, @NonNull ImageView ivDeviceUpTime,
      @NonNull ImageView ivExpandClose, @NonNull ImageView ivExpandOpen, @NonNull ImageView ivMap,
      @NonNull LinearLayout llBlankLayout, @NonNull LinearLayout llDeployMap,
      @NonNull LinearLayout llDeviceParams, @NonNull LinearLayout llMainDeviceDetail,
      @NonNull LinearLayout llMainDeviceInfo, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llSubDeviceList, @NonNull LinearLayout llTopBar,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvDeployImage,
      @NonNull RecyclerView rvDeviceCmd, @NonNull RecyclerView rvDeviceParams,
      @NonNull RecyclerView rvSubDeviceList, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull ToolbarCommonBinding toolbarCommonDefault,
      @NonNull TextView tvDeviceDepoloyPosition, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceOnlineState, @NonNull TextView tvDevicePower,
      @NonNull TextView tvDeviceSignalState, @NonNull TextView tvDeviceType,
      @NonNull TextView tvDeviceUpTime, @NonNull TextView tvEventCount,
      @NonNull TextView tvMainDeviceName, @NonNull TextView tvReason,
      @NonNull TextView tvReasonLimitValue, @NonNull ArcView viewBg, @NonNull View viewNavBar,
      @NonNull View viewNavBarDefalut) {
    this.rootView = rootView;
    this.activityScanErrorResult = activityScanErrorResult;
    this.blankLayout = blankLayout;
    this.clReason = clReason;
    this.eventLine = eventLine;
    this.flExpand = flExpand;
    this.includeDeviceBaseTitle = includeDeviceBaseTitle;
    this.includeDeviceDeployImagesTitle = includeDeviceDeployImagesTitle;
    this.includeDeviceDetailBaseInfo = includeDeviceDetailBaseInfo;
    this.includeDeviceEventTitle = includeDeviceEventTitle;
    this.includeMainDeviceInfoTitle = includeMainDeviceInfoTitle;
    this.includeSubDeviceListTitle = includeSubDeviceListTitle;
    this.ivAlarmLogo = ivAlarmLogo;
    this.ivDeviceOnlineState = ivDeviceOnlineState;
    this.ivDevicePower = ivDevicePower;
    this.ivDeviceSignalState = ivDeviceSignalState;
    this.ivDeviceType = ivDeviceType;
    this.ivDeviceUpTime = ivDeviceUpTime;
    this.ivExpandClose = ivExpandClose;
    this.ivExpandOpen = ivExpandOpen;
    this.ivMap = ivMap;
    this.llBlankLayout = llBlankLayout;
    this.llDeployMap = llDeployMap;
    this.llDeviceParams = llDeviceParams;
    this.llMainDeviceDetail = llMainDeviceDetail;
    this.llMainDeviceInfo = llMainDeviceInfo;
    this.llStatus = llStatus;
    this.llSubDeviceList = llSubDeviceList;
    this.llTopBar = llTopBar;
    this.nsvContent = nsvContent;
    this.rvDeployImage = rvDeployImage;
    this.rvDeviceCmd = rvDeviceCmd;
    this.rvDeviceParams = rvDeviceParams;
    this.rvSubDeviceList = rvSubDeviceList;
    this.toolbarCommon = toolbarCommon;
    this.toolbarCommonDefault = toolbarCommonDefault;
    this.tvDeviceDepoloyPosition = tvDeviceDepoloyPosition;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOnlineState = tvDeviceOnlineState;
    this.tvDevicePower = tvDevicePower;
    this.tvDeviceSignalState = tvDeviceSignalState;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceUpTime = tvDeviceUpTime;
    this.tvEventCount = tvEventCount;
    this.tvMainDeviceName = tvMainDeviceName;
    this.tvReason = tvReason;
    this.tvReasonLimitValue = tvReasonLimitValue;
    this.viewBg = viewBg;
    this.viewNavBar = viewNavBar;
    this.viewNavBarDefalut = viewNavBarDefalut;
  }

  /**
   * Returns the same object that bind received, narrowed to RelativeLayout by the covariant return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attachment. With a null parent the
   * inflater has no parent to build layout params from, so the root's layout params from the XML
   * are not applied.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the new root rather than the parent. A non-null parent still supplies layout params.
    // Attachment is then done by hand with addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. findViewById searches rootView and all its
   * descendants, so each id may sit at any depth; if an id occurs more than once, the first match
   * found is used.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the failing resource id. The block can only be left normally
    // through its return statement.
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing view is reported.
      // For example, with tv_reason and view_bg both absent, the block breaks at tv_reason, id
      // stays R.id.tv_reason, and view_bg is never checked.
      id = R.id.activity_scan_error_result;
      View activityScanErrorResult = rootView.findViewById(id);
      if (activityScanErrorResult == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before any later lookup. If a
      // later lookup fails, this object is discarded along with the partial results.
      DeviceErrorResultBinding binding_activityScanErrorResult = DeviceErrorResultBinding.bind(activityScanErrorResult);

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = rootView.findViewById(id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.eventLine;
      EventLine eventLine = rootView.findViewById(id);
      if (eventLine == null) {
        break missingId;
      }

      id = R.id.fl_expand;
      FrameLayout flExpand = rootView.findViewById(id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.include_device_base_title;
      View includeDeviceBaseTitle = rootView.findViewById(id);
      if (includeDeviceBaseTitle == null) {
        break missingId;
      }
      // The same bind method is applied to five different include roots, and each call yields an
      // independent binding.
      IncludeDeviceDetailTitleBinding binding_includeDeviceBaseTitle = IncludeDeviceDetailTitleBinding.bind(includeDeviceBaseTitle);

      id = R.id.include_device_deploy_images_title;
      View includeDeviceDeployImagesTitle = rootView.findViewById(id);
      if (includeDeviceDeployImagesTitle == null) {
        break missingId;
      }
      IncludeDeviceDetailTitleBinding binding_includeDeviceDeployImagesTitle = IncludeDeviceDetailTitleBinding.bind(includeDeviceDeployImagesTitle);

      id = R.id.include_device_detail_base_info;
      View includeDeviceDetailBaseInfo = rootView.findViewById(id);
      if (includeDeviceDetailBaseInfo == null) {
        break missingId;
      }
      IncludeDeviceDetailBaseInfoBinding binding_includeDeviceDetailBaseInfo = IncludeDeviceDetailBaseInfoBinding.bind(includeDeviceDetailBaseInfo);

      id = R.id.include_device_event_title;
      View includeDeviceEventTitle = rootView.findViewById(id);
      if (includeDeviceEventTitle == null) {
        break missingId;
      }
      IncludeDeviceDetailTitleBinding binding_includeDeviceEventTitle = IncludeDeviceDetailTitleBinding.bind(includeDeviceEventTitle);

      id = R.id.include_main_device_info_title;
      View includeMainDeviceInfoTitle = rootView.findViewById(id);
      if (includeMainDeviceInfoTitle == null) {
        break missingId;
      }
      IncludeDeviceDetailTitleBinding binding_includeMainDeviceInfoTitle = IncludeDeviceDetailTitleBinding.bind(includeMainDeviceInfoTitle);

      id = R.id.include_sub_device_list_title;
      View includeSubDeviceListTitle = rootView.findViewById(id);
      if (includeSubDeviceListTitle == null) {
        break missingId;
      }
      IncludeDeviceDetailTitleBinding binding_includeSubDeviceListTitle = IncludeDeviceDetailTitleBinding.bind(includeSubDeviceListTitle);

      id = R.id.iv_alarm_logo;
      ImageView ivAlarmLogo = rootView.findViewById(id);
      if (ivAlarmLogo == null) {
        break missingId;
      }

      id = R.id.iv_device_online_state;
      ImageView ivDeviceOnlineState = rootView.findViewById(id);
      if (ivDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.iv_device_power;
      ImageView ivDevicePower = rootView.findViewById(id);
      if (ivDevicePower == null) {
        break missingId;
      }

      id = R.id.iv_device_signal_state;
      ImageView ivDeviceSignalState = rootView.findViewById(id);
      if (ivDeviceSignalState == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_device_up_time;
      ImageView ivDeviceUpTime = rootView.findViewById(id);
      if (ivDeviceUpTime == null) {
        break missingId;
      }

      id = R.id.iv_expand_close;
      ImageView ivExpandClose = rootView.findViewById(id);
      if (ivExpandClose == null) {
        break missingId;
      }

      id = R.id.iv_expand_open;
      ImageView ivExpandOpen = rootView.findViewById(id);
      if (ivExpandOpen == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_blankLayout;
      LinearLayout llBlankLayout = rootView.findViewById(id);
      if (llBlankLayout == null) {
        break missingId;
      }

      id = R.id.ll_deploy_map;
      LinearLayout llDeployMap = rootView.findViewById(id);
      if (llDeployMap == null) {
        break missingId;
      }

      id = R.id.ll_device_params;
      LinearLayout llDeviceParams = rootView.findViewById(id);
      if (llDeviceParams == null) {
        break missingId;
      }

      id = R.id.ll_main_device_detail;
      LinearLayout llMainDeviceDetail = rootView.findViewById(id);
      if (llMainDeviceDetail == null) {
        break missingId;
      }

      id = R.id.ll_main_device_info;
      LinearLayout llMainDeviceInfo = rootView.findViewById(id);
      if (llMainDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_sub_device_list;
      LinearLayout llSubDeviceList = rootView.findViewById(id);
      if (llSubDeviceList == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_deploy_image;
      RecyclerView rvDeployImage = rootView.findViewById(id);
      if (rvDeployImage == null) {
        break missingId;
      }

      id = R.id.rv_device_cmd;
      RecyclerView rvDeviceCmd = rootView.findViewById(id);
      if (rvDeviceCmd == null) {
        break missingId;
      }

      id = R.id.rv_device_params;
      RecyclerView rvDeviceParams = rootView.findViewById(id);
      if (rvDeviceParams == null) {
        break missingId;
      }

      id = R.id.rv_sub_device_list;
      RecyclerView rvSubDeviceList = rootView.findViewById(id);
      if (rvSubDeviceList == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Bound exactly like the local includes, even though ToolbarCommonBinding comes from the
      // com.midarel.common databinding package.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.toolbar_common_default;
      View toolbarCommonDefault = rootView.findViewById(id);
      if (toolbarCommonDefault == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbarCommonDefault = ToolbarCommonBinding.bind(toolbarCommonDefault);

      id = R.id.tv_device_depoloy_position;
      TextView tvDeviceDepoloyPosition = rootView.findViewById(id);
      if (tvDeviceDepoloyPosition == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_online_state;
      TextView tvDeviceOnlineState = rootView.findViewById(id);
      if (tvDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_device_power;
      TextView tvDevicePower = rootView.findViewById(id);
      if (tvDevicePower == null) {
        break missingId;
      }

      id = R.id.tv_device_signal_state;
      TextView tvDeviceSignalState = rootView.findViewById(id);
      if (tvDeviceSignalState == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_up_time;
      TextView tvDeviceUpTime = rootView.findViewById(id);
      if (tvDeviceUpTime == null) {
        break missingId;
      }

      id = R.id.tv_event_count;
      TextView tvEventCount = rootView.findViewById(id);
      if (tvEventCount == null) {
        break missingId;
      }

      id = R.id.tv_main_device_name;
      TextView tvMainDeviceName = rootView.findViewById(id);
      if (tvMainDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_limit_value;
      TextView tvReasonLimitValue = rootView.findViewById(id);
      if (tvReasonLimitValue == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // A view of a different class under view_bg fails here with ClassCastException at the
      // assignment, before the null check runs.
      ArcView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_nav_bar;
      View viewNavBar = rootView.findViewById(id);
      if (viewNavBar == null) {
        break missingId;
      }

      id = R.id.view_nav_bar_defalut;
      View viewNavBarDefalut = rootView.findViewById(id);
      if (viewNavBarDefalut == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the last
      // check, so a wrong root type is reported as ClassCastException rather than as a missing
      // view.
      return new ActivityDeviceDetailBinding((RelativeLayout) rootView, binding_activityScanErrorResult,
          blankLayout, clReason, eventLine, flExpand, binding_includeDeviceBaseTitle,
          binding_includeDeviceDeployImagesTitle, binding_includeDeviceDetailBaseInfo,
          binding_includeDeviceEventTitle, binding_includeMainDeviceInfoTitle,
          binding_includeSubDeviceListTitle, ivAlarmLogo, ivDeviceOnlineState, ivDevicePower,
          ivDeviceSignalState, ivDeviceType, ivDeviceUpTime, ivExpandClose, ivExpandOpen, ivMap,
          llBlankLayout, llDeployMap, llDeviceParams, llMainDeviceDetail, llMainDeviceInfo,
          llStatus, llSubDeviceList, llTopBar, nsvContent, rvDeployImage, rvDeviceCmd,
          rvDeviceParams, rvSubDeviceList, binding_toolbarCommon, binding_toolbarCommonDefault,
          tvDeviceDepoloyPosition, tvDeviceName, tvDeviceOnlineState, tvDevicePower,
          tvDeviceSignalState, tvDeviceType, tvDeviceUpTime, tvEventCount, tvMainDeviceName,
          tvReason, tvReasonLimitValue, viewBg, viewNavBar, viewNavBarDefalut);
    }
    // Runs only after a break, when id holds the first absent view. getResourceName returns a name
    // of the form package:id/entry, so a missing cl_reason yields a message ending in
    // :id/cl_reason. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds the @NonNull return, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
