/*
 * Binds a dialog list item made of a title text and a line view in a LinearLayout, resolving both
 * by id and throwing with the first missing id's name. Inflating a new item and binding an
 * existing view run the same check.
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

public final class ItemDialogCollectionTypeItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type with the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemDialogCollectionTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCollectionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCollectionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_dialog_collection_type_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCollectionTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemDialogCollectionTypeItemBinding((LinearLayout) rootView, tvTitle, viewLine);
    }
    // If tv_title is present and view_line is not, id is view_line here; if tv_title is missing,
    // view_line is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
