package com.midarel.common.utils

/** The kind of network the device is on, as NetworkUtil reports it. */
enum class NetState {
    WIFI, MOBILE, NO_NETWORK
}
