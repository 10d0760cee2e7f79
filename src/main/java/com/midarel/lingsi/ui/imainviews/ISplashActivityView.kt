/*
 * Screen contract for receiving logo and banner bitmaps, plus inherited activity-intent and toast
 * calls.
 */
package com.midarel.lingsi.ui.imainviews

import android.graphics.Bitmap
import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IToast

interface ISplashActivityView : IActivityIntent, IToast {
    fun loadLogo(bitmap: Bitmap)
    fun loadBanner(bitmap: Bitmap)
}
