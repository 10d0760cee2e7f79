/*
 * Declares a view contract over five shared widget interfaces whose replace and append methods
 * take lists of Any, so items of any type can be passed.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast

interface iCollectionSearchView : IActivityIntent, IProgressDialog, IToast, ISmartRefresh, IShowErrorPageView {
    fun updateData(list:List<Any>)
    fun addData(list: List<Any>)
}
