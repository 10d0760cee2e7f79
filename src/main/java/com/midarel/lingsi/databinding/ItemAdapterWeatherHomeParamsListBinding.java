/*
 * Inflates or binds one list-row layout and exposes its image and its two text views as typed
 * fields, so callers skip repeated lookups. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and throws as soon as one is absent, so a returned binding
 * holds no null view. getRoot returns the outer ConstraintLayout, which the caller inserts into
 * its list or container.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ItemAdapterWeatherHomeParamsListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemAdapterWeatherHomeParamsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterWeatherHomeParamsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the row
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterWeatherHomeParamsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is still passed so the root gets layout
    // params that suit that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_adapter_weather_home_params_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterWeatherHomeParamsListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAdapterWeatherHomeParamsListBinding((ConstraintLayout) rootView, ivLogo,
          tvTitle, tvValue);
    }
    // id still holds the first lookup that failed: if iv_logo is found but tv_title is not, the
    // message names tv_title, and tv_value is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
