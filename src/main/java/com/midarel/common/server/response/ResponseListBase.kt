package com.midarel.common.server.response

/**
 * One page of a list: total counts every record that matches, list holds this page only.
 */
class ResponseListBase<T> {
    var list: ArrayList<T>? = null
    var total: Long = 0
}
