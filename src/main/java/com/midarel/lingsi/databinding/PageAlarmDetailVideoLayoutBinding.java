/*
 * Binds the page_alarm_detail_video_layout tree, a ConstraintLayout root holding a FrameLayout
 * with id video, into one object with typed fields. Inflation and binding are split, so bind can
 * also wrap a tree that was inflated elsewhere.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PageAlarmDetailVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout, so a view with id video of an unrelated class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout video;

  private PageAlarmDetailVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlarmDetailVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlarmDetailVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_alarm_detail_video_layout, parent, false);
    // The parent, when given, shapes the root's layout parameters during inflation. If
    // attachToParent is true, it then also receives the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlarmDetailVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      FrameLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new PageAlarmDetailVideoLayoutBinding((ConstraintLayout) rootView, video);
    }
    // Reached only by a break; id still names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
