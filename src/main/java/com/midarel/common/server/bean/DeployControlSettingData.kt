package com.midarel.common.server.bean

import java.io.Serializable

/** A switch device's wiring as the deploy check and the device's config report it. */
class DeployControlSettingData : Serializable {
    class wireData : Serializable
}
