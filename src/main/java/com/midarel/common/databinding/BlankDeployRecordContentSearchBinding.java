/*
 * Binds the empty-state layout for the deploy record search: a LinearLayout root with a no-content
 * image and a description text. inflate loads the layout without attaching it, then adds it to the
 * parent only on request. Both overloads end in bind, which looks up the two children in order.
 * bind fails with a NullPointerException that names the first child it can't find.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;

public final class BlankDeployRecordContentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final TextView tvNoContentDesc;

  private BlankDeployRecordContentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoContent, @NonNull TextView tvNoContentDesc) {
    this.rootView = rootView;
    this.ivNoContent = ivNoContent;
    this.tvNoContentDesc = tvNoContentDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankDeployRecordContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankDeployRecordContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it twice. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.blank_deploy_record_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankDeployRecordContentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_content;
      ImageView ivNoContent = rootView.findViewById(id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.tv_no_content_desc;
      TextView tvNoContentDesc = rootView.findViewById(id);
      if (tvNoContentDesc == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new BlankDeployRecordContentSearchBinding((LinearLayout) rootView, ivNoContent,
          tvNoContentDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
