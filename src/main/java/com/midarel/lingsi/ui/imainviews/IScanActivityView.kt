package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

/** The scan screen: its camera scanning stops while a result or input shows and starts again after. */
interface IScanActivityView : IToast, IProgressDialog {
    fun startScan()
    fun stopScan()
}
