/*
 * Stand-in for the maker's Bluetooth library (libbleserver, not served): what a scan reports.
 */
package com.midarel.libbleserver.ble.scanner;

import java.util.ArrayList;

public interface BLEDeviceListener<T> {
    void onNewDevice(T device);

    void onGoneDevice(T device);

    void onUpdateDevices(ArrayList<T> deviceList);
}
