/*
 * Shows a paged list of deploy records, filtered by merchant, deploy time and device type, as the
 * passive view of DeployRecordFragmentPresenter. initData builds the views and listeners before
 * asking the presenter to load, so the adapter and filter pop window exist before any update
 * callback arrives. Taps, filter choices and refresh gestures go to the presenter. It answers
 * through the IDeployRecordFragmentView methods, which swap the refresh layout's content between
 * the list and the empty pages. The two filter headers share an open/closed highlight state that
 * each pop window resets when it is dismissed.
 */
package com.midarel.lins_deploy.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.midarel.common.base.BaseFragment
import com.midarel.common.databinding.BlankDeployRecordContentSearchBinding
import com.midarel.common.server.bean.DeployRecordItem
import com.midarel.common.utils.ScreenUtils
import com.midarel.common.utils.increaseClickArea
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.CalendarPopWindow
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.adapter.DeviceDeployRecordListAdapter
import com.midarel.lins_deploy.databinding.FragmentDeployRecordBinding
import com.midarel.lins_deploy.model.DeviceTypeModel
import com.midarel.lins_deploy.ui.iview.IDeployRecordFragmentView
import com.midarel.lins_deploy.ui.presenter.DeployRecordFragmentPresenter
import com.midarel.lins_deploy.widgets.DeviceFilterPopWindow

/**
 * Implements both refresh listeners itself, so initListener can register this fragment directly on
 * the SmartRefreshLayout.
 */
