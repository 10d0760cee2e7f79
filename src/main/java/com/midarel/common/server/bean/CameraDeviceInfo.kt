package com.midarel.common.server.bean

import java.io.Serializable

/** The camera a capture was taken by. */
data class CameraDeviceInfo(val sn: String?, val name: String?) : Serializable
