package com.midarel.lingsi.ui.presenter

import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.widget.DefaultInputSnPopUtils

/** The scan screen's serial input: a typed serial is looked up as a scanned one, its errors shown in the input. */
fun createDefaultInputSnPopUtils(presenter: ScanActivityPresenter): DefaultInputSnPopUtils =
    DefaultInputSnPopUtils(presenter.mActivity, object : DefaultInputSnPopUtils.OnDefaultSnCallBack {
        override fun onDefaultSnCallBack(sn: String) {
            presenter.handleScanSuccessResult(sn, true)
        }
    })

fun createDialogUtils(presenter: ScanActivityPresenter): ConfirmDialogUtils = ConfirmDialogUtils(presenter.mActivity)
