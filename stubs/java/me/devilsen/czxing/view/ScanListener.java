// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: what a scanner view reports.
package me.devilsen.czxing.view;

import me.devilsen.czxing.code.BarcodeFormat;

public interface ScanListener {
    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();

    interface AnalysisBrightnessListener {
        void onAnalysisBrightness(boolean isDark);
    }
}
