/*
 * Each instance serves one request, marked by loadMore. It edits the presenter's mData in place
 * and hands that same list to the adapter.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.MaterialManagementListBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase

/**
 * Delivers one page of the material list: a first page replaces the rows, a further page adds to
 * them.
 */
internal class MaterialListRequestObserver(
    private val presenter: MaterialManagementActivityPresenter,
    private val loadMore: Boolean,
    basePresenter: BasePresenter<*>?
) : CityObserver<HttpResult<ResponseListBase<MaterialManagementListBean>>>(basePresenter) {
    override fun onCompleted(t: HttpResult<ResponseListBase<MaterialManagementListBean>>?) {
        // The progress and refresh indicators close before the rows change.
        presenter.view.dismissProgressDialog()
        presenter.view.onRefreshLoadComplete()
        if (!loadMore) {
            // A first page clears the old rows, so with a null list the view then gets an empty
            // list.
            presenter.mData.clear()
        }
        // A load-more with a null list leaves the rows unchanged but still updates the adapter.
        t?.data?.list?.let { presenter.mData.addAll(it) }
        presenter.view.updateAdapterContent(presenter.mData)
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        if (loadMore) {
            // Only a failed load-more takes page back by one, for example from 3 to 2. A failed
            // first page leaves both the rows and page as they were.
            presenter.page--
        }
        presenter.view.dismissProgressDialog()
        presenter.view.onRefreshLoadComplete()
        // -4097 shows the network error page and -4098 the failure page; any other code shows a
        // toast of the message.
        when (errorCode) {
            -4097 -> presenter.view.showNetError()
            -4098 -> presenter.view.showFailError()
            else -> presenter.view.toastShort(errorMsg)
        }
    }
}
