/*
 * A mutable holder whose scalar fields start null or false.
 */
package com.midarel.lingsi.model

import com.midarel.common.server.bean.Contact
import com.midarel.common.server.bean.MediaData
import com.midarel.common.server.bean.MerchantInfo

/** What a camera's detail popup shows. */
class CameraPopModel {
    var sn: String? = null
    var deployTime: String? = null
    var ip: String? = null
    var sdState: String? = null
    var location: String? = null
    var netType: String? = null
    var firmwareVersion: String? = null
    var deviceType: String? = null
    var deviceID: String? = null
    var manufacturerName: String? = null
    var cloudSupport: Boolean = false
    var period: Int? = null
    var dectorArea: Int? = null
    var nationDeviceType: String? = null
    var merchant: MerchantInfo? = null
    /**
     * The list fields are created with the model and never reassigned, so callers fill them in
     * place, and a reference taken early stays the one filled later.
     */
    val deployImageList = ArrayList<MediaData>()
    val lnglat = ArrayList<Double>()
    val tagList = ArrayList<String>()
    val spaces = ArrayList<String>()
    val contacts = ArrayList<Contact>()
}
