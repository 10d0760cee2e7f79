package com.midarel.common.model

import java.io.Serializable

/** One image to show: a local file path, or a remote URL when fromUrl is set. */
class ImageItem : Serializable {
    var path: String? = null
    var fromUrl: Boolean = false
    var isRecord: Boolean = false
    var tag: String? = null
}
