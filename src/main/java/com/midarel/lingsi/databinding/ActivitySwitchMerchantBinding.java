/*
 * Inflates the activity_switch_merchant layout and binds five required views into final fields set
 * once by the private constructor. Both inflate overloads delegate to bind, so inflation and
 * lookup always happen together. If any id is absent, bind stops at the first one it checks and
 * throws with that id's resource name instead of returning a partial binding.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySwitchMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarCl;

  @NonNull
  public final SViewPager viewPager;

  private ActivitySwitchMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull MagicIndicator indicatorView, @NonNull TextView titleTv,
      @NonNull ConstraintLayout toolbarCl, @NonNull SViewPager viewPager) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.indicatorView = indicatorView;
    this.titleTv = titleTv;
    this.toolbarCl = toolbarCl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached with no parent, so the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachment is requested, because inflate would otherwise
    // return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_switch_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup exit to the single throw below, while a complete
    // set reaches the return inside it.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbarCl;
      ConstraintLayout toolbarCl = rootView.findViewById(id);
      if (toolbarCl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Views are checked in a fixed order, so when several ids are missing only the earliest is
      // reported, with closeIv checked first. The root must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySwitchMerchantBinding((ConstraintLayout) rootView, closeIv, indicatorView,
          titleTv, toolbarCl, viewPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
