/*
 * Holds the views of the include_private_auth_tip layout: its root LinearLayout plus ivLock,
 * llPrivateResult and tvContent, each looked up once so callers can use the final fields directly.
 * Both inflate overloads lead into bind, which either returns a complete binding or throws, so a
 * returned binding never holds a null view. The one-argument inflate gives a detached tree with no
 * parent layout params.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lingsi.R;

public final class IncludePrivateAuthTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llPrivateResult;

  @NonNull
  public final TextView tvContent;

  private IncludePrivateAuthTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llPrivateResult, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llPrivateResult = llPrivateResult;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrivateAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrivateAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by hand below, so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.include_private_auth_tip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrivateAuthTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each failure breaks out with id still set to the view that
    // failed, so if ivLock is found but llPrivateResult is not, the message names
    // ll_private_result.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_private_result;
      LinearLayout llPrivateResult = rootView.findViewById(id);
      if (llPrivateResult == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new IncludePrivateAuthTipBinding((LinearLayout) rootView, ivLock, llPrivateResult,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
