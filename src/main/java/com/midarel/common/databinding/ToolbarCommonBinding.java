/*
 * Binds the common toolbar layout: a ConstraintLayout root with a back image, a bottom line, two
 * right-side images, a right-side text and a title. inflate loads the layout detached, attaches it
 * only when asked, and passes the root to bind. bind looks up the six children in order and throws
 * a NullPointerException naming the first missing one. The clToolBar field is the root itself, not
 * a child.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final ImageView toolbarRightIv;

  @NonNull
  public final ImageView toolbarRightIv2;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull ImageView toolbarBack,
      @NonNull View toolbarLine, @NonNull ImageView toolbarRightIv,
      @NonNull ImageView toolbarRightIv2, @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.toolbarBack = toolbarBack;
    this.toolbarLine = toolbarLine;
    this.toolbarRightIv = toolbarRightIv;
    this.toolbarRightIv2 = toolbarRightIv2;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clToolBar comes from casting the root rather than from a lookup. A root that isn't a
      // ConstraintLayout therefore throws a ClassCastException before any child is checked, and
      // the later cast repeats the same conversion.
      ConstraintLayout clToolBar = (ConstraintLayout) rootView;

      // id is set before each lookup, so the exception after the block names the missing view. For
      // example, it names toolbar_line when the back image exists but the line does not.
      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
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

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = rootView.findViewById(id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCommonBinding((ConstraintLayout) rootView, clToolBar, toolbarBack,
          toolbarLine, toolbarRightIv, toolbarRightIv2, toolbarRightTv, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
