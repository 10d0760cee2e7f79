// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: the view its layouts name, without behaviour the code does not call.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MonthLableView extends LinearLayout {
    public MonthLableView(Context context) {
        super(context);
    }

    public MonthLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
