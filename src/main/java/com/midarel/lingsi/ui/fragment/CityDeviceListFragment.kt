/*
 * Shows the devices of one system as the view of CityDeviceListPresenter. A stack of statistics
 * cards sits on top and a paged list below, both filled by presenter callbacks. The system is read
 * from the fragment arguments and handed to the presenter after its initData. Rows are kept in
 * devices, which updateData replaces and addData extends. The device-type filter reuses
 * showDeviceTypeFilterDialog with this presenter's handlers.
 */
package com.midarel.lingsi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarel.common.base.BaseFragment
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.model.FetchDataType
import com.midarel.common.server.bean.CityDeviceListInfo
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.CityDeviceListAdapter
import com.midarel.lingsi.adapter.CityHeaderStackAdapter
import com.midarel.lingsi.databinding.FragmentCityDeviceListBinding
import com.midarel.lingsi.ui.imainviews.ICityDeviceListView
import com.midarel.lingsi.ui.presenter.CityDeviceListPresenter

/**
 * The sensor page of DeviceListActivity (any system but the cameras, argument extra_system_domain): the network and
 * event statistics cards, the status/category/network filter and the paged list; a row opens the device's detail.
 */
class CityDeviceListFragment : BaseFragment<ICityDeviceListView, CityDeviceListPresenter, FragmentCityDeviceListBinding>(), ICityDeviceListView {
    private val adapter = CityDeviceListAdapter()
    private val headerAdapter = CityHeaderStackAdapter()
    /**
     * Typed Any? so that null entries from the presenter are held as given and reach the adapter.
     */
    private val devices = ArrayList<Any?>()
    private var filterDialog: AlertDialog? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCityDeviceListBinding {
        return FragmentCityDeviceListBinding.inflate(inflater, container, attachToRoot)
    }

    override fun createPresenter(): CityDeviceListPresenter {
        return CityDeviceListPresenter()
    }

    override fun initData(activity: AppCompatActivity) {
        mBind.stackLayout.setAdapter(headerAdapter)
        mBind.rvList.layoutManager = LinearLayoutManager(activity)
        mBind.rvList.adapter = adapter
        // Each row is cast to CityDeviceListInfo, and its sn is sent as extra_device_sn to the
        // detail screen's route. The cast throws for a row of any other type, including null.
        adapter.setOnItemClickListener { _, item ->
            mPresenter.startActivity("/app/lingsi/ui/activity/DeviceDetailActivity",
                bundleOf("extra_device_sn" to (item as CityDeviceListInfo).sn), activity)
        }
        // Unlike the camera list, no search text or sort is sent along, only the kind of fetch.
        mBind.smartRefreshLayout.setOnRefreshListener { mPresenter.fetchData(FetchDataType.REFRESH) }
        mBind.smartRefreshLayout.setOnLoadMoreListener { mPresenter.fetchData(FetchDataType.LOADMORE) }
        mBind.filterTv.setOnClickListener { mPresenter.doShowDeviceListFilterPop(filterDialog?.isShowing == true) }
        mPresenter.initData(activity)
        // getString returns null when the key is missing, and !! then throws NullPointerException,
        // so the arguments must carry extra_system_domain.
        mPresenter.initDomain(requireArguments().getString("extra_system_domain")!!)
    }

    override fun onFragmentStart() {
    }

    override fun onFragmentStop() {
    }

    override fun updateCityDeviceStatisticsInfo(list: ArrayList<Any>) {
        // The card list is replaced first, and then the whole stack is told to redraw.
        headerAdapter.updateDataList(list)
        headerAdapter.notifyDataSetChanged()
    }

    override fun updateData(list: List<CityDeviceListInfo?>) {
        // A full reload drops the old rows and then goes through addData, so both paths end in the
        // same adapter update.
        devices.clear()
        addData(list)
    }

    override fun addData(list: List<CityDeviceListInfo?>) {
        devices.addAll(list)
        // The adapter gets the whole gathered list, so each load-more page follows the earlier
        // rows.
        adapter.updateAdapterDataList(devices)
    }

    override fun showDeviceListFilterPopup(data: ArrayList<DeviceTypeChoseModel>) {
        filterDialog = showDeviceTypeFilterDialog(requireContext(), data, mPresenter::onSaveDeviceListFilterPop,
            mPresenter::onResetDeviceListFilterPop, mPresenter::onDeviceListFilterPopDismiss)
    }

    override fun dismissDeviceListFilterPop() {
        filterDialog?.dismiss()
    }

    override fun setDeviceListFilterPopupSelectState(hasDefaultTypeSelect: Boolean) {
        mBind.filterTv.isSelected = hasDefaultTypeSelect
    }

    override fun isNoData(): Boolean {
        // True before the first load and after an empty reload. Null entries count as rows.
        return devices.isEmpty()
    }

    override fun onRefreshLoadComplete() {
        // Both indicators are ended whichever gesture started the load.
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.finishLoadMore()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showNetError() {
    }

    override fun showFailError() {
    }
}
