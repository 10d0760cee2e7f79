/*
 * Wraps a single-image row layout, either inflating it or binding an existing view, and gives
 * typed access to its one ImageView after checking that the view exists.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdatperElecheckIntroduceSampleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSample;

  private ItemAdatperElecheckIntroduceSampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSample) {
    this.rootView = rootView;
    this.ivSample = ivSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdatperElecheckIntroduceSampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdatperElecheckIntroduceSampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.item_adatper_elecheck_introduce_sample, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdatperElecheckIntroduceSampleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sample;
      ImageView ivSample = rootView.findViewById(id);
      if (ivSample == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAdatperElecheckIntroduceSampleBinding((LinearLayout) rootView, ivSample);
    }
    // Only iv_sample is checked, so reaching this line means that id is missing; getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
