/*
 * Binds the activity_elecheck_task_detail layout to seventeen public final fields, three of them
 * nested bindings for the blank_record_content_inner, include_elecheck_task_list_top and
 * toolbar_common includes. The inflate overloads create the layout and route its root through
 * bind, which is also the only path to the private constructor. bind checks each id in the order
 * the fields are declared and builds each nested binding as soon as its view is found. getRoot
 * returns the root that bind cast to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.BlankRecordContentInnerBinding;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityElecheckTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final BlankRecordContentInnerBinding blankRecordContentInner;

  /**
   * Binding for the include_elecheck_task_list_top view, from this same package; its own fields
   * reach the included views.
   */
  @NonNull
  public final IncludeElecheckTaskListTopBinding includeElecheckTaskListTop;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llStartInspect;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTabDone;

  @NonNull
  public final TextView tvTabUndo;

  /**
   * Typed as plain View, so any view class at view_space satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityElecheckTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BlankLayout blankLayout,
      @NonNull BlankRecordContentInnerBinding blankRecordContentInner,
      @NonNull IncludeElecheckTaskListTopBinding includeElecheckTaskListTop,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llStartInspect,
      @NonNull LinearLayout llTab, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAll,
      @NonNull TextView tvException, @NonNull TextView tvNormal, @NonNull TextView tvTabDone,
      @NonNull TextView tvTabUndo, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blankLayout = blankLayout;
    this.blankRecordContentInner = blankRecordContentInner;
    this.includeElecheckTaskListTop = includeElecheckTaskListTop;
    this.llFilter = llFilter;
    this.llStartInspect = llStartInspect;
    this.llTab = llTab;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
    this.toolbarLayout = toolbarLayout;
    this.tvAll = tvAll;
    this.tvException = tvException;
    this.tvNormal = tvNormal;
    this.tvTabDone = tvTabDone;
    this.tvTabUndo = tvTabUndo;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElecheckTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElecheckTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. With attachToRoot true,
    // inflate would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_elecheck_task_detail, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElecheckTaskDetailBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, leaving id
    // set to the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      // findViewById's result is cast at this assignment, so a view of another class under app_bar
      // throws ClassCastException rather than the missing-view error below.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.blank_record_content_inner;
      View blankRecordContentInner = rootView.findViewById(id);
      if (blankRecordContentInner == null) {
        break missingId;
      }
      // The nested bind runs immediately, before include_elecheck_task_list_top and later ids are
      // looked up, so anything it throws surfaces ahead of those checks.
      BlankRecordContentInnerBinding binding_blankRecordContentInner = BlankRecordContentInnerBinding.bind(blankRecordContentInner);

      id = R.id.include_elecheck_task_list_top;
      View includeElecheckTaskListTop = rootView.findViewById(id);
      if (includeElecheckTaskListTop == null) {
        break missingId;
      }
      IncludeElecheckTaskListTopBinding binding_includeElecheckTaskListTop = IncludeElecheckTaskListTopBinding.bind(includeElecheckTaskListTop);

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_start_inspect;
      LinearLayout llStartInspect = rootView.findViewById(id);
      if (llStartInspect == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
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
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_tab_done;
      TextView tvTabDone = rootView.findViewById(id);
      if (tvTabDone == null) {
        break missingId;
      }

      id = R.id.tv_tab_undo;
      TextView tvTabUndo = rootView.findViewById(id);
      if (tvTabUndo == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The argument order must match the
      // constructor's parameter order: several arguments share the LinearLayout and TextView
      // types, so a swap would still compile.
      return new ActivityElecheckTaskDetailBinding((RelativeLayout) rootView, appBar, blankLayout,
          binding_blankRecordContentInner, binding_includeElecheckTaskListTop, llFilter, llStartInspect,
          llTab, rvContent, smartRefreshLayout, binding_toolbarCommon, toolbarLayout, tvAll,
          tvException, tvNormal, tvTabDone, tvTabUndo, viewSpace);
    }
    // Example: if tv_tab_done is absent, every earlier lookup passed and id holds
    // R.id.tv_tab_done. The message names that id in package:id/tv_tab_done form, and tv_tab_undo
    // and view_space are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
