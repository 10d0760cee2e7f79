/*
 * Binds the views of the activity_auth_approve_detail layout to typed final fields: a
 * ConstraintLayout root holding the shared toolbar, a NestedScrollView, a timeline RecyclerView, a
 * bottom LinearLayout and many text views. The inflate overloads inflate the layout and hand its
 * root to bind, while bind can also be called on a root inflated elsewhere. bind finds all
 * twenty-two required ids in a fixed order, wraps the toolbar include in its own binding, and
 * builds the instance through the private constructor. The first id not found aborts binding with
 * an exception naming it.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

/**
 * Fields mirror the layout ids one to one; only toolbarCommon is a nested binding, and the rest
 * are the views themselves.
 */
public final class ActivityAuthApproveDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that other views align to; it is bound here like
   * any other required id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Timeline list; this binding only finds it, leaving adapter and layout manager setup to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyPeopleMobile;

  @NonNull
  public final TextView tvApplyPeopleName;

  @NonNull
  public final TextView tvApplyPeopleNameTitle;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTimeTitle;

  @NonNull
  public final TextView tvProcessedTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameTitle;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvTimeLongTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View viewApplyPeopleSplit;

  @NonNull
  public final View viewSpace;

  /**
   * Only stores references; every check has already happened in bind.
   */
  private ActivityAuthApproveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull BlankLayout blankLayout, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvTimeLine,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyPeopleMobile, @NonNull TextView tvApplyPeopleName,
      @NonNull TextView tvApplyPeopleNameTitle, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApplyTimeTitle, @NonNull TextView tvProcessedTitle,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectNameTitle,
      @NonNull TextView tvRefused, @NonNull TextView tvStatus, @NonNull TextView tvTimeLong,
      @NonNull TextView tvTimeLongTitle, @NonNull TextView tvTitle, @NonNull View viewApplyPeopleSplit,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.blankLayout = blankLayout;
    this.llBottom = llBottom;
    this.nsvContent = nsvContent;
    this.rvTimeLine = rvTimeLine;
    this.toolbarCommon = toolbarCommon;
    this.tvAgree = tvAgree;
    this.tvApplyPeopleMobile = tvApplyPeopleMobile;
    this.tvApplyPeopleName = tvApplyPeopleName;
    this.tvApplyPeopleNameTitle = tvApplyPeopleNameTitle;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvProcessedTitle = tvProcessedTitle;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTitle = tvProjectNameTitle;
    this.tvRefused = tvRefused;
    this.tvStatus = tvStatus;
    this.tvTimeLong = tvTimeLong;
    this.tvTimeLongTitle = tvTimeLongTitle;
    this.tvTitle = tvTitle;
    this.viewApplyPeopleSplit = viewApplyPeopleSplit;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated detached and its layout attributes
   * get no parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityAuthApproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root, not the parent, is returned and can be
    // bound; the parent, when given, only supplies LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.activity_auth_approve_detail, parent, false);
    // attachToParent true with a null parent is not supported, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a ConstraintLayout and to contain every id below; each lookup is
   * checked, so none of these views may be left out of the layout.
   */
  @NonNull
  public static ActivityAuthApproveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups run in declaration order and stop at the first null. Tracing a layout missing
    // tv_status: sixteen lookups succeed through tv_refused, id is then set to R.id.tv_status, the
    // lookup returns null, the break skips the return and the error path reports tv_status.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The toolbar binding is built only once its root is known to exist, so it never receives
      // null from this method.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_people_mobile;
      TextView tvApplyPeopleMobile = rootView.findViewById(id);
      if (tvApplyPeopleMobile == null) {
        break missingId;
      }

      id = R.id.tv_apply_people_name;
      TextView tvApplyPeopleName = rootView.findViewById(id);
      if (tvApplyPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_apply_people_name_title;
      TextView tvApplyPeopleNameTitle = rootView.findViewById(id);
      if (tvApplyPeopleNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_title;
      TextView tvApplyTimeTitle = rootView.findViewById(id);
      if (tvApplyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_processed_title;
      TextView tvProcessedTitle = rootView.findViewById(id);
      if (tvProcessedTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_name_title;
      TextView tvProjectNameTitle = rootView.findViewById(id);
      if (tvProjectNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_refused;
      TextView tvRefused = rootView.findViewById(id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_long;
      TextView tvTimeLong = rootView.findViewById(id);
      if (tvTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_time_long_title;
      TextView tvTimeLongTitle = rootView.findViewById(id);
      if (tvTimeLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_apply_people_split;
      View viewApplyPeopleSplit = rootView.findViewById(id);
      if (viewApplyPeopleSplit == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // All lookups passed; the root cast still throws ClassCastException if bind was given a root
      // of another type, even when every child id was found.
      return new ActivityAuthApproveDetailBinding((ConstraintLayout) rootView, barrier, blankLayout,
          llBottom, nsvContent, rvTimeLine, binding_toolbarCommon, tvAgree, tvApplyPeopleMobile,
          tvApplyPeopleName, tvApplyPeopleNameTitle, tvApplyTime, tvApplyTimeTitle,
          tvProcessedTitle, tvProjectName, tvProjectNameTitle, tvRefused, tvStatus, tvTimeLong,
          tvTimeLongTitle, tvTitle, viewApplyPeopleSplit, viewSpace);
    }
    // Translates the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a full instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
