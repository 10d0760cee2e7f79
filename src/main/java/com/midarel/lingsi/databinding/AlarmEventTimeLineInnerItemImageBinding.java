/*
 * Gives typed access to the alarm_event_time_line_inner_item_image layout: a FrameLayout root
 * holding one ImageView. inflate creates the view tree and passes it to bind. bind checks for the
 * image by id and wraps both views in an immutable holder, or throws a NullPointerException naming
 * iv_pic when it is absent.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class AlarmEventTimeLineInnerItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  private AlarmEventTimeLineInnerItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmEventTimeLineInnerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmEventTimeLineInnerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only supplies layout params. When attachToParent is
    // true, the addView below adds the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.alarm_event_time_line_inner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmEventTimeLineInnerItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new AlarmEventTimeLineInnerItemImageBinding((FrameLayout) rootView, ivPic);
    }
    // Only iv_pic can be the missing id, because it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
