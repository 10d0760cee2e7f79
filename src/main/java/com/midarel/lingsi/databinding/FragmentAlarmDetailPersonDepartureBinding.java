/*
 * Binds the fragment_alarm_detail_person_departure layout, whose root must be a LinearLayout, to
 * two typed fields. inflate inflates the layout and passes its root to bind. bind looks up both
 * ids under that root and throws a NullPointerException naming the first one absent.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.CustomRoundAngleImageView;
import com.midarel.lingsi.R;

public final class FragmentAlarmDetailPersonDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivPic;

  /**
   * Plain View type, so whatever widget the layout places under record_vertical_top_bar_layout is
   * accepted.
   */
  @NonNull
  public final View recordVerticalTopBarLayout;

  private FragmentAlarmDetailPersonDepartureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivPic, @NonNull View recordVerticalTopBarLayout) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.recordVerticalTopBarLayout = recordVerticalTopBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailPersonDepartureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailPersonDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attachment happens afterwards, so the layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_alarm_detail_person_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailPersonDepartureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.iv_pic;
      CustomRoundAngleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.record_vertical_top_bar_layout;
      View recordVerticalTopBarLayout = rootView.findViewById(id);
      if (recordVerticalTopBarLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once both lookups succeed. A root of a different class
      // throws ClassCastException.
      return new FragmentAlarmDetailPersonDepartureBinding((LinearLayout) rootView, ivPic,
          recordVerticalTopBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
