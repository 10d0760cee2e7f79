/*
 * Binds a layout whose only referenced view is its LinearLayout root, so bind does no child
 * lookups and simply wraps the root. The inflate overloads load the layout, add it to the parent
 * only when asked, and hand the root to bind.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;

public final class BlankRecordContentInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlankRecordContentInnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankRecordContentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankRecordContentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_record_content_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankRecordContentInnerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message
    // "rootView". A root that isn't a LinearLayout fails with a ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BlankRecordContentInnerBinding((LinearLayout) rootView);
  }
}
