package com.midarel.lingsi.model

import com.midarel.lingsi.R

/**
 * A camera's 镜像模式, as the camera's config numbers it, and its name.
 */
enum class MirrorMode(val type: Int, val stringResId: Int) {
    OFF(0, R.string.mirror_mode_off), LEFT_RIGHT(1, R.string.mirror_mode_left_right), UP_DOWN(2, R.string.mirror_mode_up_down), CENTER(3, R.string.mirror_mode_center);

    companion object {
        /** The mode numbered type; an unknown number is OFF. */
        fun enumKeyOf(type: Int) = values().firstOrNull { it.type == type } ?: OFF
    }
}
