/*
 * Binds a list row showing a picture, a device name, a time, and a separate invalid label,
 * exposing each as a non-null field. bind resolves the four children in a fixed order and stops
 * with an exception naming the first id it cannot find. Both inflate overloads delegate to bind,
 * so new and recycled rows are checked the same way. getRoot returns the LinearLayout that wraps
 * the row.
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

public final class ItemCollectionFaceListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvTime;

  private ItemCollectionFaceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDeviceName, @NonNull TextView tvInvalid, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDeviceName = tvDeviceName;
    this.tvInvalid = tvInvalid;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is left to attach the row and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching waits for the explicit step
    // below.
    View root = inflater.inflate(R.layout.item_collection_face_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionFaceListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCollectionFaceListBinding((LinearLayout) rootView, ivPic, tvDeviceName,
          tvInvalid, tvTime);
    }
    // Example: with iv_pic and tv_device_name found but tv_invalid absent, id is tv_invalid here
    // and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
