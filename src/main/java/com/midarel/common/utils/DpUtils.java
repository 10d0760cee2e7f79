/*
 * Converts dp to pixels with the context's display density, rounding to the nearest pixel; the int
 * form widens to float.
 */
package com.midarel.common.utils;

import android.content.Context;

public final class DpUtils {
    private DpUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
