/*
 * Gives typed access to the views of a list header layout whose root is a ShadowLayout and which
 * holds several text labels, a round progress bar and three plain views. The inflate overloads
 * inflate the resource and pass the root to bind. Bind looks up twelve children by id in a fixed
 * order and builds the object through the private constructor. The first id it cannot find ends
 * the lookup with a NullPointerException whose message names that id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.RoundProgressBar;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

/**
 * Holds the root and twelve child views; instances come only from bind, since the constructor is
 * private.
 */
public final class DeviceRealTimeStatisticsHeaderItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ShadowLayout, matching the cast applied in bind.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView deviceTotalTv;

  @NonNull
  public final TextView offlineTitleTv;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView onlineTitleTv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView otherTitleTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final RoundProgressBar progressbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  @NonNull
  public final View viewTag3;

  private DeviceRealTimeStatisticsHeaderItemLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView deviceTotalTv, @NonNull TextView offlineTitleTv, @NonNull TextView offlineTv,
      @NonNull TextView onlineTitleTv, @NonNull TextView onlineTv, @NonNull TextView otherTitleTv,
      @NonNull TextView otherTv, @NonNull RoundProgressBar progressbar, @NonNull TextView tv,
      @NonNull View viewTag1, @NonNull View viewTag2, @NonNull View viewTag3) {
    this.rootView = rootView;
    this.deviceTotalTv = deviceTotalTv;
    this.offlineTitleTv = offlineTitleTv;
    this.offlineTv = offlineTv;
    this.onlineTitleTv = onlineTitleTv;
    this.onlineTv = onlineTv;
    this.otherTitleTv = otherTitleTv;
    this.otherTv = otherTv;
    this.progressbar = progressbar;
    this.tv = tv;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
    this.viewTag3 = viewTag3;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRealTimeStatisticsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root without parent layout parameters,
    // which a list adapter or caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRealTimeStatisticsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout parameters; attaching is never
    // done here because false is always passed.
    View root = inflater.inflate(R.layout.device_real_time_statistics_header_item_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRealTimeStatisticsHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so later ids are not checked once one fails;
      // findViewById also matches the root itself.
      id = R.id.device_total_tv;
      TextView deviceTotalTv = rootView.findViewById(id);
      if (deviceTotalTv == null) {
        break missingId;
      }

      id = R.id.offline_title_tv;
      TextView offlineTitleTv = rootView.findViewById(id);
      if (offlineTitleTv == null) {
        break missingId;
      }

      id = R.id.offline_tv;
      TextView offlineTv = rootView.findViewById(id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.online_title_tv;
      TextView onlineTitleTv = rootView.findViewById(id);
      if (onlineTitleTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.other_title_tv;
      TextView otherTitleTv = rootView.findViewById(id);
      if (otherTitleTv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      // Typed as RoundProgressBar, so the view under this id must be that class or a subclass,
      // otherwise the assignment throws ClassCastException.
      id = R.id.progressbar;
      RoundProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_tag1;
      View viewTag1 = rootView.findViewById(id);
      if (viewTag1 == null) {
        break missingId;
      }

      id = R.id.view_tag2;
      View viewTag2 = rootView.findViewById(id);
      if (viewTag2 == null) {
        break missingId;
      }

      id = R.id.view_tag3;
      View viewTag3 = rootView.findViewById(id);
      if (viewTag3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ShadowLayout.
      return new DeviceRealTimeStatisticsHeaderItemLayoutBinding((ShadowLayout) rootView,
          deviceTotalTv, offlineTitleTv, offlineTv, onlineTitleTv, onlineTv, otherTitleTv, otherTv,
          progressbar, tv, viewTag1, viewTag2, viewTag3);
    }
    // id keeps the value set before the failed lookup; for example, if view_tag2 is the first
    // absent view, id equals R.id.view_tag2 and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
