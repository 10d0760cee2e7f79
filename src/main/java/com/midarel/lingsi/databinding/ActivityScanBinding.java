/*
 * Binds the five views of the activity_scan layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind finds each id
 * in order and creates the instance only when all five are present, otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flscanQrView;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivScanInputSn;

  @NonNull
  public final ImageView ivScanPhoto;

  @NonNull
  public final LinearLayout llScanBottom;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flscanQrView, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivScanInputSn, @NonNull ImageView ivScanPhoto,
      @NonNull LinearLayout llScanBottom) {
    this.rootView = rootView;
    this.flscanQrView = flscanQrView;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivScanInputSn = ivScanInputSn;
    this.ivScanPhoto = ivScanPhoto;
    this.llScanBottom = llScanBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation; a true attachToParent then adds the root
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each of the five views under rootView and stops at the first missing one.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names the view that was not found,
    // such as flscan_qr_view if that is absent first.
    missingId: {
      id = R.id.flscan_qr_view;
      FrameLayout flscanQrView = rootView.findViewById(R.id.flscan_qr_view);
      if (flscanQrView == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = rootView.findViewById(R.id.iv_arrows_left);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_scan_input_sn;
      ImageView ivScanInputSn = rootView.findViewById(R.id.iv_scan_input_sn);
      if (ivScanInputSn == null) {
        break missingId;
      }

      id = R.id.iv_scan_photo;
      ImageView ivScanPhoto = rootView.findViewById(R.id.iv_scan_photo);
      if (ivScanPhoto == null) {
        break missingId;
      }

      id = R.id.ll_scan_bottom;
      LinearLayout llScanBottom = rootView.findViewById(R.id.ll_scan_bottom);
      if (llScanBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, flscanQrView, ivArrowsLeft,
          ivScanInputSn, ivScanPhoto, llScanBottom);
    }
    // Only reached by a break; the stored id becomes a resource name ending in id/ and the view's
    // entry, appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
