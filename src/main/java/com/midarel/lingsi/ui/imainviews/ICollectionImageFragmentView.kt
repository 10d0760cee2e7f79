/*
 * Same shape as the face fragment contract: toast, progress dialog and error page, plus a
 * CollectionBean list update and a refresh end.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.CollectionBean

interface ICollectionImageFragmentView : IToast, IProgressDialog, IShowErrorPageView {
    fun updateList(list: List<CollectionBean>)
    fun finishFresh()
}
