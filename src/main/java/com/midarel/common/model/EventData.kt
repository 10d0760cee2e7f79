package com.midarel.common.model

/** An EventBus message: its code names the event, data carries what goes with it. */
class EventData {
    var code: String? = null
    var data: Any? = null
}
