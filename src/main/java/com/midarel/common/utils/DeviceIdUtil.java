/*
 * Returns the system's Android id when it is non-empty, and only otherwise reads a stored id,
 * creating a random UUID the first time one is needed; one name serves as both the preference file
 * and the key.
 */
package com.midarel.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** An id for this device: the Android id, or a random one kept in the app's preferences. */
public final class DeviceIdUtil {
    private static final String SP_NAME = "device_id";

    private DeviceIdUtil() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        android.content.SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(SP_NAME, null);
        // Null means nothing is stored yet, and apply writes in the background while the
        // preferences object returns the new id on later reads at once.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(SP_NAME, id).apply();
        }
        return id;
    }
}
