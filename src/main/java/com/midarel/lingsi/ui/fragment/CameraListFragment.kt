/*
 * Shows the camera list as the view of CameraListPresenter. The search box, the sort toggle,
 * pull-to-refresh and load-more all go through fetch, which sends the current search text and sort
 * to the presenter, and the presenter answers through the ICameraListView callbacks. Rows are kept
 * in cameras: updateData replaces them and addData extends them, and then the whole list goes to
 * the adapter. The device-type filter is a dialog built by showDeviceTypeFilterDialog, which
 * reports save, reset and dismiss back to the presenter. The fragment keeps the dialog so it can
 * say whether it is showing and close it on request.
 */
package com.midarel.lingsi.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.model.FetchDataType
import com.midarel.common.server.bean.CameraListInfo
import com.midarel.common.server.bean.CameraTotalInfo
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BaseFragment
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.CameraListAdapter
import com.midarel.lingsi.databinding.FragmentCameraListBinding
import com.midarel.lingsi.ui.imainviews.ICameraListView
import com.midarel.lingsi.ui.presenter.CameraListPresenter

/** The camera page of DeviceListActivity (CAMERA_DOMAIN): totals, search, sort, online/offline filter and the paged list. */
class CameraListFragment : BaseFragment<ICameraListView, CameraListPresenter, FragmentCameraListBinding>(), ICameraListView {
    private val adapter = CameraListAdapter()
    /**
     * Rows gathered across pages. The adapter is always handed this whole list, so a load-more
     * page shows after the earlier rows instead of replacing them.
     */
    private val cameras = ArrayList<CameraListInfo>()
    /** 0 by name, 1 by distance (the presenter's first load). */
    private var sort = 1
    /**
     * Set each time the filter dialog is shown and null until the first show. Its isShowing state
     * is what the filter button reports to the presenter.
     */
    private var filterDialog: AlertDialog? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCameraListBinding {
        return FragmentCameraListBinding.inflate(inflater, container, attachToRoot)
    }

    override fun createPresenter(): CameraListPresenter {
        return CameraListPresenter()
    }

    override fun initData(activity: AppCompatActivity) {
        mBind.rvList.layoutManager = LinearLayoutManager(activity)
        mBind.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, item -> mPresenter.goCameraDetail(item) }
        mBind.smartRefreshLayout.setOnRefreshListener { fetch(FetchDataType.REFRESH) }
        mBind.smartRefreshLayout.setOnLoadMoreListener { fetch(FetchDataType.LOADMORE) }
        // Returns true only for the search action, which marks the key as handled, and only that
        // action starts a DEFAULT fetch. Any other editor action returns false and fetches
        // nothing.
        mBind.searchEt.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) fetch(FetchDataType.DEFAULT) }
        }
        mBind.sortTv.setOnClickListener {
            // Flips between the two orders: 1 - 1 = 0 and 1 - 0 = 1. The label then names the new
            // order, and the list is fetched again under it.
            sort = 1 - sort
            mBind.sortTv.setText(if (sort == 1) R.string.sort_by_distance else R.string.sort_by_name)
            fetch(FetchDataType.DEFAULT)
        }
        // Passes true only when a dialog exists and is open. It passes false when none was ever
        // created or the last one is closed.
        mBind.filterTv.setOnClickListener { mPresenter.doShowDeviceListFilterPop(filterDialog?.isShowing == true) }
        // the list is sorted by the distance from the device: the location client runs from here on
        BaseApplication.getInstance().mLocationClient ?: BaseApplication.getInstance().createMyAMapLocationClient()
        // Called last, after the list, the adapter and every listener are in place.
        mPresenter.initData(activity)
    }

    private fun fetch(fetchDataType: FetchDataType) {
        // The box is read at call time, so refresh and load-more keep whatever search text and
        // sort are current.
        mPresenter.fetchData(mBind.searchEt.text.toString(), sort, fetchDataType)
    }

    override fun onFragmentStart() {
    }

    override fun onFragmentStop() {
    }

    override fun updateCameraTotalInfo(totalInfo: CameraTotalInfo) {
        // The total, online and offline counts fill the string's three placeholders in that order.
        mBind.cameraTotalTv.text = getString(R.string.camera_total, totalInfo.total, totalInfo.online, totalInfo.offline)
    }

    override fun updateData(deviceInfoList: List<CameraListInfo>) {
        // A full reload drops the old rows first and then goes through addData, so both paths end
        // in the same adapter update.
        cameras.clear()
        addData(deviceInfoList)
    }

    override fun addData(contents: List<CameraListInfo>) {
        cameras.addAll(contents)
        adapter.updateAdapterDataList(cameras)
    }

    override fun showDeviceListFilterPopup(mDeviceTypeList: ArrayList<DeviceTypeChoseModel>) {
        // The presenter's three handlers are bound as method references. The returned dialog
        // replaces any earlier one in filterDialog.
        filterDialog = showDeviceTypeFilterDialog(requireContext(), mDeviceTypeList, mPresenter::onSaveDeviceListFilterPop,
            mPresenter::onResetDeviceListFilterPop, mPresenter::onDeviceListFilterPopDismiss)
    }

    override fun dismissDeviceListFilterPop() {
        filterDialog?.dismiss()
    }

    override fun setDeviceListFilterPopupSelectState(hasSelector: Boolean) {
        mBind.filterTv.isSelected = hasSelector
    }

    override fun isNoData(): Boolean {
        // True before the first load and after a reload that returned no rows.
        return cameras.isEmpty()
    }

    override fun onRefreshLoadComplete() {
        // Both indicators are ended whichever gesture started the load, so this one callback
        // serves refresh and load-more.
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

/** The groups' choices in one multiple-choice list; save hands a copy of the list of the groups back with the choices set. */
internal fun showDeviceTypeFilterDialog(
    context: Context, data: ArrayList<DeviceTypeChoseModel>, onSave: (ArrayList<DeviceTypeChoseModel>) -> Unit,
    onReset: () -> Unit, onDismiss: () -> Unit
): AlertDialog {
    // Only the list is new. The groups and their items are the same objects as in data, so a tick
    // changes isSelect on data's items as soon as it is made, before any save.
    val groups = ArrayList(data)
    // All groups' items in one flat list in group order, and the dialog's which index points into
    // it. For example, groups of 2 and 3 items give indices 0 to 4, and index 3 is the second item
    // of the second group.
    val items = groups.flatMap { it.itemBean }
    // show() opens the dialog and returns it for the caller to keep. The save and reset buttons
    // also close the dialog, so onDismiss runs after them as well.
    return AlertDialog.Builder(context)
        .setTitle(groups.joinToString(" / ") { it.title.toString() })
        .setMultiChoiceItems(items.map { it.name }.toTypedArray(), items.map { it.isSelect }.toBooleanArray()) { _, which, checked ->
            items[which].isSelect = checked
        }
        .setPositiveButton(R.string.filter_save) { _, _ -> onSave(groups) }
        .setNeutralButton(R.string.filter_reset) { _, _ -> onReset() }
        .setOnDismissListener { onDismiss() }
        .show()
}
