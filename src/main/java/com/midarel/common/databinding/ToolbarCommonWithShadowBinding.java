/*
 * Binds the toolbar variant with a shadow: a LinearLayout root with a back image, two right-side
 * images and a title. Unlike the common toolbar, it has no right-side text and no line. inflate
 * loads the layout detached, adds it to the parent only on request, and hands the root to bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first one
 * missing.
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

public final class ToolbarCommonWithShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRightIv;

  @NonNull
  public final ImageView toolbarRightIv2;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCommonWithShadowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarRightIv,
      @NonNull ImageView toolbarRightIv2, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarRightIv = toolbarRightIv;
    this.toolbarRightIv2 = toolbarRightIv2;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done once, by addView, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_common_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonWithShadowBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. If toolbar_right_iv2 and toolbar_title are
    // both absent, the message names toolbar_right_iv2.
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right_iv;
      ImageView toolbarRightIv = rootView.findViewById(id);
      if (toolbarRightIv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_iv2;
      ImageView toolbarRightIv2 = rootView.findViewById(id);
      if (toolbarRightIv2 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws a ClassCastException here.
      return new ToolbarCommonWithShadowBinding((LinearLayout) rootView, toolbarBack,
          toolbarRightIv, toolbarRightIv2, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
