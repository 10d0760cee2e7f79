/*
 * Hosts two ways of reading a code on one screen: a camera QR scanner and NFC tag reading, with a
 * bottom bar that switches between them. mCurrentMode records the active mode, and
 * changeToQrCode/changeToNFC are the only places that change it; they swap the scan view in or
 * out, start or stop the camera, register or tear down the NFCHelper singleton, and recolour the
 * tabs. The lifecycle hooks then pause and resume only whichever source is active. Both a decoded
 * QR string and an NFC result are passed to the presenter's dealCodeResult. The presenter can
 * drive the screen back through the IScanNFCView methods, such as changeToTab and resetScan.
 */
package com.midarel.lingsi.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle

import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.NFCHelper
import com.midarel.common.utils.gone
import com.midarel.common.utils.setMarginTop
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.scanview.MyScanView
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityScanNfcBinding
import com.midarel.lingsi.ui.imainviews.IScanNFCView
import com.midarel.lingsi.ui.presenter.ScanNfcPresenter

import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.compat.ActivityCompat
import me.devilsen.czxing.compat.ContextCompat
import me.devilsen.czxing.util.ScreenUtil
import me.devilsen.czxing.view.ScanListener

class ScanNfcActivity : BaseActivity<IScanNFCView, ScanNfcPresenter, ActivityScanNfcBinding>(), IScanNFCView, ScanListener, NFCHelper.OnNFCListener {
    companion object {
        private const val PERMISSIONS_REQUEST_CAMERA = 1
        private const val MODE_QRCODE = 0 // 扫码
        private const val MODE_NFC = 1 // NFC

        private const val MODE_UNKNOWN = -1 // 未设置模式

    }

    /**
     * Starts as MODE_UNKNOWN so that the first switch in either direction passes the same-mode
     * guard. Until a mode is chosen, onResume and onPause start or stop nothing.
     */
    private var mCurrentMode = MODE_UNKNOWN

    /**
     * Built lazily on first access, which is the first switch to QR mode or onDestroy. The same
     * instance is reused each time QR mode is entered again.
     */
    private val mScanView: MyScanView by lazy {
        MyScanView(this).apply {
            scanBox.apply {
                setBoxTopOffset(-DensityUtil.dp2px(60f))
                setBorderSize(DensityUtil.dp2px(255f), DensityUtil.dp2px(255f))
                setScanLineColor(arrayListOf(0, resources.getColor(R.color.colorAccent), resources.getColor(R.color.colorAccent)))
                setFlashLightOnDrawable(R.drawable.ic_vector_scan_flash_on)
                setFlashLightOffDrawable(R.drawable.ic_vector_scan_flash_off)
                setFlashLightOnText("点击开启闪光灯")
                setScanNoticeText("对准二维码进行识别")
            }
            setScanListener(this@ScanNfcActivity)
        }
    }


    /**
     * Mirrors the lifecycle, so that changeToNFC can tell whether onResume has already run and
     * must be replayed by hand.
     */
    private var isResumed = false

    override fun initViewBinding() = ActivityScanNfcBinding.inflate(layoutInflater)

