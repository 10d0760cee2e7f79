package com.midarel.common.imagepicker

/** Settings of the image picker (ImageGridActivity): how many images one pick may return. */
class ImagePicker private constructor() {
    var selectLimit = 9

    companion object {
        private val instance = ImagePicker()

        @JvmStatic
        fun getInstance(): ImagePicker = instance
    }
}
