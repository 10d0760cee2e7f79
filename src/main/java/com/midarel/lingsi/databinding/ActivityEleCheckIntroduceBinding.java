/*
 * Holds typed references to the views of the activity_ele_check_introduce layout, so callers use
 * fields instead of repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, and bind alone can wrap a tree inflated elsewhere. bind checks five ids in a fixed
 * order and wraps the toolbar_common view in a ToolbarCommonBinding. It then either returns a new
 * instance or throws for the first id it cannot find.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityEleCheckIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * A nested binding rather than a View; the toolbar's child views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvDescription;

  private ActivityEleCheckIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull NestedScrollView llContent,
      @NonNull RecyclerView rvImageList, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.llContent = llContent;
    this.rvImageList = rvImageList;
    this.toolbarCommon = toolbarCommon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleCheckIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleCheckIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not the
    // parent, and bind needs that root for its lookups and its root cast. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ele_check_introduce, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleCheckIntroduceBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      NestedScrollView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityEleCheckIntroduceBinding((ConstraintLayout) rootView, blankLayout,
          llContent, rvImageList, binding_toolbarCommon, tvDescription);
    }
    // Only reached by a break, so id holds the lookup that returned null. For a missing
    // ll_content, the message ends with its full name in package:id/ll_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