    override fun createPresenter() = ScanNfcPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mPresenter.initData(this)
        initUI()
    }

    private fun initUI() {
        mBind.titleCl.setMarginTop(ScreenUtil.getStatusBarHeight(this))
        mBind.backIv.setOnClickListener {
            finishAc()
        }
        mBind.scanCl.setOnClickListener {
            changeToQrCode()
        }
        mBind.nfcCl.setOnClickListener {
            changeToNFC()
        }
        // When NFC is not supported, the bar is hidden, so the user cannot switch modes by
        // tapping.
        mBind.bottomBar.visibleOrGone(NFCHelper.isNfcSupport())
    }

    override fun updateTitle(title: String) {
        mBind.titleTv.text = title
    }

    /**
     * Any value other than MODE_QRCODE (0) selects NFC, so both 1 and -1 end up in changeToNFC.
     */
    override fun changeToTab(currentItem: Int) {
        if (currentItem == MODE_QRCODE) {
            changeToQrCode()
        } else {
            changeToNFC()
        }
    }

    /**
     * The early return matters: adding mScanView again while it still has a parent would make
     * addView throw IllegalStateException.
     */
    private fun changeToQrCode() {
        if (mCurrentMode == MODE_QRCODE) {
            return
        }
        immersionBar.reset().transparentStatusBar().init()
        mCurrentMode = MODE_QRCODE
        mBind.scanContainer.addView(mScanView)
        // The scan starts here at once if the camera is already granted. Otherwise it starts later
        // in onRequestPermissionsResult.
        requestCameraPermission()
        mBind.nfcLayout.gone()
        mBind.scanIv.drawable.mutate().setTint(R.color.c_2b6de5.toColorInt())
        mBind.scanTv.setTextColor(R.color.c_2b6de5.toColorInt())
        mBind.nfcIv.drawable.mutate().setTint(R.color.white.toColorInt())
        mBind.nfcTv.setTextColor(R.color.white.toColorInt())
        mBind.bottomBar.setBackgroundColor(Color.parseColor("#720D1014"))
        mBind.backIv.setImageResource(R.drawable.arrows_left_white)

        // Releases the NFC reader registered by changeToNFC, so that tags are not read while the
        // camera is in use.
        NFCHelper.getInstance().onDestroy()

    }

    private fun changeToNFC() {
        if (mCurrentMode == MODE_NFC) {
            return
        }
        immersionBar.reset().statusBarDarkFont(true).init()
        // Closes the camera before the view is detached. Removing the view afterwards frees
        // mScanView's parent, so changeToQrCode can add it again.
        stopScan()
        mCurrentMode = MODE_NFC
        mBind.scanContainer.removeAllViewsInLayout()
        NFCHelper.getInstance().registerNfcTask(this, this)

        // If the activity is already resumed, the lifecycle onResume will not run again, so the
        // helper is resumed here. If it is not, onResume will do it later.
        if (isResumed) {
            NFCHelper.getInstance().onResume()
        }


        mBind.nfcLayout.visible()
        mBind.nfcIv.drawable.mutate().setTint(R.color.c_2b6de5.toColorInt())
        mBind.nfcTv.setTextColor(R.color.c_2b6de5.toColorInt())
        mBind.scanIv.drawable.mutate().setTint(R.color.c_b4b8bf.toColorInt())
        mBind.scanTv.setTextColor(R.color.c_b4b8bf.toColorInt())
        mBind.bottomBar.setBackgroundColor(R.color.white.toColorInt())
        mBind.backIv.setImageResource(R.drawable.arrows_left)
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        } else {
            startScan()
        }
    }

    /**
     * Only one permission is requested, so only the first result is checked. If the user denies
     * it, the camera stays closed and nothing else happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // In MODE_UNKNOWN nothing is started, and without the camera permission neither is the scan.
        if (mCurrentMode == MODE_QRCODE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) startScan()
        } else if (mCurrentMode == MODE_NFC) {
            NFCHelper.getInstance().onResume()
        }
    }

    /**
     * Frees the camera or pauses NFC so neither is held while the activity is in the background.
     * onResume restarts them according to the same mode.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        if (mCurrentMode == MODE_QRCODE) {
            stopScan()
        } else if (mCurrentMode == MODE_NFC) {
            NFCHelper.getInstance().onPause()
        }
    }

    /**
     * Cleans up the scanner and the NFC helper before the base class is destroyed.
     */
    override fun onDestroy() {
        mScanView.onDestroy()
        NFCHelper.getInstance().onDestroy()
        super.onDestroy()

    }


    private fun startScan() {
        mScanView.openCamera()
        mScanView.startScan()
    }

    private fun stopScan() {
        mScanView.stopScan()
        mScanView.closeCamera()
    }

    /**
     * Hands the decoded text to the presenter on the main thread, so any UI work it triggers runs
     * there.
     */
    override fun onScanSuccess(result: String, format: BarcodeFormat?) {
        runOnUiThread {
            mPresenter.dealCodeResult(result)
        }
    }

    override fun onOpenCameraError() {
    }

    /**
     * Restarts only the decoding, because the camera is still open from startScan. The call is
     * ignored while NFC mode is active.
     */
    override fun resetScan() {
        if (mCurrentMode == MODE_QRCODE) {
            mScanView.startScan()
        }
    }

    /**
     * A null intent is ignored and nothing is started.
     */
    override fun startAC(intent: Intent?) {
        intent?.let {
            mActivity.startActivity(it)
        }
    }

    override fun finishAc() {
        mActivity.finish()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /**
     * Gives this screen a transparent status bar. changeToNFC later replaces it with dark
     * status-bar text.
     */
    override fun setMyCurrentStatusBar(): Boolean {
        immersionBar.reset().transparentStatusBar().init()
        return true
    }

    override fun toastLong(s: String) {
        super.toastLong(s)
    }

    override fun toastShort(s: String) {
        super.toastShort(s)
    }

    override fun showProgressDialogWithMsg(s: String) {
        super.showProgressDialogWithMsg(s)
    }

    /**
     * Passes the incoming intent to NFCHelper, which reports what it reads through this activity's
     * listener callbacks.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        NFCHelper.getInstance().resolveIntent(intent)
    }

    /**
     * An NFC read uses the same presenter path as a QR scan. A null result is passed on unchanged.
     */
    override fun onNFCResultSuccess(result: String?) {
        mPresenter.dealCodeResult(result)
    }

    override fun onNFCNotSupport() {
    }

    override fun onNFCEnable(isInit: Boolean, enable: Boolean) {
    }

    override fun onNFCResultFailed() {
    }
}
