// Stand-in for czxing's BarcodeReader (me.devilsen.czxing, not served here): reads a code from a picture by handing its
// pixels on to zxing core (com.google.zxing), which decodes it for real.
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class BarcodeReader {
    private static final BarcodeReader INSTANCE = new BarcodeReader();

    public static BarcodeReader getInstance() {
        return INSTANCE;
    }

    /** The code in bitmap, or null when it holds none (or there is no bitmap). */
    public CodeResult read(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            BarcodeFormat format = result.getBarcodeFormat() == com.google.zxing.BarcodeFormat.QR_CODE ? BarcodeFormat.QR_CODE : BarcodeFormat.UNKNOWN;
            return new CodeResult(result.getText(), format);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
