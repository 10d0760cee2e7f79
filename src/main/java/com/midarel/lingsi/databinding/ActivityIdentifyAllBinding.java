/*
 * Binds the activity_identify_all layout, whose root is a LinearLayout holding a top bar, a
 * MagicIndicator tab bar, a back button and a pager. inflate builds the tree and passes it to
 * bind, which checks the required ids in a fixed order. It returns a populated instance or throws
 * naming the first missing id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIdentifyAllBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the record bindings above, so bind casts the received
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final SViewPager viewPager;

  private ActivityIdentifyAllBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MagicIndicator indicatorView,
      @NonNull ImageView toolbarBack, @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.indicatorView = indicatorView;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the root stays the
    // layout's own view.
    View root = inflater.inflate(R.layout.activity_identify_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyAllBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks cl_top, indicatorView, toolbar_back and viewPager in that order. If toolbar_back is
    // missing, id is left at R.id.toolbar_back and the exception below names it.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new ActivityIdentifyAllBinding((LinearLayout) rootView, clTop, indicatorView,
          toolbarBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
