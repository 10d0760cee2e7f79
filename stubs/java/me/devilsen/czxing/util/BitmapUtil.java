// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: loads a picture file for decoding.
package me.devilsen.czxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {
    /** The picture at path, or null when there is none. */
    public static Bitmap getDecodeAbleBitmap(String path) {
        return path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
    }
}
