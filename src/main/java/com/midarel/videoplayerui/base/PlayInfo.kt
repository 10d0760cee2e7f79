package com.midarel.videoplayerui.base

/**
 * One address to play, from msc milliseconds on; autoPlay starts it as soon as it is set.
 */
class PlayInfo(val url: String?) {
    var msc = 0
    var autoPlay = true
    var cameraOnlineStatus = true
}
