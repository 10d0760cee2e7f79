/*
 * Inflates the activity_vehicle_identification_record layout and resolves twenty-seven required
 * child views into final fields. Two of them, the top include and the toolbar, are included
 * layouts wrapped in their own binding classes instead of raw views. The inflate overloads build
 * the tree and pass its root to bind, which checks each id in a fixed order. bind constructs the
 * binding only if every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.SViewPager;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.TravelLineChartLayout;

public final class ActivityVehicleIdentificationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final FrameLayout flTabPic;

  @NonNull
  public final FrameLayout flTabVideo;

  /**
   * Holds a binding object, not a View: the include's inner views are reached through it. The
   * field name follows the include's id, while the type is the included layout's binding class.
   */
  @NonNull
  public final IncludeVehicleIdentifyRecordTopBinding includePersonnelFilesTop;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final LinearLayout llActionLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOutTitle;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final LinearLayout llRecordTitle;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvIdentifyRecord;

  @NonNull
  public final ShadowLayout shadowLayoutTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TravelLineChartLayout tlclView;

  /**
   * Also a nested binding, created from the view found under the toolbar id rather than stored as
   * that view directly.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvCaptureDate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMoreIdentifyRecord;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTabPic;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Typed as plain View, so widget-specific methods need a cast; bind only checks that the id
   * exists, not what kind of view it is.
   */
  @NonNull
  public final View viewMoreLineRecord;

  @NonNull
  public final SViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected every null. Parameter
   * order must stay in step with the constructor call at the end of bind.
   */
  private ActivityVehicleIdentificationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull FrameLayout flTab, @NonNull FrameLayout flTabPic,
      @NonNull FrameLayout flTabVideo,
      @NonNull IncludeVehicleIdentifyRecordTopBinding includePersonnelFilesTop,
      @NonNull ImageView ivDate, @NonNull ImageView ivDeviceLogo, @NonNull LinearLayout llActionLine,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOutTitle,
      @NonNull LinearLayout llRecordList, @NonNull LinearLayout llRecordTitle,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvIdentifyRecord,
      @NonNull ShadowLayout shadowLayoutTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TravelLineChartLayout tlclView, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView tvCaptureDate, @NonNull TextView tvDeviceName,
      @NonNull TextView tvMoreIdentifyRecord, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvRecordCount, @NonNull TextView tvTabPic, @NonNull TextView tvTabVideo,
      @NonNull View viewMoreLineRecord, @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.flTab = flTab;
    this.flTabPic = flTabPic;
    this.flTabVideo = flTabVideo;
    this.includePersonnelFilesTop = includePersonnelFilesTop;
    this.ivDate = ivDate;
    this.ivDeviceLogo = ivDeviceLogo;
    this.llActionLine = llActionLine;
    this.llContent = llContent;
    this.llOutTitle = llOutTitle;
    this.llRecordList = llRecordList;
    this.llRecordTitle = llRecordTitle;
    this.nsvContent = nsvContent;
    this.rvIdentifyRecord = rvIdentifyRecord;
    this.shadowLayoutTop = shadowLayoutTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlclView = tlclView;
    this.toolbar = toolbar;
    this.tvCaptureDate = tvCaptureDate;
    this.tvDeviceName = tvDeviceName;
    this.tvMoreIdentifyRecord = tvMoreIdentifyRecord;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvRecordCount = tvRecordCount;
    this.tvTabPic = tvTabPic;
    this.tvTabVideo = tvTabVideo;
    this.viewMoreLineRecord = viewMoreLineRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleIdentificationRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The returned root is unattached, and its
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleIdentificationRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater returns this layout's root and
    // not the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_vehicle_identification_record, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach. A
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleIdentificationRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All lookups share one exit: a failed check breaks out of this block to the throw, so no
    // binding is ever created with a null field.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.fl_tab_pic;
      FrameLayout flTabPic = rootView.findViewById(id);
      if (flTabPic == null) {
        break missingId;
      }

      id = R.id.fl_tab_video;
      FrameLayout flTabVideo = rootView.findViewById(id);
      if (flTabVideo == null) {
        break missingId;
      }

      id = R.id.include_personnel_files_top;
      // Looked up as a plain View because its contents are bound by the included layout's binding
      // class on the next step. A missing include fails here, before that class is called.
      View includePersonnelFilesTop = rootView.findViewById(id);
      if (includePersonnelFilesTop == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the lookup sequence. If it throws, the later ids
      // starting with iv_date are never checked and that error surfaces instead of a missing-id
      // message.
      IncludeVehicleIdentifyRecordTopBinding binding_includePersonnelFilesTop = IncludeVehicleIdentifyRecordTopBinding.bind(includePersonnelFilesTop);

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.ll_action_line;
      LinearLayout llActionLine = rootView.findViewById(id);
      if (llActionLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_out_title;
      LinearLayout llOutTitle = rootView.findViewById(id);
      if (llOutTitle == null) {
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

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_identify_record;
      RecyclerView rvIdentifyRecord = rootView.findViewById(id);
      if (rvIdentifyRecord == null) {
        break missingId;
      }

      id = R.id.shadowLayout_top;
      ShadowLayout shadowLayoutTop = rootView.findViewById(id);
      if (shadowLayoutTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlcl_view;
      TravelLineChartLayout tlclView = rootView.findViewById(id);
      if (tlclView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the top include: the toolbar view is verified to exist, then wrapped by
      // its own binding before the remaining TextView lookups continue.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tv_capture_date;
      TextView tvCaptureDate = rootView.findViewById(id);
      if (tvCaptureDate == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_more_identify_record;
      TextView tvMoreIdentifyRecord = rootView.findViewById(id);
      if (tvMoreIdentifyRecord == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      TextView tvPersonalInfo = rootView.findViewById(id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = rootView.findViewById(id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_pic;
      TextView tvTabPic = rootView.findViewById(id);
      if (tvTabPic == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = rootView.findViewById(id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.view_more_line_record;
      // Any view type satisfies this lookup because the result is kept as View, unlike the typed
      // lookups where the declared type is assumed.
      View viewMoreLineRecord = rootView.findViewById(id);
      if (viewMoreLineRecord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters. Swapping two of the same type, such as
      // the LinearLayouts or TextViews, would still compile but bind fields to the wrong views.
      // The root must be a ConstraintLayout or the cast throws.
      return new ActivityVehicleIdentificationRecordBinding((ConstraintLayout) rootView, blankLayout,
          flTab, flTabPic, flTabVideo, binding_includePersonnelFilesTop, ivDate, ivDeviceLogo,
          llActionLine, llContent, llOutTitle, llRecordList, llRecordTitle, nsvContent,
          rvIdentifyRecord, shadowLayoutTop, smartRefreshLayout, tlclView, binding_toolbar,
          tvCaptureDate, tvDeviceName, tvMoreIdentifyRecord, tvPersonalInfo, tvRecordCount, tvTabPic,
          tvTabVideo, viewMoreLineRecord, viewPager);
    }
    // Example: if every lookup before tv_record_count succeeds and that one fails, id still holds
    // R.id.tv_record_count here. The message names only that view, even if later ids are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
