/*
 * Binds a video-style row layout: a rounded picture, a cover view over it, a play icon, an offline
 * icon with text, and a tag. bind looks up all six children in a fixed order and stops at the
 * first missing one, so a returned binding has every field set. Inflating a new row and binding a
 * recycled view both go through that same check. getRoot gives the outer ConstraintLayout for the
 * caller to place.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.CustomRoundAngleImageView;
import com.midarel.lingsi.R;

public final class ItemAlarmDetailMultiVideoAdapterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOffline;

  /**
   * Typed as the custom rounded image class, so the view carrying iv_pic must be of that class or
   * a subclass.
   */
  @NonNull
  public final CustomRoundAngleImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvTag;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewPicCover;

  private ItemAlarmDetailMultiVideoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOffline, @NonNull CustomRoundAngleImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull TextView tvOffline, @NonNull TextView tvTag,
      @NonNull View viewPicCover) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.tvOffline = tvOffline;
    this.tvTag = tvTag;
    this.viewPicCover = viewPicCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDetailMultiVideoAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmDetailMultiVideoAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is handled manually just below.
    View root = inflater.inflate(R.layout.item_alarm_detail_multi_video_adapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmDetailMultiVideoAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_offline;
      ImageView ivOffline = rootView.findViewById(id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // Assigning the lookup to the custom type casts it, so a plain ImageView with this id throws
      // ClassCastException rather than returning null.
      CustomRoundAngleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_pic_cover;
      View viewPicCover = rootView.findViewById(id);
      if (viewPicCover == null) {
        break missingId;
      }

      // The outer cast likewise needs a ConstraintLayout root.
      return new ItemAlarmDetailMultiVideoAdapterBinding((ConstraintLayout) rootView, ivOffline,
          ivPic, ivPlay, tvOffline, tvTag, viewPicCover);
    }
    // The reported id is the first missing one in lookup order: with iv_offline, iv_pic and
    // iv_play present but tv_offline absent, the message names tv_offline and the last two ids are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
