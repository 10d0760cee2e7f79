package com.midarel.common.server.bean

import java.io.Serializable

/** One record of a weather station's history. */
class WeatherRecordHistoryInfo : Serializable
