/*
 * Collects typed references to thirteen views of the activity_deploy_perfect_info layout, plus one
 * nested toolbar binding. These are two RecyclerViews, a NestedScrollView, linear and relative
 * layouts, an ImageView and several TextViews. inflate creates the layout and passes the root to
 * bind, and bind can also be used alone on an existing tree. bind looks up the views in a fixed
 * order, wraps toolbar_common_with_shadow in ToolbarCommonWithShadowBinding, and stops at the
 * first id not found by throwing an exception that carries its resource name. The constructor is
 * private, so a binding exists only once every view has been found.
 */
package com.midarel.lins_deploy.databinding;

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

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lins_deploy.R;

public final class ActivityDeployPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to iv_depoloy_position. Renaming that id in the layout requires changing the lookup in
   * bind as well.
   */
  @NonNull
  public final ImageView ivDepoloyPosition;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * rlOtherPic and rlOtherPicRoot share a type, so only the ids used in bind keep them apart.
   * Swapping those ids would still compile and bind without error.
   */
  @NonNull
  public final RelativeLayout rlOtherPic;

  @NonNull
  public final RelativeLayout rlOtherPicRoot;

  /**
   * In the same way, rvOtherPic and rvPics are both RecyclerViews and differ only by the id each
   * one is found with.
   */
  @NonNull
  public final RecyclerView rvOtherPic;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommonWithShadow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPre;

  private ActivityDeployPerfectInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDepoloyPosition, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPosition, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlOtherPic, @NonNull RelativeLayout rlOtherPicRoot,
      @NonNull RecyclerView rvOtherPic, @NonNull RecyclerView rvPics,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommonWithShadow, @NonNull TextView tvConfirm,
      @NonNull TextView tvOk, @NonNull TextView tvOtherTitle, @NonNull TextView tvPosition,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.ivDepoloyPosition = ivDepoloyPosition;
    this.llBottom = llBottom;
    this.llPosition = llPosition;
    this.nsvContent = nsvContent;
    this.rlOtherPic = rlOtherPic;
    this.rlOtherPicRoot = rlOtherPicRoot;
    this.rvOtherPic = rvOtherPic;
    this.rvPics = rvPics;
    this.toolbarCommonWithShadow = toolbarCommonWithShadow;
    this.tvConfirm = tvConfirm;
    this.tvOk = tvOk;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPosition = tvPosition;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeployPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeployPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the return value. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_deploy_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeployPerfectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. So if rv_pics is missing, the error
    // reports rv_pics even when later views are missing too.
    missingId: {
      id = R.id.iv_depoloy_position;
      ImageView ivDepoloyPosition = rootView.findViewById(id);
      if (ivDepoloyPosition == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_other_pic;
      RelativeLayout rlOtherPic = rootView.findViewById(id);
      if (rlOtherPic == null) {
        break missingId;
      }

      id = R.id.rl_other_pic_root;
      RelativeLayout rlOtherPicRoot = rootView.findViewById(id);
      if (rlOtherPicRoot == null) {
        break missingId;
      }

      id = R.id.rv_other_pic;
      RecyclerView rvOtherPic = rootView.findViewById(id);
      if (rvOtherPic == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.toolbar_common_with_shadow;
      View toolbarCommonWithShadow = rootView.findViewById(id);
      if (toolbarCommonWithShadow == null) {
        break missingId;
      }
      // A toolbar subtree that lacks one of its own required views fails inside this call rather
      // than through the break below.
      ToolbarCommonWithShadowBinding binding_toolbarCommonWithShadow = ToolbarCommonWithShadowBinding.bind(toolbarCommonWithShadow);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the return type of getRoot and requires the layout root
      // to be one.
      return new ActivityDeployPerfectInfoBinding((RelativeLayout) rootView, ivDepoloyPosition,
          llBottom, llPosition, nsvContent, rlOtherPic, rlOtherPicRoot, rvOtherPic, rvPics,
          binding_toolbarCommonWithShadow, tvConfirm, tvOk, tvOtherTitle, tvPosition, tvPre);
    }
    // getResourceName turns the numeric id into its full name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
