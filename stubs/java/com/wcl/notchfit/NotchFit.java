// Stand-in for NotchFit (com.wcl.notchfit), which no registry here serves: the platform's display cutout, told to the callback.
package com.wcl.notchfit;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public final class NotchFit {
    private NotchFit() {
    }

    /**
     * Ignores type and sees no notch below API 28, where NotchFit asks vendor APIs.
     */
    public static void fit(Activity activity, NotchScreenType type, OnNotchCallBack callBack) {
        int height = 0;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (Build.VERSION.SDK_INT >= 28 && insets != null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            height = cutout == null ? 0 : cutout.getSafeInsetTop();
        }
        if (callBack != null) {
            callBack.onNotchReady(new NotchProperty(height));
        }
    }
}
