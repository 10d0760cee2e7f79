package com.midarel.common.server.bean

import java.io.Serializable

/** One alarm of an alarm list. */
class AlarmListItem : Serializable
