/*
 * Binds the item_adapter_nearly_device_cmd_deal layout, exposing its FrameLayout root with ivCmd,
 * the ShadowLayout slBg and the two TextViews tvCmd and tvWarningTime. The inflate overloads
 * create the view tree and pass it to bind, which looks up all four views in a fixed order and
 * fails on the first one absent. The fields are final, so each binding stays tied to the one item
 * view it was built from.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class ItemAdapterNearlyDeviceCmdDealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCmd;

  @NonNull
  public final ShadowLayout slBg;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvWarningTime;

  private ItemAdapterNearlyDeviceCmdDealBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCmd, @NonNull ShadowLayout slBg, @NonNull TextView tvCmd,
      @NonNull TextView tvWarningTime) {
    this.rootView = rootView;
    this.ivCmd = ivCmd;
    this.slBg = slBg;
    this.tvCmd = tvCmd;
    this.tvWarningTime = tvWarningTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterNearlyDeviceCmdDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNearlyDeviceCmdDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only informs the layout params, and attaching, if
    // asked for, follows below.
    View root = inflater.inflate(R.layout.item_adapter_nearly_device_cmd_deal, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNearlyDeviceCmdDealBinding bind(@NonNull View rootView) {
    int id;
    // Checks go iv_cmd, sl_bg, tv_cmd, tv_warning_time; if tv_cmd and tv_warning_time are both
    // missing, only tv_cmd is reported because the block is left at the first failure.
    missingId: {
      id = R.id.iv_cmd;
      ImageView ivCmd = rootView.findViewById(id);
      if (ivCmd == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      // findViewById is generic, so the result is cast to ShadowLayout by this assignment; a view
      // with this id of another class throws ClassCastException here instead of the missing-view
      // error.
      ShadowLayout slBg = rootView.findViewById(id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.tv_cmd;
      TextView tvCmd = rootView.findViewById(id);
      if (tvCmd == null) {
        break missingId;
      }

      id = R.id.tv_warning_time;
      TextView tvWarningTime = rootView.findViewById(id);
      if (tvWarningTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new ItemAdapterNearlyDeviceCmdDealBinding((FrameLayout) rootView, ivCmd, slBg, tvCmd,
          tvWarningTime);
    }
    // id still holds the id of the failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
