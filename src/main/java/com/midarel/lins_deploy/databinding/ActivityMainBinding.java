/*
 * Binds the activity_main layout: the bottom navigation bar, the floating action button and the
 * ViewPager under a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves the three ids in order and either returns a binding with every field non-null or throws
 * NullPointerException for the first id not found. A root that is not a LinearLayout fails the
 * cast.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midarel.common.widgets.bottomnavigationviewex.BottomNavigationViewEx;
import com.midarel.lins_deploy.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnveHomeBottom;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager vp;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnveHomeBottom, @NonNull FloatingActionButton fab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bnveHomeBottom = bnveHomeBottom;
    this.fab = fab;
    this.vp = vp;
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
    // Inflating without attaching lets the parent supply layout params. The view is added only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first lookup that returns null, with id naming that view for the
    // message below.
    missingId: {
      id = R.id.bnve_home_bottom;
      BottomNavigationViewEx bnveHomeBottom = rootView.findViewById(id);
      if (bnveHomeBottom == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, bnveHomeBottom, fab, vp);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
