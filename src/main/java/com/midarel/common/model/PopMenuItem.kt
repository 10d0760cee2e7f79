package com.midarel.common.model

/** An item of an alarm's "more" menu (IAlarmDetailActivityView names it; no screen here fills it). */
class PopMenuItem
