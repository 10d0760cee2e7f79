package com.midarel.common.utils;

import android.util.Log;

/** The app's log, under one tag. */
public final class LogUtils {
    private static final String TAG = "LingSi";

    private LogUtils() {
    }

    public static void loge(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
