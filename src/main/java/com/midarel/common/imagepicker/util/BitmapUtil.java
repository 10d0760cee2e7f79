package com.midarel.common.imagepicker.util;

import android.graphics.Bitmap;

/** Bitmap helpers of the image picker. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The bitmap scaled to width x height, or null for a null bitmap. */
    public static Bitmap getScaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
