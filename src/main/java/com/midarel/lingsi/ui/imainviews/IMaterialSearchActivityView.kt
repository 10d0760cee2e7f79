/*
 * Material search view that can also launch activities and show toasts, progress, pull refresh and
 * an error page. The only call it adds is updateData, which receives the result list for display.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.MaterialManagementListBean

interface IMaterialSearchActivityView : IActivityIntent, IProgressDialog, IToast, ISmartRefresh, IShowErrorPageView {
    fun updateData(list:List<MaterialManagementListBean>)
}
