/*
 * Binds the item_material_management_list row, exposing a LinearLayout root and five TextViews:
 * tvName, tvType, tvCode, tvCount and tvDelete. Either inflate overload produces the view and
 * passes it to bind; the one-argument form inflates with no parent and leaves the view detached.
 * bind succeeds only when all five ids resolve under the root, so callers can write to any field
 * without checking for null.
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
 * Binds item_material_management_list.
 */
public final class ItemMaterialManagementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  private ItemMaterialManagementListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvType, @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the row itself; parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_material_management_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialManagementListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, type, code, count, delete; the first null breaks out with id still naming
    // it, so a layout lacking only tv_delete fails after the other four are found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new ItemMaterialManagementListBinding((LinearLayout) rootView, tvName, tvType, tvCode, tvCount, tvDelete);
    }
    // The resource name of the failing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
