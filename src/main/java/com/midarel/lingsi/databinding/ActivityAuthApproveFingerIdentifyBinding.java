/*
 * Binds the three required views of the activity_auth_approve_finger_identify layout, an image,
 * the shared toolbar include and a text view, under a LinearLayout root. The inflate overloads
 * inflate the layout and delegate to bind, which checks each id in turn and either constructs the
 * binding or throws naming the first missing id.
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

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;

/**
 * Immutable holder; getRoot returns the root typed as LinearLayout.
 */
public final class ActivityAuthApproveFingerIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFingerPoint;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvMobileCheck;

  private ActivityAuthApproveFingerIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFingerPoint, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvMobileCheck) {
    this.rootView = rootView;
    this.ivFingerPoint = ivFingerPoint;
    this.toolbarCommon = toolbarCommon;
    this.tvMobileCheck = tvMobileCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthApproveFingerIdentifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthApproveFingerIdentifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; attaching to parent, when
    // asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_approve_finger_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthApproveFingerIdentifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Example: if the layout lacks tv_mobile_check, the first two lookups succeed, id is left at
    // R.id.tv_mobile_check, and the break jumps to the exception naming it.
    missingId: {
      id = R.id.iv_finger_point;
      ImageView ivFingerPoint = rootView.findViewById(id);
      if (ivFingerPoint == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_mobile_check;
      TextView tvMobileCheck = rootView.findViewById(id);
      if (tvMobileCheck == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind fails with ClassCastException for any other root
      // type.
      return new ActivityAuthApproveFingerIdentifyBinding((LinearLayout) rootView, ivFingerPoint,
          binding_toolbarCommon, tvMobileCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
