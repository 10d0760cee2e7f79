/*
 * Lets the user pick the worker a work order goes to. show requests the worker list through an
 * observer tied to the presenter. On success it turns each worker into a single-choice item
 * carrying the worker itself and opens a SingleChoiceDialogFragment. A pick hands that worker to
 * onClickListener.onSuccess. An empty list only shows a toast, and an error toasts the server
 * message; neither opens a dialog. dismissPopUtils closes the dialog last opened.
 */
package com.midarel.lingsi.widget

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.OrderWorkerListInfo
import com.midarel.common.server.bean.SingleChoiceItem
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.ToastHelper
import com.midarel.common.widgets.SingleChoiceDialogFragment
import com.midarel.lingsi.ui.presenter.WorkOrderDetailActivityPresenter

/** Picks the worker of the current merchant that a work order is transferred to. */
class WorkOrderTransferPopUtils(
    private val mActivity: AppCompatActivity,
    private val mPresenter: WorkOrderDetailActivityPresenter
) {
    /**
     * Set before the user can pick; the chosen worker arrives through onSuccess.
     */
    var onClickListener: OnConfirmResultListener? = null
    private var choseDialogUtils: SingleChoiceDialogFragment? = null

    fun show() {
        RetrofitServiceHelper.getInstance().orderWorkerList.subscribe(object :
            CityObserver<HttpResult<ResponseListBase<OrderWorkerListInfo>>>(mPresenter) {
            override fun onCompleted(t: HttpResult<ResponseListBase<OrderWorkerListInfo>>?) {
                // The whole worker rides in extra, so the click handler can cast it back. Null
                // data or a null list counts as empty.
                val items = t?.data?.list.orEmpty().map { worker ->
                    SingleChoiceItem(worker.id, worker.nickname).apply { extra = worker }
                }
                if (items.isEmpty()) {
                    ToastHelper.shortMsg("无可选择的处理人")
                    return
                }
                val dialog = SingleChoiceDialogFragment()
                dialog.setItemClickListener { _, item ->
                    onClickListener?.onSuccess(item.extra as OrderWorkerListInfo)
                }
                // Each successful show creates a new fragment and keeps only the latest one for
                // dismissPopUtils.
                choseDialogUtils = dialog
                dialog.show(mActivity.supportFragmentManager, "请选择处理人", items, null)
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                ToastHelper.shortMsg(errorMsg)
            }
        })
    }

    fun dismissPopUtils() {
        // Allowing state loss lets this run even after the activity has saved its state.
        choseDialogUtils?.dismissAllowingStateLoss()
        choseDialogUtils = null
    }

    interface OnConfirmResultListener {
        fun onSuccess(checkedPerson: OrderWorkerListInfo)
        fun onDismissIt()
    }
}
