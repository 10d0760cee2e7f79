/*
 * Binds a device-update dialog layout with a title, a content text, a rotating image and a
 * circular progress bar. bind looks up four children by id in a fixed order and throws with the
 * first missing one's name. llUpdating is not looked up: it is the root itself, so it and getRoot
 * refer to the same LinearLayout. Both inflate overloads delegate to bind.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemDeviceUpdateDialogTipBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvDialogRotate;

  /**
   * Same object as the root view, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llUpdating;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvTitle;

  private ItemDeviceUpdateDialogTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvDialogRotate, @NonNull LinearLayout llUpdating,
      @NonNull ProgressBar progressBarCircle, @NonNull TextView tvDialogContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvDialogRotate = imvDialogRotate;
    this.llUpdating = llUpdating;
    this.progressBarCircle = progressBarCircle;
    this.tvDialogContent = tvDialogContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUpdateDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUpdateDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit step below; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_device_update_dialog_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUpdateDialogTipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_dialog_rotate;
      ImageView imvDialogRotate = rootView.findViewById(id);
      if (imvDialogRotate == null) {
        break missingId;
      }

      // No id check is made for this field, so it can never cause the missing-view exception; only
      // the root's type matters, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout llUpdating = (LinearLayout) rootView;

      id = R.id.progress_bar_circle;
      ProgressBar progressBarCircle = rootView.findViewById(id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDeviceUpdateDialogTipBinding((LinearLayout) rootView, imvDialogRotate,
          llUpdating, progressBarCircle, tvDialogContent, tvTitle);
    }
    // The reported id comes from the lookups around the root cast: if imv_dialog_rotate is found
    // but progress_bar_circle is not, the message names progress_bar_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
