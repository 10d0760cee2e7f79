/*
 * Each listener is built for one material. Both buttons use the presenter's shared confirm dialog,
 * and the delete runs on the presenter's schedulers.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.MaterialManagementListBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.widgets.ConfirmDialogUtils

/**
 * The delete confirm's buttons: confirming deletes the material and reloads the list from its
 * first page.
 */
internal class DoDeleteClickListener(
    private val presenter: MaterialManagementActivityPresenter,
    private val material: MaterialManagementListBean
) : ConfirmDialogUtils.DialogClickListener {
    override fun onCancelClick() {
        // Cancel only closes the dialog; nothing is sent.
        presenter.confirmDialogUtils.dismiss()
    }

    override fun onConfirmClick() {
        // The dialog closes first, then progress shows while the delete runs.
        presenter.confirmDialogUtils.dismiss()
        presenter.view.showProgressDialog()
        RetrofitServiceHelper.getInstance().deleteMaterial(material.id)
            .compose(presenter.applySchedulers())
            .subscribe(object : CityObserver<HttpResult<Any>>(presenter) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    // On success the list is requested again with these arguments, and no toast is
                    // shown.
                    presenter.requestData(false, true)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    // On failure the list stays as it was; the progress closes and the server's
                    // message shows.
                    presenter.view.dismissProgressDialog()
                    presenter.view.toastShort(errorMsg)
                }
            })
    }
}
