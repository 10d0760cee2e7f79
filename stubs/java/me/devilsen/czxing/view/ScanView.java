// Stand-in for czxing's ScanView (me.devilsen.czxing, not served here). The camera preview is a device: nothing is
// filmed; a code given to the view (onReadCodeResult, as the camera's decoder would) goes to its listener while it scans.
package me.devilsen.czxing.view;

import android.content.Context;
import android.widget.FrameLayout;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanView extends FrameLayout {
    private final ScanBoxView scanBox;
    private ScanListener scanListener;
    private boolean cameraOpen;
    private boolean scanning;

    public ScanView(Context context) {
        super(context);
        scanBox = new ScanBoxView(context);
        addView(scanBox);
    }

    public ScanBoxView getScanBox() {
        return scanBox;
    }

    public void setScanListener(ScanListener listener) {
        scanListener = listener;
    }

    public void setAnalysisBrightnessListener(ScanListener.AnalysisBrightnessListener listener) {
    }

    public void openCamera() {
        cameraOpen = true;
    }

    public void closeCamera() {
        cameraOpen = false;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() {
        return cameraOpen && scanning;
    }

    /** A code the camera read: handed on to the listener while the camera is open and scanning. */
    public void onReadCodeResult(String text, BarcodeFormat format) {
        if (isScanning() && scanListener != null) {
            scanListener.onScanSuccess(text, format);
        }
    }

    public void onDestroy() {
        closeCamera();
        scanListener = null;
    }
}
