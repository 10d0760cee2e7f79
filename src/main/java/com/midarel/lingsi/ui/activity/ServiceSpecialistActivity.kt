/*
 * Shows a service specialist's page: an avatar, name, level and description header, a four-column
 * grid of service content and a horizontal strip of duty people with their morning, afternoon and
 * night times. The activity only renders; the presenter pushes data and visibility through the
 * view interface callbacks, and the activity sends taps back to it. onCreateInit must build both
 * adapters and their layout managers before calling mPresenter.initData, because the update
 * callbacks write into the lateinit adapters. The toolbar back button and both contact buttons
 * share one id-based click dispatcher.
 */
package com.midarel.lingsi.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.midarel.common.base.BaseActivity
import com.midarel.common.databinding.ToolbarCommonBinding
import com.midarel.common.server.bean.ServiceDutyPeopleModel
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.ServiceContentListAdapter
import com.midarel.lingsi.adapter.ServiceDutyListAdapter
import com.midarel.lingsi.databinding.ActivityServiceSpeciallistBinding
import com.midarel.lingsi.model.ServiceContentModel
import com.midarel.lingsi.ui.imainviews.IServiceSpecialistActivityView
import com.midarel.lingsi.ui.presenter.ServiceSpecialistActivityPresenter

class ServiceSpecialistActivity :
    BaseActivity<IServiceSpecialistActivityView, ServiceSpecialistActivityPresenter, ActivityServiceSpeciallistBinding>(),
    IServiceSpecialistActivityView {
    private lateinit var toolbarCommonBinding: ToolbarCommonBinding
    private lateinit var serviceContentListAdapter: ServiceContentListAdapter
    /**
     * Assigned only in onCreateInit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceDutyListAdapter: ServiceDutyListAdapter
    /**
     * Holds a color resource id, not a color value; setMyCurrentStatusBar uses it both for the
     * status bar and for the padding color when fitting system windows.
     */
    var topbarColor = R.color.white
    override fun initViewBinding(): ActivityServiceSpeciallistBinding {
        return ActivityServiceSpeciallistBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ServiceSpecialistActivityPresenter {
        return ServiceSpecialistActivityPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        initTopBar()
        serviceContentListAdapter = ServiceContentListAdapter()
        serviceDutyListAdapter = ServiceDutyListAdapter()
        // A span count of 4 places four items in each row; for example, six service items fill one
        // full row and a second row of two.
        mBind.includeServiceTop.rvServiceList.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.includeServiceTop.rvServiceList.adapter = serviceContentListAdapter
        // Scrolls sideways, with the first item at the start edge, since reverseLayout is false.
        mBind.rvDutyPeople.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBind.rvDutyPeople.adapter = serviceDutyListAdapter
        // A tap shows the person's duty times (and makes them the one to call), then rebinds every
        // visible row.
        serviceDutyListAdapter.setOnItemClickListener { _, item ->
            mPresenter.clickDuty(item)
            serviceDutyListAdapter.notifyDataSetChanged()
        }
        // Both contact views route through onClickView, which picks the presenter call by view id.
        mBind.tvSpecialContact.setOnClickListener(this::onClickView)
        mBind.tvDutyContact.setOnClickListener(this::onClickView)
        // Runs last so that any callback the presenter makes, even a synchronous one, finds the
        // adapters, layout managers and listeners already in place.
        mPresenter.initData(this)
    }

    private fun initTopBar() {
        // The toolbar is an included layout, so it is found by id inside the root and bound on its
        // own rather than through mBind.
        toolbarCommonBinding = ToolbarCommonBinding.bind(mBind.root.findViewById(R.id.toolbar_common))
        // White background with only the back arrow and title shown; the divider line and every
        // right-side text and icon are hidden.
        toolbarCommonBinding.root.setBackgroundColor(Color.WHITE)
        toolbarCommonBinding.toolbarTitle.text = getString(R.string.title_service_special)
        toolbarCommonBinding.toolbarBack.visibility = View.VISIBLE
        toolbarCommonBinding.toolbarTitle.visibility = View.VISIBLE
        toolbarCommonBinding.toolbarRightTv.visibility = View.GONE
        toolbarCommonBinding.toolbarLine.visibility = View.GONE
        toolbarCommonBinding.toolbarRightIv.visibility = View.GONE
        toolbarCommonBinding.toolbarRightIv2.visibility = View.GONE
        toolbarCommonBinding.toolbarBack.setImageResource(R.drawable.arrows_left)
        toolbarCommonBinding.toolbarBack.setOnClickListener(this::onClickView)
    }


    override fun updataServiceContent(mList: List<ServiceContentModel>) {
        serviceContentListAdapter.updateAdapterDataList(mList)
    }

    override fun updataServiceDutyList(mList: List<ServiceDutyPeopleModel>) {
        serviceDutyListAdapter.updateAdapterDataList(mList)
    }

    override fun setLevel(level: String) {
        mBind.tvSpecialLevel.text = level
    }

    override fun setName(name: String) {
        mBind.tvSpecialName.text = name
    }

    /**
     * Crops to a circle and shows the default header drawable both while loading and when loading
     * fails. Disk caching keeps both the original and the cropped image, and dontAnimate swaps the
     * placeholder for the result without a fade.
     */
    override fun loadHeader(url: String) {
        Glide.with(mActivity)
            .load(url)
            .apply(
                RequestOptions().circleCrop().error(
                    R.drawable.icon_header_default_service_page
                ).placeholder(R.drawable.icon_header_default_service_page)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                    .dontAnimate()
            )
            .into(mBind.ivSpecialImg)
    }

    override fun setDesc(desc: String) {
        mBind.tvSpecialDesc.text = desc
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the duty detail block takes up no layout space.
     * The three time setters below follow the same rule.
     */
    override fun setDutyDetailVisible(visible: Boolean) {
        if (visible) {
            mBind.rlDutyDetail.visibility = View.VISIBLE
        } else {
            mBind.rlDutyDetail.visibility = View.GONE
        }
    }

    override fun setAMTimeVisbile(visible: Boolean) {
        if (visible) {
            mBind.tvAmTime.visibility = View.VISIBLE
        } else {
            mBind.tvAmTime.visibility = View.GONE
        }
    }

    override fun setPMTimeVisbile(visible: Boolean) {
        if (visible) {
            mBind.tvPmTime.visibility = View.VISIBLE
        } else {
            mBind.tvPmTime.visibility = View.GONE
        }
    }

    override fun setNightTimeVisbile(visible: Boolean) {
        if (visible) {
            mBind.tvNightTime.visibility = View.VISIBLE
        } else {
            mBind.tvNightTime.visibility = View.GONE
        }
    }

    /**
     * The time may be null, and a TextView shows null text as empty.
     */
    override fun setAMTime(time: String?) {
        mBind.tvAmTime.text = time
    }

    override fun setPMTime(time: String?) {
        mBind.tvPmTime.text = time
    }

    override fun setNightTime(time: String?) {
        mBind.tvNightTime.text = time
    }


    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    /**
     * Ids other than the three handled here are ignored.
     */
    fun onClickView(view: View) {
        when (view.id) {
            R.id.toolbar_back -> {
                finish()
            }

            R.id.tv_special_contact -> {
                mPresenter.doExpertCall()
            }

            R.id.tv_duty_contact -> {
                mPresenter.doDutyCall()
            }
        }
    }

    override fun setMyCurrentStatusBar(): Boolean {
        // Resets any earlier immersion settings before applying the white bar with dark status
        // icons so they stay readable; the method then returns true.
        immersionBar.reset().fitsSystemWindows(true, topbarColor).statusBarColor(topbarColor).statusBarDarkFont(true).init()
        return true
    }


}
