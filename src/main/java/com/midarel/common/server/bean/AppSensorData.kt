package com.midarel.common.server.bean

import java.io.Serializable

/** One reading of a device as the app shows it: its name, value and unit. */
class AppSensorData(val name: String?, val value: String?, val unit: String?) : Serializable
