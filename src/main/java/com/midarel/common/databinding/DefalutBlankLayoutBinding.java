/*
 * Binds the default blank layout, which is inflated straight into a required parent rather than as
 * a separate tree. The only inflate overload adds the layout's views to parent and then binds
 * parent itself. getRoot therefore returns that parent, and the logo, action and description views
 * are found beneath it. bind throws a NullPointerException naming the first of the three it can't
 * find.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;

public final class DefalutBlankLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  private DefalutBlankLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAction, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefalutBlankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent and returns the parent, not the layout's own
    // top view. Binding parent finds the three children beneath it.
    inflater.inflate(R.layout.defalut_blank_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DefalutBlankLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DefalutBlankLayoutBinding(rootView, ivLogo, tvAction, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
