/*
 * Shows a refreshable, paged list of material records, with two filter tabs, a search entry and an
 * add button, and acts as the view for MaterialManagementActivityPresenter. The listeners set up
 * in initView forward every tap, refresh and load-more to the presenter. The presenter answers
 * through the view methods, which fill the adapter, switch the blank layout between its modes,
 * open or close the filter popup and recolor the tabs. The popup and the adapter are both created
 * lazily on first use, and popup clicks go straight to the presenter. The screen position of the
 * latest touch-down is kept in point.
 */
package com.midarel.lingsi.ui.activity

import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseActivity
import com.midarel.common.base.BaseAdapter
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.MaterialManagementListBean
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityMaterialManagementBinding
import com.midarel.lingsi.databinding.ItemMaterialManagementListBinding
import com.midarel.lingsi.ui.imainviews.IMaterialManagementActivityView
import com.midarel.lingsi.ui.presenter.MaterialManagementActivityPresenter
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow

class MaterialManagementActivity :
    BaseActivity<IMaterialManagementActivityView, MaterialManagementActivityPresenter, ActivityMaterialManagementBinding>(),
    IMaterialManagementActivityView {

    val point = Point()
    /**
     * Views and listeners are wired before the presenter starts loading, so any callback from
     * initData lands on a screen that is already set up.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        initView()
        mPresenter.initData(mActivity)
    }

    private fun initView() {
        mBind.tvExit.setOnClickListener {

            mActivity.finish()
        }
        mBind.ivAdd.setOnClickListener {
            mPresenter.addNewMaterial()
        }

        val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)


        mBind.blankLayout.setRelationView(mBind.rvContent)
        // Of the three requestData calls here, only this retry passes true as the second argument,
        // and only load-more passes true as the first.
        mBind.blankLayout.setOnActionClickListener {
            mPresenter.requestData(false, true)
        }

        val contentRecyclerView = mBind.rvContent
        contentRecyclerView.layoutManager = linearLayoutManager

        mBind.smartRefreshLayout.setOnRefreshListener {
            mPresenter.requestData(false, false)
        }
        mBind.smartRefreshLayout.setOnLoadMoreListener {
            mPresenter.requestData(true, false)
        }
        // This first read of the lazy mAdapter is what creates it.
        contentRecyclerView.adapter = mAdapter


        mBind.llType.setOnClickListener {
            mPresenter.doShowMaterialPop()
        }

        mBind.llPosition.setOnClickListener {
            mPresenter.doShowPositionPop()
        }

        mBind.searchCl.setOnClickListener {
            mPresenter.goSearch()
        }

    }

    /**
     * An empty result only switches on the blank mode and leaves the adapter as it was, so older
     * rows stay behind the blank view; a non-empty result hides the blank view and hands the list
     * to the adapter.
     */
    override fun updateAdapterContent(data: List<MaterialManagementListBean>) {
        if (data.isEmpty()) {
            mBind.blankLayout.showWithMode(BlankLayout.ShowMode.BLANK, 1)
        } else {
            mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE, 1)
            mAdapter.updateAdapterDataList(data)
        }
    }

    override fun createPresenter(): MaterialManagementActivityPresenter {
        return MaterialManagementActivityPresenter()
    }

    override fun showMaterialManagementPopWindow(
        type: DefaultTypeFilterPopWindow.MaterialManagementFilterPopType,
        list: ArrayList<DeviceTypeChoseModel>
    ) {
        // The popup is anchored to llTab, and while it is open the matching tab shows blue text
        // with an up arrow.
        defaultTypeFilterPopWindow.show(mBind.llTab, type, list)
        when (type) {
            DefaultTypeFilterPopWindow.MaterialManagementFilterPopType.TYPE_MATERIAL -> {
                mBind.tvType.setTextColor(R.color.c_2b6de5.toColorInt())
                mBind.ivType.setImageResource(R.drawable.ic_vector_arrow_up_blue)
            }
            DefaultTypeFilterPopWindow.MaterialManagementFilterPopType.TYPE_POSITION -> {
                mBind.tvPosition.setTextColor(R.color.c_2b6de5.toColorInt())
                mBind.ivPosition.setImageResource(R.drawable.ic_vector_arrow_up_blue)
            }
        }
    }

    override fun setMaterialManagementPopupSelectState(
        type: DefaultTypeFilterPopWindow.MaterialManagementFilterPopType,
        count: Int,
        hasTypeSelect: Boolean
    ) {
        // Once a choice is made the tab goes back to a down arrow: blue if hasTypeSelect is true,
        // gray otherwise.
        when (type) {
            DefaultTypeFilterPopWindow.MaterialManagementFilterPopType.TYPE_MATERIAL -> {
                when (hasTypeSelect) {
                    true -> {
                        mBind.tvType.setTextColor(R.color.c_2b6de5.toColorInt())
                        mBind.ivType.setImageResource(R.drawable.ic_vector_arrow_down_blue)
                    }
                    false -> {
                        mBind.tvType.setTextColor(R.color.c_505359.toColorInt())
                        mBind.ivType.setImageResource(R.drawable.ic_vector_arrow_down_gray)
                    }
                }
            }
            DefaultTypeFilterPopWindow.MaterialManagementFilterPopType.TYPE_POSITION -> {
                when (hasTypeSelect) {
                    true -> {
                        mBind.tvPosition.setTextColor(R.color.c_2b6de5.toColorInt())
                        mBind.ivPosition.setImageResource(R.drawable.ic_vector_arrow_down_blue)
                    }
                    false -> {
                        mBind.tvPosition.setTextColor(R.color.c_505359.toColorInt())
                        mBind.ivPosition.setImageResource(R.drawable.ic_vector_arrow_down_gray)
                    }
                }
            }
        }
    }

    override fun dismissMaterialManagementPop() {
        defaultTypeFilterPopWindow.dismiss()
    }

    override fun setAddVisible(visible: Boolean) {
        mBind.slAdd.visibleOrGone(visible)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /**
     * Both finish calls run together, so one callback closes whichever gesture, refresh or
     * load-more, started the request.
     */
    override fun onRefreshLoadComplete() {
        mBind.smartRefreshLayout.finishLoadMore()
        mBind.smartRefreshLayout.finishRefresh()
    }

    override fun showNetError() {
        // Network and other failures take the list's place through the blank layout, whose action
        // button retries through requestData(false, true).
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 1)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 1)
    }

    /**
     * A single popup is built with TYPE_MATERIAL as its starting type; each show call passes the
     * type it needs. Passing the presenter as its click listener sends popup selections to the
     * presenter rather than to this activity.
     */
    private val defaultTypeFilterPopWindow by lazy {
        DefaultTypeFilterPopWindow(mActivity, DefaultTypeFilterPopWindow.MaterialManagementFilterPopType.TYPE_MATERIAL).setOnClickListener(
            mPresenter
        )
    }

    // Remembers the raw screen position of the latest touch-down
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The safe call makes a null event fail the check, so only a real ACTION_DOWN updates
        // point, and every event is still passed on to super.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            point.x = ev.rawX.toInt()
            point.y = ev.rawY.toInt()
        }
        return super.dispatchTouchEvent(ev)
    }

    private val mAdapter: BaseAdapter<MaterialManagementListBean, ItemMaterialManagementListBinding> by lazy {
        // The adapter gets this activity as its constructor argument.
        MaterialManagementActivityMAdapter(this)
    }

    override fun initViewBinding(): ActivityMaterialManagementBinding {
       return ActivityMaterialManagementBinding.inflate(layoutInflater)
    }

}
