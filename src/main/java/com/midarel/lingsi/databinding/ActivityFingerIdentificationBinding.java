/*
 * Gives typed access to the three views of the activity_finger_identification layout, whose root
 * must be a LinearLayout. inflate creates the layout and passes its root to bind. bind finds
 * iv_finger_point, iv_logo and tv_mobile_login in that order and throws, naming the first one
 * absent.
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

public final class ActivityFingerIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFingerPoint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMobileLogin;

  /**
   * Private; bind is the only caller, passing views it has already checked for null.
   */
  private ActivityFingerIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFingerPoint, @NonNull ImageView ivLogo, @NonNull TextView tvMobileLogin) {
    this.rootView = rootView;
    this.ivFingerPoint = ivFingerPoint;
    this.ivLogo = ivLogo;
    this.tvMobileLogin = tvMobileLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind searches and casts the layout's own root. Attaching,
    // when asked, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finger_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerIdentificationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_finger_point;
      ImageView ivFingerPoint = rootView.findViewById(id);
      if (ivFingerPoint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login;
      TextView tvMobileLogin = rootView.findViewById(id);
      if (tvMobileLogin == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityFingerIdentificationBinding((LinearLayout) rootView, ivFingerPoint, ivLogo,
          tvMobileLogin);
    }
    // If iv_logo is missing, id still holds R.id.iv_logo here and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
