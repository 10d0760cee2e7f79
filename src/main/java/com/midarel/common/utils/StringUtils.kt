package com.midarel.common.utils

object StringUtils {
    /** The items joined by commas, e.g. "CAM0001,CAM0002". */
    fun array2String(list: List<String>): String = list.joinToString(",")

    /** Counts from ten thousand up are shown in 万 with one decimal. */
    fun getCountStringValue(count: Long): String {
        return if (count < 10000) count.toString()
        else String.format("%.1f万", count / 10000.0)
    }
}

/** This text with str put in at index, e.g. "京A12345".insertString(2, "·") is "京A·12345". */
fun String.insertString(index: Int, str: String): String = StringBuilder(this).insert(index, str).toString()
