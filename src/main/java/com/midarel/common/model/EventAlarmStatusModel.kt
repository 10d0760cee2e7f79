package com.midarel.common.model

import com.midarel.common.server.bean.DeviceAlarmLogInfo

/** An alarm's new status (0 created, 2 recovered, 3 confirmed, 4 reconfirmed) with the log entry that told it. */
class EventAlarmStatusModel {
    @JvmField
    var deviceAlarmLogInfo: DeviceAlarmLogInfo? = null

    @JvmField
    var status: Int? = null
}
