/*
 * Reads an inspection tag either as a QR code, through a camera scan view, or as an NFC tag, and
 * passes the resulting string to the presenter's checkEleCheckTaskResult. mCurrentMode picks the
 * live source. changeToQrCode and changeToNFC switch between them: they attach or detach the scan
 * view, start or release NFC listening, and restyle the bottom bar and back icon. onResume and
 * onPause use the same mode to resume or pause only the active source, and onDestroy releases
 * both. The camera opens only once the CAMERA permission is granted, either at once or later in
 * onRequestPermissionsResult.
 */
package com.midarel.lingsi.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle

import com.midarel.common.base.BaseActivityK
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.NFCHelper
import com.midarel.common.utils.gone
import com.midarel.common.utils.setMarginTop
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.scanview.MyScanView
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.imainviews.IEleCheckScanNFCView
import com.midarel.lingsi.ui.presenter.EleCheckScanNfcPresenter

import kotlinx.android.synthetic.main.activity_ele_check_scan_nfc.*

import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.compat.ActivityCompat
import me.devilsen.czxing.compat.ContextCompat
import me.devilsen.czxing.util.ScreenUtil
import me.devilsen.czxing.view.ScanListener

/**
 * 电子巡检 扫码 nfc
 */
class EleCheckScanNfcActivity : BaseActivityK<IEleCheckScanNFCView, EleCheckScanNfcPresenter>(
    R.layout.activity_ele_check_scan_nfc,
    EleCheckScanNfcPresenter()
), IEleCheckScanNFCView, ScanListener, NFCHelper.OnNFCListener {
    companion object {
        private const val PERMISSIONS_REQUEST_CAMERA = 1
        private const val MODE_UNKNOWN = -1
        private const val MODE_QRCODE = 0
        private const val MODE_NFC = 1
    }

    /**
     * Starts as unknown so that the first changeToQrCode call from onCreateInit is not skipped by
     * its same-mode guard; in this state onResume and onPause do nothing.
     */
    private var mCurrentMode = MODE_UNKNOWN
    /**
     * Created on first use and kept for the activity's lifetime. It is detached in NFC mode and
     * re-added on each return to QR mode, and it reports decoded codes to this activity's
     * onScanSuccess.
     */
    private val mScanView by lazy {
        MyScanView(this).apply {
            scanBox.apply {
                // The negative offset lifts the 255dp square scan box 60dp above its default
                // position.
                setBoxTopOffset(-DensityUtil.dp2px(60f))
                setBorderSize(DensityUtil.dp2px(255f), DensityUtil.dp2px(255f))
                setScanLineColor(
                    arrayListOf(
                        Color.TRANSPARENT,
                        resources.getColor(R.color.colorAccent),
                        resources.getColor(R.color.colorAccent)
                    )
                )
                setFlashLightOnDrawable(R.drawable.ic_vector_scan_flash_on)
                setFlashLightOffDrawable(R.drawable.ic_vector_scan_flash_off)
                setFlashLightOnText("点击开启闪光灯")
                setScanNoticeText("对准二维码进行识别")
            }
            setScanListener(this@EleCheckScanNfcActivity)
        }
    }

    /**
     * The presenter is initialised before the UI, then QR mode is entered as the default source.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        mPresenter.initData(this)
        initUI()
        changeToQrCode()
    }

    private fun initUI() {
        titleCl.setMarginTop(ScreenUtil.getStatusBarHeight(this))
        backIv.setOnClickListener { finishAc() }
        scanCl.setOnClickListener { changeToQrCode() }
        nfcCl.setOnClickListener { changeToNFC() }

        // The mode switch bar appears only when the device supports NFC, so devices without NFC
        // stay in QR mode.
        bottomBar.visibleOrGone(NFCHelper.isNfcSupport())
    }

    private fun changeToQrCode() {
        if (mCurrentMode == MODE_QRCODE)
            return
        immersionBar.reset().transparentStatusBar().init()
        mCurrentMode = MODE_QRCODE
        // changeToNFC removes this view with removeAllViewsInLayout, so every switch back attaches
        // the same lazy instance again.
        scanContainer.addView(mScanView)
        // If the permission is not yet granted, scanning starts from onRequestPermissionsResult
        // instead.
        requestCameraPermission()
        nfcLayout.gone()
        scanIv.drawable.mutate().setTint(R.color.c_2b6de5.toColorInt())
        scanTv.setTextColor(R.color.c_2b6de5.toColorInt())
        nfcIv.drawable.mutate().setTint(R.color.white.toColorInt())
        nfcTv.setTextColor(R.color.white.toColorInt())
        bottomBar.setBackgroundColor(Color.parseColor("#B80D1014"))
        backIv.setImageResource(R.drawable.arrows_left_white)

        // Releases NFC listening left over from NFC mode.
        NFCHelper.getInstance().onDestroy()
    }

    private fun changeToNFC() {
        if (mCurrentMode == MODE_NFC)
            return
        immersionBar.reset().statusBarDarkFont(true).init()
        // The camera is closed while the scan view is still attached, before the view is removed
        // below.
        stopScan()
        mCurrentMode = MODE_NFC
        scanContainer.removeAllViewsInLayout()
        // The activity is already resumed when the user taps, so onResume is called here to start
        // listening at once rather than waiting for the next lifecycle resume.
        NFCHelper.getInstance().registerNfcTask(this, this)
        NFCHelper.getInstance().onResume()

        nfcLayout.visible()
        nfcIv.drawable.mutate().setTint(R.color.c_2b6de5.toColorInt())
        nfcTv.setTextColor(R.color.c_2b6de5.toColorInt())
        scanIv.drawable.mutate().setTint(R.color.c_b4b8bf.toColorInt())
        scanTv.setTextColor(R.color.c_b4b8bf.toColorInt())
        bottomBar.setBackgroundColor(Color.TRANSPARENT)
        backIv.setImageResource(R.drawable.arrows_left)
    }

    private fun requestCameraPermission() {
        val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        } else {
            startScan()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Only the first result is checked because only CAMERA is requested. On denial the
            // camera stays closed and nothing is shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan()
            }
        }
    }


    /**
     * Restarts decoding only in QR mode; in NFC mode the camera is closed and the view is
     * detached.
     */
    override fun resetScan() {
        if (mCurrentMode == MODE_QRCODE) {
            mScanView.startScan()
        }
    }

    override fun onResume() {
        super.onResume()
        when (mCurrentMode) {
            // The permission is rechecked rather than requested again, so a denial does not prompt
            // again on every resume.
            MODE_QRCODE -> if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) startScan()
            MODE_NFC -> NFCHelper.getInstance().onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        when (mCurrentMode) {
            MODE_QRCODE -> stopScan()
            MODE_NFC -> NFCHelper.getInstance().onPause()
        }
    }

    /**
     * Decoding stops before the camera closes.
     */
    private fun stopScan() {
        mScanView.stopScan()
        mScanView.closeCamera()
    }

    private fun startScan() {
        mScanView.openCamera()
        mScanView.startScan()
    }

    /**
     * Both sources are released whatever the current mode is.
     */
    override fun onDestroy() {
        mScanView.onDestroy()
        NFCHelper.getInstance().onDestroy()
        super.onDestroy()
    }

    override fun startAC(intent: Intent?) {
        // A null intent is ignored.
        if (intent != null) {
            mActivity.startActivity(intent)
        }
    }

    override fun finishAc() {
        mActivity.finish()
    }

    override fun showProgressDialog() {
        this.showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        this.dismissLoadingProgress()
    }

    override fun setMyCurrentStatusBar(): Boolean {
        immersionBar.reset().transparentStatusBar().init()
        return true
    }

    /**
     * 查询二维码结果回调
     */
    override fun onScanSuccess(result: String, format: BarcodeFormat?) {
        // Posted to the UI thread so the presenter's check runs on the main thread, whichever
        // thread delivers the scan result.
        runOnUiThread {
            mPresenter.checkEleCheckTaskResult(result)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Tag intents delivered to this running activity are handed to NFCHelper to parse.
        NFCHelper.getInstance().resolveIntent(intent)
    }

    /**
     * 查询标签结果回调
     */
    override fun onNFCResultSuccess(data: String) {
        // Runs the same presenter check as the QR path, so both sources feed a single lookup.
        mPresenter.checkEleCheckTaskResult(data)
    }

    override fun onNFCResultFailed() {
    }

    override fun onNFCEnable(init: Boolean, enable: Boolean) {

    }

    override fun onNFCNotSupport() {
    }

    override fun onOpenCameraError() {
    }

}
