package com.midarel.common.server.bean

import java.io.Serializable

/** One picture or video by its address. */
class MediaData : Serializable {
    var url: String = ""
}
