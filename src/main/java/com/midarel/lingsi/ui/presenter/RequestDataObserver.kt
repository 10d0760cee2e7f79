/*
 * Handles the capture-record list response for the identification-record screen. On completion it
 * ends the loading indicators and replaces the presenter's mDataList with the returned list. It
 * then pushes the together list, capture date, records and trace info to the view before checking
 * auth state. On error it ends loading and picks an error display by code.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.PersonalFileTraceBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil

internal class RequestDataObserver(
    private val presenter: IdentificationRecordNewActivityPresenter,
    private val cameraFaceListTogether: ArrayList<CameraFaceListBean>,
    private val traceInfoList: ArrayList<PersonalFileTraceBean>,
    basePresenter: BasePresenter<*>?
) :
    CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>?>?>(basePresenter) {
    override fun onCompleted(t: HttpResult<ResponseListBase<CameraFaceListBean>?>?) {
        presenter.view.dismissProgressDialog()
        presenter.view.finishFresh()
        presenter.view.showPageNormal()
        t?.data?.let {
            presenter.view.updateRecordCount(it.total)
        }
        // When the response has no list, mDataList keeps its previous contents instead of being
        // cleared.
        t?.data?.list?.let {
            presenter.mDataList.clear()
            presenter.mDataList.addAll(it)
        }

        if (presenter.personalFileInfo != null) {
            presenter.updatePersonalInfo()
        }
        // The together and trace lists come from the constructor, not from this response.
        presenter.view.updateTogetherList(cameraFaceListTogether)
        presenter.view.updateDate(DateUtil.getFullDate(presenter.captureTime))
        presenter.view.updateContentList(presenter.mDataList)
        presenter.dealTraceInfo(0, traceInfoList)
        presenter.getAuthState()
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        presenter.view.dismissProgressDialog()
        presenter.view.finishFresh()
        // Code -4097 shows the network-error page and -4098 the failure page. Any other code shows
        // errorMsg as a toast, which may be null.
        when (errorCode) {
            -4097 ->
                presenter.view.showNetError()
            -4098 ->
                presenter.view.showFailError()
            else -> {
                presenter.view.toastShort(errorMsg)
            }
        }
    }

}
