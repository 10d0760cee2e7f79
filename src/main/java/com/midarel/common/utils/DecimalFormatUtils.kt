package com.midarel.common.utils

import java.text.DecimalFormat

object DecimalFormatUtils {
    /** A value with at most one decimal, e.g. 87.0 -> "87", 87.25 -> "87.3". */
    @JvmStatic
    fun formatSimpleValue(value: Double): String = DecimalFormat("0.#").format(value)
}
