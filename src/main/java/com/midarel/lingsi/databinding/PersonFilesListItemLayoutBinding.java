/*
 * Gives one list item, the person_files_list_item_layout tree, typed fields under a
 * ConstraintLayout root: two TextViews, an ImageView and a plain View named bg_mask. Inflation
 * creates the tree. bind then finds the four children in a fixed order and throws on the first one
 * that is absent.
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

public final class PersonFilesListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Typed as plain View, so bind accepts any view class with id bg_mask.
   */
  @NonNull
  public final View bgMask;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final TextView nameTv;

  private PersonFilesListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull View bgMask, @NonNull ImageView faceIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bgMask = bgMask;
    this.faceIv = faceIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFilesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFilesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent still shapes the root's layout
    // parameters, while the caller decides when to attach it.
    View root = inflater.inflate(R.layout.person_files_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFilesListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is addressTv, bg_mask, faceIv, nameTv; a tree lacking both faceIv and nameTv is
      // reported as missing faceIv.
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bg_mask;
      View bgMask = rootView.findViewById(id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.faceIv;
      ImageView faceIv = rootView.findViewById(id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new PersonFilesListItemLayoutBinding((ConstraintLayout) rootView, addressTv, bgMask,
          faceIv, nameTv);
    }
    // getResourceName returns the package:type/entry name for id, for example one ending in
    // id/nameTv when only nameTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
