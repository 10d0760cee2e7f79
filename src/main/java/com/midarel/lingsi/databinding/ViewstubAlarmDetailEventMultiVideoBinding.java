/*
 * Binds the multi-video layout of the alarm detail screen: a LinearLayout root with one
 * RecyclerView. Both inflate methods end in bind, which finds the RecyclerView by ID and either
 * returns the binding or throws a NullPointerException naming the absent ID.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ViewstubAlarmDetailEventMultiVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  private ViewstubAlarmDetailEventMultiVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubAlarmDetailEventMultiVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubAlarmDetailEventMultiVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added with
    // addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_alarm_detail_event_multi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubAlarmDetailEventMultiVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root of another type throws
      // ClassCastException.
      return new ViewstubAlarmDetailEventMultiVideoBinding((LinearLayout) rootView, rvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
