/*
 * Runs the home screen: a ViewPager of fragments kept in step with a bottom navigation bar that
 * has an empty middle slot, plus a floating button that hands off to the presenter's
 * goScanActivity. onCreateInit builds the views first and only then calls the presenter's
 * initData, whose fragments come back through updateMainPageAdapterData, so mPageAdapter must
 * already exist. Two listeners translate between menu slots and page indexes around the skipped
 * slot. A network-change listener is registered on create and is unregistered and cleared on
 * destroy.
 */
package com.midarel.lins_deploy.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midarel.common.adapter.MainFragmentPageAdapter
import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.LogUtils
import com.midarel.common.utils.NetworkUtil
import com.midarel.common.utils.gone
import com.midarel.common.utils.visible
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.databinding.ActivityMainBinding
import com.midarel.lins_deploy.ui.iview.IMainActivityView
import com.midarel.lins_deploy.ui.presenter.MainActivityPresenter
import com.tencent.bugly.beta.Beta

class MainActivity : BaseActivity<IMainActivityView, MainActivityPresenter, ActivityMainBinding>(), IMainActivityView {
    /**
     * Created in initView and filled later by updateMainPageAdapterData, so that callback must not
     * run before initView.
     */
    private lateinit var mPageAdapter: MainFragmentPageAdapter


    override fun initViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MainActivityPresenter {
        return MainActivityPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        initView()
        mPresenter.initData(mActivity)
        NetworkUtil.registerNetworkChangedListener()
        // Runs after initData, so the bar starts on the first slot whatever the presenter set up.
        mBind.bnveHomeBottom.currentItem = 0
    }

    private fun initView() {
        // the layout holds the views of each app's home: this one shows its own pager, button and navigation
        mBind.root.findViewById<View>(R.id.hvp_main_content).gone()
        mBind.root.findViewById<View>(R.id.bnve_bottom).gone()
        mBind.vp.visible()
        mBind.fab.visible()
        mBind.bnveHomeBottom.visible()
        mBind.bnveHomeBottom.setupWithViewPager(mBind.vp)
        mBind.bnveHomeBottom.enableItemShiftingMode(false)
        mBind.bnveHomeBottom.enableShiftingMode(false)
        mBind.bnveHomeBottom.enableAnimation(false)
        mBind.bnveHomeBottom.setTextVisibility(false)
        mBind.bnveHomeBottom.setIconSize(24F)
        mBind.bnveHomeBottom.itemBackground = null
        // The adapter starts with no fragments; the list arrives later from the presenter.
        mPageAdapter = MainFragmentPageAdapter(supportFragmentManager)
        mBind.vp.adapter = mPageAdapter
        // Pages within four of the current one stay alive instead of being destroyed when the user
        // switches tabs.
        mBind.vp.offscreenPageLimit = 4
        mBind.bnveHomeBottom.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            // Starts at -1, so the first selection always moves the pager, even to page 0.
            private var previousPosition = -1
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                val currentPosition = when (item.itemId) {
                    R.id.i_deploy -> {
                        0
                    }
                    R.id.i_empty -> {
                        // Returning false leaves the placeholder slot unselected and the pager
                        // unchanged.
                        return false
                    }
                    R.id.i_my -> {
                        1
                    }
                    else -> 0
                }
                // Pager changes happen only when the target page differs, with no smooth scroll.
                if (previousPosition != currentPosition) {
                    mBind.vp.setCurrentItem(currentPosition, false)
                    previousPosition = currentPosition
                }
                // Runs on every accepted selection, including reselecting the current tab.
                Beta.checkUpgrade(false, false)
                LogUtils.loge(" item was selected-------------------" + item.itemId.toString())
                return true
            }

        })
        mBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // skip the empty placeholder item in the middle of the bottom bar
                var itemId = position
                // Page 0 keeps its index; page 1 and above map one menu slot further.
                if (position >= 1) {
                    // Example: page 1 becomes slot 2, stepping past the empty slot 1.
                    itemId = position + 1
                }
                mBind.bnveHomeBottom.currentItem = itemId
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBind.fab.setOnClickListener {
            mPresenter.goScanActivity()
        }
    }

    override fun updateMainPageAdapterData(fragments: List<Fragment>) {
        mPageAdapter.setFragmentList(fragments)
        // The notify call is needed because ViewPager throws if the adapter's count changes
        // without it.
        mPageAdapter.notifyDataSetChanged()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    public override fun setMyCurrentStatusBar(): Boolean {
        // Resets the bar, then draws a transparent status bar with light icons over the content.
        immersionBar
                .reset()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateInit.
        NetworkUtil.unRegisterNetworkChangedListener()
        NetworkUtil.clearNetworkChangedListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The presenter's return value alone decides whether the key is consumed; super.onKeyDown
        // is not called here.
        return mPresenter.onKeyDown(keyCode, event)
    }

}
