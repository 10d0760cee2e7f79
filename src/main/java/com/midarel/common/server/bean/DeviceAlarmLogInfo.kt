package com.midarel.common.server.bean

import java.io.Serializable

/** An alarm log entry pushed over the socket: the device's type and the event (create, confirm, reconfirm, recovery). */
class DeviceAlarmLogInfo(val deviceType: String?, val event: String?) : Serializable
