/*
 * A service page: its list of content models and its list of service info.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.ServiceListModel
import com.midarel.lingsi.model.ServiceContentModel

interface IServiceMoreActivityView : IProgressDialog, IToast {
    fun updataServiceContent(serviceContentList: List<ServiceContentModel>)

    fun updataServiceInfoList(serviceInfoList: List<ServiceListModel>)
}
