/*
 * Binds page_photo_layout: a ConstraintLayout root, an ImageView iv_photo and a second child,
 * record_vertical_top_bar_layout, which is held only as a plain View. Inflate creates the tree,
 * and bind resolves both children in order before building the binding.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PagePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as View, so bind accepts any view class carrying this id; callers needing its own
   * children must look them up from this view.
   */
  @NonNull
  public final View recordVerticalTopBarLayout;

  private PagePhotoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull View recordVerticalTopBarLayout) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.recordVerticalTopBarLayout = recordVerticalTopBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when both children are missing the exception names
      // iv_photo, the first one checked.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.record_vertical_top_bar_layout;
      View recordVerticalTopBarLayout = rootView.findViewById(id);
      if (recordVerticalTopBarLayout == null) {
        break missingId;
      }

      return new PagePhotoLayoutBinding((ConstraintLayout) rootView, ivPhoto,
          recordVerticalTopBarLayout);
    }
    // For a layout holding iv_photo but lacking the bar, id was last set to
    // record_vertical_top_bar_layout, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
