package com.midarel.lingsi.model

/** A tab of an alarm's media page: its type ("alarm_tab_image", "alarm_tab_video", "alarm_tab_live") and title. */
data class AlarmTabItem(val type: String, val title: String)
