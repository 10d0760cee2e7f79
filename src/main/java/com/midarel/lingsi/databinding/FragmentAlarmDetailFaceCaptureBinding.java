/*
 * Gives typed access to the fragment_alarm_detail_face_capture layout: a FlexboxLayoutView, close,
 * expand and photo images, and a description text. Both inflate overloads lead to bind. bind
 * checks each child by id in a fixed order and returns an immutable holder over the LinearLayout
 * root when all five exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class FragmentAlarmDetailFaceCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayoutView flvIdentity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDescription;

  private FragmentAlarmDetailFaceCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayoutView flvIdentity, @NonNull ImageView ivClose,
      @NonNull ImageView ivExpand, @NonNull ImageView ivPhoto,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.flvIdentity = flvIdentity;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and parent only provides layout params. The addView
    // below attaches it when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_alarm_detail_face_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailFaceCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The first null among the five lookups ends the block. For example, with iv_expand and
    // tv_description both absent, the message names iv_expand.
    missingId: {
      id = R.id.flv_identity;
      FlexboxLayoutView flvIdentity = rootView.findViewById(id);
      if (flvIdentity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. Any other type throws a
      // ClassCastException instead of the missing-id error.
      return new FragmentAlarmDetailFaceCaptureBinding((LinearLayout) rootView, flvIdentity,
          ivClose, ivExpand, ivPhoto, tvDescription);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
