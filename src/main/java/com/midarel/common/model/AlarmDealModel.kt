package com.midarel.common.model

import java.io.Serializable

/** What an alarm's handling dialogs are given (IAlarmDetailActivityView names it; no screen here fills it). */
class AlarmDealModel : Serializable
