/*
 * Handles the server's answer to a deploy check on a scanned device. On success it sends the user
 * to one of four screens and then closes the scan activity. Which screen depends on whether
 * subsystemName is "SENSOR" and on the deployed flag. It works through the ScanActivityPresenter's
 * mActivity, scanView and dialogUtils, so that presenter's initData must have run first. On error
 * it closes the progress dialog, shows a confirm dialog for two specific codes, and otherwise
 * toasts the message and restarts scanning.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.os.Bundle
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.bean.DeployCheckResultBean
import com.midarel.common.server.bean.DeployInfoOrigin
import com.midarel.common.server.response.HttpResult
import com.midarel.lingsi.ui.activity.CameraDetailActivity
import com.midarel.lingsi.ui.activity.DeviceDetailActivity

class DeployCheckResultObserver(val activityPresenter:ScanActivityPresenter, basePresenter: BasePresenter<*>):
    CityObserver<HttpResult<DeployCheckResultBean?>>(basePresenter) {
    /**
     * The progress dialog is dismissed at the end even when t or its data is null, but navigation
     * and finishing happen only when data is present.
     */
    override fun onCompleted(t: HttpResult<DeployCheckResultBean?>?) {
        t?.apply {
            data?.apply {
                // The constant is on the left, so a null subsystemName takes the else branch.
                if ("SENSOR" == subsystemName) {
                    if (deployed) {
                        originPath = DeployInfoOrigin.SensorDetail
                        val intent = Intent(activityPresenter.mActivity, DeviceDetailActivity::class.java)
                        intent.putExtra("extra_device_sn", sn)
                        activityPresenter.startAC(activityPresenter.mActivity, intent)
                    } else {
                        // currentSignal is filled before the bean is serialized into the bundle,
                        // so the install-guide screen receives it; the camera branch does not set
                        // it.
                        currentSignal = signalQuality
                        originPath = DeployInfoOrigin.DeploySensor
                        val bundle = Bundle()
                        // Inside the nested apply, this is the DeployCheckResultBean, so the whole
                        // bean, including the originPath just set, travels in the bundle.
                        bundle.putSerializable("extra_scan_deploy_result_data_bean", this)
                        activityPresenter.startActivity("/linsDeploy/lins_deploy/ui/activity/DeploySensorInstallGuideActivity",bundle,activityPresenter.mActivity)
                    }
                } else {
                    if (deployed) {
                        originPath = DeployInfoOrigin.CameraDetail
                        val intent = Intent(activityPresenter.mActivity, CameraDetailActivity::class.java)
                        intent.putExtra("extra_device_sn", sn)
                        intent.putExtra("extra_device_id", id)
                        activityPresenter.startAC(activityPresenter.mActivity, intent)
                    } else {
                        originPath = DeployInfoOrigin.DeployCamera
                        val bundle = Bundle()
                        bundle.putSerializable("extra_scan_deploy_result_data_bean", this)
                        activityPresenter.startActivity("/linsDeploy/lins_deploy/ui/activity/DeploySensorInstallGuideActivity",bundle,activityPresenter.mActivity)
                    }
                }
                // This runs after whichever of the four branches was taken, so the scan activity
                // is closed once navigation has started.
                activityPresenter.finishAc(activityPresenter.mActivity)
            }
        }
        activityPresenter.scanView.dismissProgressDialog()
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        // The dismissal comes before the switch, so every error path, including the dialogs,
        // starts without the progress dialog.
        activityPresenter.scanView.dismissProgressDialog()
        when(errorCode){
            40003002 -> {
                activityPresenter.dialogUtils.setTitle("设备已部署于其他项目").
                setMessage("如需协助调试，请确认设备归属后切换项目重试").setConfirmText("返回重试").show()
            }
            40003003 -> {
                activityPresenter.dialogUtils.setTitle("未找到该设备").
                setMessage("请确认二维码无误").setConfirmText("返回重试").show()
                return
            }
            else -> {
                // Only the fallback toast and scan restart check for an attached view; the two
                // dialogs are shown regardless.
                if (activityPresenter.isAttachedView){
                    activityPresenter.scanView.toastShort(errorMsg)
                    activityPresenter.scanView.startScan()
                }
            }
        }
    }
}
