package com.midarel.common.utils;

import com.midarel.common.base.ContextUtils;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp in pixels of the application's display. */
    public static int dp2px(float dp) {
        return Math.round(dp * ContextUtils.getContext().getResources().getDisplayMetrics().density);
    }
}
