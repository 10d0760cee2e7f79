package com.midarel.common.model

import java.io.Serializable

/** One image to show: a local file path, or a remote URL when fromUrl is set. */
class ImageItem : Serializable {
    var path: String? = null
    var fromUrl: Boolean = false
    var isRecord: Boolean = false
    var tag: String? = null
    /** A server image's (or, with TYPE_SERVER_VIDEO, a video's) address and its thumbnail's. */
    var imageUrl: String? = null
    var thumbUrl: String? = null
    var type: Int = 0

    companion object {
        const val TYPE_SERVER_VIDEO = 2
    }
}
