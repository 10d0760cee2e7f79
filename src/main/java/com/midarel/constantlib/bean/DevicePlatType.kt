package com.midarel.constantlib.bean

/** The platform a camera's recordings come from. */
enum class DevicePlatType {
    NATIONAL_CAMERA
}
