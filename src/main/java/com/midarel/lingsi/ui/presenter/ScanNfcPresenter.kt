package com.midarel.lingsi.ui.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeviceScanResult
import com.midarel.common.server.response.HttpResult
import com.midarel.lingsi.ui.activity.CameraDetailActivity
import com.midarel.lingsi.ui.activity.DeviceDetailActivity
import com.midarel.lingsi.ui.imainviews.IScanNFCView
import java.util.Locale

/**
 * The QR/NFC screen: it starts on the QR code; a scanned code or a tag's text is looked up as the scan screen does
 * (the serial before a '|' or ' ', 8 to 40 characters) and opens the sensor's or the camera's detail.
 */
class ScanNfcPresenter : BasePresenter<IScanNFCView>() {
    private lateinit var mActivity: AppCompatActivity

    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        view.updateTitle("扫码/NFC")
        view.changeToTab(0)
    }

    override fun onDestroy() {
    }

    fun dealCodeResult(code: String?) {
        val sn = (code ?: "").split("|", " ")[0].uppercase(Locale.ROOT)
        if (sn.length !in 8..40) {
            view.toastShort("未识别到设备SN")
            view.resetScan()
            return
        }
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().getDeviceScanResult(sn)
            .subscribe(object : CityObserver<HttpResult<DeviceScanResult?>>(this) {
                override fun onCompleted(t: HttpResult<DeviceScanResult?>?) {
                    view.dismissProgressDialog()
                    val subsystem = t?.data?.subsystem ?: run {
                        view.toastShort("未识别到设备SN")
                        view.resetScan()
                        return
                    }
                    val intent = if ("SENSOR" == subsystem.name) {
                        Intent(mActivity, DeviceDetailActivity::class.java)
                    } else {
                        Intent(mActivity, CameraDetailActivity::class.java).putExtra("extra_device_id", t.data?.id)
                    }
                    view.startAC(intent.putExtra("extra_device_sn", subsystem.sourceId))
                    view.finishAc()
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg ?: "")
                    view.resetScan()
                }
            })
    }
}
