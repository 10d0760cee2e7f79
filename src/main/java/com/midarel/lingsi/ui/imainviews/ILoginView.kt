package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

interface ILoginView : IActivityIntent, IProgressDialog, IToast {

    /**
     * Both are file paths; the merchant logo wins when its file exists, then the system logo.
     */
    fun loadLogo(merchantLogoPath: String?, systemLogoPath: String?)

    fun setLastLoginName(name: String?)

    fun startCountDown()

    fun updateCountDown(second: Long)

    fun resetVerifyState()

    fun showMyBaseUrlDialog(url: String?)

    fun dismissLoginDialog()
}
