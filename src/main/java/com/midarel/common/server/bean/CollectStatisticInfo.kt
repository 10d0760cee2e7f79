/*
 * Groups three Long counts into one value that is compared field by field as a data class.
 */
package com.midarel.common.server.bean

data class CollectStatisticInfo(val faceImageCount: Long, val videoScreenShotCount: Long,val eventCount :Long)
