/*
 * Binds the item_adapter_person_line_filter_date_condition_list layout: a FrameLayout root with
 * two ShadowLayouts, slTitle and slTitleChecked, each paired with a TextView, tvTitle and
 * tvTitleCheck. bind resolves all four in order and builds the binding only when every one exists,
 * so the fields can be used without null checks. Nothing in this class switches between the two
 * pairs; it only exposes them.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

public final class ItemAdapterPersonLineFilterDateConditionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout slTitle;

  @NonNull
  public final ShadowLayout slTitleChecked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCheck;

  private ItemAdapterPersonLineFilterDateConditionListBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout slTitle, @NonNull ShadowLayout slTitleChecked,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCheck) {
    this.rootView = rootView;
    this.slTitle = slTitle;
    this.slTitleChecked = slTitleChecked;
    this.tvTitle = tvTitle;
    this.tvTitleCheck = tvTitleCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPersonLineFilterDateConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPersonLineFilterDateConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_person_line_filter_date_condition_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPersonLineFilterDateConditionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the id just searched; if slTitle
    // exists but slTitleChecked does not, the error names sl_title_checked and tv_title is never
    // searched.
    missingId: {
      id = R.id.sl_title;
      ShadowLayout slTitle = rootView.findViewById(id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.sl_title_checked;
      ShadowLayout slTitleChecked = rootView.findViewById(id);
      if (slTitleChecked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_check;
      TextView tvTitleCheck = rootView.findViewById(id);
      if (tvTitleCheck == null) {
        break missingId;
      }

      // Requires the root element to be a FrameLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemAdapterPersonLineFilterDateConditionListBinding((FrameLayout) rootView,
          slTitle, slTitleChecked, tvTitle, tvTitleCheck);
    }
    // getResourceName gives the readable name for id so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
