package com.midarel.common.model

/** An EventBus message: what happened (code) and what it concerns (data). */
class EventData {
    var code: String? = null
    var data: Any? = null
}
