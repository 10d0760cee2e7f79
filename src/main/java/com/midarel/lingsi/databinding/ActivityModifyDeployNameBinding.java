/*
 * Gives typed access to the views of the activity_modify_deploy_name layout: an EditText, an
 * ImageView and an included toolbar that gets its own nested binding. inflate builds the layout
 * and passes its root to bind. bind finds the three ids in order and either returns a binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lingsi.R;

public final class ActivityModifyDeployNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommon;

  private ActivityModifyDeployNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivDelete,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommon) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeployNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeployNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root takes layout parameters from parent
    // while inflate still returns the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_modify_deploy_name, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeployNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // The toolbar view is wrapped before the constructor runs; if that nested bind throws, no
      // binding is returned.
      ToolbarCommonWithShadowBinding binding_toolbarCommon = ToolbarCommonWithShadowBinding.bind(toolbarCommon);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityModifyDeployNameBinding((RelativeLayout) rootView, etName, ivDelete,
          binding_toolbarCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
