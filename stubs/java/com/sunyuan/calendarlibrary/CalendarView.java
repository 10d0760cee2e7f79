// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: the view its layouts name, without behaviour the code does not call.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
