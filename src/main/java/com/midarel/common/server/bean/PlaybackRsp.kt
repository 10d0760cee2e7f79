package com.midarel.common.server.bean

import com.midarel.common.widgets.EventInfo

/** A camera's recorded segments in a time range. */
data class PlaybackRsp(val list: List<EventInfo>?)

/** The days (yyyy-MM-dd) in a time range that hold recordings. */
data class PlaybackCalendarRsp(val list: List<String>?)
