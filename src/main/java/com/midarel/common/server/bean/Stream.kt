package com.midarel.common.server.bean

import java.io.Serializable

/** One channel's live stream of a national-standard camera. */
class Stream : Serializable {
    var channelName: String = ""
    var channelSerial: String = ""
    var rtmpUrl: String = ""
}
