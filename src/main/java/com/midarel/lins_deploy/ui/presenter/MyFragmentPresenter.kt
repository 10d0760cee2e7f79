/*
 * initData must run before showLoginOut, since it sets the activity that the version lookup and
 * the dialog both use.
 */
package com.midarel.lins_deploy.ui.presenter

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lins_deploy.ui.iview.IMyFragmentView

/** The deploy app's "my" page: the signed-in user, the app's version, and logout. */
class MyFragmentPresenter : BasePresenter<IMyFragmentView>() {
    private lateinit var mContext: AppCompatActivity

    override fun initData(activity: AppCompatActivity?) {
        mContext = activity!!
        // With no stored user the avatar, name and mobile are left unset; a missing name or mobile
        // shows as empty text.
        PreferenceManager.getUserInfo()?.let {
            view.loadLogo(it.avatar)
            view.setName(it.nickname ?: "")
            view.setMobile(it.mobile ?: "")
        }
        // The installed package's versionName with a V in front, e.g. 1.2.0 shows as V1.2.0.
        view.setAppVersion("V" + mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName)
    }

    /** Asks first; on confirm the session is cleared and the app's screens close. */
    fun showLoginOut() {
        val dialog = ConfirmDialogUtils(mContext)
        dialog.setTitle("退出登录")
            .setMessage("确定退出当前账号吗？")
            .setMessageVisible(true)
            .setConfirmText("确定")
            .setCancelText("取消")
            .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                override fun onCancelClick() {
                    dialog.dismiss()
                }

                override fun onConfirmClick() {
                    dialog.dismiss()
                    PreferenceManager.clearToken()
                    PreferenceManager.saveUserInfo(null)
                    PreferenceManager.clearMerchantInfo()
                    // Runs after the stored session is cleared; finishAffinity closes this
                    // activity and those below it in the task that share its affinity.
                    mContext.finishAffinity()
                }
            }).show()
    }

    override fun onDestroy() {
    }
}
