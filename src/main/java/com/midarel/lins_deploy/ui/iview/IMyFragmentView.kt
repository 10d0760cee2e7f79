/*
 * MyFragmentPresenter hands the my page its avatar address, name, mobile and version.
 */
package com.midarel.lins_deploy.ui.iview

import com.midarel.common.iwidget.IProgressDialog

interface IMyFragmentView : IProgressDialog {
    fun loadLogo(url: String?)
    fun setName(name: String)
    fun setMobile(mobile: String)
    fun setAppVersion(version: String)
}
