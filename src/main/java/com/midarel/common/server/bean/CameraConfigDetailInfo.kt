/*
 * Holds a configuration record as a serializable data class: two strings and eight nested
 * sections, all nullable and reassignable after construction.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class CameraConfigDetailInfo(
    var token: String?,
    var blePwd: String?,
    var networkInfo: NetworkInfo?,
    var sVpnConfig: VpnConfig?,
    var isp: ISP?,
    var aSceneModeChange: MutableList<SceneModeChange>?,
    var videoAndAudio: VideoAndAudio?,
    var snapshot: Snapshot?,
    var others: Other?,
    var osd: OSD?
) : Serializable
