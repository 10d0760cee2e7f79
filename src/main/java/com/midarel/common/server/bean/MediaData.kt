package com.midarel.common.server.bean

import java.io.Serializable

/** A picture or a video by its URL. */
class MediaData : Serializable {
    var url: String? = null
}
