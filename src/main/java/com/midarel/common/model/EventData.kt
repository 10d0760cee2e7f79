package com.midarel.common.model

/** An EventBus message: code names the event, data carries its value. */
class EventData {
    var code: String? = null
    var data: Any? = null
}
