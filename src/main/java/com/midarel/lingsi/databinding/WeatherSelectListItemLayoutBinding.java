/*
 * Binds one row of the weather selection list: a LinearLayout root with a divider view, a state
 * image and a name text. A caller obtains the row either by inflating the layout resource or by
 * calling bind on a row view it already has; both paths run the same lookups and yield the same
 * final fields.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class WeatherSelectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView tvName;

  private WeatherSelectListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView stateIv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.stateIv = stateIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSelectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so its layout_
    // attributes take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSelectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_select_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSelectListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bottom_line, stateIv, tv_name; the first null ends the block with id set to that
    // view's ID, which the exception then names.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.stateIv;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WeatherSelectListItemLayoutBinding((LinearLayout) rootView, bottomLine, stateIv,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
