/*
 * Binds a list row with a picture, a cover view layered over it, a play icon, a device name, a
 * time, and an invalid label. bind looks up all six children in order and throws naming the first
 * one missing, so a returned binding has every field set. Both inflate overloads route through
 * bind, and getRoot returns the wrapping LinearLayout.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemCollectionImageListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as a plain View, so whatever view type carries view_pic_cover is accepted.
   */
  @NonNull
  public final View viewPicCover;

  private ItemCollectionImageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull TextView tvDeviceName, @NonNull TextView tvInvalid,
      @NonNull TextView tvTime, @NonNull View viewPicCover) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.tvDeviceName = tvDeviceName;
    this.tvInvalid = tvInvalid;
    this.tvTime = tvTime;
    this.viewPicCover = viewPicCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent is passed only so the root receives
    // matching layout params.
    View root = inflater.inflate(R.layout.item_collection_image_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionImageListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pic_cover;
      View viewPicCover = rootView.findViewById(id);
      if (viewPicCover == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ItemCollectionImageListBinding((LinearLayout) rootView, ivPic, ivPlay,
          tvDeviceName, tvInvalid, tvTime, viewPicCover);
    }
    // The id in the message follows lookup order: if only tv_time and view_pic_cover are missing,
    // tv_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
