// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: only the members the code calls.
package com.sunyuan.calendarlibrary;

import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

public interface OnCalendarSelectDayListener<T> {
    void onCalendarSelectDay(CalendarSelectDay<T> calendarSelectDay);
}
