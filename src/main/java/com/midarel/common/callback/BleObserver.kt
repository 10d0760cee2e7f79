/*
 * Serves as the single listener of the Bluetooth scan and passes each new, gone or updated device
 * on to every listener registered with it.
 */
package com.midarel.common.callback

import com.midarel.libbleserver.ble.entity.BLEDevice
import com.midarel.libbleserver.ble.scanner.BLEDeviceListener

/** Hands what the Bluetooth scan finds on to every screen registered for it. */
class BleObserver private constructor() : BLEDeviceListener<BLEDevice> {
    private val observers = ArrayList<BLEDeviceListener<BLEDevice>>()

    fun registerBleObserver(observer: BLEDeviceListener<BLEDevice>) {
        // A listener that is already registered is not added again, so it is called once per
        // event.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregisterBleObserver(observer: BLEDeviceListener<BLEDevice>) {
        observers.remove(observer)
    }

    override fun onNewDevice(device: BLEDevice?) {
        // The loop runs over a copy, so a listener may register or unregister during the callback
        // without breaking it.
        ArrayList(observers).forEach { it.onNewDevice(device) }
    }

    override fun onGoneDevice(device: BLEDevice?) {
        ArrayList(observers).forEach { it.onGoneDevice(device) }
    }

    override fun onUpdateDevices(deviceList: ArrayList<BLEDevice>?) {
        ArrayList(observers).forEach { it.onUpdateDevices(deviceList) }
    }

    companion object {
        private val instance = BleObserver()

        @JvmStatic
        fun getInstance() = instance
    }
}
