/*
 * Runs phone-and-SMS-code login as the view for LoginPresenter. Every input change, and every
 * toggle of the agreement row, goes through refreshInputState, which asks the presenter whether
 * login may be enabled. The presenter drives the code countdown, the saved name, the logo and
 * navigation through the methods below. A long press on the logo opens an editable server address
 * dialog, kept in baseUrlDialog so it can be closed later.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.addAfterTextChangedListener
import com.midarel.common.utils.text
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityLoginBinding
import com.midarel.lingsi.ui.imainviews.ILoginView
import com.midarel.lingsi.ui.presenter.LoginPresenter
import java.io.File

/**
 * Login by phone and SMS code. A long press on the logo sets a custom server address.
 */
class LoginActivity : BaseActivity<ILoginView, LoginPresenter, ActivityLoginBinding>(), ILoginView {

    /**
     * Held so dismissLoginDialog can close it; it stays null until the dialog is first shown.
     */
    private var baseUrlDialog: AlertDialog? = null

    override fun initViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.phoneEt.addAfterTextChangedListener { refreshInputState() }
        mBind.codeEt.addAfterTextChangedListener { refreshInputState() }
        mBind.clearIv.setOnClickListener { mBind.phoneEt.setText("") }
        mBind.clearCodeIv.setOnClickListener { mBind.codeEt.setText("") }
        mBind.verifyCodeTv.setOnClickListener { mPresenter.getVerifyCode(mBind.phoneEt.text()) }
        // The row's selected state acts as the agreement checkbox, and any change re-checks
        // whether login is allowed.
        mBind.protocolCl.setOnClickListener {
            it.isSelected = !it.isSelected
            refreshInputState()
        }
        mBind.protocolTv.setOnClickListener { mPresenter.toPrivacyAgreementDetail() }
        mBind.loginTv.setOnClickListener { mPresenter.login(mBind.phoneEt.text(), mBind.codeEt.text()) }
        mBind.logoIv.setOnLongClickListener {
            mPresenter.doMyBaseUrl()
            true
        }
        mPresenter.initData(this)
        // Run once after initData so the buttons match the initial text.
        refreshInputState()
    }

    private fun refreshInputState() {
        val phone = mBind.phoneEt.text()
        val code = mBind.codeEt.text()
        mBind.clearIv.visibleOrGone(phone.isNotEmpty())
        mBind.clearCodeIv.visibleOrGone(code.isNotEmpty())
        // The presenter decides from the phone, the code and the agreement state.
        mBind.loginTv.isEnabled = mPresenter.checkLoginBtnEnable(phone, code, mBind.protocolCl.isSelected)
    }

    override fun loadLogo(merchantLogoPath: String?, systemLogoPath: String?) {
        // The merchant logo wins over the system one. A path counts only if it is non-empty and
        // the file exists, and if neither does, the layout's logo stays.
        val path = listOf(merchantLogoPath, systemLogoPath).firstOrNull { !it.isNullOrEmpty() && File(it).exists() }
        path?.let { mBind.logoIv.setImageBitmap(BitmapFactory.decodeFile(it)) }
    }

    override fun setLastLoginName(name: String?) {
        mBind.phoneEt.setText(name)
        // Moves the cursor to the end of the restored name.
        mBind.phoneEt.setSelection(mBind.phoneEt.length())
    }

    override fun startCountDown() {
        // Disabled for the countdown; resetVerifyState enables it again.
        mBind.verifyCodeTv.isEnabled = false
    }

    override fun updateCountDown(second: Long) {
        mBind.verifyCodeTv.text = getString(R.string.verify_code_count_down, second)
    }

    override fun resetVerifyState() {
        mBind.verifyCodeTv.isEnabled = true
        mBind.verifyCodeTv.text = R.string.get_verify_code.toStringValue()
    }

    override fun showMyBaseUrlDialog(url: String?) {
        val input = EditText(this)
        input.setText(url)
        baseUrlDialog = AlertDialog.Builder(this)
            .setTitle(R.string.custom_base_url)
            .setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ -> mPresenter.doSaveMyBaseUrl(input.text()) }
            .show()
    }

    override fun dismissLoginDialog() {
        baseUrlDialog?.dismiss()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun startAC(intent: Intent?) {
        intent?.let { startActivity(it) }
    }

    override fun finishAc() {
        finish()
    }
}
