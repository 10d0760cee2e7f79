/*
 * Lists nearby devices for NearlyDeviceListActivityPresenter and turns taps into commands. A row
 * opens a NearlyDeviceCMDDealPopUtils sheet for that device. As the sheet's listener, this
 * activity sends a chosen operation to doCmdRequest and a detail tap to doDeviceDetail. The
 * presenter fills the list with updateList, switches the blank layout's states, and asks the
 * screen to start an activity or finish through startAC and finishAc. The sheet is built in
 * onCreateInit and released in onDestroy.
 */
package com.midarel.lingsi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.base.BaseActivity
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.bean.DeviceScanResult
import com.midarel.common.server.bean.Operation
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivitySubdeviceListBinding
import com.midarel.lingsi.databinding.ItemAdapterDeviceDetailSubDeviceListBinding
import com.midarel.lingsi.ui.imainviews.INearlyDeviceListActivityView
import com.midarel.lingsi.ui.presenter.NearlyDeviceListActivityPresenter
import com.midarel.lingsi.widget.NearlyDeviceCMDDealPopUtils

/**
 * The devices found nearby (their serials in extra_device_sn_list, or the devices themselves in
 * extra_device_list, shown until the server's details arrive): a row opens the device's command
 * sheet, and the device's name on the sheet opens its detail.
 */
class NearlyDeviceListActivity :
    BaseActivity<INearlyDeviceListActivityView, NearlyDeviceListActivityPresenter, ActivitySubdeviceListBinding>(),
    INearlyDeviceListActivityView, NearlyDeviceCMDDealPopUtils.OnItemClickListener {

    private val deviceAdapter = NearlyDeviceListAdapter()
    /**
     * The sheet is lateinit because it needs the activity and the presenter, so it is built in
     * onCreateInit. onDestroy relies on onCreateInit having run.
     */
    private lateinit var cmdDealPopUtils: NearlyDeviceCMDDealPopUtils

    override fun initViewBinding() = ActivitySubdeviceListBinding.inflate(layoutInflater)

    override fun createPresenter() = NearlyDeviceListActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbar.toolbarBack.setOnClickListener { finish() }
        mBind.toolbar.toolbarTitle.setText(R.string.title_nearly_device_list)
        mBind.rvList.layoutManager = LinearLayoutManager(this)
        mBind.rvList.adapter = deviceAdapter
        mBind.blankLayout.setRelationView(mBind.rvList)
        // The retry button asks the presenter to request the list again.
        mBind.blankLayout.setOnActionClickListener { mPresenter.requestData() }
        cmdDealPopUtils = NearlyDeviceCMDDealPopUtils(mActivity, mPresenter)
        // The listener is set before any row can open the sheet, so every sheet click reaches this
        // activity.
        cmdDealPopUtils.onClickListener = this
        // The sheet gets the tapped row's DeviceScanResult, which later comes back in onItemClick
        // and onDetailClick.
        deviceAdapter.setOnItemClickListener { _, item -> cmdDealPopUtils.show(item) }
        mPresenter.initData(mActivity)
    }

    override fun onDestroy() {
        // The sheet is released before super, while the activity it was built with still exists.
        cmdDealPopUtils.onDestroy()
        super.onDestroy()
    }

    override fun updateList(list: List<DeviceScanResult>) {
        // An empty list shows the BLANK state; otherwise the blank layout hides. The adapter is
        // updated in both cases.
        mBind.blankLayout.showWithMode(if (list.isEmpty()) BlankLayout.ShowMode.BLANK else BlankLayout.ShowMode.GONE)
        deviceAdapter.updateAdapterDataList(list)
    }

    override fun onDetailClick(data: DeviceScanResult?) {
        // The device may be null here; it is passed on to the presenter as it is.
        mPresenter.doDeviceDetail(data)
    }

    /**
     * Nothing needs doing when the sheet closes.
     */
    override fun onDismissIt() {}

    override fun onItemClick(data: DeviceScanResult, operation: Operation, paramsMap: HashMap<String, Int>) {
        // Only the chosen operation and the device are sent to the presenter.
        mPresenter.doCmdRequest(operation, data)
    }

    override fun startAC(intent: Intent) {
        // The presenter builds the intent and the activity only starts it.
        startActivity(intent)
    }

    override fun finishAc() {
        finish()
    }

    override fun showNetError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL)
    }

    override fun showPageNormal() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /** A row a device: its name, serial, kind and status. */
    private class NearlyDeviceListAdapter : BaseAdapter<DeviceScanResult, ItemAdapterDeviceDetailSubDeviceListBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAdapterDeviceDetailSubDeviceListBinding {
            return ItemAdapterDeviceDetailSubDeviceListBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun convert(context: Context, holder: BaseHolder<ItemAdapterDeviceDetailSubDeviceListBinding>, position: Int, mData: List<DeviceScanResult>) {
            val item = mData[position]
            // A missing deployment or subsystem leaves the text null, which the TextView shows as
            // empty.
            holder.mBind.tvName.text = item.deployment?.name
            holder.mBind.tvSn.text = item.subsystem?.sn
            // The device kind is looked up by the subsystem's category in the stored sensor device
            // config. A missing config, category or entry leaves the text empty.
            holder.mBind.tvDeviceType.text = PreferenceManager.getSensorDeviceConfig()?.deviceCategory?.get(item.subsystem?.category)?.name
            // The status text is the name ConfigStatusAnalyzer gives for the device's status.
            holder.mBind.tvStatus.text = ConfigStatusAnalyzer.getDeviceStatus(item.status).name
        }
    }
}
