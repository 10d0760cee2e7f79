/*
 * Gives typed access to the eight named views of the alarm_event_time_line_inner_item layout: a
 * check image, three nested LinearLayouts, an image RecyclerView and three text views. Both
 * inflate overloads lead to bind. bind looks up every child by id in a fixed order and returns an
 * immutable holder around the LinearLayout root only when all eight are found. Otherwise it throws
 * a NullPointerException naming the first id that was not found.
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

public final class AlarmEventTimeLineInnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llItemText;

  @NonNull
  public final LinearLayout llReconrd;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTitle;

  private AlarmEventTimeLineInnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llImages, @NonNull LinearLayout llItemText,
      @NonNull LinearLayout llReconrd, @NonNull RecyclerView rvImages, @NonNull TextView tvDesc,
      @NonNull TextView tvRecordTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llImages = llImages;
    this.llItemText = llItemText;
    this.llReconrd = llReconrd;
    this.rvImages = rvImages;
    this.tvDesc = tvDesc;
    this.tvRecordTime = tvRecordTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmEventTimeLineInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmEventTimeLineInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so it gets parent's layout params without
    // being attached. The explicit addView below then attaches it once, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alarm_event_time_line_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmEventTimeLineInnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null ends the block. For example, with both
    // tv_desc and tv_title absent, the exception names only tv_desc.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.ll_item_text;
      LinearLayout llItemText = rootView.findViewById(id);
      if (llItemText == null) {
        break missingId;
      }

      id = R.id.ll_reconrd;
      LinearLayout llReconrd = rootView.findViewById(id);
      if (llReconrd == null) {
        break missingId;
      }

      id = R.id.rv_images;
      // bind only finds this RecyclerView. It sets no adapter or layout manager on it, so the
      // caller must do that before items appear.
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout. A different root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new AlarmEventTimeLineInnerItemBinding((LinearLayout) rootView, ivCheck, llImages,
          llItemText, llReconrd, rvImages, tvDesc, tvRecordTime, tvTitle);
    }
    // Reached only by a break from the block above. id still holds the failed lookup, so the
    // resource name in the message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
