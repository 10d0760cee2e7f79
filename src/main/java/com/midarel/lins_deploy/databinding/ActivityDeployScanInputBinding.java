/*
 * Provides typed access to the two EditTexts, the confirm TextView and the shadowed toolbar of the
 * activity_deploy_scan_input layout. bind finds each view by id, wraps the toolbar subtree in
 * ToolbarCommonWithShadowBinding, and throws with the resource name of the first id it cannot
 * find. inflate simply creates the layout before calling bind.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lins_deploy.R;

public final class ActivityDeployScanInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  /**
   * Filled from the id et_sn_, whose trailing underscore does not appear in the field name.
   */
  @NonNull
  public final EditText etSn;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommonWithShadow;

  @NonNull
  public final TextView tvConfirm;

  private ActivityDeployScanInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etSn, @NonNull ToolbarCommonWithShadowBinding toolbarCommonWithShadow,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etSn = etSn;
    this.toolbarCommonWithShadow = toolbarCommonWithShadow;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeployScanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeployScanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the FrameLayout root is returned. parent, if given, only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_deploy_scan_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeployScanInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // Because id is set before each search, an absent et_sn_ view is reported by that name even
      // when tv_confirm is missing too.
      id = R.id.et_sn_;
      EditText etSn = rootView.findViewById(id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.toolbar_common_with_shadow;
      View toolbarCommonWithShadow = rootView.findViewById(id);
      if (toolbarCommonWithShadow == null) {
        break missingId;
      }
      ToolbarCommonWithShadowBinding binding_toolbarCommonWithShadow = ToolbarCommonWithShadowBinding.bind(toolbarCommonWithShadow);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The FrameLayout cast ties this binding to a layout whose root is that class, which matches
      // getRoot.
      return new ActivityDeployScanInputBinding((FrameLayout) rootView, etCode, etSn,
          binding_toolbarCommonWithShadow, tvConfirm);
    }
    // For example, a tree without tv_confirm passes the first three steps and breaks with id set
    // to tv_confirm. The message is then the prefix followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
