/*
 * Binds the activity_scan_error_result layout: an image, a title and a description text, and the
 * included shadowed toolbar, all under a LinearLayout root. inflate builds the tree and calls
 * bind. bind looks each id up in order, wraps the toolbar's root view in
 * ToolbarCommonWithShadowBinding, and throws NullPointerException naming the first id it cannot
 * find. The lookups search the whole tree below rootView, so each id must occur somewhere in it.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonWithShadowBinding;
import com.midarel.lins_deploy.R;

public final class ActivityScanErrorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanErrorResult;

  @NonNull
  public final ToolbarCommonWithShadowBinding toolbarCommonWithShadow;

  @NonNull
  public final TextView tvScanErrorResultDesc;

  @NonNull
  public final TextView tvScanErrorResultTitle;

  private ActivityScanErrorResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScanErrorResult,
      @NonNull ToolbarCommonWithShadowBinding toolbarCommonWithShadow,
      @NonNull TextView tvScanErrorResultDesc, @NonNull TextView tvScanErrorResultTitle) {
    this.rootView = rootView;
    this.ivScanErrorResult = ivScanErrorResult;
    this.toolbarCommonWithShadow = toolbarCommonWithShadow;
    this.tvScanErrorResultDesc = tvScanErrorResultDesc;
    this.tvScanErrorResultTitle = tvScanErrorResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanErrorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only shapes the layout params; an attach request
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan_error_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanErrorResultBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the view that was
    // missing.
    missingId: {
      id = R.id.iv_scan_error_result;
      ImageView ivScanErrorResult = rootView.findViewById(id);
      if (ivScanErrorResult == null) {
        break missingId;
      }

      id = R.id.toolbar_common_with_shadow;
      View toolbarCommonWithShadow = rootView.findViewById(id);
      if (toolbarCommonWithShadow == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root View is turned into a nested binding whose
      // fields reach the toolbar's own children.
      ToolbarCommonWithShadowBinding binding_toolbarCommonWithShadow = ToolbarCommonWithShadowBinding.bind(toolbarCommonWithShadow);

      id = R.id.tv_scan_error_result_desc;
      TextView tvScanErrorResultDesc = rootView.findViewById(id);
      if (tvScanErrorResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_scan_error_result_title;
      TextView tvScanErrorResultTitle = rootView.findViewById(id);
      if (tvScanErrorResultTitle == null) {
        break missingId;
      }

      // The constructor takes the views in field order, which differs from the lookup order above.
      return new ActivityScanErrorResultBinding((LinearLayout) rootView, ivScanErrorResult,
          binding_toolbarCommonWithShadow, tvScanErrorResultDesc, tvScanErrorResultTitle);
    }
    // Turns the numeric id into its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
