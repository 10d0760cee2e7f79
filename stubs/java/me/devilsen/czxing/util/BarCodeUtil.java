// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: dp to pixels.
package me.devilsen.czxing.util;

import android.content.Context;

public class BarCodeUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
