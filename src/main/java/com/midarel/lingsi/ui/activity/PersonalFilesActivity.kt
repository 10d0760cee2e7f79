/*
 * Renders a person file as a passive view of PersonalFilesActivityPresenter. onCreateInit wires
 * every tap, refresh and tag edit to a presenter call and ends with initData. The presenter then
 * fills the page through many single-field update methods. Recent records and companions each get
 * a list and a link to their full page. Identity-tag editing goes through a lazily built
 * CameraTagAddPopUtils that reports back to the presenter. updatePrivateAuthState maps the privacy
 * request's state to an AuthLook that drives the lock tip, the approve button and which private
 * fields show.
 */
package com.midarel.lingsi.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseActivity
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.TogetherListBean
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.PersonalFilesRecordInnerAdapter
import com.midarel.lingsi.databinding.ActivityPersonalFilesBinding
import com.midarel.lingsi.databinding.ItemCollectionFaceListBinding
import com.midarel.lingsi.ui.imainviews.IPersonalFilesActivityView
import com.midarel.lingsi.ui.presenter.PersonalFilesActivityPresenter
import com.midarel.lingsi.widget.CameraTagAddPopUtils
import com.midarel.lingsi.widget.TravelLineChartLayout

/**
 * A person file (extra_person_id): its profile (as the face record shows it, with the identity tags'
 * editing and the private-data lock), its four recent records, the trace chart and the companions.
 * The person's name is also the title.
 */
