/*
 * Shows the devices of one selected system by placing a domain-specific fragment in the fragment
 * container. The presenter is initialised first, and the toolbar title asks it to open a system
 * picker, which calls back showSystemChangeDialog with the choices. Both the picker and the
 * launching intent feed the chosen system into changeSystem, which records it in mCurrentSystem
 * for the search button and swaps the fragment. The arc header's size and offset are driven by the
 * public scroll methods, measured against heights captured the first time they are read.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.midarel.common.base.BaseActivity
import com.midarel.common.databinding.ToolbarCommonBinding
import com.midarel.common.server.bean.DeviceCountDomainBean
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.StatusBarUtil
import com.midarel.common.utils.setDrawableEnd
import com.midarel.common.utils.setMarginTop
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityDeviceListBinding
import com.midarel.lingsi.dialog.ChangeSystemDialog
import com.midarel.lingsi.ui.fragment.CameraListFragment
import com.midarel.lingsi.ui.fragment.CityDeviceListFragment
import com.midarel.lingsi.ui.fragment.NationalCameraListFragment
import com.midarel.lingsi.ui.imainviews.IDeviceListView
import com.midarel.lingsi.ui.presenter.DeviceListPresenter

class DeviceListActivity : BaseActivity<IDeviceListView, DeviceListPresenter, ActivityDeviceListBinding>(),
    IDeviceListView {

    override fun toastLong(s: String) {
        super.toastLong(s)
    }

    override fun toastShort(s: String) {
        super.toastShort(s)
    }

    private lateinit var mToolbarBind: ToolbarCommonBinding
    override fun initViewBinding(): ActivityDeviceListBinding {
        return ActivityDeviceListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DeviceListPresenter {
        return DeviceListPresenter()
    }

    override fun setMyCurrentStatusBar(): Boolean {
        // The status bar is made transparent and content is not inset, so the layout draws beneath
        // it; initToolbar compensates with a top margin.
        immersionBar.reset().fitsSystemWindows(false).transparentStatusBar().init()
        return true
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mPresenter.initData(this)
        initToolbar()
        // Posting runs initView on a later pass of the main loop, after the rest of onCreateInit
        // has finished.
        mBind.root.post {
            initView()
        }
    }

    private fun initToolbar() {
        mToolbarBind = ToolbarCommonBinding.bind(mBind.root.findViewById(R.id.toolbar))
        mToolbarBind.root.setMarginTop(StatusBarUtil.getStatusBarHeight(this))
        mToolbarBind.toolbarBack.apply {
            drawable.apply {
                // Mutating first gives this view its own drawable state, so the white tint does
                // not spread to other users of the same resource.
                mutate()
                setTint(Color.WHITE)
            }
        }.setOnClickListener {
            finishAc()
        }

        mToolbarBind.toolbarRightIv.apply {
            setImageResource(R.drawable.icon_toolbar_search)
        }.setOnClickListener {
            // Until a system has been chosen, mCurrentSystem is null and the search button does
            // nothing.
            mCurrentSystem?.let {
                val intent = Intent(this, DeviceSearchActivity::class.java)
                intent.putExtra("extra_system_domain", it.domain)
                startAC(intent)
            }

        }
        mToolbarBind.toolbarTitle.setTextColor(Color.WHITE)
        mToolbarBind.toolbarTitle.setOnClickListener {
            mPresenter.showSystemChangeDialog()
        }
        val drawable = R.drawable.icon_spinner_down.toDrawable().apply {
            this?.mutate()
            this?.setTint(Color.WHITE)
        }
        mToolbarBind.toolbarTitle.setDrawableEnd(drawable)

    }


    private fun initView() {

        // Without this extra, no fragment is installed until the user picks a system from the
        // dropdown.
        intent.getSerializableExtra("extra_system_domain_bean")?.let {
            changeSystem(it as DeviceCountDomainBean)
        }
    }


    /**
     * These lazy values are read once, on first access, and every later scroll or reset reuses
     * those numbers.
     */
    private val defaultArcHeight: Int by lazy {
        mBind.arcView.getArcHeight()
    }

    private val defaultArcViewHeight: Int by lazy {
        mBind.arcView.getHeight()
    }
    private val minArcViewHeight: Int by lazy {
        StatusBarUtil.getStatusBarHeight(this) + DensityUtil.getDefaultActionbarHeight().toInt()
    }

    fun updateScrollPushState(scrollYOff: Int) {
        // A negative offset flattens the arc, clamped at zero: with a default of 100, an offset of
        // -40 gives 60 and -150 gives 0.
        mBind.arcView.setArcHeight(((defaultArcHeight + scrollYOff).coerceAtLeast(0)))
        // The view moves up with the scroll but never further than its height minus the status bar
        // and action bar heights: with a height of 600 and a minimum of 150, an offset of -100
        // moves it by -100, while -500 stops at -450.
        mBind.arcView.setTranslationY((-(mBind.arcView.getHeight() - minArcViewHeight)).toFloat().coerceAtLeast(scrollYOff.toFloat()))
    }

    fun updateScrollPullState(scrollYOff: Int) {
        val layoutParams = mBind.arcView.getLayoutParams()
        // Pulling down grows the view's layout height by the offset over the captured default.
        layoutParams.height = defaultArcViewHeight + scrollYOff
        mBind.arcView.setLayoutParams(layoutParams)
    }

    /**
     * Restores all three values that the push and pull methods change: arc height, layout height
     * and translation.
     */
    fun resetArcViewState() {
        mBind.arcView.setArcHeight(defaultArcHeight)
        val layoutParams = mBind.arcView.getLayoutParams()
        layoutParams.height = defaultArcViewHeight
        mBind.arcView.setLayoutParams(layoutParams)
        mBind.arcView.setTranslationY(0f)
    }


    private var mCurrentSystem: DeviceCountDomainBean? = null

    /**
     * True shows the up arrow while the dropdown is open; false shows the down arrow again.
     */
    private fun toogleArraw(toogle: Boolean) {
        if (toogle) {
            val drawable = R.drawable.icon_spinner_up.toDrawable()?.apply {
                mutate()
                setTint(R.color.white.toColorInt())
            }
            mBind.toolbar.toolbarTitle.setDrawableEnd(drawable)
        } else {
            val drawable = R.drawable.icon_spinner_down.toDrawable()?.apply {
                mutate()
                setTint(R.color.white.toColorInt())
            }
            mToolbarBind.toolbarTitle.setDrawableEnd(drawable)
        }
    }

    override fun showSystemChangeDialog(it: List<DeviceCountDomainBean>) {

        val dialog =
            ChangeSystemDialog(this@DeviceListActivity, it) { _, systemInfo ->
                changeSystem(systemInfo)
            }
        // The arrow turns back down however the dialog closes, with or without a selection.
        dialog.setOnDismissListener {
            toogleArraw(false)
        }
        dialog.showAsDropDown(mToolbarBind.root)
        toogleArraw(true)
    }

    private fun changeSystem(systemInfo: DeviceCountDomainBean) {
        //系统更改
        mCurrentSystem = systemInfo
        mToolbarBind.toolbarTitle.text = systemInfo.name
        // Only the fallback fragment gets the domain as an argument; the two camera domains each
        // map to a fixed fragment class.
        val fragment = when (systemInfo.domain) {
            "CAMERA_DOMAIN" -> {
                CameraListFragment()
            }
            "TRADITION_CAMERA_DOMAIN" -> {
                NationalCameraListFragment()
            }
            else -> {
                CityDeviceListFragment().apply {
                    arguments = bundleOf("extra_system_domain" to systemInfo.domain)
                }
            }
        }
        // Replace removes whatever fragment the container held, so only one system's list is shown
        // at a time.
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(R.id.fragment_container, fragment).commit()

    }

    override fun startAC(intent: Intent) {
        super.startAC(intent)
        mActivity.startActivity(intent)
    }

    override fun finishAc() {
        super.finishAc()
        mActivity.finish()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }
}
