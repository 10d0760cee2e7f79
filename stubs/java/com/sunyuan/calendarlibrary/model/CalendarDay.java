// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: only the members the code calls.
package com.sunyuan.calendarlibrary.model;

import java.util.Calendar;

/** A day; month is 0-based as in Calendar. */
public class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
