/*
 * Turns a list-row layout into typed view fields. The inflate methods build the view tree from the
 * layout resource and can attach it to a parent, then hand it to bind. bind looks up the image and
 * text children by ID, fails with an exception naming the first absent ID, and wraps them with the
 * root.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;

public final class StringListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView nameTv;

  private StringListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.flagIv = flagIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row itself as the result, so bind gets the row root
    // and not the parent; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.string_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID it was
    // looking for.
    missingId: {
      id = R.id.flagIv;
      ImageView flagIv = (ImageView) rootView.findViewById(id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout.
      return new StringListItemLayoutBinding((ConstraintLayout) rootView, flagIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
