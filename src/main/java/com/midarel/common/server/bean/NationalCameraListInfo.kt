package com.midarel.common.server.bean

/** A national-standard (GB) camera as its list contract names it. */
data class NationalCameraListInfo(val id: String, val sn: String?, val name: String?)
