package com.midarel.constantlib.bean

/**
 * Which platform a camera belongs to; the server names it by type.
 */
enum class DevicePlatType(val type: String) {
    LINS_CAMERA("lins"), NATIONAL_CAMERA("national")
}
