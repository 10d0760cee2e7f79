package com.midarel.common.utils

object StringUtils {
    /** Counts from ten thousand up are shown in 万 with one decimal. */
    fun getCountStringValue(count: Long): String {
        return if (count < 10000) count.toString()
        else String.format("%.1f万", count / 10000.0)
    }

    fun getCountStringValue(count: Int): String = getCountStringValue(count.toLong())
}
