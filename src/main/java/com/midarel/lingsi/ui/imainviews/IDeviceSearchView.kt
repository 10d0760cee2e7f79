/*
 * Adds update and add calls taking lists of Any, plus an emptiness check, to the intent, progress
 * dialog, toast, refresh and error page contracts.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast

interface IDeviceSearchView : IActivityIntent, IProgressDialog, IToast, ISmartRefresh, IShowErrorPageView {
    fun updateData(list: List<Any>)
    fun addData(list: List<Any>)
    fun isNoData(): Boolean
}