class PersonalFilesActivity : BaseActivity<IPersonalFilesActivityView, PersonalFilesActivityPresenter, ActivityPersonalFilesBinding>(),
    IPersonalFilesActivityView {

    /**
     * Recent record rows. A tap hands the record to doSimplePersonalFile.
     */
    private val recordAdapter = PersonalFilesRecordInnerAdapter()

    /**
     * Companion rows show a cornered picture, the name (empty if null) and the count, formatted
     * into a fixed text. A tap opens the companion through doPersonalFiles.
     */
    private val togetherAdapter = object : BaseAdapter<TogetherListBean, ItemCollectionFaceListBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCollectionFaceListBinding {
            return ItemCollectionFaceListBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun convert(context: Context, holder: BaseHolder<ItemCollectionFaceListBinding>, position: Int, mData: List<TogetherListBean>) {
            val bean = mData[position]
            holder.mBind.ivPic.loadCornerImage(bean.imageUrl)
            holder.mBind.tvDeviceName.text = bean.name ?: ""
            // The count goes in through %s, so a null count would print as the word null.
            holder.mBind.tvTime.text = String.format("同行%s次", bean.count)
        }
    }

    /**
     * The tag editor is lazy, so it is built on first use, after mActivity is set. Confirm, add
     * and remove all go to the presenter, and closing does nothing. updateIdentityList and
     * updateCustomerTagList touch it too, which builds it even if it was never shown.
     */
    private val cameraTagAddPopUtils by lazy {
        CameraTagAddPopUtils(mActivity).apply {
            setOnClickListener(object : CameraTagAddPopUtils.OnPopUtilsClickListener {
                override fun onClickConfirm(checkedList: ArrayList<String>) {
                    // Confirm sends the checked identity names. The new tags come back through
                    // updateIdentityList, which also closes the editor.
                    mPresenter.doModifyIdentity(checkedList)
                }

                override fun onDismiss() {
                }

                override fun removeTag(tagModel: TagModel, customerList: ArrayList<TagModel>) {
                    mPresenter.removeTag(tagModel, customerList)
                }

                override fun addTag(tag: String, customerList: ArrayList<TagModel>) {
                    mPresenter.addTag(tag, customerList)
                }
            })
        }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // The common toolbar's back and title are hidden by default here, so both are made visible
        // before use.
        mBind.toolbarCommon.toolbarBack.visibility = View.VISIBLE
        mBind.toolbarCommon.toolbarBack.setImageResource(R.drawable.arrows_left)
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        mBind.toolbarCommon.toolbarTitle.visibility = View.VISIBLE
        val top = mBind.includePersonnelFilesTop
        // Feature tags are display only; only the identity tags can be edited.
        top.flvFeatures.Builder().setTagUiStyle().setEditable(false).build()
        // as the face record: the identity tags are edited outside the multi-level view
        top.flvIdentity.Builder().setTagUiStyle().setEditable(!PreferenceManager.isMultiLevelView())
            .setEditItemText(R.string.title_edit.toStringValue()).setEditItemTextColor(R.color.c_2b6de5.toColorInt())
            .setEditItemIcon(R.drawable.icon_tag_editor.toDrawable()!!, DensityUtil.dp2px(5F))
            .setOnEditClickListener { mPresenter.getPersonalTagConfig() }.build()
        // The approve button only shows while the privacy data is locked; its text comes from
        // updatePrivateAuthState.
        top.tvApprove.setOnClickListener { mPresenter.doApprove() }
        // Tapping the lock tip hands the current request state to the presenter to move on.
        top.includePrivateAuthTip.root.setOnClickListener { mPresenter.doChangeState() }
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        // Retry passes true and pull-to-refresh passes false, so the presenter can tell them
        // apart. finishFresh ends the pull.
        mBind.blankLayout.setOnActionClickListener { mPresenter.requestData(true) }
        // Load more is off because the page shows only fixed recent lists; the full lists open
        // through the more links.
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setOnRefreshListener { mPresenter.requestData(false) }
        recordAdapter.setOnItemClickListener { _, item -> mPresenter.doSimplePersonalFile(item) }
        mBind.rvRecord.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBind.rvRecord.adapter = recordAdapter
        togetherAdapter.setOnItemClickListener { _, item -> mPresenter.doPersonalFiles(item) }
        mBind.rvTogether.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBind.rvTogether.adapter = togetherAdapter
        mBind.tvMoreRecord.setOnClickListener { mPresenter.doRecordListPage() }
        mBind.tvMoreTogether.setOnClickListener { mPresenter.doTogetherListPage() }
        // The trace line opens the tracker. setTraceVisible decides whether the line shows at all.
        mBind.llActionLine.setOnClickListener { mPresenter.goTracker() }
        // A chart type switch goes to the presenter, which answers with updateChartLineData for
        // that type.
        mBind.tlclView.onSwitchTypeListener = object : TravelLineChartLayout.OnSwitchTypeListener {
            override fun onSwitch(type: String) {
                mPresenter.switchChartType(type)
            }
        }
        // initData comes last, after every listener and adapter, so the first data finds the page
        // wired.
        mPresenter.initData(mActivity)
    }

    override fun finishFresh() {
        // Ends the pull-to-refresh animation. It is also called after a load that did not start
        // from a pull.
        mBind.smartRefreshLayout.finishRefresh()
    }

    override fun loadHead(url: String) {
        mBind.includePersonnelFilesTop.ivHead.loadCornerImage(url)
    }

    override fun setTraceVisible(visible: Boolean) {
        mBind.llActionLine.visibleOrGone(visible)
    }

    override fun showCameraTagAddPopUtils(checkList: ArrayList<String>?, identityList: ArrayList<TagModel>?, featuresList: ArrayList<TagModel>?, customerList: ArrayList<TagModel>?) {
        cameraTagAddPopUtils.show(checkList, identityList, featuresList, customerList)
    }

    override fun updateName(name: String) {
        // The name fills both the toolbar title and the profile.
        mBind.toolbarCommon.toolbarTitle.text = name
        mBind.includePersonnelFilesTop.tvName.text = name
    }

    override fun updateSexView(value: String) {
        mBind.includePersonnelFilesTop.tvSex.text = value
    }

    override fun updateIDCardType(type: String) {
        mBind.includePersonnelFilesTop.tvCardType.text = type
    }

    override fun updateIDCardNumber(number: String) {
        mBind.includePersonnelFilesTop.tvCard.text = number
    }

    override fun updateMobile(mobile: String) {
        mBind.includePersonnelFilesTop.tvMobile.text = mobile
    }

    override fun updateMarryInfo(marryInfo: String) {
        mBind.includePersonnelFilesTop.tvMarry.text = marryInfo
    }

    override fun updateEduInfo(eduInfo: String) {
        mBind.includePersonnelFilesTop.tvEducation.text = eduInfo
    }

    override fun updateOccupationInfo(occupationInfo: String) {
        mBind.includePersonnelFilesTop.tvOccupation.text = occupationInfo
    }

    override fun updateNativePlace(nativePlace: String) {
        mBind.includePersonnelFilesTop.tvNativePlace.text = nativePlace
    }

    override fun updateAddress(address: String) {
        mBind.includePersonnelFilesTop.tvAddress.text = address
    }

    override fun updateRemark(remark: String) {
        mBind.includePersonnelFilesTop.tvRemark.text = remark
    }

    override fun updateUpdateTime(time: String) {
        mBind.includePersonnelFilesTop.tvUpdateTime.text = time
    }

    override fun updateIdentityList(list: ArrayList<String>) {
        // The identity view is shown even for an empty list, and the tag editor is closed. The
        // editor is built first if it had never been shown.
        mBind.includePersonnelFilesTop.flvIdentity.visible()
        mBind.includePersonnelFilesTop.flvIdentity.updateData(list)
        cameraTagAddPopUtils.dismissPopUtils()
    }

    override fun updateCustomerTagList(list: ArrayList<TagModel>) {
        // Custom tags go to the editor only; they are not shown on the page.
        cameraTagAddPopUtils.updateCustomerView(list)
    }

    override fun updateFeaturesList(list: List<String>) {
        // the plain features text says there are none
        mBind.includePersonnelFilesTop.tvFeatures.visibleOrGone(list.isEmpty())
        mBind.includePersonnelFilesTop.flvFeatures.visibleOrGone(list.isNotEmpty())
        // The tag view is filled even while hidden, so it is ready if features arrive later.
        mBind.includePersonnelFilesTop.flvFeatures.updateData(list)
    }

    override fun updateChartLineData(type: String, list: ArrayList<Int>) {
        // The line data is keyed by the chart type the user switched to.
        mBind.tlclView.setLineData(type, list)
    }

    override fun updateRecordCount(total: Long) {
        // The count is hidden at zero. A total of 12 formats into the bracketed count text with
        // 12.
        mBind.tvRecordCount.visibleOrGone(total > 0)
        mBind.tvRecordCount.text = String.format("（共%s次）", total)
    }

    override fun updateRecordListView(list: ArrayList<CameraFaceListBean>) {
        // Each section hides entirely when its list is empty, links included, and the adapter
        // still gets the empty list.
        mBind.llRecordList.visibleOrGone(list.isNotEmpty())
        recordAdapter.updateAdapterDataList(list)
    }

    override fun updateTogetherListView(list: ArrayList<TogetherListBean>) {
        mBind.llTogetherList.visibleOrGone(list.isNotEmpty())
        togetherAdapter.updateAdapterDataList(list)
    }

    /**
     * As the face record: without the right to private data (outside the multi-level view) the lock shows where the
     * request stands, else the private fields show. A state it doesn't know leaves the panel as it is.
     */
    override fun updatePrivateAuthState(hasPrivacy: Boolean, state: String, time: String) {
        val top = mBind.includePersonnelFilesTop
        // locked is true only outside the multi-level view and without the privacy right. In the
        // multi-level view it is false whatever hasPrivacy says.
        val locked = !PreferenceManager.isMultiLevelView() && !hasPrivacy
        // Each known state picks a look. For the locking state, approveColor is given apart from
        // color, so the button and the tip differ in color. For the request state, the tip is
        // null, so only the button shows. For an unknown state, the method returns early only when
        // locked. When unlocked, look becomes null and the steps below run, which hides the tip
        // and the button and shows the private fields.
        val look = when (state) {
            "enum_auth_data_private_request" -> AuthLook(0, 0, R.color.c_2b6de5, null, "立即申请", R.drawable.shape_bg_stroke_2b6de5_corner_16)
            "enum_auth_data_private_locking" -> AuthLook(R.drawable.shape_rectangle_leftbottom_righttop_4dp_f2a516, R.drawable.ic_vector_auth_time,
                R.color.c_f2a516, "解锁申请审批中", "正在审批", R.drawable.shape_bg_stroke_b4b8bf_corner_16, R.color.c_b4b8bf)
            "enum_auth_data_private_has_passing_time" -> AuthLook(R.drawable.shape_rectangle_leftbottom_righttop_4dp, R.drawable.ic_vector_auth_lock_blue,
                R.color.c_2b6de5, "隐私数据权限截止至 $time", null, 0)
            "enum_auth_data_private_has_pass" -> AuthLook(R.drawable.shape_rectangle_leftbottom_righttop_4dp, R.drawable.ic_vector_auth_lock_blue,
                R.color.c_2b6de5, "解锁申请已通过，点击确认", "立即确认", R.drawable.shape_bg_stroke_2b6de5_corner_16)
            "enum_auth_data_private_has_refuse" -> AuthLook(R.drawable.shape_rectangle_leftbottom_righttop_4dp_red, R.drawable.ic_vector_auth_lock_red,
                R.color.c_e52c3e, "解锁申请被拒绝，点击确认", "立即确认", R.drawable.shape_bg_stroke_e52c3e_corner_16)
            else -> if (locked) return else null
        }
        // When not locked there is no tip and no button, whatever the state. A non-null tip
        // implies a non-null look, which the !! below relies on.
        val tip = if (locked) look?.tip else null
        top.includePrivateAuthTip.root.visibleOrGone(tip != null)
        if (tip != null) {
            top.includePrivateAuthTip.root.setBackgroundResource(look!!.tipBackground)
            top.includePrivateAuthTip.ivLock.setImageResource(look.tipIcon)
            top.includePrivateAuthTip.tvContent.setTextColor(look.color.toColorInt())
            top.includePrivateAuthTip.tvContent.text = tip
        }
        val approve = if (locked) look?.approve else null
        // The approve panel and the head lock show together, and the private group shows exactly
        // when there is no approve button. For has_passing_time, approve is null, so even when
        // locked the private fields stay visible and only the tip with the end time shows.
        top.clPrivate.visibleOrGone(approve != null)
        top.groupPrivate.visibleOrGone(approve == null)
        top.ivHeadLock.visibleOrGone(approve != null)
        if (approve != null) {
            top.tvApprove.text = approve
            // approveColor defaults to the tip's color unless a state gives its own.
            top.tvApprove.setTextColor(look!!.approveColor.toColorInt())
            top.tvApprove.background = look.approveBackground.toDrawable()
        }
    }

    /** How the lock shows in a state: the tip (none where tip is null) and the request button (none where approve is null). */
    private class AuthLook(val tipBackground: Int, val tipIcon: Int, val color: Int, val tip: String?, val approve: String?,
                           val approveBackground: Int, val approveColor: Int = color)

    override fun showNetError() {
        /**
         * The error modes cover the refresh layout tied in onCreateInit, whose retry calls
         * requestData(true).
         */
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 0)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 0)
    }

    override fun showPageNormal() {
        // Hides the blank layout once data has loaded.
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE, 0)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun createPresenter(): PersonalFilesActivityPresenter = PersonalFilesActivityPresenter()

    override fun initViewBinding(): ActivityPersonalFilesBinding = ActivityPersonalFilesBinding.inflate(layoutInflater)
}
