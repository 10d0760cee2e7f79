/*
 * Binds a row layout made of a picture and a tag label inside a ConstraintLayout. Both inflate
 * paths lead to bind, which resolves iv_pic and then tv_tag and throws with the name of the first
 * id it cannot find. Callers get fields that are never null, plus the root for adding to a
 * container.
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

import com.midarel.lingsi.R;

public final class ItemAlarmDetailMultiImageAdapterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTag;

  private ItemAlarmDetailMultiImageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDetailMultiImageAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmDetailMultiImageAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching is forced off here and done
    // explicitly next.
    View root = inflater.inflate(R.layout.item_alarm_detail_multi_image_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmDetailMultiImageAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the bound view has another root
      // type.
      return new ItemAlarmDetailMultiImageAdapterBinding((ConstraintLayout) rootView, ivPic,
          tvTag);
    }
    // If both views are missing, iv_pic is the one reported, because the checks run in that order
    // and stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
