/*
 * Shows a camera's face captures grouped by day, leaving all querying to
 * CameraFaceAllIdentifyFragmentPresenter. Clicks in the filter row ask the presenter to open the
 * tag, gender, age or date picker, and it answers through the show and set methods here. The
 * filter popup uses the presenter itself as its listener, and the calendar gets the presenter's
 * dismiss, reset and confirm callbacks. Refresh requests from the start, load-more asks for the
 * next page, and finishFresh stops both spinners.
 */
package com.midarel.lingsi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarel.common.base.BaseFragment
import com.midarel.common.model.BaseCheckModel
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.widgets.BlankLayout
import com.midarel.common.widgets.CalendarPopWindow
import com.midarel.lingsi.adapter.CaptureDayListAdapter
import com.midarel.lingsi.databinding.FragmentCameraVehicleAllIdentifyBinding
import com.midarel.lingsi.model.CameraFaceListViewModel
import com.midarel.lingsi.ui.imainviews.ICameraFaceAllIdentifyFragmentView
import com.midarel.lingsi.ui.presenter.CameraFaceAllIdentifyFragmentPresenter
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow.PersonFileFilterPopType
import java.util.ArrayList

/**
 * A camera's face captures (tab of CameraIdentifyAllActivity): filters by tag, gender and age and the
 * features, by day, paged. On the capture history's layout (its vehicle tab's): tag, gender and age
 * in the tag, category and colour places.
 */
class CameraFaceAllIdentifyFragment :
    BaseFragment<ICameraFaceAllIdentifyFragmentView, CameraFaceAllIdentifyFragmentPresenter, FragmentCameraVehicleAllIdentifyBinding>(),
    ICameraFaceAllIdentifyFragmentView {

    /**
     * Kept so resetState can dismiss it. Each calendar show replaces it, so only the latest one is
     * reachable.
     */
    private var calendarPop: CalendarPopWindow? = null
    /**
     * Created on the first showPersonFilterPopWindow call and reused for all three filter types.
     * It is built with the first type requested, and show() is passed the current type every time.
     */
    private var filterPop: DefaultTypeFilterPopWindow<PersonFileFilterPopType>? = null
    /**
     * Each item the adapter reports as tapped goes to the presenter's doPersonalFile.
     */
    private val dayAdapter = CaptureDayListAdapter { mPresenter.doPersonalFile(it) }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentCameraVehicleAllIdentifyBinding.inflate(inflater, container, attachToRoot)

    override fun createPresenter() = CameraFaceAllIdentifyFragmentPresenter()

    override fun initData(activity: AppCompatActivity) {
        mBind.rvContent.layoutManager = LinearLayoutManager(activity)
        mBind.rvContent.adapter = dayAdapter
        // The tag cell asks the presenter for tag data rather than opening a popup itself.
        mBind.llTag.setOnClickListener { mPresenter.getTagsInfo() }
        mBind.llCategory.setOnClickListener { mPresenter.doShowSexPop() }
        mBind.llColor.setOnClickListener { mPresenter.doShowAgePop() }
        mBind.llTime.setOnClickListener { mPresenter.doCalendarPop() }
        mBind.smartRefreshLayoutList.setOnRefreshListener { mPresenter.requestData(false) }
        mBind.smartRefreshLayoutList.setOnLoadMoreListener { mPresenter.requestDataMore() }
        // Runs the presenter's close handling once for each filter type before initData starts the
        // first request.
        mPresenter.onDismiss(PersonFileFilterPopType.TYPE_TAG)
        mPresenter.onDismiss(PersonFileFilterPopType.TYPE_SEX)
        mPresenter.onDismiss(PersonFileFilterPopType.TYPE_AGE)
        mPresenter.initData(activity)
    }

    override fun onFragmentStart() {
    }

    override fun onFragmentStop() {
    }

    /** Closes the filters that are open (the tab was left). */
    fun resetState() {
        dismissPersonFilterPop()
        dismissPersonCalendarPop()
    }

    override fun dismissPersonFilterPop() {
        filterPop?.dismiss()
    }

    override fun dismissPersonCalendarPop() {
        calendarPop?.dismiss()
    }

    override fun updateCount(total: Long, male: Long, female: Long, other: Long) {
    }

    /** The date range's calendar, as the deploy records show it: its answers go to the presenter. */
    override fun showCalendarPopWindow(startTime: Long, endTime: Long) {
        // The new popup replaces the stored one, so resetState can close only the latest calendar.
        calendarPop = showCapturesCalendar(requireActivity(), mBind.llFilter, startTime, endTime,
            mPresenter::onCalendarPopDismiss, mPresenter::onCalendarPopClickReset, mPresenter::onCalendarPopClickConfirm)
    }

    override fun showPersonFilterPopWindow(type: PersonFileFilterPopType, mDeviceTypeList: ArrayList<DeviceTypeChoseModel>) {
        val pop = filterPop ?: DefaultTypeFilterPopWindow(requireActivity(), type).setOnClickListener(mPresenter).also { filterPop = it }
        pop.show(mBind.llFilter, type, mDeviceTypeList)
    }

    /** The features, each a check box: a change asks again. */
    override fun updateConditionList(conditionModelList: ArrayList<BaseCheckModel>) {
        // Rows are rebuilt from scratch on each call. isChecked is set before the listener is
        // attached, so filling the boxes does not fire a request.
        mBind.llTab.removeAllViews()
        conditionModelList.forEach { model ->
            mBind.llTab.addView(CheckBox(requireContext()).apply {
                text = model.title
                isChecked = model.isChecked
                setOnCheckedChangeListener { _, checked ->
                    model.isChecked = checked
                    // Sends the whole list, not just the changed model, so the presenter sees
                    // every feature's current state.
                    mPresenter.doConditionSelected(conditionModelList)
                }
            })
        }
    }

    override fun setPersonFilterCalendarPopSelectState(isSelect: Boolean) {
        mBind.tvTime.isSelected = isSelect
    }

    override fun setPersonFilterPopupSelectState(type: PersonFileFilterPopType, content: String, isSelector: Boolean) {
        // The when covers all three enum types, mapping tag to tvTag, gender to tvCategory and age
        // to tvColor. A new type would fail to compile until it gets a branch.
        val label = when (type) {
            PersonFileFilterPopType.TYPE_TAG -> mBind.tvTag
            PersonFileFilterPopType.TYPE_SEX -> mBind.tvCategory
            PersonFileFilterPopType.TYPE_AGE -> mBind.tvColor
        }
        label.text = content
        label.isSelected = isSelector
    }

    override fun updateContentList(ageSexList: ArrayList<CameraFaceListViewModel>) {
        dayAdapter.update(ageSexList)
    }

    /**
     * Stops both the refresh and load-more indicators, whichever one was running.
     */
    override fun finishFresh() {
        mBind.smartRefreshLayoutList.finishRefresh()
        mBind.smartRefreshLayoutList.finishLoadMore()
    }

    override fun showNetError() {
        // Errors are shown in the blank layout; the refresh indicator is left to finishFresh.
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
