/*
 * A fingerprint screen that can start activities, show progress and toasts, and show a logo given
 * as a Bitmap.
 */
package com.midarel.lingsi.ui.imainviews

import android.graphics.Bitmap
import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

interface IFingerIdentificationActivityView : IActivityIntent, IProgressDialog, IToast {
    fun loadLogo(bitmap: Bitmap)
}
