package com.midarel.common.analyzer

import com.midarel.common.server.bean.SpaceBean
import com.midarel.common.server.bean.SpaceInfo

/** The names of the places a device is in, outermost first, as one line. */
class SpaceNamesAnalyzer private constructor() {
    fun getSpaceNameStr(spaces: List<SpaceBean>?): String =
        spaces?.mapNotNull { it.name }?.joinToString("/") ?: ""

    /** The same for a list's spaces. */
    @JvmName("getSpaceInfoNameStr")
    fun getSpaceNameStr(spaces: List<SpaceInfo>?): String =
        spaces?.mapNotNull { it.name }?.filter { it.isNotEmpty() }?.joinToString("/") ?: ""

    companion object {
        private val instance = SpaceNamesAnalyzer()

        @JvmStatic
        fun getInstance() = instance
    }
}
