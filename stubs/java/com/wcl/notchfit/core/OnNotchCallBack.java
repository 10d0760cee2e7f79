// Stand-in for NotchFit (com.wcl.notchfit), which no registry here serves: hears the screen's notch.
package com.wcl.notchfit.core;

import com.wcl.notchfit.args.NotchProperty;

public interface OnNotchCallBack {
    void onNotchReady(NotchProperty notchProperty);
}
