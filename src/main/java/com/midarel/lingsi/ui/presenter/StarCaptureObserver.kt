/*
 * Handles the response to creating a favorite. An error shows the server message and closes the
 * progress dialog. A success shows a toast, passes the new collection id to the view and
 * broadcasts a collect-status change over EventBus.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.model.EventData
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import org.greenrobot.eventbus.EventBus

internal class StarCaptureObserver(
    basePresenter: BasePresenter<*>?,
    private val pathInlined: String,
    private val presenter: IdentificationRecordNewActivityPresenter,
    private val captureTime: Long
) : CityObserver<HttpResult<CollectionBean?>?>(basePresenter) {
    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        presenter.view.toastShort(errorMsg)
        presenter.view.dismissProgressDialog()
    }

    override fun onCompleted(t: HttpResult<CollectionBean?>?) {
        presenter.view.toastShort(toStringValue(R.string.star_success))
        presenter.view.dismissProgressDialog()
        // The view's star state changes only when the response carries an id, but the toast and
        // the event are sent either way.
        t?.data?.id?.let {
            presenter.view.updateStarStateSuccess(it)
        }
        EventBus.getDefault().post(EventData().apply {
            code = "event_collect_status_changed"
            data = true
        })
    }

}
