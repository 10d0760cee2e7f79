/*
 * Full-screen QR code scanner: a scan view is built in code, placed in the layout and styled, and
 * the activity registers for its results and brightness reports. The camera runs only while the
 * screen is resumed: onResume opens it and starts scanning, and onPause stops scanning and closes
 * it. Decoded text goes to the presenter on the UI thread, and the presenter also handles the
 * photo and serial-number search buttons. Camera and storage permissions are asked for at runtime,
 * and a grant starts scanning or opens the photo picker.
 */
package com.midarel.lingsi.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.LogUtils
import com.midarel.common.widgets.scanview.MyScanView
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityScanBinding
import com.midarel.lingsi.ui.imainviews.IScanActivityView
import com.midarel.lingsi.ui.presenter.ScanActivityPresenter
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.compat.ActivityCompat
import me.devilsen.czxing.compat.ContextCompat
import me.devilsen.czxing.util.BarCodeUtil
import me.devilsen.czxing.util.ScreenUtil
import me.devilsen.czxing.view.ScanListener

@Route(path = "/app/lingsi/ui/activity/ScanActivity")
class ScanActivity : BaseActivity<IScanActivityView, ScanActivityPresenter, ActivityScanBinding>(), IScanActivityView, ScanListener, ScanListener.AnalysisBrightnessListener, View.OnClickListener {
    /**
     * Assigned in initView from onCreateInit; startScan, stopScan and onDestroy all need it set.
     */
    private lateinit var mScanView: MyScanView
    /**
     * Request codes matched in onRequestPermissionsResult; they must differ so each grant reaches
     * its own branch.
     */
    private val PERMISSIONS_REQUEST_CAMERA = 1
    private val PERMISSIONS_REQUEST_STORAGE = 2

    override fun initViewBinding(): ActivityScanBinding = ActivityScanBinding.inflate(layoutInflater)

    override fun createPresenter(): ScanActivityPresenter = ScanActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        initView()
        mPresenter.initData(this)
    }

    private fun initView() {
        (mBind.ivArrowsLeft.layoutParams as RelativeLayout.LayoutParams).topMargin = ScreenUtil.getStatusBarHeight(this)
        mScanView = MyScanView(this)
        mBind.flscanQrView.addView(mScanView)
        mScanView.scanBox.run {
            // A negative offset raises the scan box by 60 dp; dp2px converts this and the 255 x
            // 255 dp box size into pixels for the screen density.
            setBoxTopOffset(-BarCodeUtil.dp2px(this@ScanActivity, 60F))
            setBorderSize(BarCodeUtil.dp2px(this@ScanActivity, 255F), BarCodeUtil.dp2px(this@ScanActivity, 255F))
            setScanLineColor(arrayListOf(Color.TRANSPARENT, resources.getColor(R.color.colorAccent), resources.getColor(R.color.colorAccent)))
            setFlashLightOnDrawable(R.drawable.ic_vector_scan_flash_on)
            setFlashLightOffDrawable(R.drawable.ic_vector_scan_flash_off)
            setFlashLightOnText("点击开启闪光灯")
            setScanNoticeText("对准二维码进行识别")
        }
        mScanView.setScanListener(this)
        mScanView.setAnalysisBrightnessListener(this)

        mBind.ivScanPhoto.setOnClickListener(this)
        mBind.ivScanInputSn.setOnClickListener(this)
        mBind.ivArrowsLeft.setOnClickListener(this)
        requestCameraPermission()
    }

    /**
     * runOnUIThread moves the result onto the UI thread before the presenter sees it; the barcode
     * format is not passed on.
     */
    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        runOnUIThread(object : Runnable {
            override fun run() {
                mPresenter.handleScanSuccessResult(result, false)
            }

        })
    }

    /**
     * A camera open failure is only logged; nothing retries it.
     */
    override fun onOpenCameraError() {
        LogUtils.loge("onOpenCameraError-->> ")
    }

    /**
     * Brightness reports arrive here but are not acted on.
     */
    override fun onAnalysisBrightness(isDark: Boolean) {

    }

    /**
     * startScan runs on every resume, even before camera permission is granted; in that case the
     * grant branch in onRequestPermissionsResult calls startScan again.
     */
    override fun onResume() {
        super.onResume()
        startScan()
    }

    override fun onPause() {
        super.onPause()
        stopScan()
    }

    override fun onDestroy() {
        mScanView.onDestroy()
        super.onDestroy()
    }

    /**
     * The camera is opened before scanning starts; stopScan undoes the two steps in reverse order.
     */
    override fun startScan() {
        mScanView.openCamera()
        mScanView.startScan()
    }

    override fun stopScan() {
        mScanView.stopScan()
        mScanView.closeCamera()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    /**
     * Asks only when camera permission is missing; when it is already held, onResume has already
     * started scanning.
     */
    private fun requestCameraPermission() {
        //判断是否开启摄像头权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSIONS_REQUEST_CAMERA)
        }
    }

    /**
     * With permission held the photo picker opens at once; otherwise it waits for the grant branch
     * in onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PERMISSIONS_REQUEST_STORAGE)
        } else {
            mPresenter.doOpenPhoto()
        }
    }

    /**
     * Only the first result is read because each request asks for one permission. An empty array,
     * as with a cancelled request, or a denial does nothing, and unknown codes go to the base
     * class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                //摄像头权限申请
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获得授权
                    startScan()
                }
            }
            PERMISSIONS_REQUEST_STORAGE -> {
                //读写权限申请
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获得授权
                    mPresenter.doOpenPhoto()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * A null view or an id not listed falls through the when, and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_scan_photo -> {
                //打开本地相册
                requestStoragePermission()
            }
            R.id.iv_scan_input_sn -> {
                //输入sn
                mPresenter.doSNSearch()
            }
            R.id.iv_arrows_left -> {
                finish()
            }
        }
    }

    override fun setMyCurrentStatusBar(): Boolean {
        // Clears earlier immersion-bar settings first, then makes the status bar transparent.
        immersionBar.reset().transparentStatusBar().init()
        return true
    }
}
