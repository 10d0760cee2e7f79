package com.midarel.common.server.bean

/** The limit values of one reading. */
class AlarmRulePopItem(val sensorType: String, val ruleList: ArrayList<AlarmRule>)
