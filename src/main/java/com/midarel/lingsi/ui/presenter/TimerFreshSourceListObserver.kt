package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.NationalCameraListInfo
import com.midarel.common.server.response.HttpResult

/**
 * The channel list refreshed on a timer: the camera's streams replace the ones held and the channel
 * switch's list, and the first channel's stream plays again (online: the camera's state when asked).
 * Errors pass silently.
 */
class TimerFreshSourceListObserver(
    private val online: Boolean,
    basePresenter: BasePresenter<*>,
    private val presenter: CameraNationalDetailActivityPresenter
) : CityObserver<HttpResult<NationalCameraListInfo>>(basePresenter) {

    override fun onCompleted(t: HttpResult<NationalCameraListInfo>?) {
        val streams = t?.data?.streams ?: return
        presenter.cameraData?.streams = streams
        presenter.view.updateSourceSwitchData(streams)
        streams.firstOrNull()?.let {
            presenter.view.updateChannel1Info(it.channelName, it.channelSerial)
            presenter.view.updatePlayer1Url(it.rtmpUrl, online)
        }
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
    }
}
