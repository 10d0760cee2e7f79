/*
 * Binds the calendar selection screen's layout and holds a typed reference to each view in it, so
 * callers need no repeated lookups. The single-argument inflate passes no parent to the
 * three-argument inflate, which inflates the layout and hands the result to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. Only when all are
 * present does it build the object through the private constructor. The included toolbar becomes a
 * nested ToolbarCommonBinding, and the root is stored twice: once for getRoot and once as the
 * public rootView field.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.databinding.ToolbarCommonBinding;
import com.midarel.lingsi.R;
import com.sunyuan.calendarlibrary.CalendarView;
import com.sunyuan.calendarlibrary.MonthLableView;

public final class ActivityCalendarSelectedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same inflated view for this field and for rootView, so
   * both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final Group groupView;

  @NonNull
  public final View line;

  @NonNull
  public final MonthLableView monthView;

  /**
   * Public handle to the root itself, not a child found by id; it is the very view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout svCalendarView;

  /**
   * Nested binding built by ToolbarCommonBinding.bind from the view found under
   * R.id.toolbar_common, so toolbar children are reached through it rather than through this
   * class.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  /**
   * Private, so bind is the only caller; it stores its arguments without checking them and relies
   * on bind having already confirmed that every view exists.
   */
  private ActivityCalendarSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull CalendarView calendarView,
      @NonNull TextView endTime, @NonNull TextView endTimeTv, @NonNull Group groupView,
      @NonNull View line, @NonNull MonthLableView monthView, @NonNull ConstraintLayout rootView2,
      @NonNull TextView startTime, @NonNull TextView startTimeTv,
      @NonNull LinearLayout svCalendarView, @NonNull ToolbarCommonBinding toolbarCommon) {
    this.rootView_ = rootView;
    this.arrow = arrow;
    this.calendarView = calendarView;
    this.endTime = endTime;
    this.endTimeTv = endTimeTv;
    this.groupView = groupView;
    this.line = line;
    this.monthView = monthView;
    this.rootView = rootView2;
    this.startTime = startTime;
    this.startTimeTv = startTimeTv;
    this.svCalendarView = svCalendarView;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCalendarSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false keeps the
    // root detached so that attachment happens only through addView below.
    View root = inflater.inflate(R.layout.activity_calendar_selected, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument inflate passes false, so
    // its null parent is never used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSelectedBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up id, so after a break it names the view that was missing;
    // only the first absent view in check order is reported, e.g. with end_time and monthView both
    // absent, the message names end_time.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.groupView;
      Group groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      // This id comes from the com.midarel.videoplayerui R class, not this module's. Renaming it
      // there changes which view is found here.
      id = com.midarel.videoplayerui.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.monthView;
      MonthLableView monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; if the inflated root is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view exception,
      // and the views after it are never searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.sv_calendarView;
      LinearLayout svCalendarView = rootView.findViewById(id);
      if (svCalendarView == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // For an included layout, findViewById returns that layout's root view, which is then handed
      // to the nested binding.
      View toolbarCommon = rootView.findViewById(id);
      if (toolbarCommon == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      return new ActivityCalendarSelectedBinding((ConstraintLayout) rootView, arrow, calendarView,
          endTime, endTimeTv, groupView, line, monthView, rootView2, startTime, startTimeTv,
          svCalendarView, binding_toolbarCommon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so that the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
