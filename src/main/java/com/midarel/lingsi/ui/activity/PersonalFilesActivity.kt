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
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.TogetherListBean
import com.midarel.common.utils.loadCornerImage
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
 * A person file (extra_person_id): its four recent records, the trace chart and the companions. The
 * person's name is the title; the profile panel's layout holds no views for the other fields.
 */
class PersonalFilesActivity : BaseActivity<IPersonalFilesActivityView, PersonalFilesActivityPresenter, ActivityPersonalFilesBinding>(),
    IPersonalFilesActivityView {

    private val recordAdapter = PersonalFilesRecordInnerAdapter()

    private val togetherAdapter = object : BaseAdapter<TogetherListBean, ItemCollectionFaceListBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCollectionFaceListBinding {
            return ItemCollectionFaceListBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun convert(context: Context, holder: BaseHolder<ItemCollectionFaceListBinding>, position: Int, mData: List<TogetherListBean>) {
            val bean = mData[position]
            holder.mBind.ivPic.loadCornerImage(bean.imageUrl)
            holder.mBind.tvDeviceName.text = bean.name ?: ""
            holder.mBind.tvTime.text = String.format("同行%s次", bean.count)
        }
    }

    private val cameraTagAddPopUtils by lazy {
        CameraTagAddPopUtils(mActivity).apply {
            setOnClickListener(object : CameraTagAddPopUtils.OnPopUtilsClickListener {
                override fun onClickConfirm(checkedList: ArrayList<String>) {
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
        mBind.toolbarCommon.toolbarBack.visibility = View.VISIBLE
        mBind.toolbarCommon.toolbarBack.setImageResource(R.drawable.arrows_left)
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        mBind.toolbarCommon.toolbarTitle.visibility = View.VISIBLE
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        mBind.blankLayout.setOnActionClickListener { mPresenter.requestData(true) }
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
        mBind.llActionLine.setOnClickListener { mPresenter.goTracker() }
        mBind.tlclView.onSwitchTypeListener = object : TravelLineChartLayout.OnSwitchTypeListener {
            override fun onSwitch(type: String) {
                mPresenter.switchChartType(type)
            }
        }
        mPresenter.initData(mActivity)
    }

    override fun finishFresh() {
        mBind.smartRefreshLayout.finishRefresh()
    }

    override fun loadHead(url: String) {
    }

    override fun setTraceVisible(visible: Boolean) {
        mBind.llActionLine.visibleOrGone(visible)
    }

    override fun showCameraTagAddPopUtils(checkList: ArrayList<String>?, identityList: ArrayList<TagModel>?, featuresList: ArrayList<TagModel>?, customerList: ArrayList<TagModel>?) {
        cameraTagAddPopUtils.show(checkList, identityList, featuresList, customerList)
    }

    override fun updateName(name: String) {
        mBind.toolbarCommon.toolbarTitle.text = name
    }

    override fun updateSexView(value: String) {
    }

    override fun updateIDCardType(type: String) {
    }

    override fun updateIDCardNumber(number: String) {
    }

    override fun updateMobile(mobile: String) {
    }

    override fun updateMarryInfo(marryInfo: String) {
    }

    override fun updateEduInfo(eduInfo: String) {
    }

    override fun updateOccupationInfo(occupationInfo: String) {
    }

    override fun updateNativePlace(nativePlace: String) {
    }

    override fun updateAddress(address: String) {
    }

    override fun updateRemark(remark: String) {
    }

    override fun updateUpdateTime(time: String) {
    }

    override fun updateIdentityList(list: ArrayList<String>) {
        cameraTagAddPopUtils.dismissPopUtils()
    }

    override fun updateFeaturesList(list: List<String>) {
    }

    override fun updateChartLineData(type: String, list: ArrayList<Int>) {
        mBind.tlclView.setLineData(type, list)
    }

    override fun updateRecordCount(total: Long) {
        mBind.tvRecordCount.visibleOrGone(total > 0)
        mBind.tvRecordCount.text = String.format("（共%s次）", total)
    }

    override fun updateRecordListView(list: ArrayList<CameraFaceListBean>) {
        mBind.llRecordList.visibleOrGone(list.isNotEmpty())
        recordAdapter.updateAdapterDataList(list)
    }

    override fun updateTogetherListView(list: ArrayList<TogetherListBean>) {
        mBind.llTogetherList.visibleOrGone(list.isNotEmpty())
        togetherAdapter.updateAdapterDataList(list)
    }

    override fun updatePrivateAuthState(hasPrivacy: Boolean, state: String, time: String) {
    }

    override fun showNetError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 0)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 0)
    }

    override fun showPageNormal() {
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
