// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view.indicator), which no registry here serves: the view its layouts name, without behaviour the code does not call.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout {
    public FixedIndicatorView(Context context) {
        super(context);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
