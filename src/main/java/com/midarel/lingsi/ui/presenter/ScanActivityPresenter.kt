/*
 * Drives a scan screen that resolves a device from a scanned, typed or gallery-decoded code. The
 * flow extracts a serial number, checks its length and asks the server for the device's scan
 * result. From that result it builds a ScanResultModel for a result pop-up, and a tap on the
 * pop-up opens the matching detail screen. initData must be called before anything else, because
 * mActivity and scanResultPopUtils are lateinit and are set there. Camera scanning is stopped
 * while a request, pop-up or dialog is active and restarted when the user can scan again.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AppCompatActivity
import com.qingmei2.rximagepicker.core.RxImagePicker
import com.qingmei2.rximagepicker.entity.Result
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.analyzer.SpaceNamesAnalyzer
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.manger.ThreadPoolManager
import com.midarel.common.model.ScanResultModel
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeviceScanResult
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.LogUtils
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.CameraDetailActivity
import com.midarel.lingsi.ui.activity.DeviceDetailActivity
import com.midarel.lingsi.ui.imainviews.IScanActivityView
import com.midarel.lingsi.widget.DefaultInputSnPopUtils
import com.midarel.lingsi.widget.ScanResultPopUtils
import me.devilsen.czxing.code.BarcodeReader
import me.devilsen.czxing.util.BitmapUtil
import java.util.Locale

class ScanActivityPresenter:BasePresenter<IScanActivityView>() {

    /**
     * Created in initData; handleErrorResult, handleScanSuccessResult and onDestroy throw if they
     * run before it is set.
     */
    internal lateinit var scanResultPopUtils: ScanResultPopUtils
    /**
     * Built on first access, so the onDestroy call creates it if the manual-input pop-up was never
     * opened.
     */
    internal val defaultInputSnPopUtils: DefaultInputSnPopUtils by lazy {
        createDefaultInputSnPopUtils(this)
    }
    internal lateinit var mActivity: AppCompatActivity
    /**
     * Lazily created; DeployCheckResultObserver reaches it to show its error dialogs.
     */
    internal val dialogUtils: ConfirmDialogUtils by lazy { createDialogUtils(this) }

    /**
     * Re-reads the presenter's view on each access and is internal so DeployCheckResultObserver
     * can use it.
     */
    internal val scanView: IScanActivityView
        get() = view

    override fun initData(mContext: AppCompatActivity?) {
        // The !! throws if a null activity is passed.
        mActivity = mContext!!
        scanResultPopUtils = ScanResultPopUtils(mContext)
    }

    override fun onDestroy() {
        defaultInputSnPopUtils.onDestroy()
        scanResultPopUtils.onDestroy()
        dialogUtils.destroy()
    }

    /**
     * Restarts scanning and shows the result pop-up with a null model, used for rejected codes and
     * failed decodes.
     */
    internal fun handleErrorResult(serialNumber: String?) {
        view.startScan()
        scanResultPopUtils.show(null, serialNumber)
        view.dismissProgressDialog()
    }


    /**
     * Example: "ab12cd34|x" gives sn "AB12CD34", which has length 8 and is accepted. A null result
     * leaves sn empty, and its length 0 goes to handleErrorResult. '|' is checked before ' ', and
     * only the first two split parts are read.
     */
    fun handleScanSuccessResult(result: String?,isInput:Boolean) {
        var sn:String = ""
        var dt:String? = ""
        if (result != null) {
            // The serial number is the part before a '|' or ' ' separator
            if(result.contains("|")){
                val ss = result.split("|")
                sn = ss[0]
                dt = ss[1]
            }else if(result.contains(" ")){
                val ss = result.split(" ")
                sn = ss[0]
                dt = ss[1]
            }else{
                sn = result
            }
        }
        // Locale.ROOT keeps the upper-casing independent of the device language.
        sn = sn.uppercase(Locale.ROOT)
        val substringSize = sn.length
        // Accepts from 8 to 40 characters, inclusive at both ends.
        if (substringSize in 8..40) {
            if (isAttachedView){
                view.apply {
                    stopScan()
                    showProgressDialog()
                }
            }
            // The listener is replaced on every accepted scan, so the pop-up always acts on the
            // latest result.
            scanResultPopUtils.setOnClickListener(object : ScanResultPopUtils.OnScanResultPopUtilsClickListener {
                override fun onViewClick(scanResultModel: ScanResultModel?) {
                    if (isAttachedView){
                        scanResultModel?.apply {
                            // A "SENSOR" subsystem opens the sensor detail screen with only the
                            // serial number; any other subsystem opens the camera detail screen
                            // with the serial number and the id.
                            if("SENSOR" == scanResultModel.subsystem){
                                val intent = Intent(mActivity, DeviceDetailActivity::class.java)
                                intent.putExtra("extra_device_sn", scanResultModel.deviceSN)
                                startAC(mActivity, intent)
                            }else{
                                val intent = Intent(mActivity, CameraDetailActivity::class.java)
                                intent.putExtra("extra_device_sn", scanResultModel.deviceSN)
                                intent.putExtra("extra_device_id", scanResultModel.id)
                                startAC(mActivity, intent)
                            }
                            finishAc(mActivity)
                        }
                        scanResultPopUtils.dismissScanResultPopUtils()
                    }
                }

                override fun onDismissIt() {
                    if (isAttachedView){
                        view.startScan()
                    }
                }
            })
            // Declared outside the observer so both callbacks share it; it stays null unless
            // onCompleted builds a model.
            var scanResultModel: ScanResultModel?=null
            RetrofitServiceHelper.getInstance().getDeviceScanResult(sn)
                .subscribe(object : CityObserver<HttpResult<DeviceScanResult?>>(this) {
                    override fun onCompleted(t: HttpResult<DeviceScanResult?>?) {
                        t?.apply {
                            data?.apply {
                                val spaceNameStr = SpaceNamesAnalyzer.getInstance().getSpaceNameStr(spaces)
                                // A model is built only when both deployment and subsystem are
                                // present; otherwise the pop-up below shows a null model.
                                if (deployment != null && subsystem != null) {
                                    val deviceStatus = ConfigStatusAnalyzer.getDeviceStatus(status)
                                    val gradientDrawable = GradientDrawable()
                                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                                    // The 10 dp corner radius is converted to pixels for the
                                    // current screen density.
                                    gradientDrawable.cornerRadius = DpUtils.
                                    dp2px(mActivity, 10).toFloat()
                                    gradientDrawable.setColor(deviceStatus.backgroundColor)

                                    // Logo and name come from the cached device configuration
                                    // keyed by the subsystem's category, and are null if the
                                    // config or the category entry is missing.
                                    val logo:String? = PreferenceManager
                                        .sensorDeviceConfig?.deviceCategory?.get(subsystem!!.category)?.logo
                                    val name:String? = PreferenceManager
                                        .sensorDeviceConfig?.deviceCategory?.get(subsystem!!.category)?.name

                                    var drawableId: Int
                                    var networkStatusText: String

                                    // networkStatus selects the online or offline icon and its
                                    // label.
                                    if (networkStatus) {
                                        drawableId = R.drawable.icon_device_online
                                        networkStatusText = "在线"
                                    } else {
                                        drawableId = R.drawable.icon_device_offline
                                        networkStatusText = "离线"
                                    }

                                    val statusLevel = ConfigStatusAnalyzer.getSignalQuality(signalQuality)

                                    val deviceSN = subsystem!!.sourceId
                                    val sDeviceName = deployment!!.name
                                    val switchDate = DateUtil.getHourMmFormatDate(subsystem!!.updatedTime)
                                    val status = deviceStatus.name
                                    val backgroundColor = deviceStatus.textColor
                                    val statusRes = gradientDrawable
                                    val subsystemRes = drawableId
                                    val deviceSS = statusLevel.name
                                    val signalQualityCircleDrawable = statusLevel.normalResId
                                    val subsystemStr = subsystem!!.name
                                    val sId = id
                                    // The arguments are positional, so their order must match the
                                    // ScanResultModel constructor.
                                    scanResultModel = ScanResultModel(
                                        deviceSN,
                                        sDeviceName,
                                        sn,
                                        switchDate,
                                        status,
                                        backgroundColor,
                                        statusRes,
                                        name,
                                        logo,
                                        networkStatusText,
                                        subsystemRes,
                                        deviceSS,signalQualityCircleDrawable,
                                        spaceNameStr , subsystemStr,sId )
                                }
                            }
                        }
                        // The pop-up is shown whether or not a model was built; the camera stays
                        // stopped while it is visible.
                        scanResultPopUtils.show(scanResultModel, sn)
                        view.apply {
                            dismissProgressDialog()
                            stopScan()
                        }
                    }

                    // Manually typed input keeps the input pop-up open and shows the error in it.
                    // Scanned input closes that pop-up, then either toasts and resumes scanning
                    // for -4097 or shows the result pop-up with whatever scanResultModel holds.
                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.apply {
                            dismissProgressDialog()
                        }
                        if (isInput){
                            defaultInputSnPopUtils.setErrorText(errorMsg)
                        }else{
                            defaultInputSnPopUtils.dismissScanInputSnPopUtils()
                            when(errorCode){
                                -4097 -> {
                                    view.toastShort(errorMsg)
                                    view.startScan()
                                }
                                else -> {
                                    scanResultPopUtils.show(scanResultModel, sn)
                                    view.stopScan()
                                }
                            }
                        }



                    }

                })
        }else {
            if (isAttachedView){
                handleErrorResult(sn)
            }
        }

    }

    /**
     * Opens the manual serial-number pop-up and pauses the camera so it does not scan behind it.
     */
    fun doSNSearch() {
        defaultInputSnPopUtils.show()
        view.stopScan()
    }


    /**
     * Lets the user pick an image from the gallery and decodes a code from it. The path lookup,
     * bitmap loading and barcode read run on the thread pool, and the result is handed back to the
     * UI thread.
     */
    fun doOpenPhoto() {
        val imagePicker = RxImagePicker.create()
        imagePicker.openGallery(mActivity)
            .subscribe(object : CityObserver<Result>(this) {
                override fun onCompleted(t: Result?) {
                    view.apply {
                        showProgressDialog()
                        stopScan()
                    }
                    t?.apply {
                        val uri = t.uri
                        if (uri != null) {
                            // File access and decoding are kept off the main thread.
                            ThreadPoolManager.getInstance().execute {
                                val pathFromURI =
                                    FileUtil.getImagePathFromURI(mActivity, uri)
                                val decodeableBitmap =
                                    BitmapUtil.getDecodeAbleBitmap(pathFromURI)
                                val scanResult =
                                    BarcodeReader.getInstance().read(decodeableBitmap)
                                // The view may have detached during decoding, so UI work is posted
                                // back and guarded by isAttachedView.
                                runOnUIThread(Runnable {
                                    if (isAttachedView) {
                                        if (scanResult != null) {
                                            view.apply {
                                                stopScan()
                                                showProgressDialog()
                                            }
                                            LogUtils.loge("解码结果 = " + scanResult.text)
                                            // A gallery decode is treated as scanned, not typed,
                                            // so errors follow the non-input path.
                                            handleScanSuccessResult(scanResult.text,false)
                                        } else {
                                            // An undecodable image is reported with an empty
                                            // serial number.
                                            handleErrorResult(
                                                ""
                                            )
                                        }
                                    }
                                })

                            }
                        }
                    }
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    LogUtils.loge("doOpenPhoto onErrorMsg == $errorMsg")
                    // A picker failure falls back to the same not-found pop-up with an empty
                    // serial number.
                    handleErrorResult("")
                }

            })
    }


}
