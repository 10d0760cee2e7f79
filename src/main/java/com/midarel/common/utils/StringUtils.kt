package com.midarel.common.utils

object StringUtils {
    /** Counts from ten thousand up are shown in 万 with one decimal. */
    fun getCountStringValue(count: Long): String {
        return if (count < 10000) count.toString()
        else String.format("%.1f万", count / 10000.0)
    }
}

/** The string with s inserted before index (at the end when index is past it). */
fun String.insertString(index: Int, s: String): String =
    if (index >= length) this + s else substring(0, index) + s + substring(index)
