/*
 * Holds typed references to the views of the activity_service_more layout, whose root must be a
 * LinearLayout. Both inflate methods inflate that layout and end in bind, and bind can also be
 * called on a root inflated elsewhere. bind checks every required id before calling the private
 * constructor, so each public field of a returned instance is set to a view that was found.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;

public final class ActivityServiceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made by IncludeServiceTopBinding.bind from the view with id
   * include_service_top, not the raw view.
   */
  @NonNull
  public final IncludeServiceTopBinding includeServiceTop;

  @NonNull
  public final RecyclerView rvServiceIntroduce;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvSubTitle2;

  private ActivityServiceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeServiceTopBinding includeServiceTop,
      @NonNull RecyclerView rvServiceIntroduce, @NonNull ToolbarCommonBinding toolbarCommon,
      @NonNull TextView tvSubTitle2) {
    this.rootView = rootView;
    this.includeServiceTop = includeServiceTop;
    this.rvServiceIntroduce = rvServiceIntroduce;
    this.toolbarCommon = toolbarCommon;
    this.tvSubTitle2 = tvSubTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; addView below does
    // the attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this block, so only the first missing view
    // in lookup order is reported; if rv_service_introduce were absent, the include_service_top
    // binding would already exist and the message would name rv_service_introduce.
    missingId: {
      View include_service_top = rootView.findViewById(R.id.include_service_top);
      if (include_service_top == null) {
        id = R.id.include_service_top;
        break missingId;
      }
      IncludeServiceTopBinding binding_include_service_top = IncludeServiceTopBinding.bind(include_service_top);

      RecyclerView rvServiceIntroduce = rootView.findViewById(R.id.rv_service_introduce);
      if (rvServiceIntroduce == null) {
        id = R.id.rv_service_introduce;
        break missingId;
      }

      View toolbar_common = rootView.findViewById(R.id.toolbar_common);
      if (toolbar_common == null) {
        id = R.id.toolbar_common;
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar_common = ToolbarCommonBinding.bind(toolbar_common);

      TextView tvSubTitle2 = rootView.findViewById(R.id.tv_sub_title2);
      if (tvSubTitle2 == null) {
        id = R.id.tv_sub_title2;
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityServiceMoreBinding((LinearLayout) rootView, binding_include_service_top,
          rvServiceIntroduce, binding_toolbar_common, tvSubTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
