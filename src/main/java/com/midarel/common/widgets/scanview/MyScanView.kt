package com.midarel.common.widgets.scanview

import android.content.Context
import me.devilsen.czxing.view.ScanView

/** The app's barcode scanner view (the scan screens set its box and listen to it). */
class MyScanView(context: Context) : ScanView(context)
