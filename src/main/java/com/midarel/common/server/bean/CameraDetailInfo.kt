/*
 * Holds one camera's detail as mutable fields. Non-null strings start empty, numbers at zero and
 * the rest at null, so unset fields read as those defaults. The class and its nested SdCard are
 * Serializable.
 */
package com.midarel.common.server.bean

import java.io.Serializable

/** A camera's detail: its state, live stream, deploy pictures and place. status 1 is online. */
class CameraDetailInfo : Serializable {
    var id: String = ""
    var sn: String = ""
    var cid: String? = null
    var name: String = ""
    var status: Int = 0
    var category: String? = null
    var categoryModel: String = ""
    var logo: String? = null
    var videoPullUrl: String = ""
    var videoQualitySupport: Int = 0
    var createTime: Long = 0
    var ip: String? = null
    var sdCard: SdCard? = null
    var address: String? = null
    var networkType: String? = null
    var firmwareVersion: String? = null
    var deviceType: String? = null
    var deviceImg: String? = null
    var sceneImg: String? = null
    var shopImg: String? = null
    var otherImages: List<String>? = null
    /**
     * The position appears twice, as lnglat and as latitude and longitude, and nothing in this
     * class keeps them in step.
     */
    var lnglat: List<Double>? = null
    var tags: List<String>? = null
    var spaces: List<String>? = null
    var contacts: List<Contact>? = null
    var merchant: MerchantInfo? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    class SdCard : Serializable {
        var status: Int = 0
    }
}
