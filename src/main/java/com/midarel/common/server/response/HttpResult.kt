package com.midarel.common.server.response

/**
 * The back end's reply envelope: code 0 is success, any other code comes with a message that
 * CityObserver hands to onErrorMsg.
 */
class HttpResult<T> {
    var data: T? = null
    var message: String = ""
    var code: Int = 0
}
