/*
 * Binds the vehicle_search_list_item_layout layout: a car image with two car info texts, a plate
 * image and plate text, a device name text, a time text and a divider. inflate produces the view
 * tree and bind resolves the eight views once into final fields, so code that keeps the binding
 * can set the views directly.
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

public final class VehicleSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carInfoTv1;

  @NonNull
  public final TextView carInfoTv2;

  @NonNull
  public final ImageView carIv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView plateIv;

  @NonNull
  public final TextView plateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Stores the root and the eight views that bind found; the root stays private and is reached
   * through getRoot.
   */
  private VehicleSearchListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carInfoTv1, @NonNull TextView carInfoTv2, @NonNull ImageView carIv,
      @NonNull TextView deviceNameTv, @NonNull View divider, @NonNull ImageView plateIv,
      @NonNull TextView plateTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.carInfoTv1 = carInfoTv1;
    this.carInfoTv2 = carInfoTv2;
    this.carIv = carIv;
    this.deviceNameTv = deviceNameTv;
    this.divider = divider;
    this.plateIv = plateIv;
    this.plateTv = plateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even unattached, makes the root's layout_ attributes produce params of
    // the parent's type.
    View root = inflater.inflate(R.layout.vehicle_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSearchListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block; id then holds that view's id and is resolved to a
    // name for the exception.
    missingId: {
      id = R.id.car_info_tv1;
      TextView carInfoTv1 = rootView.findViewById(id);
      if (carInfoTv1 == null) {
        break missingId;
      }

      id = R.id.car_info_tv2;
      TextView carInfoTv2 = rootView.findViewById(id);
      if (carInfoTv2 == null) {
        break missingId;
      }

      id = R.id.car_iv;
      ImageView carIv = rootView.findViewById(id);
      if (carIv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.plate_iv;
      ImageView plateIv = rootView.findViewById(id);
      if (plateIv == null) {
        break missingId;
      }

      id = R.id.plate_tv;
      TextView plateTv = rootView.findViewById(id);
      if (plateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // All eight views exist here; the cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new VehicleSearchListItemLayoutBinding((LinearLayout) rootView, carInfoTv1, carInfoTv2,
          carIv, deviceNameTv, divider, plateIv, plateTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
