/*
 * Binds the views of the activity_alarm_detail layout to typed final fields, so an activity
 * reaches its toolbar, scroll content, indicator, text views and four included event sections
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which finds every
 * required id under the root, wraps each included sub-layout in its own binding and passes the
 * results to the private constructor. A layout lacking any required view fails at bind time with
 * an exception naming that id.
 */
package com.midarel.lingsi.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root; all fields
 * are final and assigned once in the constructor.
 */
public final class ActivityAlarmDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final MagicIndicator floatIndicatorView;

  /**
   * Included sub-layouts are stored as their own binding objects, not raw views, so their inner
   * views are reached as fields of these objects.
   */
  @NonNull
  public final IncludeAlarmDetailEventBaseBinding includeAlarmDetailEventBase;

  @NonNull
  public final IncludeAlarmDetailEventDetailBinding includeAlarmDetailEventDetail;

  @NonNull
  public final IncludeAlarmDetailEventInfoBinding includeAlarmDetailEventInfo;

  @NonNull
  public final IncludeAlarmDetailEventTimeLineBinding includeAlarmDetailEventTimeLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Toolbar include, bound through the common module's ToolbarCommonBinding rather than a class in
   * this package.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvAcceptEvent;

  @NonNull
  public final TextView tvBtnMore;

  @NonNull
  public final TextView tvConfirmFinish;

  @NonNull
  public final TextView tvContactOwner;

  @NonNull
  public final TextView tvDealEvent;

  @NonNull
  public final TextView tvOnlineControl;

  @NonNull
  public final TextView tvSupplementInfo;

  @NonNull
  public final TextView tvWorkOrder;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAlarmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull MagicIndicator floatIndicatorView,
      @NonNull IncludeAlarmDetailEventBaseBinding includeAlarmDetailEventBase,
      @NonNull IncludeAlarmDetailEventDetailBinding includeAlarmDetailEventDetail,
      @NonNull IncludeAlarmDetailEventInfoBinding includeAlarmDetailEventInfo,
      @NonNull IncludeAlarmDetailEventTimeLineBinding includeAlarmDetailEventTimeLine,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nsvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvAcceptEvent, @NonNull TextView tvBtnMore,
      @NonNull TextView tvConfirmFinish, @NonNull TextView tvContactOwner,
      @NonNull TextView tvDealEvent, @NonNull TextView tvOnlineControl,
      @NonNull TextView tvSupplementInfo, @NonNull TextView tvWorkOrder) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.floatIndicatorView = floatIndicatorView;
    this.includeAlarmDetailEventBase = includeAlarmDetailEventBase;
    this.includeAlarmDetailEventDetail = includeAlarmDetailEventDetail;
    this.includeAlarmDetailEventInfo = includeAlarmDetailEventInfo;
    this.includeAlarmDetailEventTimeLine = includeAlarmDetailEventTimeLine;
    this.llBottom = llBottom;
    this.llBottomBtn = llBottomBtn;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
    this.tvAcceptEvent = tvAcceptEvent;
    this.tvBtnMore = tvBtnMore;
    this.tvConfirmFinish = tvConfirmFinish;
    this.tvContactOwner = tvContactOwner;
    this.tvDealEvent = tvDealEvent;
    this.tvOnlineControl = tvOnlineControl;
    this.tvSupplementInfo = tvSupplementInfo;
    this.tvWorkOrder = tvWorkOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout attributes are not turned into
   * LayoutParams; same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the call returns the layout root itself; a non-null
    // parent is still used to build that root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_alarm_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains all twenty required ids, such as a view already set as
   * content; the root itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityAlarmDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each break leaves the labelled block before the return, so control reaches the error path
    // with id still holding the failed lookup. For example, if ll_bottom is absent, the six
    // earlier lookups succeed, id equals R.id.ll_bottom at the break, and the thrown message names
    // ll_bottom rather than any later missing view.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.floatIndicatorView;
      MagicIndicator floatIndicatorView = rootView.findViewById(id);
      if (floatIndicatorView == null) {
        break missingId;
      }

      id = R.id.include_alarm_detail_event_base;
      View includeAlarmDetailEventBase = rootView.findViewById(id);
      if (includeAlarmDetailEventBase == null) {
        break missingId;
      }
      // The nested binding is created only after its include root is found, so its bind never
      // receives null from this method.
      IncludeAlarmDetailEventBaseBinding binding_includeAlarmDetailEventBase = IncludeAlarmDetailEventBaseBinding.bind(includeAlarmDetailEventBase);

      id = R.id.include_alarm_detail_event_detail;
      View includeAlarmDetailEventDetail = rootView.findViewById(id);
      if (includeAlarmDetailEventDetail == null) {
        break missingId;
      }
      IncludeAlarmDetailEventDetailBinding binding_includeAlarmDetailEventDetail = IncludeAlarmDetailEventDetailBinding.bind(includeAlarmDetailEventDetail);

      id = R.id.include_alarm_detail_event_info;
      View includeAlarmDetailEventInfo = rootView.findViewById(id);
      if (includeAlarmDetailEventInfo == null) {
        break missingId;
      }
      IncludeAlarmDetailEventInfoBinding binding_includeAlarmDetailEventInfo = IncludeAlarmDetailEventInfoBinding.bind(includeAlarmDetailEventInfo);

      id = R.id.include_alarm_detail_event_time_line;
      View includeAlarmDetailEventTimeLine = rootView.findViewById(id);
      if (includeAlarmDetailEventTimeLine == null) {
        break missingId;
      }
      IncludeAlarmDetailEventTimeLineBinding binding_includeAlarmDetailEventTimeLine = IncludeAlarmDetailEventTimeLineBinding.bind(includeAlarmDetailEventTimeLine);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // As with the includes, ToolbarCommonBinding.bind is handed the toolbar root only once it is
      // known to be non-null.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_accept_event;
      TextView tvAcceptEvent = rootView.findViewById(id);
      if (tvAcceptEvent == null) {
        break missingId;
      }

      id = R.id.tv_btn_more;
      TextView tvBtnMore = rootView.findViewById(id);
      if (tvBtnMore == null) {
        break missingId;
      }

      id = R.id.tv_confirm_finish;
      TextView tvConfirmFinish = rootView.findViewById(id);
      if (tvConfirmFinish == null) {
        break missingId;
      }

      id = R.id.tv_contact_owner;
      TextView tvContactOwner = rootView.findViewById(id);
      if (tvContactOwner == null) {
        break missingId;
      }

      id = R.id.tv_deal_event;
      TextView tvDealEvent = rootView.findViewById(id);
      if (tvDealEvent == null) {
        break missingId;
      }

      id = R.id.tv_online_control;
      TextView tvOnlineControl = rootView.findViewById(id);
      if (tvOnlineControl == null) {
        break missingId;
      }

      id = R.id.tv_supplement_info;
      TextView tvSupplementInfo = rootView.findViewById(id);
      if (tvSupplementInfo == null) {
        break missingId;
      }

      id = R.id.tv_work_order;
      TextView tvWorkOrder = rootView.findViewById(id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityAlarmDetailBinding((RelativeLayout) rootView, blankLayout,
          floatIndicatorView, binding_includeAlarmDetailEventBase,
          binding_includeAlarmDetailEventDetail, binding_includeAlarmDetailEventInfo,
          binding_includeAlarmDetailEventTimeLine, llBottom, llBottomBtn, llContent, nsvContent,
          smartRefreshLayout, binding_toolbarCommon, tvAcceptEvent, tvBtnMore, tvConfirmFinish,
          tvContactOwner, tvDealEvent, tvOnlineControl, tvSupplementInfo, tvWorkOrder);
    }
    // getResourceName turns the recorded integer id into its package:type/entry name, so the
    // message identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException; this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
