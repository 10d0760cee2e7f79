/*
 * Binds the network error page: a LinearLayout root with one action text. Both inflate overloads
 * end in bind; the one-argument form passes no parent and does not attach. bind requires the
 * action text and throws a NullPointerException naming its ID when the layout lacks it.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;

public final class NetErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoContentAction;

  private NetErrorPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoContentAction) {
    this.rootView = rootView;
    this.tvNoContentAction = tvNoContentAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added at most once, by the addView below. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.net_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrorPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no_content_action;
      TextView tvNoContentAction = rootView.findViewById(id);
      if (tvNoContentAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws a ClassCastException.
      return new NetErrorPageBinding((LinearLayout) rootView, tvNoContentAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
