package com.midarel.constantlib.bean

/**
 * A camera's video resolution, as the camera's config numbers it.
 */
enum class DeviceResolution(val resolution: Int) {
    FHD(0), HD(1), SD(2);

    companion object {
        /** The resolution numbered resolution; an unknown number is SD. */
        fun enumKeyOf(resolution: Int) = values().firstOrNull { it.resolution == resolution } ?: SD
    }
}
