/*
 * Binds the item_service_info_list row: a LinearLayout root with the TextViews tvName and tvDesc.
 * Inflation goes through bind, which returns a binding only when both views exist under the root
 * and throws otherwise.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

/**
 * Binds item_service_info_list.
 */
public final class ItemServiceInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  private ItemServiceInfoListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the row itself; parent is used just for layout params.
    View root = inflater.inflate(R.layout.item_service_info_list, parent, false);
    // A null parent would fail at addView, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceInfoListBinding bind(@NonNull View rootView) {
    int id;
    // tv_name is looked up first, then tv_desc; if tv_name exists but tv_desc does not, the
    // message names tv_desc.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemServiceInfoListBinding((LinearLayout) rootView, tvName, tvDesc);
    }
    // id still names the failed lookup when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
