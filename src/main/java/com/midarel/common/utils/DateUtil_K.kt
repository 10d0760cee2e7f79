package com.midarel.common.utils

import java.util.Calendar

object DateUtil_K {
    /** 00:00:00.000 of the day of time. */
    fun getMillisOfDateStart(time: Long): Long = DateUtil.getDayStartTime(java.util.Date(time)).time

    /** 23:59:59.999 of the day of time. */
    fun getMillisOfDateEnd(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = getMillisOfDateStart(time)
        add(Calendar.DAY_OF_MONTH, 1)
        timeInMillis - 1
    }
}
