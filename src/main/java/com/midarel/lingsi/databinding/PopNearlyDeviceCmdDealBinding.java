/*
 * Holds typed references to the ten views of the pop_nearly_device_cmd_deal layout: a device icon,
 * name, network, status, time and type name texts, a flag text, a divider, a close image and the
 * rvCmd RecyclerView. inflate builds the tree and passes its root to bind, which finds each view
 * by id once, so callers reach them through final fields with no further lookups. The root must be
 * a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PopNearlyDeviceCmdDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIconIv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceNetTv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final TextView deviceTimeTv;

  @NonNull
  public final TextView deviceTypeNameTv;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final ImageView ivPullClose;

  @NonNull
  public final RecyclerView rvCmd;

  /**
   * Private so instances come only from bind, after every argument has been found.
   */
  private PopNearlyDeviceCmdDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIconIv, @NonNull TextView deviceNameTv,
      @NonNull TextView deviceNetTv, @NonNull TextView deviceStatusTv,
      @NonNull TextView deviceTimeTv, @NonNull TextView deviceTypeNameTv, @NonNull View divider3,
      @NonNull TextView flagTv, @NonNull ImageView ivPullClose, @NonNull RecyclerView rvCmd) {
    this.rootView = rootView;
    this.deviceIconIv = deviceIconIv;
    this.deviceNameTv = deviceNameTv;
    this.deviceNetTv = deviceNetTv;
    this.deviceStatusTv = deviceStatusTv;
    this.deviceTimeTv = deviceTimeTv;
    this.deviceTypeNameTv = deviceTypeNameTv;
    this.divider3 = divider3;
    this.flagTv = flagTv;
    this.ivPullClose = ivPullClose;
    this.rvCmd = rvCmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNearlyDeviceCmdDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNearlyDeviceCmdDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even unattached, gives the root layout params of the parent's type, and bind
    // then runs the same way whether or not the view is attached; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_nearly_device_cmd_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNearlyDeviceCmdDealBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so when a lookup fails it still names the missing view for
    // the error message.
    int id;
    // The labeled block is the single failure exit: each null result breaks out, skips the
    // constructor and falls to the throw. Views are checked in field order, so only the first
    // missing one is reported.
    missingId: {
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

      id = R.id.device_status_tv;
      TextView deviceStatusTv = rootView.findViewById(id);
      if (deviceStatusTv == null) {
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

      id = R.id.iv_pull_close;
      ImageView ivPullClose = rootView.findViewById(id);
      if (ivPullClose == null) {
        break missingId;
      }

      id = R.id.rv_cmd;
      RecyclerView rvCmd = rootView.findViewById(id);
      if (rvCmd == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopNearlyDeviceCmdDealBinding((LinearLayout) rootView, deviceIconIv, deviceNameTv,
          deviceNetTv, deviceStatusTv, deviceTimeTv, deviceTypeNameTv, divider3, flagTv,
          ivPullClose, rvCmd);
    }
    // getResourceName turns the id into its "package:type/name" form, e.g.
    // "com.midarel.lingsi:id/rv_cmd" when the list is absent; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
