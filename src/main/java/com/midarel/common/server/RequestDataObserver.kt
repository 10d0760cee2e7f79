package com.midarel.common.server

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.response.HttpResult

/**
 * Hands every reply of a request (or of merged requests) to next: the reply, a NetException when it
 * failed (an error code, or no reply at all), and its data. Silent once the presenter's view is
 * detached.
 */
abstract class RequestDataObserver<T>(private val presenter: BasePresenter<*>?) :
    CityObserver<HttpResult<*>>(presenter) {

    @Throws(Exception::class)
    abstract fun next(result: HttpResult<T>, netException: NetException?, returnValue: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun onCompleted(t: HttpResult<*>?) {
        next((t ?: HttpResult<T>()) as HttpResult<T>, null, t?.data)
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        next(HttpResult(), NetException(errorCode, errorMsg), null)
    }
}
