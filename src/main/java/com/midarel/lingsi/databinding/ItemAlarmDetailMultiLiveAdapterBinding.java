/*
 * Binds a row layout that pairs a FrameLayout container with a tag label, inflating it or wrapping
 * an existing view. bind checks liveContainer and then tv_tag, failing with the missing id's
 * resource name. The FrameLayout is exposed as a field so callers can place their own child views
 * inside it, and getRoot returns the outer ConstraintLayout.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAlarmDetailMultiLiveAdapterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final TextView tvTag;

  private ItemAlarmDetailMultiLiveAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout liveContainer, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.liveContainer = liveContainer;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDetailMultiLiveAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A detached row is returned; no parent is used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmDetailMultiLiveAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_alarm_detail_multi_live_adapter, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmDetailMultiLiveAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The id name is camelCase unlike the others; the lookup needs it exactly as declared in the
      // layout.
      id = R.id.liveContainer;
      FrameLayout liveContainer = rootView.findViewById(id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ItemAlarmDetailMultiLiveAdapterBinding((ConstraintLayout) rootView,
          liveContainer, tvTag);
    }
    // If liveContainer is found but tv_tag is not, id holds tv_tag at this point, and that is the
    // name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
