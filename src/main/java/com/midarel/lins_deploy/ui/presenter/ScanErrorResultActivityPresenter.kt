/*
 * Reads the ErrorInfoModel from the screen's bundle and hands its image resource, title and
 * description to the view; with none there, or another type, the view is left untouched.
 */
package com.midarel.lins_deploy.ui.presenter

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.model.ErrorInfoModel
import com.midarel.lins_deploy.ui.iview.IScanErrorResultActivityView

class ScanErrorResultActivityPresenter : BasePresenter<IScanErrorResultActivityView>() {

    override fun initData(activity: AppCompatActivity?) {
        // the model that the opening screen put in extra_scan_has_deploy_error
        (getBundleValue(activity, "extra_scan_has_deploy_error") as? ErrorInfoModel)?.let {
            view.setScanErrorResultContent(it.resId, it.title, it.desc)
        }
    }

    override fun onDestroy() {
    }
}
