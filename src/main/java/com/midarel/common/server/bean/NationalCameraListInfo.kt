/*
 * Non-null defaults for id, name, categoryModel, lng and lat make absent values read as empty text
 * or zero.
 */
package com.midarel.common.server.bean

import java.io.Serializable

/** A national-standard (GB) camera: its state ("online"), PTZ support, place and channel streams. */
class NationalCameraListInfo : Serializable {
    var id: String = ""
    var sn: String? = null
    var gbId: String? = null
    var name: String = ""
    var status: String? = null
    var categoryModel: String = ""
    var logo: String? = null
    var isSupportPtz: Boolean = false
    var merchant: MerchantInfo? = null
    var streams: MutableList<Stream>? = null
    var venderModel: String? = null
    var subscribeInterval: Int? = null
    var detectionRange: Int? = null
    var address: String? = null
    /**
     * Because absent coordinates default to 0.0, a missing position cannot be told apart from a
     * real 0,0 position.
     */
    var lng: Double = 0.0
    var lat: Double = 0.0
}
