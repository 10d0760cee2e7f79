/*
 * Wraps the login layout so its views are reachable through final fields. inflate builds the tree
 * from R.layout.activity_login and hands it to bind, which finds each view by id and passes them
 * to the private constructor. The root must be a NestedScrollView. If any lookup returns null, a
 * NullPointerException names the first missing id instead of an instance being returned.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView clearCodeIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final View line;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final EditText phoneEt;

  /**
   * A nested ConstraintLayout, found like the other views by id at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout protocolCl;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView verifyCodeTv;

  /**
   * Private so that only bind creates an instance, after every lookup has succeeded; every field
   * is therefore non-null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView clearCodeIv, @NonNull ImageView clearIv, @NonNull EditText codeEt,
      @NonNull View line, @NonNull TextView loginTv, @NonNull ImageView logoIv,
      @NonNull EditText phoneEt, @NonNull ConstraintLayout protocolCl,
      @NonNull TextView protocolTv, @NonNull TextView tv, @NonNull TextView verifyCodeTv) {
    this.rootView = rootView;
    this.clearCodeIv = clearCodeIv;
    this.clearIv = clearIv;
    this.codeEt = codeEt;
    this.line = line;
    this.loginTv = loginTv;
    this.logoIv = logoIv;
    this.phoneEt = phoneEt;
    this.protocolCl = protocolCl;
    this.protocolTv = protocolTv;
    this.tv = tv;
    this.verifyCodeTv = verifyCodeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout root rather than the
    // parent. The parent, when given, only supplies layout params. Attaching is done by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id still set. Lookups run in field-name
    // order, so if both codeEt and tv are missing the message names codeEt.
    missingId: {
      id = R.id.clearCodeIv;
      ImageView clearCodeIv = rootView.findViewById(id);
      if (clearCodeIv == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      // This id comes from com.midarel.videoplayerui.R, not this module's R. The lookup succeeds
      // only if a view in this layout carries that same id value.
      id = com.midarel.videoplayerui.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.protocolCl;
      ConstraintLayout protocolCl = rootView.findViewById(id);
      if (protocolCl == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = rootView.findViewById(id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.verifyCodeTv;
      TextView verifyCodeTv = rootView.findViewById(id);
      if (verifyCodeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a NestedScrollView, even
      // when all eleven views were found.
      return new ActivityLoginBinding((NestedScrollView) rootView, clearCodeIv, clearIv, codeEt,
          line, loginTv, logoIv, phoneEt, protocolCl, protocolTv, tv, verifyCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name that getResourceName returns for the failed id, in the form
    // package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
