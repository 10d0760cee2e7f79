package com.midarel.common.model

/**
 * One message on the EventBus: code says what happened (a number or a name such as
 * "event_material_modify_success"), data carries what goes with it.
 */
class EventData {
    @JvmField
    var code: Any? = null

    @JvmField
    var data: Any? = null
}
