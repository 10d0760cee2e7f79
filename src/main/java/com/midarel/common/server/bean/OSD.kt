package com.midarel.common.server.bean

import java.io.Serializable

/** What a camera writes over its picture: its name (sOsdName) and the weekday (iEnableWeek 1). */
data class OSD(var sOsdName: OsdItem?, var iEnableWeek: Int?) : Serializable

data class OsdItem(var iEnable: Int?) : Serializable
