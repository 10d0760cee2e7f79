/*
 * Binds the contacts_list_item_layout tree, whose root is a ShadowLayout, to seven final view
 * fields so that code holding an instance reaches each child without repeated lookups. inflate
 * creates the tree and hands it to bind. bind checks each id in order and either returns a filled
 * instance or throws NullPointerException naming the first id that is absent.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lins_deploy.R;

public final class ContactsListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so the cast in bind fails with ClassCastException for a root of any
   * other class.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ContactsListItemLayoutBinding(@NonNull ShadowLayout rootView, @NonNull TextView delTv,
      @NonNull View line1, @NonNull View line2, @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.line1 = line1;
    this.line2 = line2;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for LayoutParams. Attaching is done separately by
    // addView, so the item's own root, not the parent, reaches bind; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.contacts_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit pattern: the first null lookup breaks here with id still set to it. For
    // example, a missing nameTv leaves id at R.id.nameTv, and phoneTv, tv1 and tv2 are never
    // checked.
    missingId: {
      id = R.id.delTv;
      TextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ContactsListItemLayoutBinding((ShadowLayout) rootView, delTv, line1, line2,
          nameTv, phoneTv, tv1, tv2);
    }
    // Reached only through a break above; the message carries the resource name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
