/*
 * Stand-in for the maker's Bluetooth library (libbleserver, not served): a device the radio sees.
 */
package com.midarel.libbleserver.ble.entity;

public class BLEDevice {
    public String sn;
    public String macAddress;
    public int rssi;

    public String getSn() {
        return sn;
    }
}
