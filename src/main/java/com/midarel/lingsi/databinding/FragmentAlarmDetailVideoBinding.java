/*
 * Binds the fragment_alarm_detail_video layout, rooted in a ConstraintLayout, to three views: a
 * MagicIndicator, an SViewPager and the ConstraintLayout vpCl. Either inflate overload inflates
 * the layout and passes its root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAlarmDetailVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final SViewPager viewPager;

  /**
   * vpCl shares its type with the root, so putting one in the other's constructor slot would
   * compile. bind passes the root first.
   */
  @NonNull
  public final ConstraintLayout vpCl;

  private FragmentAlarmDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicatorView, @NonNull SViewPager viewPager,
      @NonNull ConstraintLayout vpCl) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.vpCl = vpCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to the following lines, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_alarm_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.indicatorView;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpCl;
      ConstraintLayout vpCl = rootView.findViewById(id);
      if (vpCl == null) {
        break missingId;
      }

      // The cast of rootView follows all three lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when every id is present.
      return new FragmentAlarmDetailVideoBinding((ConstraintLayout) rootView, indicatorView,
          viewPager, vpCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
