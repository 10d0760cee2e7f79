package com.midarel.common.server

/**
 * Thrown inside a request chain to end it with this code; without msg CityObserver shows the
 * default text for the code.
 */
class CityResultThrowable @JvmOverloads constructor(val code: Int, val msg: String? = null) : Throwable(msg)
