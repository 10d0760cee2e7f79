/*
 * Shows one sensor device's detail page and acts as the view for DeviceDetailPresenter.
 * onCreateInit wires each tap to a presenter call, attaches the list adapters and only then calls
 * initData, after which the presenter pushes data back through the IDeviceDetailView methods
 * below. Commands, readings, contacts, related devices and deploy pictures each go through their
 * own adapter, refilled by setData or, for pictures, by replacing the list. Views inside the
 * included base-info block are looked up by id through baseInfo, and resume and pause are
 * forwarded to the presenter. Several interface methods have empty bodies and change nothing on
 * this page.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.base.BaseActivity
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.PopMenuItem
import com.midarel.common.server.bean.AppSensorData
import com.midarel.common.server.bean.Contact
import com.midarel.common.server.bean.DeviceInfoBean
import com.midarel.common.server.bean.EventItem
import com.midarel.common.server.bean.MediaData
import com.midarel.common.server.bean.Operation
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityDeviceDetailBinding
import com.midarel.lingsi.databinding.ItemAdapterDeviceCmdsListBinding
import com.midarel.lingsi.databinding.ItemAdapterDeviceContactListBinding
import com.midarel.lingsi.databinding.ItemAdapterDeviceDetailSubDeviceListBinding
import com.midarel.lingsi.databinding.ItemAdapterDeviceParamsListBinding
import com.midarel.lingsi.ui.imainviews.IDeviceDetailView
import com.midarel.lingsi.ui.presenter.DeviceDetailPresenter

/** A sensor device's detail (extra_device_sn): its status, readings, commands, contacts, pictures and related devices. */
@Route(path = "/app/lingsi/ui/activity/DeviceDetailActivity")
class DeviceDetailActivity : BaseActivity<IDeviceDetailView, DeviceDetailPresenter, ActivityDeviceDetailBinding>(), IDeviceDetailView {
    /**
     * Command buttons: each row shows the operation's name, and a tap hands that same Operation
     * object to doUploadCmd.
     */
    private val cmdAdapter = BindingListAdapter<Operation, ItemAdapterDeviceCmdsListBinding>(ItemAdapterDeviceCmdsListBinding::inflate) { bind, item ->
        bind.tvCmd.text = item.name
        bind.root.setOnClickListener { mPresenter.doUploadCmd(item) }
    }
    /**
     * Reading tiles in a three-column grid.
     */
    private val paramsAdapter = BindingListAdapter<AppSensorData, ItemAdapterDeviceParamsListBinding>(ItemAdapterDeviceParamsListBinding::inflate) { bind, item ->
        bind.tvTitle.text = item.name
        // The value and unit are joined with no space between them. A missing value shows "-" and
        // a missing unit adds nothing, so value 23.5 with unit "%" shows "23.5%", and a null value
        // with a null unit shows "-".
        bind.tvValue.text = "${item.value ?: "-"}${item.unit ?: ""}"
    }
    private val contactAdapter = BindingListAdapter<Contact, ItemAdapterDeviceContactListBinding>(ItemAdapterDeviceContactListBinding::inflate) { bind, item ->
        bind.tvPeopleName.text = item.name
        bind.tvMobile.text = item.contact
        // The tap passes the contact string shown on the second line, not the person's name.
        bind.root.setOnClickListener { mPresenter.doCallContact(item.contact) }
    }
    /**
     * Related-device rows in a vertical list.
     */
    private val subDeviceAdapter = BindingListAdapter<DeviceInfoBean, ItemAdapterDeviceDetailSubDeviceListBinding>(ItemAdapterDeviceDetailSubDeviceListBinding::inflate) { bind, item ->
        bind.tvDeviceType.text = PreferenceManager.getSensorDeviceConfig()?.deviceCategory?.get(item.category)?.name
        // Prefers the deployment's name and falls back to the device's own name.
        bind.tvName.text = item.deployment?.name ?: item.name
        bind.tvSn.text = item.sn
        bind.tvStatus.text = ConfigStatusAnalyzer.getDeviceStatus(item.status).name
        // Rows whose sn is null do nothing on tap.
        bind.root.setOnClickListener { item.sn?.let { mPresenter.doSubDeviceDetail(it) } }
    }
    /**
     * An inner class, because its rows reach mPresenter and the activity's resources.
     */
    private val imageAdapter = ImageAdapter()

