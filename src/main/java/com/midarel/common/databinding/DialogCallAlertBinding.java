/*
 * Binds the call alert dialog layout: a LinearLayout root holding title, message, help,
 * input-alert, cancel and confirm texts, a logo, two inner layouts, a divider line and three
 * optional views. inflate loads the layout detached, adds it to the parent only when asked, and
 * hands the root to bind. bind looks up each view in field order. The input field, check image and
 * alert text are kept as found and may be null. A missing required view throws a
 * NullPointerException that names it.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;

public final class DialogCallAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this ID, because bind does not require it.
   */
  @Nullable
  public final EditText etInput;

  /**
   * May be null like etInput, so check it before use.
   */
  @Nullable
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llInput;

  /**
   * May be null; it is the only TextView that bind does not require.
   */
  @Nullable
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInputAlert;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogCallAlertBinding(@NonNull LinearLayout rootView, @Nullable EditText etInput, @Nullable ImageView ivCheck, @NonNull ImageView ivLogo, @NonNull LinearLayout llAlert, @NonNull LinearLayout llInput, @Nullable TextView tvAlert, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHelp, @NonNull TextView tvInputAlert, @NonNull TextView tvMsg, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.llAlert = llAlert;
    this.llInput = llInput;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHelp = tvHelp;
    this.tvInputAlert = tvInputAlert;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_call_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is still updated for the optional lookups, but no break follows them, so the exception
      // can only ever name a required view.
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      // Required views are checked in order, so when several are missing the exception reports
      // only the earliest, for example ivLogo before llAlert.
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = rootView.findViewById(id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvInputAlert;
      TextView tvInputAlert = rootView.findViewById(id);
      if (tvInputAlert == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. The three optional fields go in as found, possibly
      // null.
      return new DialogCallAlertBinding((LinearLayout) rootView, etInput, ivCheck, ivLogo, llAlert, llInput, tvAlert, tvCancel, tvConfirm, tvHelp, tvInputAlert, tvMsg, tvTitle, vLine);
    }
    // getResourceName turns the numeric ID into its resource name, in the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
