package com.midarel.common.base;

import android.content.Context;

/** Holds the application Context for code that has none at hand; BaseApplication sets it first thing. */
public final class ContextUtils {
    private static Context sContext;

    private ContextUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
