package com.midarel.common.server.bean

import java.io.Serializable

/** A limit value of a device: the reading it watches, the condition and the value. */
class AlarmRule(val sensorType: String, val name: String?, val conditionType: String?, val thresholds: String?) : Serializable
