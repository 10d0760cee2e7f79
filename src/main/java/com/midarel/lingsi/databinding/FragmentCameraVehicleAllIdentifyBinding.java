/*
 * Wraps the inflated fragment_camera_vehicle_all_identify layout and holds a typed reference to
 * each required view in it, so callers reach those views through fields instead of repeated
 * lookups. Instances come only from bind, which the two inflate overloads feed after inflating the
 * layout. bind looks up every view by id, and the private constructor just stores them. Two of the
 * fields are themselves binding objects built over included sub-layouts. A layout that lacks any
 * of the ids makes bind throw instead of returning a partial object.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.BlankRecordContentInnerBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class FragmentCameraVehicleAllIdentifyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlankLayout blankLayout;

  /**
   * Not a view but a binding over the view with id blank_record_content_inner, so its own fields
   * give access to that sub-layout's children.
   */
  @NonNull
  public final BlankRecordContentInnerBinding blankRecordContentInner;

  /**
   * Likewise a binding, built over the view with id header_cl.
   */
  @NonNull
  public final CameraVehicleAllIdentifyStatisticsHeaderBinding headerCl;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A second SmartRefreshLayout, separate from smartRefreshLayout, looked up by id
   * smartRefreshLayout_list; both must exist.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutList;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the looked-up views unchanged; callers cannot reach it, so every instance has passed
   * the null checks in bind.
   */
  private FragmentCameraVehicleAllIdentifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BlankLayout blankLayout,
      @NonNull BlankRecordContentInnerBinding blankRecordContentInner,
      @NonNull CameraVehicleAllIdentifyStatisticsHeaderBinding headerCl,
      @NonNull ImageView ivCategory, @NonNull ImageView ivColor, @NonNull ImageView ivTag,
      @NonNull ImageView ivTime, @NonNull LinearLayout llCategory, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llTab, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTime, @NonNull NestedScrollView nvContent,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartRefreshLayout smartRefreshLayoutList,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCategory,
      @NonNull TextView tvColor, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blankLayout = blankLayout;
    this.blankRecordContentInner = blankRecordContentInner;
    this.headerCl = headerCl;
    this.ivCategory = ivCategory;
    this.ivColor = ivColor;
    this.ivTag = ivTag;
    this.ivTime = ivTime;
    this.llCategory = llCategory;
    this.llColor = llColor;
    this.llFilter = llFilter;
    this.llTab = llTab;
    this.llTag = llTag;
    this.llTime = llTime;
    this.nvContent = nvContent;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutList = smartRefreshLayoutList;
    this.toolbarLayout = toolbarLayout;
    this.tvCategory = tvCategory;
    this.tvColor = tvColor;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view a fragment or activity
   * hands to the framework as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container, and the result is attached nowhere.
   */
  @NonNull
  public static FragmentCameraVehicleAllIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
   * return the parent rather than the new root; the root is then added by hand. A true
   * attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentCameraVehicleAllIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_vehicle_all_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view below rootView in a fixed order and builds the binding; the first id
   * not found ends the search. For example, if iv_color is absent, id holds R.id.iv_color when the
   * block is left, and the message names that resource.
   */
  @NonNull
  public static FragmentCameraVehicleAllIdentifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block lets each failed lookup jump straight to the error path with id already set,
    // without nesting or a flag.
    missingId: {
      id = R.id.app_bar;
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
      // The nested binding is made only after the null check, so bind of the included layout never
      // receives null.
      BlankRecordContentInnerBinding binding_blankRecordContentInner = BlankRecordContentInnerBinding.bind(blankRecordContentInner);

      id = R.id.header_cl;
      View headerCl = rootView.findViewById(id);
      if (headerCl == null) {
        break missingId;
      }
      CameraVehicleAllIdentifyStatisticsHeaderBinding binding_headerCl = CameraVehicleAllIdentifyStatisticsHeaderBinding.bind(headerCl);

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView nvContent = rootView.findViewById(id);
      if (nvContent == null) {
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

      id = R.id.smartRefreshLayout_list;
      SmartRefreshLayout smartRefreshLayoutList = rootView.findViewById(id);
      if (smartRefreshLayoutList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView happens last; a root of another type raises ClassCastException here
      // even when all ids were found.
      return new FragmentCameraVehicleAllIdentifyBinding((RelativeLayout) rootView, appBar,
          blankLayout, binding_blankRecordContentInner, binding_headerCl, ivCategory, ivColor,
          ivTag, ivTime, llCategory, llColor, llFilter, llTab, llTag, llTime, nvContent, rvContent,
          smartRefreshLayout, smartRefreshLayoutList, toolbarLayout, tvCategory, tvColor, tvTag,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
