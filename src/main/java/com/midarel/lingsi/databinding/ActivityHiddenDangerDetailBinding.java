/*
 * Binds the activity_hidden_danger_detail layout, a RelativeLayout root with twenty-one public
 * final fields: nineteen views plus nested bindings for the include_detail_base and toolbar_common
 * includes. The inflate overloads create the layout and hand its root to bind. bind resolves every
 * id in the order the fields are declared, builds each nested binding as soon as its view is
 * found, and then calls the private constructor. Any missing id aborts the whole bind, so a caller
 * gets either a fully populated instance or an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHiddenDangerDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final MagicIndicator floatIndicatorView;

  /**
   * Nested binding of type IncludeAlarmDetailEventBaseBinding, built from the include_detail_base
   * view; the included views are read through its fields.
   */
  @NonNull
  public final IncludeAlarmDetailEventBaseBinding includeDetailBase;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llReportPeople;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCommonTempList;

  @NonNull
  public final RecyclerView rvTempList;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final View viewLineImage;

  @NonNull
  public final View viewLineTempList;

  /**
   * Typed as SViewPager, so the view at viewPager must be that class, not just any pager, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SViewPager viewPager;

  /**
   * Private: bind is the only caller, and it passes the two nested bindings rather than the raw
   * include views it found.
   */
  private ActivityHiddenDangerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull ConstraintLayout clImages,
      @NonNull MagicIndicator floatIndicatorView,
      @NonNull IncludeAlarmDetailEventBaseBinding includeDetailBase,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llReportPeople, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvCommonTempList, @NonNull RecyclerView rvTempList,
      @NonNull RecyclerView rvTimeLine, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvEventTitle,
      @NonNull TextView tvLevel, @NonNull TextView tvLine, @NonNull TextView tvMobile,
      @NonNull TextView tvPeopleName, @NonNull View viewLineImage,
      @NonNull View viewLineTempList, @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.clImages = clImages;
    this.floatIndicatorView = floatIndicatorView;
    this.includeDetailBase = includeDetailBase;
    this.llContent = llContent;
    this.llLevel = llLevel;
    this.llReportPeople = llReportPeople;
    this.nsvContent = nsvContent;
    this.rvCommonTempList = rvCommonTempList;
    this.rvTempList = rvTempList;
    this.rvTimeLine = rvTimeLine;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
    this.tvEventTitle = tvEventTitle;
    this.tvLevel = tvLevel;
    this.tvLine = tvLine;
    this.tvMobile = tvMobile;
    this.tvPeopleName = tvPeopleName;
    this.viewLineImage = viewLineImage;
    this.viewLineTempList = viewLineTempList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenDangerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenDangerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself, which bind
    // searches and casts. A supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_hidden_danger_detail, parent, false);
    // addView is called directly on parent, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenDangerDetailBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    // The block runs twenty-one lookups. Every break exits past the return, leaving id on the
    // failed lookup for the message after the block.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.cl_images;
      ConstraintLayout clImages = rootView.findViewById(id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.floatIndicatorView;
      // A view of another class under floatIndicatorView throws ClassCastException at this
      // assignment instead of the missing-view error.
      MagicIndicator floatIndicatorView = rootView.findViewById(id);
      if (floatIndicatorView == null) {
        break missingId;
      }

      id = R.id.include_detail_base;
      View includeDetailBase = rootView.findViewById(id);
      if (includeDetailBase == null) {
        break missingId;
      }
      // Built as soon as include_detail_base is found, so this nested bind runs before ll_content
      // and every later lookup.
      IncludeAlarmDetailEventBaseBinding binding_includeDetailBase = IncludeAlarmDetailEventBaseBinding.bind(includeDetailBase);

      // ll_content here is a LinearLayout, and the scroll container is found separately under
      // nsv_content.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_report_people;
      LinearLayout llReportPeople = rootView.findViewById(id);
      if (llReportPeople == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_common_temp_list;
      RecyclerView rvCommonTempList = rootView.findViewById(id);
      if (rvCommonTempList == null) {
        break missingId;
      }

      id = R.id.rv_temp_list;
      RecyclerView rvTempList = rootView.findViewById(id);
      if (rvTempList == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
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

      id = R.id.tv_event_title;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.view_line_image;
      // Both view_line fields are plain Views, so any view class at view_line_image or
      // view_line_temp_list passes.
      View viewLineImage = rootView.findViewById(id);
      if (viewLineImage == null) {
        break missingId;
      }

      id = R.id.view_line_temp_list;
      View viewLineTempList = rootView.findViewById(id);
      if (viewLineTempList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout. The three RecyclerViews and five TextViews share
      // types, so only argument position ties each to its field, and a swap would compile
      // silently.
      return new ActivityHiddenDangerDetailBinding((RelativeLayout) rootView, blankLayout, clImages,
          floatIndicatorView, binding_includeDetailBase, llContent, llLevel, llReportPeople,
          nsvContent, rvCommonTempList, rvTempList, rvTimeLine, smartRefreshLayout,
          binding_toolbarCommon, tvEventTitle, tvLevel, tvLine, tvMobile, tvPeopleName,
          viewLineImage, viewLineTempList, viewPager);
    }
    // Example: if rv_time_line is absent, the ten lookups before it passed and id holds
    // R.id.rv_time_line. The exception message then gives its package:id/rv_time_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
