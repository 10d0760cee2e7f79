package com.midarel.common.server.bean

import java.io.Serializable

/** One weather station of the station list. */
class WeatherStationListBean : Serializable
