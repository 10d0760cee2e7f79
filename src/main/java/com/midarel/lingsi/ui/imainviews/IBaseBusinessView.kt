package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

/** A page of an alarm's detail: the results of its download, save and star actions. */
interface IBaseBusinessView : IToast, IProgressDialog {
    fun setDownloadStateComplete()
    fun setDownloadImageSuccess(tag: Int)
    fun updateStarStateSuccess(it: String)
}
