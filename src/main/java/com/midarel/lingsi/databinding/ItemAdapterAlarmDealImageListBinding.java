/*
 * Binds the item_adapter_alarm_deal_image_list layout, whose root is a RelativeLayout, to fields
 * for a FrameLayout, two ImageViews, a LinearLayout and a TextView. inflate builds the tree and
 * delegates to bind. bind checks five ids in turn and throws NullPointerException with the
 * resource name of the first one not found. Callers therefore get either a fully populated binding
 * or an exception, never a partly filled one.
 */
package com.midarel.lingsi.databinding;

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

import com.midarel.lingsi.R;

public final class ItemAdapterAlarmDealImageListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind casts the incoming root
   * to this type.
   */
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

  private ItemAdapterAlarmDealImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPic, @NonNull ImageView ivDeviceDel, @NonNull ImageView ivDevicePic,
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
  public static ItemAdapterAlarmDealImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAlarmDealImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent; the
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_adapter_alarm_deal_image_list, parent, false);
    // A true attachToParent with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterAlarmDealImageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById also matches rootView itself, so a root carrying one of these ids would be
    // returned for that lookup.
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemAdapterAlarmDealImageListBinding((RelativeLayout) rootView, flPic, ivDeviceDel,
          ivDevicePic, llPicAdd, tvTitle);
    }
    // Reached only through a break, so id names the failed lookup. For example, it is
    // R.id.ll_pic_add if fl_pic, iv_device_del and iv_device_pic were all found but ll_pic_add was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
