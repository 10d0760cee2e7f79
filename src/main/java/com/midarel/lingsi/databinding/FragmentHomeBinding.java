/*
 * Gives typed access to the views of the fragment_home layout. The inflate methods build the view
 * tree, bind looks up each required view by id under a given root, and the private constructor
 * stores the results in final fields. Several fields are themselves bindings: each is built by
 * passing an included sub-tree to that binding class's own bind method, so callers reach nested
 * widgets through it. bind either returns a fully populated instance or throws, so every public
 * field of an existing instance is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.MSwitcher;
import com.midarel.lingsi.R;

/**
 * Holds only view references. It has no mutable state, so after construction it simply reflects
 * whatever the views currently show.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is CoordinatorLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMerchant;

  @NonNull
  public final FrameLayout flWeather;

  /**
   * Four fields share the IncludeHomeContentTitleBinding class, but each was bound from a
   * different view id, so each refers to its own separate sub-tree.
   */
  @NonNull
  public final IncludeHomeContentTitleBinding includeHomeContentAppList;

  @NonNull
  public final IncludeHomeContentTitleBinding includeHomeContentDataStatistics;

  @NonNull
  public final IncludeHomeContentServiceBinding includeHomeContentService;

  @NonNull
  public final IncludeHomeContentSystemListBinding includeHomeContentSystemList;

  @NonNull
  public final IncludeHomeContentTitleBinding includeHomeContentSystemTitle;

  @NonNull
  public final IncludeHomeContentWarnListBinding includeHomeContentWarnList;

  @NonNull
  public final IncludeHomeContentWarnNormalBinding includeHomeContentWarnNormal;

  @NonNull
  public final IncludeHomeContentTitleBinding includeHomeContentWarnTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMerchant;

  /**
   * This is a binding, not a view; reach the weather widgets through its own fields.
   */
  @NonNull
  public final LayoutHomeWeatherBinding layoutHomeWeather;

  @NonNull
  public final LinearLayout llAppList;

  @NonNull
  public final LinearLayout llDataStatistics;

  @NonNull
  public final LinearLayout llWeatherAlert;

  @NonNull
  public final PieChart picChart;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RelativeLayout rlWarnInfo;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final RecyclerView rvDataStatistics;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvChartValue;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMultiLevelTag;

  @NonNull
  public final TextView tvWeatherRetry;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final MSwitcher viewTab;

  /**
   * Only bind calls this constructor. It does no null checks of its own because bind has already
   * confirmed that every argument was found.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clMerchant, @NonNull FrameLayout flWeather,
      @NonNull IncludeHomeContentTitleBinding includeHomeContentAppList,
      @NonNull IncludeHomeContentTitleBinding includeHomeContentDataStatistics,
      @NonNull IncludeHomeContentServiceBinding includeHomeContentService,
      @NonNull IncludeHomeContentSystemListBinding includeHomeContentSystemList,
      @NonNull IncludeHomeContentTitleBinding includeHomeContentSystemTitle,
      @NonNull IncludeHomeContentWarnListBinding includeHomeContentWarnList,
      @NonNull IncludeHomeContentWarnNormalBinding includeHomeContentWarnNormal,
      @NonNull IncludeHomeContentTitleBinding includeHomeContentWarnTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMerchant, @NonNull LayoutHomeWeatherBinding layoutHomeWeather,
      @NonNull LinearLayout llAppList, @NonNull LinearLayout llDataStatistics,
      @NonNull LinearLayout llWeatherAlert, @NonNull PieChart picChart,
      @NonNull RelativeLayout rlTopBar, @NonNull RelativeLayout rlWarnInfo,
      @NonNull RecyclerView rvAppList, @NonNull RecyclerView rvDataStatistics,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvChartTitle,
      @NonNull TextView tvChartValue, @NonNull TextView tvDataCount, @NonNull TextView tvDataTitle,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvMerchant,
      @NonNull TextView tvMultiLevelTag, @NonNull TextView tvWeatherRetry, @NonNull View viewLine,
      @NonNull MSwitcher viewTab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMerchant = clMerchant;
    this.flWeather = flWeather;
    this.includeHomeContentAppList = includeHomeContentAppList;
    this.includeHomeContentDataStatistics = includeHomeContentDataStatistics;
    this.includeHomeContentService = includeHomeContentService;
    this.includeHomeContentSystemList = includeHomeContentSystemList;
    this.includeHomeContentSystemTitle = includeHomeContentSystemTitle;
    this.includeHomeContentWarnList = includeHomeContentWarnList;
    this.includeHomeContentWarnNormal = includeHomeContentWarnNormal;
    this.includeHomeContentWarnTitle = includeHomeContentWarnTitle;
    this.ivAdd = ivAdd;
    this.ivMerchant = ivMerchant;
    this.layoutHomeWeather = layoutHomeWeather;
    this.llAppList = llAppList;
    this.llDataStatistics = llDataStatistics;
    this.llWeatherAlert = llWeatherAlert;
    this.picChart = picChart;
    this.rlTopBar = rlTopBar;
    this.rlWarnInfo = rlWarnInfo;
    this.rvAppList = rvAppList;
    this.rvDataStatistics = rvDataStatistics;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvChartTitle = tvChartTitle;
    this.tvChartValue = tvChartValue;
    this.tvDataCount = tvDataCount;
    this.tvDataTitle = tvDataTitle;
    this.tvLocationDesc = tvLocationDesc;
    this.tvMerchant = tvMerchant;
    this.tvMultiLevelTag = tvMultiLevelTag;
    this.tvWeatherRetry = tvWeatherRetry;
    this.viewLine = viewLine;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call; this is the view a fragment hands back as its
    // content.
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have no parent to be
   * resolved against, and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // below. That way inflate always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the result is the same whether or not the root was added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, but that view itself must be a
   * CoordinatorLayout, or the cast at the end fails.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The only normal exit from this block is the return at its end; falling out of it means a
    // lookup failed. Lookups stop at the first failure, so if several views are missing, only the
    // first in this order is reported.
    missingId: {
      // Example: if app_bar is found but cl_merchant is not, id was last set to R.id.cl_merchant,
      // and that is the name the exception reports.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_merchant;
      ConstraintLayout clMerchant = rootView.findViewById(id);
      if (clMerchant == null) {
        break missingId;
      }

      id = R.id.fl_weather;
      FrameLayout flWeather = rootView.findViewById(id);
      if (flWeather == null) {
        break missingId;
      }

      id = R.id.include_home_content_app_list;
      View includeHomeContentAppList = rootView.findViewById(id);
      if (includeHomeContentAppList == null) {
        break missingId;
      }
      // The null check must come first, because the included view is handed to that binding's bind
      // method. Its children are then looked up inside that sub-tree rather than across the whole
      // screen.
      IncludeHomeContentTitleBinding binding_includeHomeContentAppList = IncludeHomeContentTitleBinding.bind(includeHomeContentAppList);

      id = R.id.include_home_content_data_statistics;
      View includeHomeContentDataStatistics = rootView.findViewById(id);
      if (includeHomeContentDataStatistics == null) {
        break missingId;
      }
      // The same binding class as above is used here, bound to a different included view.
      IncludeHomeContentTitleBinding binding_includeHomeContentDataStatistics = IncludeHomeContentTitleBinding.bind(includeHomeContentDataStatistics);

      id = R.id.include_home_content_service;
      View includeHomeContentService = rootView.findViewById(id);
      if (includeHomeContentService == null) {
        break missingId;
      }
      IncludeHomeContentServiceBinding binding_includeHomeContentService = IncludeHomeContentServiceBinding.bind(includeHomeContentService);

      id = R.id.include_home_content_system_list;
      View includeHomeContentSystemList = rootView.findViewById(id);
      if (includeHomeContentSystemList == null) {
        break missingId;
      }
      IncludeHomeContentSystemListBinding binding_includeHomeContentSystemList = IncludeHomeContentSystemListBinding.bind(includeHomeContentSystemList);

      id = R.id.include_home_content_system_title;
      View includeHomeContentSystemTitle = rootView.findViewById(id);
      if (includeHomeContentSystemTitle == null) {
        break missingId;
      }
      IncludeHomeContentTitleBinding binding_includeHomeContentSystemTitle = IncludeHomeContentTitleBinding.bind(includeHomeContentSystemTitle);

      id = R.id.include_home_content_warn_list;
      View includeHomeContentWarnList = rootView.findViewById(id);
      if (includeHomeContentWarnList == null) {
        break missingId;
      }
      IncludeHomeContentWarnListBinding binding_includeHomeContentWarnList = IncludeHomeContentWarnListBinding.bind(includeHomeContentWarnList);

      id = R.id.include_home_content_warn_normal;
      View includeHomeContentWarnNormal = rootView.findViewById(id);
      if (includeHomeContentWarnNormal == null) {
        break missingId;
      }
      IncludeHomeContentWarnNormalBinding binding_includeHomeContentWarnNormal = IncludeHomeContentWarnNormalBinding.bind(includeHomeContentWarnNormal);

      id = R.id.include_home_content_warn_title;
      View includeHomeContentWarnTitle = rootView.findViewById(id);
      if (includeHomeContentWarnTitle == null) {
        break missingId;
      }
      IncludeHomeContentTitleBinding binding_includeHomeContentWarnTitle = IncludeHomeContentTitleBinding.bind(includeHomeContentWarnTitle);

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_merchant;
      ImageView ivMerchant = rootView.findViewById(id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.layout_home_weather;
      View layoutHomeWeather = rootView.findViewById(id);
      if (layoutHomeWeather == null) {
        break missingId;
      }
      // The weather block is bound the same way as the include_* views: find the sub-tree, then
      // delegate to its binding class.
      LayoutHomeWeatherBinding binding_layoutHomeWeather = LayoutHomeWeatherBinding.bind(layoutHomeWeather);

      id = R.id.ll_app_list;
      LinearLayout llAppList = rootView.findViewById(id);
      if (llAppList == null) {
        break missingId;
      }

      id = R.id.ll_data_statistics;
      LinearLayout llDataStatistics = rootView.findViewById(id);
      if (llDataStatistics == null) {
        break missingId;
      }

      id = R.id.ll_weather_alert;
      LinearLayout llWeatherAlert = rootView.findViewById(id);
      if (llWeatherAlert == null) {
        break missingId;
      }

      // The id is named picChart exactly as written here; renaming it in the layout without
      // changing this reference breaks the lookup.
      id = R.id.picChart;
      PieChart picChart = rootView.findViewById(id);
      if (picChart == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rl_warn_info;
      RelativeLayout rlWarnInfo = rootView.findViewById(id);
      if (rlWarnInfo == null) {
        break missingId;
      }

      id = R.id.rv_app_list;
      RecyclerView rvAppList = rootView.findViewById(id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.rv_data_statistics;
      RecyclerView rvDataStatistics = rootView.findViewById(id);
      if (rvDataStatistics == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = rootView.findViewById(id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_chart_value;
      TextView tvChartValue = rootView.findViewById(id);
      if (tvChartValue == null) {
        break missingId;
      }

      id = R.id.tv_data_count;
      TextView tvDataCount = rootView.findViewById(id);
      if (tvDataCount == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = rootView.findViewById(id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = rootView.findViewById(id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_multi_level_tag;
      TextView tvMultiLevelTag = rootView.findViewById(id);
      if (tvMultiLevelTag == null) {
        break missingId;
      }

      id = R.id.tv_weather_retry;
      TextView tvWeatherRetry = rootView.findViewById(id);
      if (tvWeatherRetry == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type carrying this id passes, since the result is held only as View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_tab;
      MSwitcher viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Four parameters share
      // IncludeHomeContentTitleBinding and many share TextView, so a swap would still compile but
      // wire the wrong views. A root that is not a CoordinatorLayout throws ClassCastException
      // here.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar, clMerchant, flWeather,
          binding_includeHomeContentAppList, binding_includeHomeContentDataStatistics,
          binding_includeHomeContentService, binding_includeHomeContentSystemList,
          binding_includeHomeContentSystemTitle, binding_includeHomeContentWarnList,
          binding_includeHomeContentWarnNormal, binding_includeHomeContentWarnTitle, ivAdd,
          ivMerchant, binding_layoutHomeWeather, llAppList, llDataStatistics, llWeatherAlert,
          picChart, rlTopBar, rlWarnInfo, rvAppList, rvDataStatistics, smartRefreshLayout,
          toolbarLayout, tvChartTitle, tvChartValue, tvDataCount, tvDataTitle, tvLocationDesc,
          tvMerchant, tvMultiLevelTag, tvWeatherRetry, viewLine, viewTab);
    }
    // This is reached only through a break. getResourceName returns the package:type/entry form,
    // such as a name ending in id/tv_weather_retry, and throws Resources.NotFoundException if the
    // id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives a NullPointerException whose message carries the full resource name of
    // the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
