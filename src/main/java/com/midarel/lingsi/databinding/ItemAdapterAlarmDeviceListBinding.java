/*
 * Holds typed references to the item_adapter_alarm_device_list layout, a LinearLayout root with
 * two ImageViews and four TextViews. The inflate overloads inflate that layout and pass its root
 * to bind. bind also accepts a tree inflated by other means. It resolves all six ids and throws
 * NullPointerException naming the first one that is absent, so no field of a returned binding is
 * null.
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

public final class ItemAdapterAlarmDeviceListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArraw;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStatus;

  private ItemAdapterAlarmDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArraw, @NonNull ImageView ivDeviceType, @NonNull TextView tvDeviceType,
      @NonNull TextView tvName, @NonNull TextView tvSn, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivArraw = ivArraw;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceType = tvDeviceType;
    this.tvName = tvName;
    this.tvSn = tvSn;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterAlarmDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAlarmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the layout's own root. With true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_adapter_alarm_device_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterAlarmDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in a fixed order: iv_arraw, iv_device_type, tv_device_type, tv_name,
    // tv_sn, tv_status. If tv_name and tv_sn are both missing, the error reports tv_name.
    missingId: {
      id = R.id.iv_arraw;
      ImageView ivArraw = rootView.findViewById(id);
      if (ivArraw == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new ItemAdapterAlarmDeviceListBinding((LinearLayout) rootView, ivArraw, ivDeviceType,
          tvDeviceType, tvName, tvSn, tvStatus);
    }
    // getResourceName turns the stored id into a string of the form package:id/tv_status for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
