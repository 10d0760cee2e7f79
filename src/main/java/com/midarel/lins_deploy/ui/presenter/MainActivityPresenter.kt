package com.midarel.lins_deploy.ui.presenter

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.utils.toStringValue
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.ui.fragment.DeployRecordFragment
import com.midarel.lins_deploy.ui.fragment.MyFragment
import com.midarel.lins_deploy.ui.iview.IMainActivityView

/** The deploy app's home: its pages (deploy records, my page), the scan button and back twice to leave. */
class MainActivityPresenter : BasePresenter<IMainActivityView>() {
    private lateinit var mContext: AppCompatActivity
    private var lastBackTime = 0L

    override fun initData(activity: AppCompatActivity?) {
        mContext = activity!!
        view.updateMainPageAdapterData(listOf(DeployRecordFragment(), MyFragment()))
    }

    fun goScanActivity() {
        startActivity("/app/lingsi/ui/activity/ScanActivity", Bundle(), mContext)
    }

    /** The first back only tells the user; a second one within two seconds leaves the app. */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        val now = System.currentTimeMillis()
        if (now - lastBackTime > 2000) {
            lastBackTime = now
            view.toastShort(R.string.press_again_to_exit.toStringValue())
        } else {
            mContext.finish()
        }
        return true
    }

    override fun onDestroy() {
    }
}
