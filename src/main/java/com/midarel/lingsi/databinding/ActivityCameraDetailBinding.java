/*
 * Binds the views of the activity_camera_detail layout to typed final fields whose root is a
 * FrameLayout. Both inflate overloads end in bind, which walks a fixed list of ids under the root.
 * Each lookup that succeeds feeds the private constructor. The first lookup that fails exits the
 * labelled block and becomes a NullPointerException naming that id. The included toolbar is held
 * as a ToolbarCommonBinding, and the other fields are direct view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and set once by the constructor, so a binding always refers to the one tree it
 * was built from.
 */
public final class ActivityCameraDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivCameraDetailChange;

  @NonNull
  public final ImageView ivDeviceOnlineState;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAllPhoto;

  @NonNull
  public final LinearLayout llErrorPage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCameraContent;

  /**
   * A nested binding for the included toolbar layout; reach its views through this object rather
   * than through findViewById on the root.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceOnlineState;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvNewPhoto;

  @NonNull
  public final SViewPager viewPager;

  /**
   * Reached only from bind, after every argument has been null-checked, so no field can be null.
   */
  private ActivityCameraDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MagicIndicator indicatorView,
      @NonNull ImageView ivCameraDetailChange, @NonNull ImageView ivDeviceOnlineState,
      @NonNull ImageView ivDeviceType, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAllPhoto, @NonNull LinearLayout llErrorPage,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout playerContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvCameraContent, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAction,
      @NonNull TextView tvCameraName, @NonNull TextView tvDesc,
      @NonNull TextView tvDeviceOnlineState, @NonNull TextView tvDeviceType,
      @NonNull TextView tvNewPhoto, @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.indicatorView = indicatorView;
    this.ivCameraDetailChange = ivCameraDetailChange;
    this.ivDeviceOnlineState = ivDeviceOnlineState;
    this.ivDeviceType = ivDeviceType;
    this.ivLogo = ivLogo;
    this.llAllPhoto = llAllPhoto;
    this.llErrorPage = llErrorPage;
    this.llRoot = llRoot;
    this.playerContainer = playerContainer;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvCameraContent = rvCameraContent;
    this.toolbarCommon = toolbarCommon;
    this.toolbarLayout = toolbarLayout;
    this.tvAction = tvAction;
    this.tvCameraName = tvCameraName;
    this.tvDesc = tvDesc;
    this.tvDeviceOnlineState = tvDeviceOnlineState;
    this.tvDeviceType = tvDeviceType;
    this.tvNewPhoto = tvNewPhoto;
    this.viewPager = viewPager;
  }

  /**
   * The FrameLayout return type narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so no LayoutParams are built from a parent for
   * the root.
   */
  @NonNull
  public static ActivityCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so it can supply LayoutParams; adding to it happens
   * separately. A true attachToParent with a null parent throws from parent.addView before bind
   * runs.
   */
  @NonNull
  public static ActivityCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a failed lookup leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the constructor call throws ClassCastException
   * once all lookups have passed. findViewById searches the root and its descendants, so each id
   * may sit anywhere in the tree.
   */
  @NonNull
  public static ActivityCameraDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so on break it identifies exactly the view that was
    // not found.
    missingId: {
      // Order matters for reporting only: when several ids are missing, the one earliest in this
      // sequence is named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_camera_detail_change;
      ImageView ivCameraDetailChange = rootView.findViewById(id);
      if (ivCameraDetailChange == null) {
        break missingId;
      }

      id = R.id.iv_device_online_state;
      ImageView ivDeviceOnlineState = rootView.findViewById(id);
      if (ivDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_all_photo;
      LinearLayout llAllPhoto = rootView.findViewById(id);
      if (llAllPhoto == null) {
        break missingId;
      }

      id = R.id.ll_error_page;
      LinearLayout llErrorPage = rootView.findViewById(id);
      if (llErrorPage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      LinearLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_camera_content;
      RecyclerView rvCameraContent = rootView.findViewById(id);
      if (rvCameraContent == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Looked up as a plain View because the concrete type belongs to the included layout, which
      // its own binding resolves.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Exceptions from the nested binding pass straight out of this method instead of going
      // through the missing-id path.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = rootView.findViewById(id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_online_state;
      TextView tvDeviceOnlineState = rootView.findViewById(id);
      if (tvDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_new_photo;
      TextView tvNewPhoto = rootView.findViewById(id);
      if (tvNewPhoto == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityCameraDetailBinding((FrameLayout) rootView, appBar, indicatorView,
          ivCameraDetailChange, ivDeviceOnlineState, ivDeviceType, ivLogo, llAllPhoto,
          llErrorPage, llRoot, playerContainer, refreshLayout, rlTop, rvCameraContent,
          binding_toolbarCommon, toolbarLayout, tvAction, tvCameraName, tvDesc,
          tvDeviceOnlineState, tvDeviceType, tvNewPhoto, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing R.id.viewPager produces a
    // message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure by exception, never by a null return, so callers never hold a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
