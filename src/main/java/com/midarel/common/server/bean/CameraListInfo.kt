package com.midarel.common.server.bean

/** A camera of the camera list: status 1 online, 0 offline; distance in metres from the location sent. */
data class CameraListInfo(val id: String, val sn: String, val name: String?, val status: Int, val distance: Double?)
