package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.NationalCameraListInfo
import com.midarel.common.server.response.HttpResult

/**
 * The channel list asked for again by the user: the camera's streams replace the ones held, and
 * showMode opens the channel switch with them (else only its list is updated).
 */
class FreshSourceListObserver(
    basePresenter: BasePresenter<*>,
    private val presenter: CameraNationalDetailActivityPresenter,
    private val showMode: Boolean
) : CityObserver<HttpResult<NationalCameraListInfo>>(basePresenter) {

    override fun onCompleted(t: HttpResult<NationalCameraListInfo>?) {
        val view = presenter.view
        view.dismissProgressDialog()
        val streams = t?.data?.streams ?: return
        presenter.cameraData?.streams = streams
        if (showMode) {
            view.showSourceSwitchPop(streams)
        } else {
            view.updateSourceSwitchData(streams)
        }
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        presenter.view.dismissProgressDialog()
        presenter.view.toastShort(errorMsg)
    }
}
