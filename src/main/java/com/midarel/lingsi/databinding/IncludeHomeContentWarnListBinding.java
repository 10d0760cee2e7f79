/*
 * Binds only the LinearLayout root of R.layout.include_home_content_warn_list. inflate creates the
 * layout and hands it to bind, which checks the root for null and casts it.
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

public final class IncludeHomeContentWarnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeHomeContentWarnListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeContentWarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeContentWarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root by not attaching during inflation. The optional addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_content_warn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeContentWarnListBinding bind(@NonNull View rootView) {
    // A null root is reported here before the cast runs; a root of any type other than
    // LinearLayout fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeHomeContentWarnListBinding((LinearLayout) rootView);
  }
}
