// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: the view its layouts name, only the members the code calls.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.util.Calendar;
import java.util.Date;

/** One item per month of the range: the month's title view, then its days in weeks from Sunday; a tap selects a day. */
public class CalendarView extends RecyclerView {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** In a scroll view (no height limit) every month is laid out, so that the scroll view can reach each one. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightSpec);
    }

    private Date minDate;
    private long firstDayMillis;
    private long maxMillis;
    private CalendarSelectDay<CalendarDay> selectDay;
    private SelectionMode selectionMode;
    private OnCalendarSelectDayListener<CalendarDay> listener;

    void display(Date minDate, long maxMillis, CalendarSelectDay<CalendarDay> selectDay, SelectionMode selectionMode,
                 OnCalendarSelectDayListener<CalendarDay> listener, MonthTitleViewCallBack monthTitleViewCallBack) {
        this.minDate = minDate;
        Calendar min = Calendar.getInstance();
        min.setTime(minDate);
        firstDayMillis = new CalendarDay(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH)).toCalendar().getTimeInMillis();
        this.maxMillis = maxMillis;
        this.selectDay = selectDay != null ? selectDay : new CalendarSelectDay<>();
        this.selectionMode = selectionMode;
        this.listener = listener;
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillis);
        int months = Math.max(covertToPosition(new CalendarDay(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 1)) + 1, 0);
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout month = new LinearLayout(parent.getContext());
                month.setOrientation(LinearLayout.VERTICAL);
                month.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(month) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout month = (LinearLayout) holder.itemView;
                month.removeAllViews();
                Calendar first = Calendar.getInstance();
                first.setTime(minDate);
                first.set(Calendar.DAY_OF_MONTH, 1);
                first.add(Calendar.MONTH, position);
                View title = monthTitleViewCallBack == null ? null : monthTitleViewCallBack.getMonthTitleView(position, first.getTime());
                if (title != null) {
                    month.addView(title);
                }
                int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
                LinearLayout week = null;
                for (int cell = 0; cell < blanks + days || cell % 7 != 0; cell++) {
                    if (cell % 7 == 0) {
                        week = new LinearLayout(month.getContext());
                        month.addView(week, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                    int day = cell - blanks + 1;
                    week.addView(dayView(day >= 1 && day <= days
                            ? new CalendarDay(first.get(Calendar.YEAR), first.get(Calendar.MONTH), day) : null),
                            new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
            }

            @Override
            public int getItemCount() {
                return months;
            }
        });
    }

    /** A day's cell (blank for null): days outside the range are grey and can't be tapped; selected days are filled. */
    private TextView dayView(CalendarDay day) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        if (day == null) {
            return cell;
        }
        cell.setText(String.valueOf(day.toCalendar().get(Calendar.DAY_OF_MONTH)));
        long time = day.toCalendar().getTimeInMillis();
        boolean enabled = time >= firstDayMillis && time <= maxMillis;
        long first = millis(selectDay.getFirstSelectDay());
        long last = millis(selectDay.getLastSelectDay());
        boolean end = time == first || time == last;
        boolean between = first != Long.MIN_VALUE && time > first && time < last;
        cell.setEnabled(enabled);
        cell.setSelected(end || between);
        cell.setTextColor(!enabled ? Color.parseColor("#BDBDBD") : end ? Color.WHITE : Color.parseColor("#333333"));
        cell.setBackgroundColor(end ? Color.parseColor("#1E6FD9") : between ? Color.parseColor("#CFE2FA") : Color.TRANSPARENT);
        if (enabled) {
            cell.setOnClickListener(v -> select(day));
        }
        return cell;
    }

    /** In RANGE mode a day after a lone first day ends the range; any other tap starts a new one. */
    private void select(CalendarDay day) {
        CalendarDay first = selectDay.getFirstSelectDay();
        if (selectionMode == SelectionMode.RANGE && first != null && selectDay.getLastSelectDay() == null
                && millis(day) > millis(first)) {
            selectDay.setLastSelectDay(day);
        } else {
            selectDay.setFirstSelectDay(day);
            selectDay.setLastSelectDay(null);
        }
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onCalendarSelectDay(selectDay);
        }
    }

    private static long millis(CalendarDay day) {
        return day == null ? Long.MIN_VALUE : day.toCalendar().getTimeInMillis();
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
