/*
 * Maps the activity_material_management layout to one typed field per view id. Both inflate
 * overloads create the tree and pass its root to bind, which finds fourteen views and only then
 * builds the binding. A lookup that fails ends bind with an exception naming the missing id, so a
 * binding exists only with all views present. Callers read the views through the public final
 * fields and the root through getRoot.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMaterialManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ShadowLayout slAdd;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private ActivityMaterialManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivPosition,
      @NonNull ImageView ivType, @NonNull LinearLayout llPosition, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvContent,
      @NonNull ConstraintLayout searchCl, @NonNull ShadowLayout slAdd,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvExit,
      @NonNull TextView tvPosition, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.ivAdd = ivAdd;
    this.ivPosition = ivPosition;
    this.ivType = ivType;
    this.llPosition = llPosition;
    this.llTab = llTab;
    this.llType = llType;
    this.rvContent = rvContent;
    this.searchCl = searchCl;
    this.slAdd = slAdd;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvExit = tvExit;
    this.tvPosition = tvPosition;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and
    // parent still supplies the params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_material_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // naming the first absent view.
    missingId: {
      // Views are checked in alphabetical order of their ids: if iv_add and tv_type were both
      // absent, the error would name iv_add and tv_type would never be looked up.
      id = R.id.blank_layout;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // fails the assignment with ClassCastException.
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.sl_add;
      ShadowLayout slAdd = rootView.findViewById(id);
      if (slAdd == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMaterialManagementBinding((LinearLayout) rootView, blankLayout, ivAdd,
          ivPosition, ivType, llPosition, llTab, llType, rvContent, searchCl, slAdd,
          smartRefreshLayout, tvExit, tvPosition, tvType);
    }
    // getResourceName gives the full resource name for the message, e.g. one ending in id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
