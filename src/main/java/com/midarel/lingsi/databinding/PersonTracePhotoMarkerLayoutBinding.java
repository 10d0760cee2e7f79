/*
 * Binds the person_trace_photo_marker_layout tree, a LinearLayout root holding a FrameLayout
 * fl_content, an ImageView iv_head and a TextView tv_content. Either inflate overload creates the
 * tree and passes it to bind. bind resolves the three children in that order and throws, naming
 * the first one not found.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PersonTracePhotoMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  private PersonTracePhotoMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHead, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonTracePhotoMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, with no layout parameters supplied by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonTracePhotoMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_trace_photo_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonTracePhotoMarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if all three children exist but the root is of another
      // class, this cast throws ClassCastException instead of the missing-view exception.
      return new PersonTracePhotoMarkerLayoutBinding((LinearLayout) rootView, flContent, ivHead,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
