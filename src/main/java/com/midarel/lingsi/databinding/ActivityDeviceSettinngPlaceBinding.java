/*
 * Collects eleven children of the activity_device_settinng_place layout, plus its ConstraintLayout
 * root, into final fields. inflate builds the tree and forwards its root to bind. bind searches
 * the tree for each ID in turn and wraps the toolbar_common view in a nested ToolbarCommonBinding.
 * It then either returns a fully populated binding or throws a NullPointerException naming the
 * first ID it did not find.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.common.widgets.CustomRecyclerView;
import com.midarel.common.widgets.slidebarview.SideBarLayout;
import com.midarel.lingsi.R;

public final class ActivityDeviceSettinngPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by findViewById like the other
   * children. Changing its visibility shows or hides all the views it references together.
   */
  @NonNull
  public final Group groupRecent;

  @NonNull
  public final RecyclerView rvCheckPlace;

  @NonNull
  public final CustomRecyclerView rvPlaceList;

  @NonNull
  public final SideBarLayout sideBarLayout;

  /**
   * Holds the nested binding rather than the raw view, so the toolbar's children are reached
   * through toolbarCommon's own fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvCurrentTypeTitle;

  @NonNull
  public final TextView tvRecentChecked;

  @NonNull
  public final TextView tvRecentCheckedTitle;

  /**
   * Typed as plain View, so any view class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Parameter order matches the field order. bind passes its arguments by position.
   */
  private ActivityDeviceSettinngPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull ConstraintLayout clContent,
      @NonNull Group groupRecent, @NonNull RecyclerView rvCheckPlace,
      @NonNull CustomRecyclerView rvPlaceList, @NonNull SideBarLayout sideBarLayout,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvCurrentTypeTitle,
      @NonNull TextView tvRecentChecked, @NonNull TextView tvRecentCheckedTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.clContent = clContent;
    this.groupRecent = groupRecent;
    this.rvCheckPlace = rvCheckPlace;
    this.rvPlaceList = rvPlaceList;
    this.sideBarLayout = sideBarLayout;
    this.toolbarCommon = toolbarCommon;
    this.tvCurrentTypeTitle = tvCurrentTypeTitle;
    this.tvRecentChecked = tvRecentChecked;
    this.tvRecentCheckedTitle = tvRecentCheckedTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettinngPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettinngPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name must match the resource file exactly, including its spelling, or the
    // R.layout reference does not exist.
    View root = inflater.inflate(R.layout.activity_device_settinng_place, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettinngPlaceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_recent;
      Group groupRecent = rootView.findViewById(id);
      if (groupRecent == null) {
        break missingId;
      }

      id = R.id.rv_check_place;
      RecyclerView rvCheckPlace = rootView.findViewById(id);
      if (rvCheckPlace == null) {
        break missingId;
      }

      id = R.id.rv_place_list;
      CustomRecyclerView rvPlaceList = rootView.findViewById(id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.sideBarLayout;
      SideBarLayout sideBarLayout = rootView.findViewById(id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Found as a plain View first, because only the nested binding needs its concrete type.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Bound before the remaining lookups run. If a later view is missing, the nested binding
      // built here is discarded when the exception is thrown.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_current_type_title;
      TextView tvCurrentTypeTitle = rootView.findViewById(id);
      if (tvCurrentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_checked;
      TextView tvRecentChecked = rootView.findViewById(id);
      if (tvRecentChecked == null) {
        break missingId;
      }

      id = R.id.tv_recent_checked_title;
      TextView tvRecentCheckedTitle = rootView.findViewById(id);
      if (tvRecentCheckedTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Three of the parameters are TextViews, so swapping arguments among them would still
      // compile but would bind the fields to the wrong views.
      return new ActivityDeviceSettinngPlaceBinding((ConstraintLayout) rootView, blankLayout,
          clContent, groupRecent, rvCheckPlace, rvPlaceList, sideBarLayout, binding_toolbarCommon,
          tvCurrentTypeTitle, tvRecentChecked, tvRecentCheckedTitle, viewSpace);
    }
    // The id is resolved through the root view's Resources, so the message carries the readable
    // entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
