/*
 * Stand-in for the maker's Bluetooth library (libbleserver, not served): the phone's Bluetooth
 * radio. The radio is a device, so here it is a plain one: the devices in its range are the ones
 * placed there (inRange), each with its Bluetooth password; a started scan reports them to the
 * listener that the app registers, on the main thread.
 */
package com.midarel.libbleserver.ble;

import android.os.Handler;
import android.os.Looper;

import com.midarel.libbleserver.ble.entity.BLEDevice;
import com.midarel.libbleserver.ble.scanner.BLEDeviceListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BLEDeviceManager {
    /** The devices in the radio's range and their Bluetooth passwords. */
    private static final Map<BLEDevice, String> IN_RANGE = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BLEDeviceListener<BLEDevice> listener;
    private boolean scanning;

    /** Places device within the radio's range; it answers to password. */
    public static synchronized void inRange(BLEDevice device, String password) {
        IN_RANGE.put(device, password);
    }

    /** Whether device is within range and password is its own. */
    public static synchronized boolean accepts(BLEDevice device, String password) {
        return password != null && password.equals(IN_RANGE.get(device));
    }

    public boolean isBluetoothEnabled() {
        return true;
    }

    public void setBLEDeviceListener(BLEDeviceListener<BLEDevice> listener) {
        this.listener = listener;
    }

    /** Starts scanning; the devices in range are reported. */
    public boolean startService() {
        if (!scanning) {
            scanning = true;
            handler.post(() -> {
                ArrayList<BLEDevice> devices;
                synchronized (BLEDeviceManager.class) {
                    devices = new ArrayList<>(IN_RANGE.keySet());
                }
                if (scanning && listener != null) {
                    listener.onUpdateDevices(devices);
                }
            });
        }
        return true;
    }

    public void stopService() {
        scanning = false;
    }
}
