package com.midarel.common.server.bean

import java.io.Serializable

/** One collected face or image. */
class CollectionBean : Serializable {
    var id: String? = null
}
