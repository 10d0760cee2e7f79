/*
 * Shows one hidden-danger report and acts as the view for HiddenDangerDetailActivityPresenter.
 * onCreateInit wires refresh, retry and preview taps, attaches the image, video and time-line
 * adapters, then calls initData. The presenter answers through the update methods. Images arrive
 * in two batches that are merged in imageGroups before display, so each call shows both together.
 * A street-map image view is created lazily and added to the images area on first use. Refresh
 * state ends through updateViewLayout.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midarel.common.adapter.HiddenDangerDetailTempConentAdapter
import com.midarel.common.base.BaseActivity
import com.midarel.common.model.ImageItem
import com.midarel.common.model.RequestState
import com.midarel.common.server.bean.HiddenDangerDetailInfo
import com.midarel.common.server.bean.HiddenDangerTimeLineItem
import com.midarel.common.utils.RegexUtils
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.adapter.TimeLineAdapter
import com.midarel.lingsi.databinding.ActivityHiddenDangerDetailBinding
import com.midarel.lingsi.ui.imainviews.IHiddenDangerDetailActivityView
import com.midarel.lingsi.ui.presenter.HiddenDangerDetailActivityPresenter
import com.midarel.lingsi.utils.TimeLineAnalyzer
import java.util.TreeMap

/**
 * A hidden-danger report (started with "extra_hidden_id"): its fields, the images and videos of its
 * templates, the street map of its place and its time line.
 */
class HiddenDangerDetailActivity :
    BaseActivity<IHiddenDangerDetailActivityView, HiddenDangerDetailActivityPresenter, ActivityHiddenDangerDetailBinding>(),
    IHiddenDangerDetailActivityView {

    /**
     * Sorted by key; a key sent in a later batch replaces the same key from an earlier one.
     */
    private val imageGroups = TreeMap<String?, ArrayList<ImageItem?>?>()
    private val imageAdapter = HiddenDangerDetailTempConentAdapter()
    private val videoAdapter = HiddenDangerDetailTempConentAdapter()
    private val timeLineAdapter = TimeLineAdapter()
    /**
     * Created and added to clImages on its first access only; the first access comes from
     * updateStreetView or updateData, whichever runs first.
     */
    private val streetView by lazy { ImageView(this).also { mBind.clImages.addView(it) } }

    override fun initViewBinding(): ActivityHiddenDangerDetailBinding {
        return ActivityHiddenDangerDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): HiddenDangerDetailActivityPresenter {
        return HiddenDangerDetailActivityPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh asks with false, while the blank page's retry button below asks with
        // true.
        mBind.smartRefreshLayout.setOnRefreshListener { mPresenter.requestData(false) }
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        mBind.blankLayout.setOnActionClickListener { mPresenter.requestData(true) }
        mBind.rvCommonTempList.layoutManager = GridLayoutManager(this, 4)
        mBind.rvCommonTempList.adapter = imageAdapter
        mBind.rvTempList.layoutManager = GridLayoutManager(this, 4)
        mBind.rvTempList.adapter = videoAdapter
        // A click previews the images of the clicked field, starting at the clicked one.
        for (adapter in listOf(imageAdapter, videoAdapter)) {
            adapter.setOnItemClickListener { position, item ->
                val group = adapter.data.filter { it.first == item.first }.map { it.second }
                mPresenter.previewDetail(group.indexOf(item.second), ArrayList(group))
            }
        }
        mBind.rvTimeLine.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBind.rvTimeLine.adapter = timeLineAdapter
        mPresenter.initData(this)
    }

    override fun updateViewLayout(state: RequestState) {
        mBind.smartRefreshLayout.finishRefresh()
        // Stops the refresh spinner, then hides the blank layout on success or shows its failure
        // mode for any other state.
        mBind.blankLayout.showWithMode(if (state == RequestState.SUCCESS) BlankLayout.ShowMode.GONE else BlankLayout.ShowMode.FAIL, 0)
    }

    override fun updateStreetView(url: String) {
        // The description carries the map URL.
        streetView.contentDescription = url
        Glide.with(this).load(url).into(streetView)
    }

    override fun updateVideoList(map: TreeMap<String?, ArrayList<ImageItem?>?>) {
        videoAdapter.updateTemplates(map)
    }

    /** Called once for the common templates and once for the report's own; both are shown together. */
    override fun updateImageList(map: TreeMap<String?, ArrayList<ImageItem?>?>) {
        // Merged rather than replaced, so the second call keeps the first call's groups.
        imageGroups.putAll(map)
        imageAdapter.updateTemplates(imageGroups)
    }

    override fun updateData(info: HiddenDangerDetailInfo) {
        mBind.toolbarCommon.toolbarTitle.text = info.title
        mBind.tvEventTitle.text = info.title
        mBind.tvLevel.text = info.level
        mBind.tvPeopleName.text = info.reporter?.nickname
        mBind.tvMobile.text = RegexUtils.handleMobilePhoneStyle(info.reporter?.mobile)
        // An empty string is passed when the reporter has no mobile.
        mBind.tvMobile.setOnClickListener { mPresenter.doCall(info.reporter?.mobile ?: "") }
        streetView.setOnClickListener { mPresenter.doGoLocation(info.location, info.lnglat) }
    }

    override fun updateTimeLineData(list: ArrayList<HiddenDangerTimeLineItem>) {
        timeLineAdapter.updateAdapterDataList(TimeLineAnalyzer.getHiddenDangerTimeLineAnalyzerData(list))
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}