    override fun initViewBinding() = ActivityDeviceDetailBinding.inflate(layoutInflater)

    override fun createPresenter() = DeviceDetailPresenter()

    /**
     * Listeners and adapters are set before initData, so the first updates the presenter sends
     * land on attached adapters.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        // Only the right-hand icon of the toolbar is used; setSettingVisible shows or hides it.
        mBind.toolbarCommon.toolbarRightTv.visibleOrGone(false)
        mBind.toolbarCommonDefault.root.visibleOrGone(false)
        mBind.tvReasonLimitValue.setText(R.string.device_detail_limit_values)
        mBind.toolbarCommon.toolbarRightIv.setOnClickListener { mPresenter.doSetting() }
        // Grid spans: four command buttons per row, and three per row for readings and pictures.
        mBind.rvDeviceCmd.layoutManager = GridLayoutManager(this, 4)
        mBind.rvDeviceCmd.adapter = cmdAdapter
        mBind.rvDeviceParams.layoutManager = GridLayoutManager(this, 3)
        mBind.rvDeviceParams.adapter = paramsAdapter
        mBind.rvSubDeviceList.layoutManager = LinearLayoutManager(this)
        mBind.rvSubDeviceList.adapter = subDeviceAdapter
        mBind.rvDeployImage.layoutManager = GridLayoutManager(this, 3)
        mBind.rvDeployImage.adapter = imageAdapter
        // The contacts list sits inside the included base-info block, so it is found through
        // baseInfo rather than the binding.
        baseInfo<RecyclerView>(R.id.rv_device_contacts).apply {
            layoutManager = LinearLayoutManager(this@DeviceDetailActivity)
            adapter = contactAdapter
        }
        baseInfo<TextView>(R.id.tv_device_sn).setOnClickListener { mPresenter.doCopySN() }
        baseInfo<TextView>(R.id.tv_device_fire_version_update).setOnClickListener { mPresenter.doFireVersionUpdate() }
        baseInfo<TextView>(R.id.tv_device_fire_version).setOnClickListener { mPresenter.goChangeVersion() }
        mBind.ivExpandOpen.setOnClickListener { mPresenter.openParamsMore() }
        mBind.ivExpandClose.setOnClickListener { mPresenter.closeParamsMore() }
        mBind.tvReasonLimitValue.setOnClickListener { mPresenter.doWarnLimitValuePopUtils() }
        mBind.llDeployMap.setOnClickListener { mPresenter.doToMap() }
        mBind.llMainDeviceDetail.setOnClickListener { mPresenter.doMainDeviceDetail() }
        // Both section title rows share the action view id, so the title root passed in decides
        // which action is meant: edit pictures here, open the related-device list below.
        titleAction(mBind.includeDeviceDeployImagesTitle.root).setOnClickListener { mPresenter.modifyImagesInfo() }
        titleAction(mBind.includeSubDeviceListTitle.root).setOnClickListener { mPresenter.doSubDeviceList() }
        mPresenter.initData(this)
    }

    /**
     * Searches only inside the included base-info layout; the type the caller expects picks T.
     */
    private fun <T : android.view.View> baseInfo(id: Int): T = mBind.includeDeviceDetailBaseInfo.root.findViewById(id)

    /**
     * Finds the action text inside whichever section title row is passed.
     */
    private fun titleAction(title: android.view.View): TextView = title.findViewById(R.id.tv_detail_title_action)

    override fun onResume() {
        super.onResume()
        // Forwarded after the framework call so the presenter sees the activity already resumed.
        mPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
    }

    override fun setTagsVisible(visibility: Boolean) {}

    /**
     * The images section's action is relabelled as edit on every call, then shown or hidden.
     */
    override fun setEditViewVisible(visibility: Boolean) {
        titleAction(mBind.includeDeviceDeployImagesTitle.root).apply {
            setText(R.string.device_detail_edit)
            visibleOrGone(visibility)
        }
    }

    override fun setPlaceVisible(visibility: Boolean) {}

    /**
     * The second argument is used as a drawable resource id for the toolbar icon.
     */
    override fun setSettingVisible(visibility: Boolean, text: Int) {
        mBind.toolbarCommon.toolbarRightIv.setImageResource(text)
        mBind.toolbarCommon.toolbarRightIv.visibleOrGone(visibility)
    }

