package com.midarel.common.model

/**
 * A change posted on the EventBus: what changed (code) and its value.
 */
class EventData {
    var code: String? = null
    var data: Any? = null
}
