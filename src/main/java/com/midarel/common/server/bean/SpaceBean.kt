package com.midarel.common.server.bean

import java.io.Serializable

/** A place a device is installed in (building, floor, room...). */
class SpaceBean(val id: String?, val name: String?) : Serializable
