package com.midarel.common.server.bean

import java.io.Serializable

/** The networks a device supports, as the deploy check reports them. */
class NetworkSupport : Serializable
