package com.midarel.common.server

/** A failed request: the back end's code (or CityObserver's -4097/-4098) and its message. */
class NetException(val code: Int, override val message: String?) : Exception(message)
