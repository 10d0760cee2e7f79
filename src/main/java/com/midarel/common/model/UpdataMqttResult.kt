package com.midarel.common.model

import com.midarel.common.server.bean.DeviceInfoBean

/** A device's changed state, pushed over MQTT: the fields of its record that changed. */
class UpdataMqttResult {
    var data: DeviceInfoBean? = null
}
