package com.midarel.common.analyzer

import com.midarel.common.server.bean.SpaceBean

/** The names of the places a device is in, outermost first, as one line. */
class SpaceNamesAnalyzer private constructor() {
    fun getSpaceNameStr(spaces: List<SpaceBean>?): String =
        spaces?.mapNotNull { it.name }?.joinToString("/") ?: ""

    companion object {
        private val instance = SpaceNamesAnalyzer()

        @JvmStatic
        fun getInstance() = instance
    }
}
