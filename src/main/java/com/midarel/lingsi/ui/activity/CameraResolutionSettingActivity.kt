/*
 * Lets the user choose one of three camera resolutions: FHD, HD and SD. Each label tap goes to the
 * presenter, which reports the current resolution through updateResolution, and that method marks
 * the matching label. Loading indicators, activity starts and finishing requested by the presenter
 * are all carried out on this activity.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.toStringValue
import com.midarel.constantlib.bean.DeviceResolution
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityCameraResolutionSettingBinding
import com.midarel.lingsi.ui.imainviews.ICameraResolutionSettingView
import com.midarel.lingsi.ui.presenter.CameraResolutionSettingPresenter

class CameraResolutionSettingActivity : BaseActivity<ICameraResolutionSettingView, CameraResolutionSettingPresenter, ActivityCameraResolutionSettingBinding>(),ICameraResolutionSettingView {
    override fun initViewBinding() = ActivityCameraResolutionSettingBinding.inflate(layoutInflater)
    override fun onCreateInit(savedInstanceState: Bundle?) {
        // The presenter is initialised before the toolbar and label click listeners are attached.
        mPresenter.initData(this)
        findViewById<View>(R.id.toolbar_back).setOnClickListener { mActivity.finish() }
        (findViewById<View>(R.id.toolbar_title) as TextView).text = R.string.resolution.toStringValue()
        mBind.fhdLabel.setOnClickListener { mPresenter.setResolution(DeviceResolution.FHD)  }
        mBind.hdLabel.setOnClickListener { mPresenter.setResolution(DeviceResolution.HD) }
        mBind.sdLabel.setOnClickListener { mPresenter.setResolution(DeviceResolution.SD) }
    }

    override fun createPresenter(): CameraResolutionSettingPresenter {
        return CameraResolutionSettingPresenter()
    }


    override fun updateResolution(resolution: DeviceResolution) {
        // All three arrows are cleared first, so at most one label shows its arrow after each
        // update.
        resetLabel()
        when (resolution) {
            DeviceResolution.FHD -> mBind.fhdLabel.setRightArrowVisibility(true)
            DeviceResolution.HD -> mBind.hdLabel.setRightArrowVisibility(true)
            DeviceResolution.SD -> mBind.sdLabel.setRightArrowVisibility(true)
        }
    }

    private fun resetLabel() {
        mBind.fhdLabel.setRightArrowVisibility(false)
        mBind.hdLabel.setRightArrowVisibility(false)
        mBind.sdLabel.setRightArrowVisibility(false)
    }

    override fun showProgressDialog() {
        // The interface's default implementation runs before the base loading indicator is shown.
        super<ICameraResolutionSettingView>.showProgressDialog()
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        super<ICameraResolutionSettingView>.dismissProgressDialog()
        dismissLoadingProgress()
    }

    override fun startAC(intent: Intent?) {
        // A null intent throws here.
        mActivity.startActivity(intent!!)
    }

    override fun finishAc() {
        mActivity.finish()
    }
}
