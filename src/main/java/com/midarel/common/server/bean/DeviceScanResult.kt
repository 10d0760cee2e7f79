package com.midarel.common.server.bean

import java.io.Serializable

/**
 * A device found by its serial (a scan, a tag, a nearby device): its deployment, the subsystem it belongs to
 * (GB_CAMERA, CAMERA or SENSOR), its state and the commands it accepts.
 */
class DeviceScanResult : Serializable {
    var id: String? = null
    var spaces: List<SpaceBean>? = null
    var deployment: Deployment? = null
    var subsystem: Subsystem? = null
    var status: String? = null
    var networkStatus: Boolean = false
    var signalQuality: String? = null
    var extraData: ExtraData? = null
    var bluetooth: Bluetooth? = null
    var operations: List<Operation>? = null

    class Deployment : Serializable {
        var name: String? = null
        var tags: List<String>? = null
    }

    class Subsystem : Serializable {
        var name: String? = null
        var sn: String? = null
        var sourceId: String? = null
        var category: String? = null
        var type: String? = null
        var updatedTime: Long = 0
    }

    /** alarmTime: how long the sound-and-light alarm lasts, in seconds. */
    class ExtraData : Serializable {
        var alarmTime: Int? = null
    }

    class Bluetooth : Serializable {
        var blePassword: String? = null
    }
}
