package com.midarel.common.utils

import com.midarel.common.R

/** Static map pictures from the map service (its address is the string resource map_static_url). */
object MapUtil {
    /** A map picture width x height centred on the point, marked there, on the given base URL. */
    @JvmStatic
    fun getMapImage(lon: Double, lat: Double, width: Int, height: Int, baseUrl: String): String =
        "$baseUrl?location=$lon,$lat&zoom=16&size=$width*$height&markers=mid,,A:$lon,$lat"

    @JvmStatic
    fun getNormalImageUrl(): String = R.string.map_static_url.toStringValue()
}
