/*
 * Wraps the person-departure detail layout so callers reach its root LinearLayout, a rounded image
 * view and a top bar view through fields instead of repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind directly on
 * a view that already holds this layout. bind resolves each child once, and the private
 * constructor stores them in final fields, so the references stay fixed for the life of the
 * binding object.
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

public final class ViewstubAlarmDetailEventDetailPersonDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivPic;

  @NonNull
  public final View recordVerticalTopBarLayout;

  private ViewstubAlarmDetailEventDetailPersonDepartureBinding(@NonNull LinearLayout rootView,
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
  public static ViewstubAlarmDetailEventDetailPersonDepartureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailPersonDepartureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewstub_alarm_detail_event_detail_person_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubAlarmDetailEventDetailPersonDepartureBinding bind(@NonNull View rootView) {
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

      return new ViewstubAlarmDetailEventDetailPersonDepartureBinding((LinearLayout) rootView, ivPic,
          recordVerticalTopBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
