/*
 * Binds the item_camera_list row: a LinearLayout root holding four TextViews, nameTv, snTv,
 * statusTv and distanceTv. Only the three-argument inflate is offered, so callers always pass a
 * parent, which may be null, and the attach flag. bind looks the four views up in order and throws
 * on the first one missing, so a returned binding has all four.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.midarel.lingsi.R;

/** Binding for item_camera_list: a row of the camera list. */
public final class ItemCameraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView distanceTv;

  /**
   * All four views are required; the constructor is private, so instances come only from bind.
   */
  private ItemCameraListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv, @NonNull TextView snTv, @NonNull TextView statusTv, @NonNull TextView distanceTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.snTv = snTv;
    this.statusTv = statusTv;
    this.distanceTv = distanceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned root; parent still decides its layout
    // params.
    View root = inflater.inflate(R.layout.item_camera_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is name_tv, sn_tv, status_tv, distance_tv, so with sn_tv and status_tv both missing
    // the error names only sn_tv.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sn_tv;
      TextView snTv = rootView.findViewById(id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to pass.
      return new ItemCameraListBinding((LinearLayout) rootView, nameTv, snTv, statusTv, distanceTv);
    }
    // Converts id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
