package com.midarel.common.utils

import android.content.Context
import android.graphics.Bitmap
import com.midarel.videoplayerui.WaterMarker

/** Hands callback a copy of this bitmap with text drawn over it as the user's watermark. */
fun Bitmap.getWaterMarkerBitmap(context: Context, text: String, callback: (Bitmap) -> Unit) {
    callback(WaterMarker(context).apply { waterMarkerText = text }.mark(this))
}
