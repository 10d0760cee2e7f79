package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

/** The screen that reads a device's QR code or NFC tag. */
interface IScanNFCView : IActivityIntent, IToast, IProgressDialog {
    fun updateTitle(title: String)
    fun changeToTab(currentItem: Int)
    fun resetScan()
    fun showProgressDialogWithMsg(s: String) {
        showProgressDialog()
    }
}
