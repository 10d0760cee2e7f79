/*
 * Declares a view contract that joins five shared widget interfaces and adds a single method,
 * which receives a mutable list of AlarmListItem to show.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.AlarmListItem

interface IWarnSearchActivityView: IActivityIntent,IProgressDialog,IToast,ISmartRefresh,IShowErrorPageView {

    fun updateData(list: MutableList<AlarmListItem>)
}
