/*
 * Wraps the include_relation_alarm_detail_device_info layout and exposes only its root
 * LinearLayout, since no child views are bound. The inflate overloads build the tree and hand it
 * to bind, which only checks and casts the root.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class IncludeRelationAlarmDetailDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeRelationAlarmDetailDeviceInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRelationAlarmDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRelationAlarmDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.include_relation_alarm_detail_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRelationAlarmDetailDeviceInfoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported directly under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new IncludeRelationAlarmDetailDeviceInfoBinding((LinearLayout) rootView);
  }
}
