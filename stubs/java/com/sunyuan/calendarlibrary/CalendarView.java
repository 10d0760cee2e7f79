// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: the view its layouts name, only the members the code calls.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

    /** Shows one row per month of the range (its title; the stand-in draws no days). */
    void setDateRange(Date minDate, long maxMillis) {
        this.minDate = minDate;
        this.maxMillis = maxMillis;
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillis);
        int months = Math.max(covertToPosition(new CalendarDay(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 1)) + 1, 0);
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView title = new TextView(parent.getContext());
                title.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(title) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Calendar month = Calendar.getInstance();
                month.setTime(minDate);
                month.add(Calendar.MONTH, position);
                ((TextView) holder.itemView).setText(month.get(Calendar.YEAR) + "/" + (month.get(Calendar.MONTH) + 1));
            }

            @Override
            public int getItemCount() {
                return months;
            }
        });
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
