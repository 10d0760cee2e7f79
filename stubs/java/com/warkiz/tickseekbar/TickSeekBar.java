// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: the view its layouts name, without behaviour the code does not call.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {
    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
