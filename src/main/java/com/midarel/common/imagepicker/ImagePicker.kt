package com.midarel.common.imagepicker

/** The picker's settings that its screens read: how many pictures may be chosen at once. */
class ImagePicker private constructor() {
    var selectLimit = 9

    companion object {
        private val instance = ImagePicker()

        @JvmStatic
        fun getInstance() = instance
    }
}
