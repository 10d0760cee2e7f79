package com.midarel.lingsi.model

import com.midarel.common.server.bean.DeployInfoOrigin
import java.io.Serializable

/** A device's deploy pictures handed to their edit screen: by key (deviceImg, shopImg, envImg) and the others. */
class DeployPicInfoBean : Serializable {
    var sn: String? = null
    var category: String? = null
    var originPath: DeployInfoOrigin? = null
    var requestMap: MutableMap<String, String> = HashMap()
    val otherList = ArrayList<String>()
}
