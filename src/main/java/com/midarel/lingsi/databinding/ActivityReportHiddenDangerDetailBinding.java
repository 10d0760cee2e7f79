/*
 * Binds the views of the activity_report_hidden_danger_detail layout, whose root is a
 * LinearLayout, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind; bind checks five ids in order and wraps the toolbar view in a ToolbarCommonBinding. An
 * instance is created only after every lookup succeeds, and a missing view raises a
 * NullPointerException with its id's name.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.common.widgets.BlankLayout;
import com.midarel.lingsi.R;

public final class ActivityReportHiddenDangerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final NestedScrollView contentNv;

  @NonNull
  public final TextView submit;

  /**
   * Holds the binding for the view at R.id.toolBar, so toolbar children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolBar;

  /**
   * Private, so bind is the only way to obtain a fully resolved instance.
   */
  private ActivityReportHiddenDangerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull LinearLayout contentLL,
      @NonNull NestedScrollView contentNv, @NonNull TextView submit,
      @NonNull ToolbarCommonBinding toolBar) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.contentLL = contentLL;
    this.contentNv = contentNv;
    this.submit = submit;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportHiddenDangerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportHiddenDangerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_report_hidden_danger_detail, parent, false);
    // Attaching on request requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws for the first one absent.
   */
  @NonNull
  public static ActivityReportHiddenDangerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search lets the throw after this block report exactly the view that
    // stopped the lookups.
    missingId: {
      id = R.id.blankLayout;
      BlankLayout blankLayout = rootView.findViewById(R.id.blankLayout);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(R.id.contentLL);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.contentNv;
      NestedScrollView contentNv = rootView.findViewById(R.id.contentNv);
      if (contentNv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets a real view.
      ToolbarCommonBinding binding_toolBar = ToolbarCommonBinding.bind(toolBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityReportHiddenDangerDetailBinding((LinearLayout) rootView, blankLayout,
          contentLL, contentNv, submit, binding_toolBar);
    }
    // For example, if R.id.submit is missing, the message ends with a resource name ending in
    // id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
