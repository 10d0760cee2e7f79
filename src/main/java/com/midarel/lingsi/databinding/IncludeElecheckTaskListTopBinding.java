/*
 * Binds the LinearLayout root of R.layout.include_elecheck_task_list_top with no child fields.
 * inflate builds the layout and passes it to bind, which null-checks the root and casts it.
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

public final class IncludeElecheckTaskListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeElecheckTaskListTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeElecheckTaskListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeElecheckTaskListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself; the optional attach below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_elecheck_task_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeElecheckTaskListTopBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root before the cast; a root that is not a
    // LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeElecheckTaskListTopBinding((LinearLayout) rootView);
  }
}
