/*
 * Shows a camera's vehicle captures grouped by day, as the view of
 * CameraVehicleAllIdentifyFragmentPresenter. Each filter row (tag, category, colour, time) only
 * asks the presenter. The presenter answers by calling back to show a filter pop or the calendar,
 * and later to set that row's label and selected state. The filter pop is created once and reused
 * for every filter type, with the presenter as its click listener. The calendar is built again on
 * each show by showCapturesCalendar, which turns its events into presenter calls. Refresh and
 * load-more call separate presenter requests, and finishFresh ends both indicators.
 */
package com.midarel.lingsi.ui.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarel.common.base.BaseFragment
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.widgets.BlankLayout
import com.midarel.common.widgets.CalendarPopWindow
import com.midarel.lingsi.adapter.CaptureDayListAdapter
import com.midarel.lingsi.databinding.FragmentCameraVehicleAllIdentifyBinding
import com.midarel.lingsi.model.CameraFaceListViewModel
import com.midarel.lingsi.ui.imainviews.ICameraVehicleAllIdentifyFragmentView
import com.midarel.lingsi.ui.presenter.CameraVehicleAllIdentifyFragmentPresenter
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow.VehicleSearchFilterPopType
import java.util.ArrayList

/** A camera's vehicle captures (tab of CameraIdentifyAllActivity): filters by tag, class and colour, by day, paged. */
class CameraVehicleAllIdentifyFragment :
    BaseFragment<ICameraVehicleAllIdentifyFragmentView, CameraVehicleAllIdentifyFragmentPresenter, FragmentCameraVehicleAllIdentifyBinding>(),
    ICameraVehicleAllIdentifyFragmentView {

    /**
     * Replaced each time the calendar is shown and null before the first show. It always holds the
     * latest window so that it can be dismissed.
     */
    private var calendarPop: CalendarPopWindow? = null
    /**
     * Created on first use and kept. Later shows pass their own type to the same window.
     */
    private var filterPop: DefaultTypeFilterPopWindow<VehicleSearchFilterPopType>? = null
    /**
     * A tap on a day's entry is handed to the presenter's doVehicleFile with what the adapter
     * reports.
     */
    private val dayAdapter = CaptureDayListAdapter { mPresenter.doVehicleFile(it) }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentCameraVehicleAllIdentifyBinding.inflate(inflater, container, attachToRoot)

    override fun createPresenter() = CameraVehicleAllIdentifyFragmentPresenter()

    override fun initData(activity: AppCompatActivity) {
        mBind.rvContent.layoutManager = LinearLayoutManager(activity)
        mBind.rvContent.adapter = dayAdapter
        mBind.llTag.setOnClickListener { mPresenter.getTagsInfo() }
        mBind.llCategory.setOnClickListener { mPresenter.doShowCategoryPop() }
        mBind.llColor.setOnClickListener { mPresenter.doShowColorPop() }
        mBind.llTime.setOnClickListener { mPresenter.doCalendarPop() }
        mBind.smartRefreshLayoutList.setOnRefreshListener { mPresenter.requestData(false) }
        mBind.smartRefreshLayoutList.setOnLoadMoreListener { mPresenter.requestDataMore() }
        // The when in setFilterPopupSelectState has no else, so these values are exactly tag,
        // category and colour. The dismiss handling runs for each of the three before initData.
        VehicleSearchFilterPopType.values().forEach { mPresenter.onDismiss(it) }
        mPresenter.initData(activity)
    }

    override fun onFragmentStart() {
    }

    override fun onFragmentStop() {
    }

    /** Closes the filters that are open (the tab was left). */
    fun resetState() {
        // Both calls do nothing when their window was never created.
        dismissPersonFilterPop()
        dismissPersonCalendarPop()
    }

    override fun finishFresh() {
        // Both indicators are ended whichever gesture started the load.
        mBind.smartRefreshLayoutList.finishRefresh()
        mBind.smartRefreshLayoutList.finishLoadMore()
    }

    override fun updateContentList(list: ArrayList<CameraFaceListViewModel>) {
        dayAdapter.update(list)
    }

    override fun updateSelectedTime(timeRange: String) {
        mBind.tvTime.text = timeRange
    }

    override fun setFilterPopupSelectState(type: VehicleSearchFilterPopType, content: String?, hasTypeSelect: Boolean) {
        // The when has no else, so the compiler requires a branch for every type. A new type needs
        // its label added here.
        val label = when (type) {
            VehicleSearchFilterPopType.TYPE_TAG -> mBind.tvTag
            VehicleSearchFilterPopType.TYPE_CATEGORY -> mBind.tvCategory
            VehicleSearchFilterPopType.TYPE_COLOR -> mBind.tvColor
        }
        // A null content leaves the label empty. isSelected marks the row as having a filter set.
        label.text = content
        label.isSelected = hasTypeSelect
    }

    override fun setFilterCalendarPopSelectState(hasCalendarSelect: Boolean) {
        mBind.tvTime.isSelected = hasCalendarSelect
    }

    override fun showFilterPopWindow(type: VehicleSearchFilterPopType, list: ArrayList<DeviceTypeChoseModel>) {
        // The type given at creation is the first one asked for. After that, show receives the
        // current type and its list, so one window serves all three filters.
        val pop = filterPop ?: DefaultTypeFilterPopWindow(requireActivity(), type).setOnClickListener(mPresenter).also { filterPop = it }
        pop.show(mBind.llFilter, type, list)
    }

    /** The date range's calendar, as the deploy records show it: its answers go to the presenter. */
    override fun showCalendarPopWindow(startTime: Long, endTime: Long) {
        // A new window is built and shown on each call, and the field is overwritten with it.
        calendarPop = showCapturesCalendar(requireActivity(), mBind.llFilter, startTime, endTime,
            mPresenter::onCalendarPopDismiss, mPresenter::onCalendarPopClickReset, mPresenter::onCalendarPopClickConfirm)
    }

    override fun dismissPersonFilterPop() {
        filterPop?.dismiss()
    }

    override fun dismissPersonCalendarPop() {
        calendarPop?.dismiss()
    }

    override fun updateCount(total: Long) {
    }

    override fun showNetError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 1)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 1)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}

/** The capture tabs' date range: the calendar under [anchor], each answer handed on; a reset or a confirm closes it. */
fun showCapturesCalendar(activity: Activity, anchor: View, startTime: Long, endTime: Long, onDismiss: () -> Unit,
                         onReset: () -> Unit, onConfirm: (Long, Long) -> Unit) = CalendarPopWindow(activity).apply {
    // The listener is set before show, so events from the shown window reach these handlers.
    onPopEventListener = object : CalendarPopWindow.OnPopEventListener {
        // Passes the window's own close event on unchanged.
        override fun onDissmiss() = onDismiss()

        override fun onClickReset() {
            // The handler runs first and the window closes after it, so the presenter acts while
            // the window is still showing.
            onReset()
            dismiss()
        }

        override fun onClickConfirm(startTime: Long, endTime: Long) {
            // These startTime and endTime are the callback's parameters, the range the user
            // picked. They shadow the ones the window was opened with.
            onConfirm(startTime, endTime)
            dismiss()
        }
    }
    // Opens under anchor with the given range. apply returns the window, which is the function's
    // result.
    show(anchor, startTime, endTime)
}
