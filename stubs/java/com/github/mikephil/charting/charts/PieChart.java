// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the view its layouts name, without behaviour the code does not call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
