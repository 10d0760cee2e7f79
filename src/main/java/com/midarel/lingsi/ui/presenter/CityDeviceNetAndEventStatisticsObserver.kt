package com.midarel.lingsi.ui.presenter

import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.CityDeviceEventStatisticsInfo
import com.midarel.common.server.bean.CityDeviceNetStatisticsInfo
import com.midarel.common.server.response.HttpResult
import io.reactivex.Observable

/**
 * Takes the network and the event statistics as each arrives and, once both requests have ended, hands the header
 * its cards in their order: the network card first, then the events.
 */
internal class CityDeviceNetAndEventStatisticsObserver(
    publisherList: ArrayList<Observable<HttpResult<*>>>,
    private val presenter: CityDeviceListPresenter
) : CityObserver<HttpResult<*>>(presenter) {
    private var net: CityDeviceNetStatisticsInfo? = null
    private var event: CityDeviceEventStatisticsInfo? = null

    override fun onCompleted(t: HttpResult<*>?) {
        when (val data = t?.data) {
            is CityDeviceNetStatisticsInfo -> net = data
            is CityDeviceEventStatisticsInfo -> event = data
        }
    }

    override fun onTaskEndComplete() {
        presenter.view.updateCityDeviceStatisticsInfo(arrayListOf<Any>().apply {
            net?.let { add(it) }
            event?.let { add(it) }
        })
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        presenter.view.toastShort(errorMsg)
    }
}
