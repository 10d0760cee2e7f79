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

    /** A message under the caller's tag: the string given, or the class name of the object given. */
    public static void loge(Object tag, String msg) {
        Log.e(tag instanceof String ? (String) tag : tag.getClass().getSimpleName(), String.valueOf(msg));
    }
}
