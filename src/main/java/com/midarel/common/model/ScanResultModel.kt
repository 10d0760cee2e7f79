package com.midarel.common.model

import android.graphics.drawable.Drawable

/** What the scan's result card shows of a device, and the subsystem and id its detail opens with. */
class ScanResultModel(
    val deviceSN: String?,
    val deviceName: String?,
    val sn: String,
    val switchDate: String?,
    val status: String,
    val statusTextColor: Int,
    val statusBackground: Drawable,
    val typeName: String?,
    val logo: String?,
    val networkStatusText: String,
    val networkStatusRes: Int,
    val signalText: String,
    val signalRes: Int,
    val spaceNames: String,
    val subsystem: String?,
    val id: String?
)