    override fun setCopyVisible(visibility: Boolean) {}

    /**
     * This writes the same view as updateChartEventCount, so whichever of the two is called last
     * sets the shown count.
     */
    override fun updateEventCount(count: Int) {
        mBind.tvEventCount.text = count.toString()
    }

    /**
     * A simple list dialog labelled by item names. The tap is dispatched by the item's type
     * string, and types other than the three below do nothing.
     */
    override fun showDialog(mPopMenuItems: ArrayList<PopMenuItem>) {
        AlertDialog.Builder(this).setItems(mPopMenuItems.map { it.name }.toTypedArray()) { _, which ->
            when (mPopMenuItems[which].type) {
                "menu_detail_modify_deploy_info" -> mPresenter.modifyDeployInfo()
                "menu_detail_sub_device_list" -> mPresenter.doSubDeviceList()
                "menu_detail_modify_init_config" -> mPresenter.modifyInitConfig()
            }
        }.show()
    }

    override fun updateTitle(name: String) {
        mBind.toolbarCommon.toolbarTitle.text = name
    }

    override fun updateChartEventCount(count: Int) {
        mBind.tvEventCount.text = count.toString()
    }

    override fun updateEventView(list: ArrayList<EventItem>) {
        mBind.eventLine.setData(list)
    }

    /**
     * The adapter gets the list even while the section is hidden; the title text is set only when
     * the section is shown.
     */
    override fun updateSubDeviceList(info: Boolean, list: List<DeviceInfoBean>?) {
        mBind.llSubDeviceList.visibleOrGone(info)
        mBind.includeSubDeviceListTitle.root.visibleOrGone(info)
        if (info) {
            mBind.includeSubDeviceListTitle.root.findViewById<TextView>(R.id.tv_detail_title).setText(R.string.title_sub_device_list)
        }
        subDeviceAdapter.setData(list)
    }

    override fun setIntervalVisible(visibility: Boolean) {}

    override fun setDeviceParamsMoreVisible(visibility: Boolean) {
        mBind.flExpand.visibleOrGone(visibility)
    }

    /**
     * Keeps exactly one of the open and close arrows visible.
     */
    override fun setDeviceParamsMoreExpandState(expand: Boolean) {
        mBind.ivExpandOpen.visibleOrGone(!expand)
        mBind.ivExpandClose.visibleOrGone(expand)
    }

    override fun setDeviceBatteryVisible(visibility: Boolean) {
        mBind.ivDevicePower.visibleOrGone(visibility)
        mBind.tvDevicePower.visibleOrGone(visibility)
    }

    override fun setHasNewDeviceFireVersionVisible(visibility: Boolean) {
        baseInfo<TextView>(R.id.tv_device_fire_version_update).visibleOrGone(visibility)
    }

    override fun setWarnReasonVisible(visibility: Boolean) {
        mBind.clReason.visibleOrGone(visibility)
    }

    override fun setProjectOwnerInfo(info: String?) {}

    override fun setProjectInfo(info: String?) {}

    override fun setDeviceFireVersionMangerVisible(visibility: Boolean) {}

    override fun setDeviceContactsMoreVisible(moreVisibility: Boolean, closeVisibility: Boolean) {}

    override fun loadMapImage(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(mBind.ivMap)
    }

    override fun setDeviceFireVersionUpdateVisible(visibility: Boolean) {
        baseInfo<TextView>(R.id.tv_device_fire_version).visibleOrGone(visibility)
    }

    override fun updateDeviceOnLinestate(is_online: Boolean) {
        // Picks the online label when the flag is true and the offline label otherwise.
        mBind.tvDeviceOnlineState.text = if (is_online) "在线" else "离线"
    }

    override fun updateDeviceName(value: SpannableString) {
        mBind.tvDeviceName.text = value
    }

    override fun updateDeviceUpTime(value: String, resId: Int) {
        mBind.tvDeviceUpTime.text = value
        mBind.ivDeviceUpTime.setImageResource(resId)
    }

    override fun updateDeviceSignalLevel(value: String, resId: Int) {
        mBind.tvDeviceSignalState.text = value
        mBind.ivDeviceSignalState.setImageResource(resId)
    }

    override fun updateDeviceBattery(value: String, resId: Int) {
        mBind.tvDevicePower.text = value
        mBind.ivDevicePower.setImageResource(resId)
    }

