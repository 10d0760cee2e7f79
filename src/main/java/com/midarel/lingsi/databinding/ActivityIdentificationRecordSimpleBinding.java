/*
 * Binds the activity_identification_record_simple layout to typed references in the same way as
 * the record binding above, through inflate followed by bind, or bind alone on an existing tree.
 * This layout has fewer required views. It has no included top section, no main content list, no
 * chart view and no record title or count views, but it adds a MagicIndicator tab bar. bind checks
 * ids in a fixed order, binds the toolbar through its own binding, and either returns a populated
 * instance or throws naming the first missing id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one non-null reference per required view; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityIdentificationRecordSimpleBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final LinearLayout llActionLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvPhotoTogether;

  @NonNull
  public final ShadowLayout shadowLayoutTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Tab indicator from the MagicIndicator library, looked up under the tabIndicatorView id; it is
   * the one view here that the record binding above does not hold.
   */
  @NonNull
  public final MagicIndicator tabIndicatorView;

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
  public final TextView tvPersonTogether;

  @NonNull
  public final TextView tvTabPic;

  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final SViewPager viewPager;

  /**
   * Only stores the references it is given; bind has already checked that each one exists and has
   * the expected type.
   */
  private ActivityIdentificationRecordSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull FrameLayout flTab, @NonNull FrameLayout flTabPic,
      @NonNull FrameLayout flTabVideo, @NonNull ImageView ivDate, @NonNull ImageView ivDeviceLogo,
      @NonNull LinearLayout llActionLine, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvPhotoTogether,
      @NonNull ShadowLayout shadowLayoutTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MagicIndicator tabIndicatorView, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView tvCaptureDate, @NonNull TextView tvDeviceName,
      @NonNull TextView tvPersonTogether, @NonNull TextView tvTabPic, @NonNull TextView tvTabVideo,
      @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.flTab = flTab;
    this.flTabPic = flTabPic;
    this.flTabVideo = flTabVideo;
    this.ivDate = ivDate;
    this.ivDeviceLogo = ivDeviceLogo;
    this.llActionLine = llActionLine;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.rvPhotoTogether = rvPhotoTogether;
    this.shadowLayoutTop = shadowLayoutTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabIndicatorView = tabIndicatorView;
    this.toolbar = toolbar;
    this.tvCaptureDate = tvCaptureDate;
    this.tvDeviceName = tvDeviceName;
    this.tvPersonTogether = tvPersonTogether;
    this.tvTabPic = tvTabPic;
    this.tvTabVideo = tvTabVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent layout params
   * here.
   */
  @NonNull
  public static ActivityIdentificationRecordSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityIdentificationRecordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the inflater from
    // attaching it, so the cast in bind still sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_identification_record_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order and stops at the first one missing. For example,
   * if tabIndicatorView is absent, the lookups before it succeed, id is left at
   * R.id.tabIndicatorView, and the exception names that id.
   */
  @NonNull
  public static ActivityIdentificationRecordSimpleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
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

      // The lookup is typed as MagicIndicator, so a view of another type under this id fails with
      // a ClassCastException, not with the missing-id error.
      id = R.id.tabIndicatorView;
      MagicIndicator tabIndicatorView = rootView.findViewById(id);
      if (tabIndicatorView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then bound through ToolbarCommonBinding, which
      // checks its inner views and may throw on its own before the remaining ids are checked.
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

      id = R.id.tv_person_together;
      TextView tvPersonTogether = rootView.findViewById(id);
      if (tvPersonTogether == null) {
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

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityIdentificationRecordSimpleBinding((ConstraintLayout) rootView, blankLayout,
          flTab, flTabPic, flTabVideo, ivDate, ivDeviceLogo, llActionLine, llContent, nsvContent,
          rvPhotoTogether, shadowLayoutTop, smartRefreshLayout, tabIndicatorView, binding_toolbar,
          tvCaptureDate, tvDeviceName, tvPersonTogether, tvTabPic, tvTabVideo, viewPager);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
