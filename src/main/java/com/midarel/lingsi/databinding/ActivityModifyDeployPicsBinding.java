/*
 * Gives typed access to the views of the activity_modify_deploy_pics layout: two RecyclerViews, a
 * NestedScrollView, a LinearLayout, two RelativeLayouts, two TextViews and an included toolbar
 * wrapped in a nested binding. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from calling bind on an existing tree. bind looks up the nine ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * passes all of them to the private constructor, and the instance then only returns these
 * references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lingsi.R;

public final class ActivityModifyDeployPicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlOtherPic;

  /**
   * rlOtherPic and rlOtherPicRoot have separate ids, so both must exist. Either may sit anywhere
   * under rootView, because findViewById searches the whole tree.
   */
  @NonNull
  public final RelativeLayout rlOtherPicRoot;

  @NonNull
  public final RecyclerView rvOtherPic;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommonWithShadow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOtherTitle;

  private ActivityModifyDeployPicsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlOtherPic, @NonNull RelativeLayout rlOtherPicRoot,
      @NonNull RecyclerView rvOtherPic, @NonNull RecyclerView rvPics,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommonWithShadow, @NonNull TextView tvConfirm,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.nsvContent = nsvContent;
    this.rlOtherPic = rlOtherPic;
    this.rlOtherPicRoot = rlOtherPicRoot;
    this.rvOtherPic = rvOtherPic;
    this.rvPics = rvPics;
    this.toolbarCommonWithShadow = toolbarCommonWithShadow;
    this.tvConfirm = tvConfirm;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeployPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeployPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root, which bind expects,
    // while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_deploy_pics, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeployPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the missing view.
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
      // The nested toolbar binding is built before tv_confirm and tv_other_title are checked, so
      // if it throws, those two are never looked up.
      ToolbarCommonWithShadowBinding binding_toolbarCommonWithShadow = ToolbarCommonWithShadowBinding.bind(toolbarCommonWithShadow);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and happens only after all nine
      // lookups succeed.
      return new ActivityModifyDeployPicsBinding((RelativeLayout) rootView, llBottom, nsvContent,
          rlOtherPic, rlOtherPicRoot, rvOtherPic, rvPics, binding_toolbarCommonWithShadow, tvConfirm,
          tvOtherTitle);
    }
    // If only tv_other_title is missing, every earlier lookup succeeds, id still holds
    // R.id.tv_other_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
