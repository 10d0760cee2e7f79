// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: only the members the code calls.
package com.sunyuan.calendarlibrary;

import android.view.View;

import java.util.Date;

public interface MonthTitleViewCallBack {
    View getMonthTitleView(int position, Date date);
}
