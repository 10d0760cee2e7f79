package com.midarel.lingsi.ui.presenter

import com.midarel.libbleserver.ble.entity.BLEDevice

/**
 * The Bluetooth search screen's presenter; the first commit holds only its layout, so this holds
 * only the member the nearby devices' command sheet reads: the devices the search found, by serial.
 */
class NearlyDeviceSearchActivityPresenter {
    companion object {
        val bleDeviceMap = HashMap<String, BLEDevice>()
    }
}
