package com.midarel.common.model

/** A device's answer to a command, pushed over MQTT: the command's id and how it ended. */
class OperationMqttResult {
    var data: Data? = null

    class Data {
        var sn: String? = null
        var operationId: String? = null
        var status: String? = null
    }
}
