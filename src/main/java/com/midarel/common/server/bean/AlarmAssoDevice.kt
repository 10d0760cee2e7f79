package com.midarel.common.server.bean

import java.io.Serializable

/** A device associated with an alarm (IAlarmDetailActivityView names it; no screen here fills it). */
class AlarmAssoDevice : Serializable
