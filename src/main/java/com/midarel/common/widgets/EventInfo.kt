package com.midarel.common.widgets

/**
 * One recorded segment of a camera, from and to in milliseconds, played from objectSignUrl.
 */
data class EventInfo(val from: Long, val to: Long, val objectSignUrl: String?)
