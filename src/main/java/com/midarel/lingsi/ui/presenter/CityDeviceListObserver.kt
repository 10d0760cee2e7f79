/*
 * Each instance serves one request. Failure handling checks fetchDataType against LOADMORE to
 * decide whether the presenter's page count steps back.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.model.FetchDataType
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.CityDeviceListInfo
import com.midarel.common.server.response.HttpResult

/** Delivers one page of a system's devices to the presenter and closes the progress and refresh indicators. */
internal class CityDeviceListObserver(
    private val fetchDataType: FetchDataType,
    private val presenter: CityDeviceListPresenter
) : CityObserver<HttpResult<List<CityDeviceListInfo>>>(presenter) {
    override fun onCompleted(t: HttpResult<List<CityDeviceListInfo>>?) {
        // A null result or null data is passed as an empty list, so dealData always gets a list.
        presenter.dealData(fetchDataType, t?.data ?: emptyList())
        presenter.view.dismissProgressDialog()
        presenter.view.onRefreshLoadComplete()
        // Only success closes the filter pop-up.
        presenter.view.dismissDeviceListFilterPop()
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        // A failed load-more takes page back by one, for example from 3 to 2; other fetch types
        // leave page unchanged.
        if (fetchDataType == FetchDataType.LOADMORE) {
            presenter.page--
        }
        presenter.view.dismissProgressDialog()
        presenter.view.onRefreshLoadComplete()
        // -4097 shows the network error page and -4098 the failure page; any other code shows the
        // message as a toast.
        when (errorCode) {
            -4097 -> presenter.view.showNetError()
            -4098 -> presenter.view.showFailError()
            else -> presenter.view.toastShort(errorMsg)
        }
    }
}
