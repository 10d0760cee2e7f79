/*
 * Shows a camera's captures in a two-page pager with a row of two tabs, while a presenter supplies
 * the fragments and the page to open. Tapping a tab only moves the pager. The page-change listener
 * is what tells the presenter, so swipes and taps take the same path.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.midarel.common.base.BaseActivity
import com.midarel.lingsi.databinding.ActivityIdentifyAllBinding
import com.midarel.lingsi.ui.imainviews.ICameraIdentifyAllActivityView
import com.midarel.lingsi.ui.presenter.CameraIdentifyAllActivityPresenter
import java.util.ArrayList

/** All captures of a camera (extras "extra_device_sn", "extra_type"): its face and vehicle tabs. */
@Route(path = "/app/lingsi/ui/activity/CameraIdentifyAllActivity")
class CameraIdentifyAllActivity :
    BaseActivity<ICameraIdentifyAllActivityView, CameraIdentifyAllActivityPresenter, ActivityIdentifyAllBinding>(),
    ICameraIdentifyAllActivityView {

    override fun initViewBinding() = ActivityIdentifyAllBinding.inflate(layoutInflater)

    override fun createPresenter() = CameraIdentifyAllActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarBack.setOnClickListener { finish() }
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Passes the other page's index: page 0 sends 1, and page 1 sends 0.
                mPresenter.resetPageState(1 - position)
            }
        })
        // The titles get equal widths, and a tap moves to the matching page index.
        mBind.indicatorView.addView(LinearLayout(this).apply {
            listOf("人脸", "车辆").forEachIndexed { index, title ->
                addView(TextView(context).apply {
                    text = title
                    setOnClickListener { mBind.viewPager.currentItem = index }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        })
        mPresenter.initData(mActivity)
    }

    override fun updateStatusBar(status: Int) {
    }

    override fun updateTabContent(fragList: ArrayList<Fragment>, currentItem: Int) {
        // A new adapter is set on each call over the given list. Only the shown fragment is
        // resumed; the others stay at most started.
        mBind.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragList.size

            override fun getItem(position: Int) = fragList[position]
        }
        // Set after the adapter, so the page exists to move to.
        mBind.viewPager.currentItem = currentItem
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}
