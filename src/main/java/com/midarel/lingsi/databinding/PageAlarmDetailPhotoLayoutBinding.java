/*
 * Gives typed access to the page_alarm_detail_photo_layout tree: its ConstraintLayout root and one
 * ImageView with id iv_photo. Either inflate overload builds the tree, then bind finds the image
 * view and wraps both in a binding.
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

public final class PageAlarmDetailPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private PageAlarmDetailPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlarmDetailPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leaves the root unattached; the caller adds getRoot() to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlarmDetailPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_alarm_detail_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlarmDetailPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a tree without iv_photo skips the
      // constructor and reaches the throw below.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new PageAlarmDetailPhotoLayoutBinding((ConstraintLayout) rootView, ivPhoto);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
