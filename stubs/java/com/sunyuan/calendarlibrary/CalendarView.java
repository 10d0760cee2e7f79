// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: the view its layouts name, only the members the code calls.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import com.sunyuan.calendarlibrary.model.CalendarDay;

import java.util.Calendar;
import java.util.Date;

public class CalendarView extends RecyclerView {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Date minDate;
    private long maxMillis;

    void setDateRange(Date minDate, long maxMillis) {
        this.minDate = minDate;
        this.maxMillis = maxMillis;
    }

    /** The position of day's month from the first month of the range, or -1 outside the range. */
    public int covertToPosition(CalendarDay day) {
        if (minDate == null) {
            return -1;
        }
        Calendar min = Calendar.getInstance();
        min.setTime(minDate);
        Calendar target = day.toCalendar();
        if (target.getTimeInMillis() > maxMillis) {
            return -1;
        }
        int position = (target.get(Calendar.YEAR) - min.get(Calendar.YEAR)) * 12 + target.get(Calendar.MONTH) - min.get(Calendar.MONTH);
        return position < 0 ? -1 : position;
    }
}
