/*
 * Holds typed references to the twelve views of the item_adapter_deploy_record layout beneath its
 * LinearLayout root. Both inflate calls build the layout and pass its root to bind. bind looks
 * each view up by id in a fixed order and builds the binding only when every one is found. The
 * first view that is absent ends the search and raises a NullPointerException naming that id's
 * resource, so a binding never holds a null view.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.midarel.common.widgets.TouchRecycleView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

public final class ItemAdapterDeployRecordBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to LinearLayout, so a root of another type
   * fails there with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TouchRecycleView rvDeviceTags;

  @NonNull
  public final TextView tvDeployPosition;

  @NonNull
  public final TextView tvDeployTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePlace;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceTagsPlace;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Private, so bind is the only way in, and it calls this only after all twelve lookups
   * succeeded.
   */
  private ItemAdapterDeployRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceType, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSpace, @NonNull LinearLayout llTags,
      @NonNull TouchRecycleView rvDeviceTags, @NonNull TextView tvDeployPosition,
      @NonNull TextView tvDeployTime, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDevicePlace, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvDeviceTagsPlace, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.llLocation = llLocation;
    this.llSpace = llSpace;
    this.llTags = llTags;
    this.rvDeviceTags = rvDeviceTags;
    this.tvDeployPosition = tvDeployPosition;
    this.tvDeployTime = tvDeployTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePlace = tvDevicePlace;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceTagsPlace = tvDeviceTagsPlace;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterDeployRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterDeployRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent. The parent, when given, only supplies the root's layout params, and the step below
    // adds the view when asked.
    View root = inflater.inflate(R.layout.item_adapter_deploy_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterDeployRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every null lookup breaks out of this labeled block to the throw after it; only a full run
    // reaches the return inside.
    missingId: {
      id = R.id.iv_device_type;
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = rootView.findViewById(id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rv_device_tags;
      TouchRecycleView rvDeviceTags = rootView.findViewById(id);
      if (rvDeviceTags == null) {
        break missingId;
      }

      id = R.id.tv_deploy_position;
      TextView tvDeployPosition = rootView.findViewById(id);
      if (tvDeployPosition == null) {
        break missingId;
      }

      id = R.id.tv_deploy_time;
      TextView tvDeployTime = rootView.findViewById(id);
      if (tvDeployTime == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_place;
      TextView tvDevicePlace = rootView.findViewById(id);
      if (tvDevicePlace == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_tags_place;
      TextView tvDeviceTagsPlace = rootView.findViewById(id);
      if (tvDeviceTagsPlace == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ItemAdapterDeployRecordBinding((LinearLayout) rootView, ivDeviceType, llLocation,
          llSpace, llTags, rvDeviceTags, tvDeployPosition, tvDeployTime, tvDeviceName,
          tvDevicePlace, tvDeviceSn, tvDeviceTagsPlace, tvDeviceType);
    }
    // getResourceName gives the full name in the form package:type/entry, e.g. ending in
    // id/ll_tags when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
