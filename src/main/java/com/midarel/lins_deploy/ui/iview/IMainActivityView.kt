/*
 * MainActivityPresenter hands the home screen its page fragments; the screen also shows progress
 * and toasts.
 */
package com.midarel.lins_deploy.ui.iview

import androidx.fragment.app.Fragment
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

interface IMainActivityView : IProgressDialog, IToast {
    fun updateMainPageAdapterData(fragments: List<Fragment>)
}
