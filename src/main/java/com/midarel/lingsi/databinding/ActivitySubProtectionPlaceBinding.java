/*
 * Collects typed references to the activity_sub_protection_place layout, whose root is a
 * FrameLayout: sixteen views and one nested toolbar binding. Both inflate methods load that layout
 * and end in bind, which can also be given a root inflated elsewhere. bind checks the ids one by
 * one and wraps the toolbar_common view through ToolbarCommonBinding.bind. Only after that does it
 * build an instance; the first missing id instead becomes a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivitySubProtectionPlaceBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom widget from the common module; bind requires the view with id blankLayout to be this
   * class.
   */
  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llErrorPage;

  /**
   * A LinearLayout found beneath the root; it is not the binding root, which is the FrameLayout in
   * rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Nested binding from the common module, created in bind from the toolbar_common view.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAreaPublic;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull annotations
   * hold.
   */
  private ActivitySubProtectionPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llErrorPage, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvAction,
      @NonNull TextView tvAreaPublic, @NonNull TextView tvAreaTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail, @NonNull TextView tvErrorDesc, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivSwitch = ivSwitch;
    this.llErrorPage = llErrorPage;
    this.llRoot = llRoot;
    this.rvContent = rvContent;
    this.smartrefreshlayout = smartrefreshlayout;
    this.toolbarCommon = toolbarCommon;
    this.tvAction = tvAction;
    this.tvAreaPublic = tvAreaPublic;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvErrorDesc = tvErrorDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubProtectionPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubProtectionPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout parameters; addView attaches
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_protection_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubProtectionPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its id and breaks out of this labelled block to the throw, skipping
    // all later lookups.
    missingId: {
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        id = R.id.blankLayout;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        id = R.id.iv_switch;
        break missingId;
      }

      LinearLayout llErrorPage = rootView.findViewById(R.id.ll_error_page);
      if (llErrorPage == null) {
        id = R.id.ll_error_page;
        break missingId;
      }

      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        id = R.id.ll_root;
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // findViewById infers SmartRefreshLayout here; a view of another class under this id makes
      // the assignment throw ClassCastException instead of giving null.
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(R.id.smartrefreshlayout);
      if (smartrefreshlayout == null) {
        id = R.id.smartrefreshlayout;
        break missingId;
      }

      View toolbar_common = rootView.findViewById(R.id.toolbar_common);
      if (toolbar_common == null) {
        id = R.id.toolbar_common;
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, before any of the text views are
      // checked.
      ToolbarCommonBinding binding_toolbar_common = ToolbarCommonBinding.bind(toolbar_common);

      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        id = R.id.tv_action;
        break missingId;
      }

      TextView tvAreaPublic = rootView.findViewById(R.id.tv_area_public);
      if (tvAreaPublic == null) {
        id = R.id.tv_area_public;
        break missingId;
      }

      TextView tvAreaTitle = rootView.findViewById(R.id.tv_area_title);
      if (tvAreaTitle == null) {
        id = R.id.tv_area_title;
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      TextView tvErrorDesc = rootView.findViewById(R.id.tv_error_desc);
      if (tvErrorDesc == null) {
        id = R.id.tv_error_desc;
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      // Final check; once past it, all seventeen constructor arguments after the root are
      // non-null.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new ActivitySubProtectionPlaceBinding((FrameLayout) rootView, blankLayout, ivBack,
          ivLogo, ivSwitch, llErrorPage, llRoot, rvContent, smartrefreshlayout,
          binding_toolbar_common, tvAction, tvAreaPublic, tvAreaTitle, tvDesc, tvDetail,
          tvErrorDesc, tvStatus, tvTitle);
    }
    // For example, a layout without tv_detail passes every earlier check, and then the message
    // ends with a package:id/tv_detail string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
