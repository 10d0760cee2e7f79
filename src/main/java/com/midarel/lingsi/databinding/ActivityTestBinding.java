/*
 * Binds the activity_test layout, a LinearLayout root holding two FrameLayouts found by the
 * player1 and player2 ids, so callers reach both containers as fields. inflate builds the view
 * tree and hands it to bind, which resolves both ids and throws naming the first one missing.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout player1;

  @NonNull
  public final FrameLayout player2;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout player1,
      @NonNull FrameLayout player2) {
    this.rootView = rootView;
    this.player1 = player1;
    this.player2 = player2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so its own layout_
    // attributes take effect only once it is added with params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player1;
      FrameLayout player1 = rootView.findViewById(id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      FrameLayout player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, player1, player2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
