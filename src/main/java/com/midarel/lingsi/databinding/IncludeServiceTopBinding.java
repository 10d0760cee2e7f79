/*
 * Binds the include_service_top layout, a LinearLayout holding a RecyclerView and two TextViews,
 * to typed fields. The inflate overloads build the tree and pass its root to bind. bind requires
 * all three children and throws NullPointerException naming the first one it cannot find, so no
 * field of a returned binding is null.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class IncludeServiceTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextView tv7x24;

  @NonNull
  public final TextView tvDays;

  private IncludeServiceTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServiceList, @NonNull TextView tv7x24, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.rvServiceList = rvServiceList;
    this.tv7x24 = tv7x24;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_service_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order rv_service_list, tv_7x24, tv_days. If both text views are absent,
    // the error names tv_7x24, because the search stops there and tv_days is never tried.
    missingId: {
      id = R.id.rv_service_list;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.tv_7x24;
      TextView tv7x24 = rootView.findViewById(id);
      if (tv7x24 == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new IncludeServiceTopBinding((LinearLayout) rootView, rvServiceList, tv7x24, tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
