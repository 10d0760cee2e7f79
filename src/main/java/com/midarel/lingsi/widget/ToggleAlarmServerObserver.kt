package com.midarel.lingsi.widget

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.response.CmdRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemAdapterNearlyDeviceCmdDealBinding

/**
 * The light alarm's answer: the outcome shows for 1.5 s, and the alarm's cell counts down the
 * seconds the server gives (0, when it was switched off, restores the cell).
 */
class ToggleAlarmServerObserver(
    private val owner: NearlyDeviceCMDDealPopUtils,
    private val cmdBind: ItemAdapterNearlyDeviceCmdDealBinding,
    private val presenter: BasePresenter<*>
) : CityObserver<HttpResult<CmdRsp>>(presenter) {
    override fun onCompleted(entity: HttpResult<CmdRsp>?) {
        if (presenter.isAttachedView) {
            owner.loadingDialog.setAlertContent(R.drawable.icon_loading_success, "操作成功").dismissDelay(1500L)
        }
        owner.toggleAlarm(cmdBind, entity?.data?.countdown ?: 0)
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        if (presenter.isAttachedView) {
            owner.loadingDialog.setAlertContent(R.drawable.icon_loading_failed, "操作失败").dismissDelay(1500L)
        }
    }
}
