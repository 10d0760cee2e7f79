/*
 * Shows one work order's details and lets the user act on it. Every data load and action goes to
 * WorkOrderDetailActivityPresenter, which calls back through the IWorkOrderDetailActivityView
 * methods implemented here to fill the screen. onCreateInit wires listeners and lists before
 * calling initData, so update calls that arrive at once find the adapters attached.
 * Pull-to-refresh and the blank-layout retry both call requestData, and they differ only in the
 * flag they pass. Image taps in the attachment grid and in the timeline both lead to
 * doPreviewImages, and activity results are forwarded to the presenter.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseActivity
import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.WorkOrderFileBean
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.GridDividerItemDecoration
import com.midarel.common.utils.RegexUtils
import com.midarel.common.utils.gone
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.CommonImageListAdapter
import com.midarel.lingsi.adapter.TimeLineAdapter
import com.midarel.lingsi.databinding.ActivityWorkOrderDetailBinding
import com.midarel.lingsi.model.TimeLineModel
import com.midarel.lingsi.ui.imainviews.IWorkOrderDetailActivityView
import com.midarel.lingsi.ui.presenter.WorkOrderDetailActivityPresenter

class WorkOrderDetailActivity :
    BaseActivity<IWorkOrderDetailActivityView, WorkOrderDetailActivityPresenter, ActivityWorkOrderDetailBinding>(),
    IWorkOrderDetailActivityView {

    /**
     * Built on first access in initView; mPresenter is read only when an image inside a timeline
     * entry is tapped, and the call passes that entry's own image list with the tapped index.
     */
    private val timeLineAdapter: TimeLineAdapter by lazy {
        TimeLineAdapter().apply {
            setLastPositionHoloLight(false)
            setOnItemClickListener(object : TimeLineAdapter.OnItemClickListener {
                override fun onImageClick(position: Int, imageList: ArrayList<ImageItem>) {
                    mPresenter.doPreviewImages(position, imageList)
                }
            })
        }
    }

    /**
     * The lambda can name imageListAdapter inside its own initializer because it runs only on a
     * click, after the lazy value is set; it passes the adapter's whole current list, so preview
     * starts at the tapped index among all grid images.
     */
    private val imageListAdapter: CommonImageListAdapter by lazy {
        CommonImageListAdapter().apply {
            setOnItemClickListener { position, _ ->
                mPresenter.doPreviewImages(position, imageListAdapter.data)
            }
        }
    }

    override fun initViewBinding(): ActivityWorkOrderDetailBinding {
        return ActivityWorkOrderDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): WorkOrderDetailActivityPresenter {
        return WorkOrderDetailActivityPresenter()
    }

    /**
     * initView must run first, because initData may trigger update methods that expect the
     * adapters and listeners to be in place.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        initView()
        mPresenter.initData(this)
    }

    private fun initView() {

        // Only pull-to-refresh is enabled, since the page shows one record and has nothing to page
        // through.
        mBind.smartRefreshLayout.setEnableRefresh(true)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setEnableAutoLoadMore(false)
        // Refresh passes false while the blank-layout retry passes true; what the flag changes is
        // up to the presenter, which must call finishRefresh to stop the spinner.
        mBind.smartRefreshLayout.setOnRefreshListener {
            mPresenter.requestData(false)
        }
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        mBind.blankLayout.setOnActionClickListener {
            mPresenter.requestData(true)
        }

        // The title starts hidden, and the scroll listener below reveals it.
        mBind.toolbarCommon.toolbarTitle.gone()
        mBind.toolbarCommon.toolbarBack.setOnClickListener {
            finish()
        }
        mBind.tvReferencedWarn.setOnClickListener {
            mPresenter.doAlarmInfo()
        }
        mBind.tvOrderTransfer.setOnClickListener {
            mPresenter.doOrderTransfer()
        }
        mBind.tvOrderAssign.setOnClickListener {
            mPresenter.doOrderAssign()
        }
        mBind.tvConfirmFinish.setOnClickListener {
            mPresenter.doOrderConfirm()
        }
        mBind.tvDealEvent.setOnClickListener {
            mPresenter.doOrderDeal()
        }

        // The displayed text is passed on, so the number is whatever handleMobilePhoneStyle
        // produced, trimmed, not the raw mobile value.
        mBind.tvCreatorMobile.setOnClickListener {
            mPresenter.doCall(mBind.tvCreatorMobile.text.toString().trim())
        }
        mBind.tvDealPersonMobile.setOnClickListener {
            mPresenter.doCall(mBind.tvDealPersonMobile.text.toString().trim())
        }
        // Selected means expanded: the panel starts collapsed, and each tap flips the state, swaps
        // the icon and shows or hides groupClose to match.
        mBind.ivExpand.isSelected = false
        mBind.ivExpand.setOnClickListener {
            mBind.ivExpand.isSelected = !mBind.ivExpand.isSelected
            if (mBind.ivExpand.isSelected) {
                mBind.ivExpand.setImageResource(R.drawable.icon_vector_expand_close)
                mBind.groupClose.visible()
            } else {
                mBind.ivExpand.setImageResource(R.drawable.icon_vector_expand_open)
                mBind.groupClose.gone()
            }
        }
        // Show the toolbar title once the work order name has scrolled out of view
        mBind.nsvContent.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mBind.toolbarCommon.toolbarTitle.visibleOrGone(
                scrollY > mBind.tvWorkOrderName.bottom)
        })

        // Attachment images are laid out in four columns with 8dp gaps between cells and no outer
        // edge.
        mBind.rvImages.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.rvImages.adapter = imageListAdapter
        mBind.rvImages.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dp2px(8.0f),
                DensityUtil.dp2px(8.0f),
                0
            )
        )

        mBind.rvTimeLine.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBind.rvTimeLine.adapter = timeLineAdapter

    }

    /**
     * The same name goes to the hidden toolbar title and the header, so the title is correct when
     * scrolling reveals it.
     */
    override fun updateWorkOrderName(name: String?) {
        mBind.toolbarCommon.toolbarTitle.text = name
        mBind.tvWorkOrderName.text = name
    }

    override fun updateAlarmVisible(visible: Boolean) {
        mBind.tvReferencedWarn.visibleOrGone(visible)
    }

    override fun updateWorkOrderCode(code: String?) {
        mBind.tvWorkOrderCode.text = code
    }

    override fun updateProjectInfo(value: String?) {
        mBind.tvProject.text = value
    }

    /**
     * Only the four known codes change the label and color; null or any other value leaves the
     * previous text and color as they were.
     */
    override fun updateWorkOrderStatus(status: String?) {
        when (status) {
            "created" -> {
                mBind.tvWorkOrderStatus.text = "已创建"
                mBind.tvWorkOrderStatus.setTextColor(R.color.c_f2a516.toColorInt())
            }
            "closed" -> {
                mBind.tvWorkOrderStatus.text = "已完结"
                mBind.tvWorkOrderStatus.setTextColor(R.color.c_0d1014.toColorInt())
            }
            "assigned" -> {
                mBind.tvWorkOrderStatus.text = "待处理"
                mBind.tvWorkOrderStatus.setTextColor(R.color.c_e52c3e.toColorInt())
            }
            "processing" -> {
                mBind.tvWorkOrderStatus.text = "处理中"
                mBind.tvWorkOrderStatus.setTextColor(R.color.c_2b6de5.toColorInt())
            }
        }
    }

    /**
     * Unlike the status, an unknown level is shown as its raw text, or empty for null, in the same
     * plain style as common; urgent alone uses white text on a filled background, centered.
     */
    override fun updateLevel(level: String?) {
        when (level) {
            "common" -> {
                mBind.tvLevel.text = "一般"
                mBind.tvLevel.setTextColor(R.color.c_0d1014.toColorInt())
                mBind.tvLevel.setBackgroundResource(R.drawable.shape_white_conner)
                mBind.tvLevel.gravity = Gravity.START
            }
            "urgent" -> {
                mBind.tvLevel.text = "紧急"
                mBind.tvLevel.setTextColor(R.color.white.toColorInt())
                mBind.tvLevel.setBackgroundResource(R.drawable.shape_rectangle_e52c3e_2dp)
                mBind.tvLevel.gravity = Gravity.CENTER
            }
            else -> {
                mBind.tvLevel.text = level
                mBind.tvLevel.setTextColor(R.color.c_0d1014.toColorInt())
                mBind.tvLevel.setBackgroundResource(R.drawable.shape_white_conner)
                mBind.tvLevel.gravity = Gravity.START
            }
        }
    }

    override fun updateWorkOrderType(type: String?) {
        mBind.tvWorkOrderType.text = type
    }

    /**
     * The divider between name and number appears only when both are non-blank, so a name with a
     * null mobile shows no divider.
     */
    override fun updateDealPersonInfo(name: String?, mobile: String?) {
        mBind.tvDealPerson.text = name
        mBind.tvDealPersonMobile.text = RegexUtils.handleMobilePhoneStyle(mobile)
        mBind.viewDealPersonSplit.visibleOrGone(name?.isNotBlank() == true && mobile?.isNotBlank() == true)
    }

    override fun updateDealLimitedTime(date: String?) {
        mBind.tvDealLimitedDate.text = date
    }

    override fun updateWorkOrderDesc(desc: String?) {
        mBind.tvWorkOrderDesc.text = desc
    }

    override fun updateSuggestInfo(suggestInfo: String?) {
        mBind.tvSuggest.text = suggestInfo
    }

    /**
     * Same rule as the handler: the divider shows only when both name and mobile are non-blank.
     */
    override fun updateCreatorInfo(name: String?, mobile: String?) {
        mBind.tvCreator.text = name
        mBind.tvCreatorMobile.text = RegexUtils.handleMobilePhoneStyle(mobile)
        mBind.viewCreatorSplit.visibleOrGone(name?.isNotBlank() == true && mobile?.isNotBlank() == true)
    }

    override fun updateCreateTime(date: String?) {
        mBind.tvCreateTime.text = date
    }

    /**
     * Exactly one of tvImages and rvImages is visible. For a null or empty list the adapter is not
     * updated, so it keeps the old images while hidden.
     */
    override fun updateImageList(list: ArrayList<ImageItem>?) {
        mBind.tvImages.visibleOrGone(list.isNullOrEmpty())
        mBind.rvImages.visibleOrGone(!list.isNullOrEmpty())
        if (!list.isNullOrEmpty()) {
            imageListAdapter.updateAdapterDataList(list)
        }
    }

    /**
     * The file icon hides when there is no file. The row's click listener is set again on each
     * call and passes the given bean to the presenter even when it is null.
     */
    override fun updateFileInfo(fileBean: WorkOrderFileBean?) {
        mBind.ivFile.visibleOrGone(fileBean != null)
        mBind.tvFile.text = fileBean?.name
        mBind.llFile.setOnClickListener {
            mPresenter.doFileDownload(fileBean)
        }
    }

    /**
     * The list, which may be null, goes straight to the adapter with no visibility handling here.
     */
    override fun updateTimeLine(list: ArrayList<TimeLineModel>?) {
        timeLineAdapter.updateAdapterDataList(list)
    }

    /**
     * Toggles the bar holding the transfer, assign, confirm and deal buttons.
     */
    override fun setBottomBtnVisible(visible: Boolean) {
        mBind.llBottom.visibleOrGone(visible)
    }

    /**
     * Stops the pull-to-refresh animation started by the refresh listener.
     */
    override fun finishRefresh() {
        mBind.smartRefreshLayout.finishRefresh()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /**
     * GONE hides the blank layout so the content shows again, while NET_ERROR and FAIL below show
     * it with its retry action.
     */
    override fun showPageNormal() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE, 0)
    }

    override fun showNetError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 0)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 0)
    }

    /**
     * The base class sees the result first, and then the presenter decides what to do with it by
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.handleActivityResult(requestCode, resultCode, data)
    }
}
