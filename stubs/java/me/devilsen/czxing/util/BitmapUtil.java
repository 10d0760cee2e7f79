// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: loads a picture file for decoding.
package me.devilsen.czxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtil {
    /** The picture at path, or null when there is none. */
    public static Bitmap getDecodeAbleBitmap(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
