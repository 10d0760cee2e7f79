/*
 * Shows a profile and settings page. It displays the logo, name, mobile number and app version
 * that the presenter pushes through IMyFragmentView, and offers a fingerprint on/off switch, a
 * logout row and an upgrade check. The switch row is shown only when the device reports
 * fingerprint support. Its icon follows the stored PreferenceManager.isFingerEnable flag and is
 * refreshed in initView, on each onPageChangeStart and after every tap.
 */
package com.midarel.lins_deploy.ui.fragment

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.codersun.fingerprintcompat.FingerManager
import com.midarel.common.base.BaseFragment
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.visibleOrGone
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.databinding.FragmentMyBinding
import com.midarel.lins_deploy.ui.iview.IMyFragmentView
import com.midarel.lins_deploy.ui.presenter.MyFragmentPresenter
import com.tencent.bugly.beta.Beta

class MyFragment :
    BaseFragment<IMyFragmentView, MyFragmentPresenter, FragmentMyBinding>(),
    IMyFragmentView {
    override fun onFragmentStart() {

    }

    override fun onFragmentStop() {
    }

    override fun createPresenter(): MyFragmentPresenter {
        return MyFragmentPresenter()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMyBinding {
        return FragmentMyBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onPageChangeStart() {
        // If there is no activity or no fingerprint service, this does nothing, so checkSupport is
        // never called and the row keeps its current visibility.
        if (activity?.getSystemService(FingerprintManager::class.java) != null) {
            // Only a SUPPORT result shows the row; any other result hides it.
            mBind.fgMainManageLlChangeMerchants.visibleOrGone(
                FingerManager.checkSupport(
                    activity as Context
                ) == FingerManager.SupportResult.SUPPORT
            )
            // Syncs the icon with the stored flag each time the page becomes current.
            switchFingerState()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData(activity: AppCompatActivity) {
        // Listeners and the fingerprint row are set up before the presenter starts filling the
        // view through the setters below.
        initView()
        mPresenter.initData(activity)


    }

    private fun initView() {
        mBind.fgMainManageLlChangeMerchants.setOnClickListener {
            // Flips the stored flag first, so the redraw that follows always shows the new value.
            PreferenceManager.isFingerEnable = !PreferenceManager.isFingerEnable
            switchFingerState()
        }

        mBind.llMainManageExit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The presenter handles logout.
                mPresenter.showLoginOut()
            }

        })

        // Runs the same check as onPageChangeStart, so the row is correct the first time it is
        // shown.
        if (activity?.getSystemService(FingerprintManager::class.java) != null) {
            mBind.fgMainManageLlChangeMerchants.visibleOrGone(FingerManager.checkSupport(activity as Context) == FingerManager.SupportResult.SUPPORT)
            switchFingerState()
        }


        // Each tap asks Bugly's Beta upgrade module to check for updates, with the flags true,
        // false.
        mBind.fgMainManageLlVersionInfo.setOnClickListener(View.OnClickListener { Beta.checkUpgrade(true, false) })

    }


    /**
     * Public, and picks the open or closed switch drawable from the stored flag alone.
     */
    fun switchFingerState() {
        if (PreferenceManager.isFingerEnable)
            mBind.ivMerchantArrow.setImageResource(R.drawable.ic_switch_open)
        else mBind.ivMerchantArrow.setImageResource(R.drawable.ic_switch_close)
    }

    override fun loadLogo(url: String?) {
        // A null url leaves the header image unchanged. Otherwise the image loads with a 50f
        // corner value and the same vector for both fallback drawables.
        url?.let {
            mBind.ivHeader.loadCornerImage(
                it,
                50f,
                R.drawable.ic_vector_lins_my,
                R.drawable.ic_vector_lins_my
            )
        }
    }

    override fun setName(name: String) {
        mBind.tvName.text = name
    }

    override fun setMobile(mobile: String) {
        mBind.tvMobile.text = mobile

    }


    override fun setAppVersion(version: String) {
        mBind.tvVersion.text = version
    }

    /**
     * Maps the view interface's progress calls onto the base class loading helpers.
     */
    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }
}
