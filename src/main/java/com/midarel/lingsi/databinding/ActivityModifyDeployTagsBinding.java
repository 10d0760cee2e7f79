/*
 * Gives typed access to the activity_modify_deploy_tags layout, which binds just a RecyclerView
 * and an included toolbar held as a nested binding. inflate builds the layout and passes its root
 * to bind. bind looks up rv_device_tags, then toolbar_common, and throws a NullPointerException
 * naming whichever is missing first, so if both are absent, only rv_device_tags is reported.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lingsi.R;

public final class ActivityModifyDeployTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceTags;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommon;

  private ActivityModifyDeployTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDeviceTags,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommon) {
    this.rootView = rootView;
    this.rvDeviceTags = rvDeviceTags;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeployTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeployTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, never the parent.
    View root = inflater.inflate(R.layout.activity_modify_deploy_tags, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeployTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_device_tags;
      RecyclerView rvDeviceTags = rootView.findViewById(id);
      if (rvDeviceTags == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      ToolbarCommonWithShadowBinding binding_toolbarCommon = ToolbarCommonWithShadowBinding.bind(toolbarCommon);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityModifyDeployTagsBinding((RelativeLayout) rootView, rvDeviceTags,
          binding_toolbarCommon);
    }
    // getResourceName turns the id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
