/*
 * Wraps the main layout, a LinearLayout root holding a BottomNavigationViewEx and a HomeViewPager,
 * so callers reach both through final fields. inflate builds the tree from R.layout.activity_main
 * and passes it to bind. bind looks up both views and throws a NullPointerException naming the
 * first missing id rather than returning a partial binding.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.HomeViewPager;
import com.midarel.common.widgets.bottomnavigationviewex.BottomNavigationViewEx;
import com.midarel.lingsi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnveBottom;

  @NonNull
  public final HomeViewPager hvpMainContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnveBottom, @NonNull HomeViewPager hvpMainContent) {
    this.rootView = rootView;
    this.bnveBottom = bnveBottom;
    this.hvpMainContent = hvpMainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. When attachToParent is
    // true, the code adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by its resource name.
    int id;
    // bnve_bottom is checked before hvp_main_content, so if both are missing the exception names
    // bnve_bottom.
    missingId: {
      id = R.id.bnve_bottom;
      BottomNavigationViewEx bnveBottom = rootView.findViewById(id);
      if (bnveBottom == null) {
        break missingId;
      }

      id = R.id.hvp_main_content;
      HomeViewPager hvpMainContent = rootView.findViewById(id);
      if (hvpMainContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bnveBottom, hvpMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
