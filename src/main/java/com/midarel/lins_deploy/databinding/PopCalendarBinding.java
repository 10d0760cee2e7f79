/*
 * Binds the views of the pop_calendar layout, which holds a calendar view, a month label view
 * inside a scroll view, and confirm and reset text views. The `inflate` methods build the tree and
 * pass it to `bind`. `bind` checks each required child in order and returns one binding holding
 * them all. Binding throws a NullPointerException naming the first ID with no view.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lins_deploy.R;
import com.sunyuan.calendarlibrary.CalendarView;
import com.sunyuan.calendarlibrary.MonthLableView;

public final class PopCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MonthLableView monthView;

  /**
   * Taken from the root view itself, not from a lookup, so it is always the same object that
   * `getRoot` returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView svCalendarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private PopCalendarBinding(@NonNull LinearLayout rootView_, @NonNull CalendarView calendarView,
      @NonNull LinearLayout llContent, @NonNull MonthLableView monthView,
      @NonNull LinearLayout rootView, @NonNull ScrollView svCalendarView,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView_ = rootView_;
    this.calendarView = calendarView;
    this.llContent = llContent;
    this.monthView = monthView;
    this.rootView = rootView;
    this.svCalendarView = svCalendarView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order (`calendarView`, `ll_content`, `monthView`, `sv_calendarView`,
    // `tv_confirm`, `tv_reset`), and a break reports the first one that is absent.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.monthView;
      MonthLableView monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, even if the views after it are all missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.sv_calendarView;
      ScrollView svCalendarView = rootView.findViewById(id);
      if (svCalendarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The same root object fills both the `rootView_` and `rootView` slots.
      return new PopCalendarBinding((LinearLayout) rootView, calendarView, llContent, monthView,
          rootView1, svCalendarView, tvConfirm, tvReset);
    }
    // `id` is always the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
