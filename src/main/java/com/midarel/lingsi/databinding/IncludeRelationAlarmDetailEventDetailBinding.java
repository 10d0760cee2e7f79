/*
 * Holds typed references to the views of the include_relation_alarm_detail_event_detail layout,
 * whose root is a LinearLayout. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by id and throws as soon as one is
 * absent, so a returned instance has all nine child fields set. The six ViewStub fields keep the
 * stub objects themselves. An inflated ViewStub replaces itself in its parent, so bind expects a
 * tree whose stubs have not been inflated yet, unless the inflated view takes over the stub's id.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.SViewPager;
import com.midarel.lingsi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeRelationAlarmDetailEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final SViewPager viewPager;

  @NonNull
  public final ViewStub viewstubFaceCapture;

  @NonNull
  public final ViewStub viewstubMultiVideo;

  @NonNull
  public final ViewStub viewstubPersonControl;

  @NonNull
  public final ViewStub viewstubPersonDeparture;

  @NonNull
  public final ViewStub viewstubSensor;

  @NonNull
  public final ViewStub viewstubSimpleRecord;

  @NonNull
  public final ConstraintLayout vpCl;

  private IncludeRelationAlarmDetailEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorView, @NonNull SViewPager viewPager,
      @NonNull ViewStub viewstubFaceCapture, @NonNull ViewStub viewstubMultiVideo,
      @NonNull ViewStub viewstubPersonControl, @NonNull ViewStub viewstubPersonDeparture,
      @NonNull ViewStub viewstubSensor, @NonNull ViewStub viewstubSimpleRecord,
      @NonNull ConstraintLayout vpCl) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.viewstubFaceCapture = viewstubFaceCapture;
    this.viewstubMultiVideo = viewstubMultiVideo;
    this.viewstubPersonControl = viewstubPersonControl;
    this.viewstubPersonDeparture = viewstubPersonDeparture;
    this.viewstubSensor = viewstubSensor;
    this.viewstubSimpleRecord = viewstubSimpleRecord;
    this.vpCl = vpCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRelationAlarmDetailEventDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRelationAlarmDetailEventDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent, when given, is used only to build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.include_relation_alarm_detail_event_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRelationAlarmDetailEventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after a break the variable names
    // exactly the view that was not found. Later ids are not tried.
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

      id = R.id.viewstub_face_capture;
      ViewStub viewstubFaceCapture = rootView.findViewById(id);
      if (viewstubFaceCapture == null) {
        break missingId;
      }

      id = R.id.viewstub_multi_video;
      ViewStub viewstubMultiVideo = rootView.findViewById(id);
      if (viewstubMultiVideo == null) {
        break missingId;
      }

      id = R.id.viewstub_person_control;
      ViewStub viewstubPersonControl = rootView.findViewById(id);
      if (viewstubPersonControl == null) {
        break missingId;
      }

      id = R.id.viewstub_person_departure;
      ViewStub viewstubPersonDeparture = rootView.findViewById(id);
      if (viewstubPersonDeparture == null) {
        break missingId;
      }

      id = R.id.viewstub_sensor;
      ViewStub viewstubSensor = rootView.findViewById(id);
      if (viewstubSensor == null) {
        break missingId;
      }

      id = R.id.viewstub_simple_record;
      ViewStub viewstubSimpleRecord = rootView.findViewById(id);
      if (viewstubSimpleRecord == null) {
        break missingId;
      }

      id = R.id.vpCl;
      ConstraintLayout vpCl = rootView.findViewById(id);
      if (vpCl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a view that is not a LinearLayout, such as
      // one of this layout's children.
      return new IncludeRelationAlarmDetailEventDetailBinding((LinearLayout) rootView, indicatorView,
          viewPager, viewstubFaceCapture, viewstubMultiVideo, viewstubPersonControl,
          viewstubPersonDeparture, viewstubSensor, viewstubSimpleRecord, vpCl);
    }
    // Example: if indicatorView and viewPager are found but viewstub_face_capture is not, id still
    // holds R.id.viewstub_face_capture. getResourceName turns it into its
    // package:id/viewstub_face_capture form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
