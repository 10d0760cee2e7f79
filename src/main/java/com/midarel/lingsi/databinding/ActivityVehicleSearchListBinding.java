/*
 * Holds typed references to the views of the activity_vehicle_search_list layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up each required id
 * in turn and either calls the private constructor with all of them or throws a
 * NullPointerException naming the first absent id. Fields are fixed at construction, so one
 * binding always refers to one inflated tree.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.RoundImageView;
import com.midarel.lingsi.R;

public final class ActivityVehicleSearchListBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to FrameLayout, so the layout's top element must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatImageView backgroundIv;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout clearCl;

  @NonNull
  public final RecyclerView headImageRv;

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
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RoundImageView searchIv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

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

  @NonNull
  public final RecyclerView vehicleFilesRv;

  @NonNull
  public final NestedScrollView vehicleNsv;

  /**
   * Called only from bind after every lookup succeeded, so all arguments are non-null. Every field
   * here is a plain view; none is a nested binding.
   */
  private ActivityVehicleSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backIv,
      @NonNull AppCompatImageView backgroundIv, @NonNull BlankLayout blankLayout,
      @NonNull ConstraintLayout clearCl, @NonNull RecyclerView headImageRv,
      @NonNull ImageView ivCategory, @NonNull ImageView ivColor, @NonNull ImageView ivTag,
      @NonNull ImageView ivTime, @NonNull LinearLayout llCategory, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTag, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull RoundImageView searchIv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCategory, @NonNull TextView tvColor, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull RecyclerView vehicleFilesRv,
      @NonNull NestedScrollView vehicleNsv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIv = backIv;
    this.backgroundIv = backgroundIv;
    this.blankLayout = blankLayout;
    this.clearCl = clearCl;
    this.headImageRv = headImageRv;
    this.ivCategory = ivCategory;
    this.ivColor = ivColor;
    this.ivTag = ivTag;
    this.ivTime = ivTime;
    this.llCategory = llCategory;
    this.llColor = llColor;
    this.llTab = llTab;
    this.llTag = llTag;
    this.llTime = llTime;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCategory = tvCategory;
    this.tvColor = tvColor;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.vehicleFilesRv = vehicleFilesRv;
    this.vehicleNsv = vehicleNsv;
  }

  /**
   * Returns the FrameLayout root, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * and nothing is attached. The caller must add the returned root itself.
   */
  @NonNull
  public static ActivityVehicleSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are derived from it. Attachment is
    // left to the explicit step below, so bind always sees the layout's own root rather than the
    // parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_vehicle_search_list, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException before
    // binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for every required id in field order. rootView must be this
   * layout's FrameLayout root.
   */
  @NonNull
  public static ActivityVehicleSearchListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run top to bottom, so if both appbar and toolbar are absent, the error names appbar,
    // the first one reached.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      // Typed as AppCompatImageView, so the view under backgroundIv must be that class or a
      // subclass of it.
      AppCompatImageView backgroundIv = rootView.findViewById(id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.clearCl;
      ConstraintLayout clearCl = rootView.findViewById(id);
      if (clearCl == null) {
        break missingId;
      }

      id = R.id.headImageRv;
      RecyclerView headImageRv = rootView.findViewById(id);
      if (headImageRv == null) {
        break missingId;
      }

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

      id = R.id.searchCl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // Typed as RoundImageView, a project widget. A plain ImageView under searchIv would fail the
      // assignment with ClassCastException rather than yield null.
      id = R.id.searchIv;
      RoundImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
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

      id = R.id.vehicleFilesRv;
      RecyclerView vehicleFilesRv = rootView.findViewById(id);
      if (vehicleFilesRv == null) {
        break missingId;
      }

      // Last lookup. A view added to this list must also be added to the constructor and to the
      // call below, or the argument lists no longer match.
      id = R.id.vehicleNsv;
      NestedScrollView vehicleNsv = rootView.findViewById(id);
      if (vehicleNsv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The FrameLayout cast throws
      // ClassCastException if bind was given a view of another class.
      return new ActivityVehicleSearchListBinding((FrameLayout) rootView, appbar, backIv,
          backgroundIv, blankLayout, clearCl, headImageRv, ivCategory, ivColor, ivTag, ivTime,
          llCategory, llColor, llTab, llTag, llTime, searchCl, searchEt, searchIv,
          smartRefreshLayout, toolbar, toolbarLayout, tvCategory, tvColor, tvTag, tvTime,
          vehicleFilesRv, vehicleNsv);
    }
    // Maps the id left by the failed lookup to its resource name, which the message below carries.
    // For example, a missing searchEt gives a name ending in id/searchEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field's @NonNull guarantee: a binding is never returned with
    // a view left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
