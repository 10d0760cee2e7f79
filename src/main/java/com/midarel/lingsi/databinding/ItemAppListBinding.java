/*
 * Binds an app-list row, an icon above or beside a name label, and exposes both views as typed
 * fields once bind has found them. Inflating and binding an existing view both run through bind's
 * missing-view check.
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
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAppListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvAppName;

  private ItemAppListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the step below can do it explicitly; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = rootView.findViewById(id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw.
      return new ItemAppListBinding((LinearLayout) rootView, ivApp, tvAppName);
    }
    // Reached only when iv_app or tv_app_name is missing, with id set to the first of the two that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
