/*
 * Logs in by fingerprint and acts as the view for FingerIdentificationActivityPresenter.
 * onCreateInit hands the view to the presenter, wires the phone-login text and the fingerprint
 * icon, then starts listening at once. A matched finger calls doLogin and a mismatch shows a
 * toast. The presenter drives navigation back through startAC and finishAc. The only shared state
 * is the CancellationSignal of the current listen, which is replaced on each new listen and
 * cancelled on destroy.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CancellationSignal
import com.codersun.fingerprintcompat.FingerManager
import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityFingerIdentificationBinding
import com.midarel.lingsi.ui.imainviews.IFingerIdentificationActivityView
import com.midarel.lingsi.ui.presenter.FingerIdentificationActivityPresenter

/**
 * Fingerprint login: a recognised finger logs in again with the saved account; the text below
 * switches to the phone login.
 */
class FingerIdentificationActivity :
    BaseActivity<IFingerIdentificationActivityView, FingerIdentificationActivityPresenter, ActivityFingerIdentificationBinding>(),
    IFingerIdentificationActivityView {

    /**
     * Signal of the listen in progress; it stays null until the first listen starts.
     */
    private var fingerSignal: CancellationSignal? = null

    override fun initViewBinding(): ActivityFingerIdentificationBinding {
        return ActivityFingerIdentificationBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): FingerIdentificationActivityPresenter {
        return FingerIdentificationActivityPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mPresenter.initData(this)
        mBind.tvMobileLogin.setOnClickListener { mPresenter.doLoginByMobile() }
        mBind.ivFingerPoint.setOnClickListener { startListening() }
        startListening()
    }

    private fun startListening() {
        // The previous listen is cancelled before a new one starts, so tapping the icon again
        // restarts listening instead of stacking listeners.
        fingerSignal?.cancel()
        fingerSignal = FingerManager.authenticate(this, object : FingerManager.Callback {
            override fun onSucceed() {
                mPresenter.doLogin()
            }

            override fun onFailed() {
                toastShort(R.string.finger_not_match.toStringValue())
            }
        })
    }

    /**
     * The pending listen is cancelled before the base teardown runs.
     */
    override fun destroy() {
        fingerSignal?.cancel()
        super.destroy()
    }

    override fun loadLogo(bitmap: Bitmap) {
        mBind.ivLogo.setImageBitmap(bitmap)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun startAC(intent: Intent?) {
        // A null intent is ignored.
        intent?.let { startActivity(it) }
    }

    override fun finishAc() {
        finish()
    }
}
