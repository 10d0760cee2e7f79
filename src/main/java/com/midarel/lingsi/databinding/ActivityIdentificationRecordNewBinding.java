/*
 * Binds the activity_identification_record_new layout to typed references, so callers reach its
 * views without looking each one up again. Callers get an instance from inflate, which builds the
 * view tree from that layout and passes its root to bind, or they call bind directly on a tree
 * built elsewhere. bind looks up each required id in a fixed order and wraps the included top
 * section and the toolbar in their own bindings. It then either returns an instance with every
 * field set or throws, naming the first id it could not find. All references are final, so an
 * instance always points at the same views it was bound to.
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

/**
 * Holds one non-null reference per required view of the layout, plus two nested bindings for
 * included sections; instances come only from bind, because the constructor is private.
 */
public final class ActivityIdentificationRecordNewBinding implements ViewBinding {
  /**
   * The tree's root, typed as ConstraintLayout because bind casts the view it receives; it is
   * private and reached through getRoot, which is the root the ViewBinding contract exposes.
   */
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
   * Not a plain view but the binding of the included top section, built in bind by
   * IncludeIdentifyRecordTopBinding.bind on the view found under include_personnel_files_top.
   */
  @NonNull
  public final IncludeIdentifyRecordTopBinding includePersonnelFilesTop;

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
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPhotoTogether;

  @NonNull
  public final ShadowLayout shadowLayoutTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TravelLineChartLayout tlclView;

  /**
   * Binding of the included common toolbar, not a view; its inner views are reached through this
   * object.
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
  public final TextView tvPersonTogether;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTabPic;

  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final View viewMoreLineRecord;

  @NonNull
  public final SViewPager viewPager;

  /**
   * Only stores the references it is given; all checking of presence and type happens in bind
   * before this runs, which is why every parameter can be marked non-null.
   */
  private ActivityIdentificationRecordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull FrameLayout flTab, @NonNull FrameLayout flTabPic,
      @NonNull FrameLayout flTabVideo,
      @NonNull IncludeIdentifyRecordTopBinding includePersonnelFilesTop,
      @NonNull ImageView ivDate, @NonNull ImageView ivDeviceLogo, @NonNull LinearLayout llActionLine,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOutTitle,
      @NonNull LinearLayout llRecordList, @NonNull LinearLayout llRecordTitle,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvPhotoTogether, @NonNull ShadowLayout shadowLayoutTop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TravelLineChartLayout tlclView,
      @NonNull ToolbarCommonBinding toolbar, @NonNull TextView tvCaptureDate,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMoreIdentifyRecord,
      @NonNull TextView tvPersonTogether, @NonNull TextView tvPersonalInfo,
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
    this.rvContent = rvContent;
    this.rvPhotoTogether = rvPhotoTogether;
    this.shadowLayoutTop = shadowLayoutTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlclView = tlclView;
    this.toolbar = toolbar;
    this.tvCaptureDate = tvCaptureDate;
    this.tvDeviceName = tvDeviceName;
    this.tvMoreIdentifyRecord = tvMoreIdentifyRecord;
    this.tvPersonTogether = tvPersonTogether;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvRecordCount = tvRecordCount;
    this.tvTabPic = tvTabPic;
    this.tvTabVideo = tvTabVideo;
    this.viewMoreLineRecord = viewMoreLineRecord;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout, so callers can pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root is built
   * without parent layout params and is never added to a container here.
   */
  @NonNull
  public static ActivityIdentificationRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the layout and binds it in one call; when attachToParent is true, parent
   * must be non-null because it receives the root through addView.
   */
  @NonNull
  public static ActivityIdentificationRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // false keeps the inflater from adding the root itself; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_identification_record_new, parent, false);
    // Adding the root here rather than in the inflater keeps the returned root the layout's own
    // view, so bind can still cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and stops at the first one
   * missing. For example, if tv_record_count is absent, id still holds R.id.tv_record_count when
   * the search stops, so the exception names that id and the views found before it are dropped.
   */
  @NonNull
  public static ActivityIdentificationRecordNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this labelled block early skips the return, so the only way past it is the throw
    // below, with id holding whichever lookup failed last.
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

      // The include is first found as a plain View and checked for presence here; the nested bind
      // then resolves the views inside it and may throw for those on its own.
      id = R.id.include_personnel_files_top;
      View includePersonnelFilesTop = rootView.findViewById(id);
      if (includePersonnelFilesTop == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so it does its work even if a view
      // further down, such as iv_date, turns out to be missing.
      IncludeIdentifyRecordTopBinding binding_includePersonnelFilesTop = IncludeIdentifyRecordTopBinding.bind(includePersonnelFilesTop);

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

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_photo_together;
      RecyclerView rvPhotoTogether = rootView.findViewById(id);
      if (rvPhotoTogether == null) {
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

      // Like the included top section, the toolbar is found as a plain View and then handed to its
      // own binding, which checks the toolbar's inner views.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_person_together;
      TextView tvPersonTogether = rootView.findViewById(id);
      if (tvPersonTogether == null) {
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
      View viewMoreLineRecord = rootView.findViewById(id);
      if (viewMoreLineRecord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here rather than the missing-id
      // error.
      return new ActivityIdentificationRecordNewBinding((ConstraintLayout) rootView, blankLayout,
          flTab, flTabPic, flTabVideo, binding_includePersonnelFilesTop, ivDate, ivDeviceLogo,
          llActionLine, llContent, llOutTitle, llRecordList, llRecordTitle, nsvContent, rvContent,
          rvPhotoTogether, shadowLayoutTop, smartRefreshLayout, tlclView, binding_toolbar,
          tvCaptureDate, tvDeviceName, tvMoreIdentifyRecord, tvPersonTogether, tvPersonalInfo,
          tvRecordCount, tvTabPic, tvTabVideo, viewMoreLineRecord, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
