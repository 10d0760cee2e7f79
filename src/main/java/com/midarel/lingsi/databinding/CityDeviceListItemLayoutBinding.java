/*
 * Gives typed access to the fifteen named views of the city_device_list_item_layout layout. Most
 * are text views; there is also an icon image, a FlexboxLayoutView for tags, and a plain View
 * named divider3. inflate builds the tree and passes it to bind. bind checks every child by id in
 * a fixed order and returns an immutable holder over the LinearLayout root only when all fifteen
 * are found. Otherwise it throws a NullPointerException naming the first missing id. Callers fill
 * the views themselves after bind returns.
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

import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.lingsi.R;

public final class CityDeviceListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceAddressTv;

  @NonNull
  public final ImageView deviceIconIv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceNetTv;

  @NonNull
  public final TextView deviceSnTv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final TextView deviceTag;

  @NonNull
  public final FlexboxLayoutView deviceTagFlv;

  @NonNull
  public final TextView deviceTimeTv;

  @NonNull
  public final TextView deviceTypeNameTv;

  /**
   * Declared as a plain View, so any view class with the divider3 id satisfies the lookup.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView projectTv;

  private CityDeviceListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceAddress, @NonNull TextView deviceAddressTv,
      @NonNull ImageView deviceIconIv, @NonNull TextView deviceNameTv,
      @NonNull TextView deviceNetTv, @NonNull TextView deviceSnTv, @NonNull TextView deviceStatusTv,
      @NonNull TextView deviceTag, @NonNull FlexboxLayoutView deviceTagFlv,
      @NonNull TextView deviceTimeTv, @NonNull TextView deviceTypeNameTv, @NonNull View divider3,
      @NonNull TextView flagTv, @NonNull TextView project, @NonNull TextView projectTv) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceAddressTv = deviceAddressTv;
    this.deviceIconIv = deviceIconIv;
    this.deviceNameTv = deviceNameTv;
    this.deviceNetTv = deviceNetTv;
    this.deviceSnTv = deviceSnTv;
    this.deviceStatusTv = deviceStatusTv;
    this.deviceTag = deviceTag;
    this.deviceTagFlv = deviceTagFlv;
    this.deviceTimeTv = deviceTimeTv;
    this.deviceTypeNameTv = deviceTypeNameTv;
    this.divider3 = divider3;
    this.flagTv = flagTv;
    this.project = project;
    this.projectTv = projectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityDeviceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityDeviceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given, so parent only supplies layout
    // params. The addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.city_device_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityDeviceListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run top to bottom, and only the first failure is reported. For example,
    // if device_tag and project are both absent, the message names device_tag.
    missingId: {
      id = R.id.device_address;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_address_tv;
      TextView deviceAddressTv = rootView.findViewById(id);
      if (deviceAddressTv == null) {
        break missingId;
      }

      id = R.id.device_icon_iv;
      ImageView deviceIconIv = rootView.findViewById(id);
      if (deviceIconIv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_net_tv;
      TextView deviceNetTv = rootView.findViewById(id);
      if (deviceNetTv == null) {
        break missingId;
      }

      id = R.id.device_sn_tv;
      TextView deviceSnTv = rootView.findViewById(id);
      if (deviceSnTv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = rootView.findViewById(id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.device_tag;
      TextView deviceTag = rootView.findViewById(id);
      if (deviceTag == null) {
        break missingId;
      }

      id = R.id.device_tag_flv;
      // FlexboxLayoutView comes from the common widgets package; findViewById's generic return is
      // cast to it, so a view of another class under this id would fail with a ClassCastException.
      FlexboxLayoutView deviceTagFlv = rootView.findViewById(id);
      if (deviceTagFlv == null) {
        break missingId;
      }

      id = R.id.device_time_tv;
      TextView deviceTimeTv = rootView.findViewById(id);
      if (deviceTimeTv == null) {
        break missingId;
      }

      id = R.id.device_type_name_tv;
      TextView deviceTypeNameTv = rootView.findViewById(id);
      if (deviceTypeNameTv == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.flag_tv;
      TextView flagTv = rootView.findViewById(id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = rootView.findViewById(id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new CityDeviceListItemLayoutBinding((LinearLayout) rootView, deviceAddress,
          deviceAddressTv, deviceIconIv, deviceNameTv, deviceNetTv, deviceSnTv, deviceStatusTv,
          deviceTag, deviceTagFlv, deviceTimeTv, deviceTypeNameTv, divider3, flagTv, project,
          projectTv);
    }
    // Only a break from the block reaches this line. id still holds the lookup that returned null,
    // so getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
