package com.midarel.lingsi.model

import com.midarel.lingsi.R

/**
 * A camera's 码流模式, as the camera's config numbers it, and its name.
 */
enum class StreamMode(val type: Int, val stringResId: Int) {
    CONSTANT(0, R.string.stream_mode_constant), VARIABLE(1, R.string.stream_mode_variable);

    companion object {
        /** The mode numbered type; an unknown number is CONSTANT. */
        fun enumKeyOf(type: Int) = values().firstOrNull { it.type == type } ?: CONSTANT
    }
}
