/*
 * Splash screen whose presenter loads the banner and logo bitmaps, then moves on by handing an
 * Intent to startAC and closing through finishAc. onStart is passed on to the presenter. Common
 * toasts are silenced and the back key is swallowed, so the user can only leave when the presenter
 * navigates.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import com.midarel.common.base.BaseActivity
import com.midarel.common.databinding.ActivitySplashBinding
import com.midarel.lingsi.ui.imainviews.ISplashActivityView
import com.midarel.lingsi.ui.presenter.SplashActivityPresenter

class SplashActivity :
    BaseActivity<ISplashActivityView, SplashActivityPresenter, ActivitySplashBinding>(),
    ISplashActivityView {

    override fun initViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mPresenter.initData(mActivity)
    }

    override fun createPresenter(): SplashActivityPresenter {
        return SplashActivityPresenter()
    }

    override fun loadBanner(bitmap: Bitmap) {
        mBind.ivBanner.setImageBitmap(bitmap)
    }

    override fun loadLogo(bitmap: Bitmap) {
        mBind.ivLogo.setImageBitmap(bitmap)
    }

    override fun startAC(intent: Intent) {
        mActivity.startActivity(intent)
    }

    override fun finishAc() {
        mActivity.finish()
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, so the presenter's start work runs once the activity is
        // already started.
        mPresenter.onStart()
    }

    override fun toastShort(msg: String) {
        //重写空方法，不使用公共toast
    }

    override fun toastLong(msg: String) {
        //重写空方法，不使用公共toast
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming back returns true without finishing the activity, so the splash cannot be
        // dismissed; every other key gets default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun setMyCurrentStatusBar(): Boolean {
        // Returns true without configuring any status bar.
        return true;
    }
}
