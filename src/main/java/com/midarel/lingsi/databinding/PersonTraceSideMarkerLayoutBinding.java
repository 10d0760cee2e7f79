/*
 * Binds person_trace_side_marker_layout, a ConstraintLayout root with two TextViews, markerNameTv
 * and markerTimeTv, giving callers direct references to both. bind finds the two in that order;
 * the inflate overloads only create the tree before calling it.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class PersonTraceSideMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView markerNameTv;

  @NonNull
  public final TextView markerTimeTv;

  private PersonTraceSideMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView markerNameTv, @NonNull TextView markerTimeTv) {
    this.rootView = rootView;
    this.markerNameTv = markerNameTv;
    this.markerTimeTv = markerTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonTraceSideMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonTraceSideMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with NullPointerException at addView, so a
    // parent is required whenever attaching.
    View root = inflater.inflate(R.layout.person_trace_side_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonTraceSideMarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If markerNameTv is missing, the block exits before markerTimeTv is looked up, so only the
      // first absent view is ever reported.
      id = R.id.markerNameTv;
      TextView markerNameTv = rootView.findViewById(id);
      if (markerNameTv == null) {
        break missingId;
      }

      id = R.id.markerTimeTv;
      TextView markerTimeTv = rootView.findViewById(id);
      if (markerTimeTv == null) {
        break missingId;
      }

      return new PersonTraceSideMarkerLayoutBinding((ConstraintLayout) rootView, markerNameTv,
          markerTimeTv);
    }
    // Reached only through a break. The message is the fixed prefix followed by the resource name,
    // for example ending in id/markerTimeTv when only markerTimeTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
