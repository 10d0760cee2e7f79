/*
 * Holds the required children of layout activity_personal_files_identify_together_list: a
 * BlankLayout, a RecyclerView, a SmartRefreshLayout and the toolbar include. inflate builds the
 * tree and passes it to bind. bind checks each child in turn before calling the constructor, and
 * reports the first missing one by resource name in a NullPointerException.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityPersonalFilesIdentifyTogetherListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  /**
   * Private; instances come only from bind, so all four public fields are non-null.
   */
  private ActivityPersonalFilesIdentifyTogetherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarCommonBinding toolbarCommon) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalFilesIdentifyTogetherListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalFilesIdentifyTogetherListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView instead, so parent only supplies layout
    // params unless attachToParent is set. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_files_identify_together_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalFilesIdentifyTogetherListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the view that was not found; the full run returns from inside the
    // block.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(R.id.toolbar_common);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The toolbar view is checked for null before ToolbarCommonBinding.bind, and anything bind
      // throws propagates as is.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      return new ActivityPersonalFilesIdentifyTogetherListBinding((ConstraintLayout) rootView,
          blankLayout, rvContent, smartRefreshLayout, binding_toolbarCommon);
    }
    // Example: with rv_content absent, blankLayout passes, id is set to R.id.rv_content, the next
    // check breaks out, and the message names the resource ending in "id/rv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
