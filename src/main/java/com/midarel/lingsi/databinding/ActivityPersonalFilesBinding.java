/*
 * Binds eighteen entries of one activity layout, sixteen views plus two included layouts, to
 * public final fields. inflate creates the tree from activity_personal_files, attaches it to a
 * parent only on request, and passes its root to bind. bind looks up each id in constructor order.
 * For include_personnel_files_top and toolbar_common it keeps a child binding built from the found
 * view instead of the view itself. It builds the object only once every lookup has returned
 * non-null; otherwise it throws with the first missing id's resource name.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;
import com.midarel.lingsi.widget.TravelLineChartLayout;

public final class ActivityPersonalFilesBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it is given, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  /**
   * Built by IncludePersonnelFilesTopBinding.bind from the view under include_personnel_files_top.
   * The included layout's views are reached through it.
   */
  @NonNull
  public final IncludePersonnelFilesTopBinding includePersonnelFilesTop;

  @NonNull
  public final LinearLayout llActionLine;

  @NonNull
  public final LinearLayout llOutTitle;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final LinearLayout llRecordTitle;

  @NonNull
  public final LinearLayout llTogetherList;

  @NonNull
  public final LinearLayout llTogetherTitle;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvTogether;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TravelLineChartLayout tlclView;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvMoreRecord;

  @NonNull
  public final TextView tvMoreTogether;

  @NonNull
  public final TextView tvRecordCount;

  /**
   * Typed only as View, so any view class under view_more_line_record passes. The same holds for
   * viewMoreLineTogether.
   */
  @NonNull
  public final View viewMoreLineRecord;

  @NonNull
  public final View viewMoreLineTogether;

  /**
   * Private. bind is its only caller and passes each argument after its null check, in the same
   * order as the fields.
   */
  private ActivityPersonalFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout,
      @NonNull IncludePersonnelFilesTopBinding includePersonnelFilesTop,
      @NonNull LinearLayout llActionLine, @NonNull LinearLayout llOutTitle,
      @NonNull LinearLayout llRecordList, @NonNull LinearLayout llRecordTitle,
      @NonNull LinearLayout llTogetherList, @NonNull LinearLayout llTogetherTitle,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvTogether,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TravelLineChartLayout tlclView,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvMoreRecord,
      @NonNull TextView tvMoreTogether, @NonNull TextView tvRecordCount,
      @NonNull View viewMoreLineRecord, @NonNull View viewMoreLineTogether) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.includePersonnelFilesTop = includePersonnelFilesTop;
    this.llActionLine = llActionLine;
    this.llOutTitle = llOutTitle;
    this.llRecordList = llRecordList;
    this.llRecordTitle = llRecordTitle;
    this.llTogetherList = llTogetherList;
    this.llTogetherTitle = llTogetherTitle;
    this.rvRecord = rvRecord;
    this.rvTogether = rvTogether;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlclView = tlclView;
    this.toolbarCommon = toolbarCommon;
    this.tvMoreRecord = tvMoreRecord;
    this.tvMoreTogether = tvMoreTogether;
    this.tvRecordCount = tvRecordCount;
    this.viewMoreLineRecord = viewMoreLineRecord;
    this.viewMoreLineTogether = viewMoreLineTogether;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. The addView below does so only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalFilesBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break from any null check skips the return and falls through to the throw, with id holding
    // the id just searched. For example, a missing tlcl_view, the twelfth lookup, is the one
    // reported even though the eleven earlier lookups succeeded.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.include_personnel_files_top;
      View includePersonnelFilesTop = rootView.findViewById(id);
      if (includePersonnelFilesTop == null) {
        break missingId;
      }
      // The include is looked up as a plain View and handed to its own binding class at once,
      // before this method's next lookup runs.
      IncludePersonnelFilesTopBinding binding_includePersonnelFilesTop = IncludePersonnelFilesTopBinding.bind(includePersonnelFilesTop);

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

      id = R.id.ll_together_list;
      LinearLayout llTogetherList = rootView.findViewById(id);
      if (llTogetherList == null) {
        break missingId;
      }

      id = R.id.ll_together_title;
      LinearLayout llTogetherTitle = rootView.findViewById(id);
      if (llTogetherTitle == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_together;
      RecyclerView rvTogether = rootView.findViewById(id);
      if (rvTogether == null) {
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

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Same pattern as the top include: the found View is wrapped by the common module's
      // ToolbarCommonBinding, and only that wrapper is kept.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_more_record;
      TextView tvMoreRecord = rootView.findViewById(id);
      if (tvMoreRecord == null) {
        break missingId;
      }

      id = R.id.tv_more_together;
      TextView tvMoreTogether = rootView.findViewById(id);
      if (tvMoreTogether == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = rootView.findViewById(id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.view_more_line_record;
      View viewMoreLineRecord = rootView.findViewById(id);
      if (viewMoreLineRecord == null) {
        break missingId;
      }

      id = R.id.view_more_line_together;
      View viewMoreLineTogether = rootView.findViewById(id);
      if (viewMoreLineTogether == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eighteen lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityPersonalFilesBinding((RelativeLayout) rootView, blankLayout,
          binding_includePersonnelFilesTop, llActionLine, llOutTitle, llRecordList, llRecordTitle,
          llTogetherList, llTogetherTitle, rvRecord, rvTogether, smartRefreshLayout, tlclView,
          binding_toolbarCommon, tvMoreRecord, tvMoreTogether, tvRecordCount, viewMoreLineRecord,
          viewMoreLineTogether);
    }
    // id still holds the failed lookup's value here. getResourceName turns it into the package,
    // type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
