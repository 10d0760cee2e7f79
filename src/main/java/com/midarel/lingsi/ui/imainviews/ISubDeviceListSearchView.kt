/*
 * Screen contract whose updateData and addData both take a nullable List<Any>, so implementers
 * must cope with null and with items of any type.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast

interface ISubDeviceListSearchView : IActivityIntent, IProgressDialog, IToast, ISmartRefresh, IShowErrorPageView {
    fun updateData(value: List<Any>?)
    fun addData(value: List<Any>?)
}
