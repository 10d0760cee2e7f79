// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: only the members the code calls.
package com.sunyuan.calendarlibrary;

import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.util.Date;

/** Collects a calendar's settings and hands them to its view on display(). */
public class CalendarViewWrapper {
    private final CalendarView calendarView;
    private Date minDate;
    private long maxMillis;
    private CalendarSelectDay<CalendarDay> selectDay;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnCalendarSelectDayListener<CalendarDay> listener;
    private boolean showMonthTitleView = true;
    private MonthTitleViewCallBack monthTitleViewCallBack;

    private CalendarViewWrapper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public static CalendarViewWrapper wrap(CalendarView calendarView) {
        return new CalendarViewWrapper(calendarView);
    }

    public CalendarViewWrapper setDateRange(Date minDate, long maxMillis) {
        this.minDate = minDate;
        this.maxMillis = maxMillis;
        return this;
    }

    public CalendarViewWrapper setCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay) {
        this.selectDay = selectDay;
        return this;
    }

    public CalendarViewWrapper setSelectionMode(SelectionMode mode) {
        selectionMode = mode;
        return this;
    }

    public CalendarViewWrapper setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The flag is ignored in this stub, so month titles scroll away with their months; the
     * library's setStick pins the current month's title at the top.
     */
    public CalendarViewWrapper setStick(boolean stick) {
        return this;
    }

    public CalendarViewWrapper setShowMonthTitleView(boolean show) {
        showMonthTitleView = show;
        return this;
    }

    public CalendarViewWrapper setMonthTitleViewCallBack(MonthTitleViewCallBack callBack) {
        monthTitleViewCallBack = callBack;
        return this;
    }

    public void display() {
        calendarView.display(minDate, maxMillis, selectDay, selectionMode, listener, showMonthTitleView ? monthTitleViewCallBack : null);
    }
}
