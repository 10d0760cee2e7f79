/*
 * Material type picker view: the presenter passes the loaded MaterialTypeBean list to updateList
 * and calls finishFresh to end a refresh.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.MaterialTypeBean

interface IMaterialManagerTypeSelectActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun finishFresh()
    fun updateList(list:ArrayList<MaterialTypeBean>)
}
