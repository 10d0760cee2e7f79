/*
 * Binds the views of the include_pic_add layout so callers can reach them as typed fields instead
 * of repeated lookups. The `inflate` methods build the view tree from the layout resource, attach
 * it to a parent if asked, and pass it to `bind`. `bind` also works on a view tree that already
 * exists, which is how `ItemAdapterDeployPerfectInfoPicBinding` uses it for its included layout.
 * `bind` looks up each required child by ID and fails fast, naming the first one it cannot find.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

public final class IncludePicAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivDeviceDel;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final LinearLayout llPicAdd;

  @NonNull
  public final TextView tvTitle;

  private IncludePicAddBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPic,
      @NonNull ImageView ivDeviceDel, @NonNull ImageView ivDevicePic,
      @NonNull LinearLayout llPicAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivDeviceDel = ivDeviceDel;
    this.ivDevicePic = ivDevicePic;
    this.llPicAdd = llPicAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params, and attaching is
    // done once below.
    View root = inflater.inflate(R.layout.include_pic_add, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePicAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this labeled block with `id` still set to that view's ID, so
    // the failure below can name it.
    missingId: {
      id = R.id.fl_pic;
      FrameLayout flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_device_del;
      ImageView ivDeviceDel = rootView.findViewById(id);
      if (ivDeviceDel == null) {
        break missingId;
      }

      id = R.id.iv_device_pic;
      ImageView ivDevicePic = rootView.findViewById(id);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.ll_pic_add;
      LinearLayout llPicAdd = rootView.findViewById(id);
      if (llPicAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new IncludePicAddBinding((RelativeLayout) rootView, flPic, ivDeviceDel, ivDevicePic,
          llPicAdd, tvTitle);
    }
    // `getResourceName` turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
