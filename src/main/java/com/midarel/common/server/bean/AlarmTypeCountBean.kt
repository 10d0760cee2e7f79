package com.midarel.common.server.bean

import java.io.Serializable

/** How many alarms a type holds (the warn list's top counts). */
class AlarmTypeCountBean : Serializable