class DeployRecordFragment : BaseFragment<IDeployRecordFragmentView, DeployRecordFragmentPresenter,
        FragmentDeployRecordBinding>(), IDeployRecordFragmentView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Assigned in initView; a view callback that reaches it before initData has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DeviceDeployRecordListAdapter

    /**
     * Replaced by a fresh instance on every showCalendarPopWindow call, so it stays unset until
     * the calendar has been opened once.
     */
    lateinit var calendarPopWindow: CalendarPopWindow

    /**
     * Built once in initView and reused; showDeviceFilterPopWindow only refills it with data.
     */
    lateinit var deviceFilterPopWindow: DeviceFilterPopWindow

    /**
     * Kept apart from the main binding because it is only used as refresh content when a search
     * returns no items.
     */
    lateinit var blankDeployRecordContentSearchBinding: BlankDeployRecordContentSearchBinding

    override fun createPresenter(): DeployRecordFragmentPresenter =
        DeployRecordFragmentPresenter()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentDeployRecordBinding {
        return FragmentDeployRecordBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Views and listeners must exist before the presenter loads, since its results are written
     * straight into the adapter and bindings.
     */
    override fun initData(activity: AppCompatActivity?) {
        initView()
        initListener()
        mPresenter.initData(activity)
    }


    private fun initView() {
        //设置状态栏top
        val viewStatusBar = mBind.viewStatusBar
        // The cast assumes the status bar view sits in a LinearLayout. Reassigning layoutParams
        // afterwards makes the view lay out again with the new height.
        val layoutParams = viewStatusBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.height =  ScreenUtils.getStatusBarHeight(activity)
        mBind.viewStatusBar.layoutParams = layoutParams
        //搜索无结果时的空页面
        blankDeployRecordContentSearchBinding = BlankDeployRecordContentSearchBinding.inflate(layoutInflater)
        blankDeployRecordContentSearchBinding.ivNoContent.setImageResource(R.drawable.icon_page_search_empty)
        blankDeployRecordContentSearchBinding.tvNoContentDesc.text = "暂无符合条件的部署记录"

        deviceFilterPopWindow = DeviceFilterPopWindow(activity as Context)
        deviceFilterPopWindow.setOnPopEventListener(object : DeviceFilterPopWindow.OnPopEventListener {
            override fun onDissmiss() {
                setFilterDeviceTypeState(false)
            }

            override fun onClickReset() {
                // An empty map clears the device-type filter. Filter changes and retries call
                // requestData(true), while pull-to-refresh calls requestData(false).
                mPresenter.setDeviceTypeFilter(hashMapOf())
                mPresenter.requestData(true)
                deviceFilterPopWindow.dismiss()
            }

            override fun onClickConfirm(checkMap: HashMap<Int, DeviceTypeModel>) {
                mPresenter.setDeviceTypeFilter(checkMap)
                mPresenter.requestData(true)
                deviceFilterPopWindow.dismiss()
            }
        })
        adapter = DeviceDeployRecordListAdapter()
        mBind.rvContent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBind.rvContent.adapter = adapter
        // Item clicks pass the position and the record to the presenter unchanged.
        adapter.setOnItemClickListener { i, t ->
            mPresenter.doItemClick(i, t)
        }
    }


    private fun initListener() {
        mBind.ivSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.doDeployRecordSearchPage()
            }
        })

        mBind.tvMerchantName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.doMerchantPage()
            }
        })

        mBind.tvDeployTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opening one filter highlights it and clears the other, so only one header looks
                // active at a time.
                setFilterDeployTimeState(true)
                setFilterDeviceTypeState(false)
                mPresenter.doCalendarPopWindow()
            }
        })

        mBind.tvDeviceType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setFilterDeployTimeState(false)
                setFilterDeviceTypeState(true)
                mPresenter.doDeviceFilterPopWindow()
            }
        })

        // Enlarges the touch target by 50 on every side of each filter header, as applied by
        // increaseClickArea.
        mBind.tvMerchantName.increaseClickArea(50, 50, 50, 50)
        mBind.tvDeployTime.increaseClickArea(50, 50, 50, 50)
        mBind.tvDeviceType.increaseClickArea(50, 50, 50, 50)

        // The empty-list action opens the scan page, while the network-error action reloads the
        // data.
        mBind.blankDeployRecordContent.tvNoContentAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.doScanPage()
            }
        })
        mBind.netErrorPage.tvNoContentAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.requestData(true)
            }
        })

        mBind.smartRefreshLayout.setEnableRefresh(true)
        // With auto load-more off, requestLoadMoreData only runs on an explicit pull-up, not when
        // the list is scrolled to its end.
        mBind.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBind.smartRefreshLayout.setEnableLoadMore(true)
        mBind.smartRefreshLayout.setOnRefreshListener(this)
        mBind.smartRefreshLayout.setOnLoadMoreListener(this)
    }


    override fun setMerchantName(name: String) {
        mBind.tvMerchantName.text = name
    }

    override fun updateFilterDeployTime(time: String) {
        mBind.tvDeployTime.text = time
    }

    override fun updateFilterDeviceType(type: String) {
        mBind.tvDeviceType.text = type
    }

    /**
     * Visibility is judged on the adapter's data after the update. If it holds 0 items, the blank
     * page shows and both the filter bar and the refresh layout are hidden. With 3 items the
     * reverse holds, and the list is set back as refresh content.
     */
    override fun updateContentList(list: List<DeployRecordItem>) {
        adapter.updateAdapterDataList(list)
        mBind.blankDeployRecordContent.root.visibleOrGone(adapter.data.size == 0)
        mBind.llFilter.visibleOrGone(adapter.data.size > 0)
        mBind.smartRefreshLayout.visibleOrGone(adapter.data.size > 0)
        if (adapter.data.size > 0) {
            mBind.smartRefreshLayout.setRefreshContent(mBind.rvContent)
        }
    }

    /**
     * Unlike updateContentList, this leaves the filter bar visible and only swaps the refresh
     * content: the search-empty page for an empty list, otherwise the RecyclerView.
     */
    override fun updateSearchContentList(list: List<DeployRecordItem>) {
        adapter.updateAdapterDataList(list)
        if (list.isEmpty()) {
            mBind.smartRefreshLayout.setRefreshContent(blankDeployRecordContentSearchBinding.root)
        } else {
            mBind.smartRefreshLayout.setRefreshContent(mBind.rvContent)
        }
    }

    /**
     * Opened uses the highlight colour and the open arrow; closed restores the default colour and
     * the close arrow. Text and hint colours are both set, so an empty header changes colour too.
     */
    override fun setFilterDeployTimeState(opened: Boolean) {
        if (opened) {
            mBind.tvDeployTime.setTextColor(resources.getColor(R.color.c_2b6de5))
            mBind.tvDeployTime.setHintTextColor(resources.getColor(R.color.c_2b6de5))
            mBind.ivArrawDeployTime.setImageResource(R.drawable.icon_vector_pop_menu_open)
        } else {
            mBind.tvDeployTime.setTextColor(resources.getColor(R.color.c_505359))
            mBind.tvDeployTime.setHintTextColor(resources.getColor(R.color.c_505359))
            mBind.ivArrawDeployTime.setImageResource(R.drawable.icon_vector_pop_menu_close)
        }
    }

    override fun setFilterDeviceTypeState(opened: Boolean) {
        if (opened) {
            mBind.tvDeviceType.setTextColor(resources.getColor(R.color.c_2b6de5))
            mBind.tvDeviceType.setHintTextColor(resources.getColor(R.color.c_2b6de5))
            mBind.ivArrawDeployType.setImageResource(R.drawable.icon_vector_pop_menu_open)
        } else {
            mBind.tvDeviceType.setTextColor(resources.getColor(R.color.c_505359))
            mBind.tvDeviceType.setHintTextColor(resources.getColor(R.color.c_505359))
            mBind.ivArrawDeployType.setImageResource(R.drawable.icon_vector_pop_menu_close)
        }
    }


    /**
     * The current range is passed to show so the calendar can preselect it. The pop window is
     * anchored below llFilter.
     */
    override fun showCalendarPopWindow(startTime: Long, endTime: Long) {
        calendarPopWindow = CalendarPopWindow(activity as Context)
        calendarPopWindow.onPopEventListener = object : CalendarPopWindow.OnPopEventListener {
            override fun onDissmiss() {
                setFilterDeployTimeState(false)
            }

            override fun onClickReset() {
                // A range of 0 to 0 is what the reset sends to clear the date filter.
                mPresenter.setDateRange(0, 0)
                mPresenter.requestData(true)
                calendarPopWindow.dismiss()
            }

            override fun onClickConfirm(startTime: Long, endTime: Long) {
                mPresenter.setDateRange(startTime, endTime)
                mPresenter.requestData(true)
                calendarPopWindow.dismiss()
            }
        }
        calendarPopWindow.show(mBind.llFilter, startTime, endTime)
    }

    /**
     * The presenter supplies both the full type list and the current selection, keyed by Int, so
     * the pop window can restore earlier checks.
     */
    override fun showDeviceFilterPopWindow(list: ArrayList<DeviceTypeModel>, checkMap: HashMap<Int, DeviceTypeModel>) {
        deviceFilterPopWindow.setData(mBind.llFilter, list, checkMap)
    }

    override fun showNetErrorPage(visible: Boolean) {
        mBind.netErrorPage.root.visibleOrGone(visible)
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    /**
     * No work is needed when the fragment starts or stops; loading is driven only from initData
     * and user actions.
     */
    override fun onFragmentStart() {

    }

    override fun onFragmentStop() {
    }

    /**
     * Pull-to-refresh reloads the first page with false, unlike filter changes, which pass true.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.requestLoadMoreData()
    }

    /**
     * Both finish calls ask SmartRefreshLayout to close its header or footer after a 200 ms delay.
     */
    override fun finishRefresh() {
        mBind.smartRefreshLayout.finishRefresh(200)
    }

    override fun finishLoadmore() {
        mBind.smartRefreshLayout.finishLoadMore(200)
    }
}