    override fun updateDeviceTags(value: List<String>) {}

    override fun updateDeviceSN(value: String) {
        // The SN is inserted into a formatted string resource; tapping it calls doCopySN.
        baseInfo<TextView>(R.id.tv_device_sn).text = getString(R.string.device_detail_sn, value)
    }

    override fun updateDeviceModel(model: String) {
        baseInfo<TextView>(R.id.tv_device_model).text = model
    }

    override fun updateDevicePlace(value: String) {}

    override fun updateDeviceFireVersion(value: String) {
        baseInfo<TextView>(R.id.tv_device_fire_version).text = value
    }

    override fun updateDeviceTypeInfo(id: String, toString: String) {
        mBind.tvDeviceType.text = id
    }

    override fun updateDeviceContacts(list: List<Contact>) {
        contactAdapter.setData(list)
    }

    override fun updateDeviceDeployTime(value: String) {}

    override fun updateDeviceDeployPosition(value: String) {
        mBind.tvDeviceDepoloyPosition.text = value
    }

    /**
     * The picture list is replaced wholesale and every row is redrawn.
     */
    override fun updateDeviceDeployImages(list: List<MediaData>) {
        imageAdapter.images = list
        imageAdapter.notifyDataSetChanged()
    }

    override fun updateMainDeviceInfo(info: Boolean, value: String?) {
        mBind.llMainDeviceInfo.visibleOrGone(info)
        // The name is set even when the block is hidden.
        mBind.tvMainDeviceName.text = value
    }

    override fun updateDeviceParams(list: List<AppSensorData>?) {
        paramsAdapter.setData(list)
    }

    override fun updateDeviceCMD(commandList: List<Operation>) {
        cmdAdapter.setData(commandList)
    }

    override fun updateWarnReason(reason: String, selColor: Int) {
        mBind.tvReason.text = reason
        // selColor is a color resource id, resolved here to an actual color.
        mBind.tvReason.setTextColor(getColor(selColor))
    }

    override fun updateDeviceInterval(publishInterval: String) {}

    /**
     * The error page and the scrolling content are toggled opposite to each other.
     */
    override fun showDeviceErrorPageVisible(show: Boolean) {
        mBind.activityScanErrorResult.root.visibleOrGone(show)
        mBind.nsvContent.visibleOrGone(!show)
    }

    /**
     * The network and failure cases show the same blank layout; showPageNormal hides it again.
     */
    override fun showNetError() {
        mBind.llBlankLayout.visibleOrGone(true)
    }

    override fun showFailError() {
        mBind.llBlankLayout.visibleOrGone(true)
    }

    override fun showPageNormal() {
        mBind.llBlankLayout.visibleOrGone(false)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /** Rows of one item binding, filled by bindItem. */
    private class BindingListAdapter<T, B : ViewBinding>(
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bindItem: (B, T) -> Unit
    ) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {
        /**
         * The adapter keeps its own copy of the rows; setData replaces the contents, so later
         * changes to the caller's list are not seen.
         */
        private val items = ArrayList<T>()

        class Holder<B : ViewBinding>(val bind: B) : RecyclerView.ViewHolder(bind.root)

        /**
         * A null list leaves the adapter empty, and every row is redrawn afterwards.
         */
        fun setData(list: List<T>?) {
            items.clear()
            list?.let { items.addAll(it) }
            notifyDataSetChanged()
        }

        /**
         * Inflated with attachToParent false, because the RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = bindItem(holder.bind, items[position])

        override fun getItemCount() = items.size
    }

    /** The deploy pictures; a tap opens them in the preview. */
    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Assigned directly from the presenter's list, and the caller must call
         * notifyDataSetChanged afterwards.
         */
        var images: List<MediaData> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // The width fills the grid cell and the height is the platform's thumbnail height;
            // CENTER_CROP fills that box, trimming the overflow.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(android.R.dimen.thumbnail_height))
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            // The tag keeps the URL the view was last bound to.
            image.tag = images[position].url
            Glide.with(image).load(images[position].url).into(image)
            // Passes the bound position together with the whole list, so the preview can start at
            // the tapped picture.
            image.setOnClickListener { mPresenter.toPhotoDetail(position, images) }
        }

        override fun getItemCount() = images.size
    }
}
