/*
 * Stand-in for FingerprintCompat, which no registry here serves. The fingerprint sensor is a device:
 * this asks the platform's FingerprintManager whether a sensor with enrolled fingers is there and
 * runs one authentication through it.
 */
package com.codersun.fingerprintcompat;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

@SuppressWarnings("deprecation")
public class FingerManager {

    public enum SupportResult {
        SUPPORT, DEVICE_UNSUPPORTED, SUPPORT_WITHOUT_DATA
    }

    public interface Callback {
        void onSucceed();

        void onFailed();
    }

    public static SupportResult checkSupport(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            return SupportResult.DEVICE_UNSUPPORTED;
        }
        return manager.hasEnrolledFingerprints() ? SupportResult.SUPPORT : SupportResult.SUPPORT_WITHOUT_DATA;
    }

    /** Listens for one finger; cancel the returned signal to stop listening. */
    public static CancellationSignal authenticate(Context context, Callback callback) {
        CancellationSignal signal = new CancellationSignal();
        context.getSystemService(FingerprintManager.class).authenticate(null, signal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        callback.onSucceed();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onFailed();
                    }
                }, null);
        return signal;
    }
}
