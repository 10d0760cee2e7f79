/*
 * Holds direct references to the views of page_alarm_detail_live_layout: a ConstraintLayout root
 * with two ImageViews and a FrameLayout named video. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each required child once and either returns a binding or throws,
 * naming the first child it could not find.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PageAlarmDetailLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orientationIv;

  @NonNull
  public final ImageView speakerIv;

  @NonNull
  public final FrameLayout video;

  private PageAlarmDetailLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orientationIv, @NonNull ImageView speakerIv, @NonNull FrameLayout video) {
    this.rootView = rootView;
    this.orientationIv = orientationIv;
    this.speakerIv = speakerIv;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlarmDetailLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlarmDetailLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root rather than the parent.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.page_alarm_detail_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlarmDetailLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports that child; a layout missing only
    // speaker_iv gives a message ending in id/speaker_iv.
    missingId: {
      id = R.id.orientation_iv;
      ImageView orientationIv = rootView.findViewById(id);
      if (orientationIv == null) {
        break missingId;
      }

      id = R.id.speaker_iv;
      ImageView speakerIv = rootView.findViewById(id);
      if (speakerIv == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new PageAlarmDetailLiveLayoutBinding((ConstraintLayout) rootView, orientationIv,
          speakerIv, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
