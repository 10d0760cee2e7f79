package com.midarel.common.server.bean

/** The networks a device can be configured on (named by the deploy net-config view; its screen isn't in the code yet). */
class NetworkSupport
