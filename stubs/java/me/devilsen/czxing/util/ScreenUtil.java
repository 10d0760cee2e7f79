// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: the status bar's height.
package me.devilsen.czxing.util;

import android.content.Context;

public class ScreenUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
