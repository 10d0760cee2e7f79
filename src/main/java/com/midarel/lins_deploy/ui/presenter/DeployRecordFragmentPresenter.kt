/*
 * Loads deploy records from the server page by page, with an optional date range and device-type
 * filter, and hands the merged list to the fragment's view. It also opens the merchant, search,
 * scan and device-detail screens. initData must run first: it stores the activity, registers on
 * EventBus and starts the first load, and onDestroy later unregisters. requestData restarts at
 * page 1 and replaces dataList, while requestLoadMoreData moves page forward and appends to it.
 * Both read the shared startTime, endTime and checkTypeMap, which the filter setters write, and
 * EventBus events trigger reloads.
 */
package com.midarel.lins_deploy.ui.presenter

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeployRecordItem
import com.midarel.common.server.bean.MerchantInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.toStringValue
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.model.DeviceTypeModel
import com.midarel.lins_deploy.ui.activity.DeployRecordSearchActivity
import com.midarel.lins_deploy.ui.iview.IDeployRecordFragmentView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeployRecordFragmentPresenter : BasePresenter<IDeployRecordFragmentView>() {
    /**
     * Set only in initData; the navigation methods read it, so calling them before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: AppCompatActivity
    /**
     * Last requested page, 1-based: requestData sets it to 1, load-more increments it, and failed
     * or empty results step it back.
     */
    var page = 0
    /**
     * Same list instance each time it is passed to the view; refresh clears it and load-more
     * appends to it.
     */
    val dataList = ArrayList<DeployRecordItem>()
    /**
     * Zero means no bound; a bound is sent as its decimal string only when greater than zero.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * Replaced wholesale by setDeviceTypeFilter; the type of each value is joined into the
     * request's type filter.
     */
    var checkTypeMap = HashMap<Int, DeviceTypeModel>()

    /**
     * The activity must be non-null, or the !! throws; registering before the first load lets
     * later events reach this presenter.
     */
    override fun initData(activity: AppCompatActivity?) {
        mContext = activity!!
        EventBus.getDefault().register(this)
        PreferenceManager.merchantInfo?.name?.let { view.setMerchantName(it) }
        requestData(true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            "event_data_deploy_success" -> {
                // Refreshes without a progress dialog, unlike the initial load.
                requestData(false)
            }
            "event_data_switch_merchant" -> {
                // The safe cast gives null when the payload is not a MerchantInfo; switchMerchant
                // then reloads but leaves the shown name unchanged.
                val merchantInfo = eventData.data as? MerchantInfo
                switchMerchant(merchantInfo)
            }
            else -> {
            }
        }
    }

    private fun switchMerchant(merchantInfo: MerchantInfo?) {
        if (isAttachedView) {
            merchantInfo?.name?.let { view.setMerchantName(it) }
            requestData(true)
        }
    }

    fun doMerchantPage() {
        if (isAttachedView) {
            // The switch page opens only when merchant info is stored.
            if (PreferenceManager.merchantInfo != null) {
                val bundle = Bundle()
                startActivity("/app/lingsi/ui/activity/SwitchMerchantActivity", bundle, mContext)
            }
        }
    }

    fun doDeployRecordSearchPage() {
        if (isAttachedView) {
            val intent = Intent(mContext, DeployRecordSearchActivity::class.java)
            startAC(mContext, intent)
        }
    }

    fun doScanPage() {
        val bundle = Bundle()
        startActivity("/app/lingsi/ui/activity/ScanActivity", bundle, mContext)
    }

    fun doCalendarPopWindow() {
        if (isAttachedView)
            view.showCalendarPopWindow(startTime, endTime)
    }

    fun doDeviceFilterPopWindow() {
        if (isAttachedView) {
            val list = ArrayList<DeviceTypeModel>()
            PreferenceManager.sensorDeviceConfig?.let {
                // Builds a fresh list from the stored config each time, all unchecked; the view
                // gets the current selection separately through checkTypeMap. If the config is
                // null the list is empty.
                for ((_, value) in it.deviceCategory) {
                    list.add(DeviceTypeModel(value.category, value.name, false))
                }
            }
            view.showDeviceFilterPopWindow(list, checkTypeMap)
        }
    }

    fun setDateRange(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
        if (isAttachedView) {
            // A start alone gives "start", an end alone gives "-end", both give "start-end", and
            // both zero give an empty label.
            val stringBuffer = StringBuffer()
            if (startTime > 0) {
                stringBuffer.append(DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, startTime))
            }
            if (endTime > 0) {
                stringBuffer.append("-")
                stringBuffer.append(DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, endTime))
            }
            view.updateFilterDeployTime(stringBuffer.toString())
        }

    }

    fun setDeviceTypeFilter(map: HashMap<Int, DeviceTypeModel>) {
        // The caller's map is kept by reference, not copied.
        this.checkTypeMap = map
        if (isAttachedView) {
            val stringBuffer = StringBuffer()
            // Names are joined with "/" and the trailing slash is dropped, so A and B give "A/B"
            // and an empty map gives "". Order follows HashMap iteration.
            for (value in map.values) {
                stringBuffer.append(value.typeName).append("/")
            }
            if (stringBuffer.isNotEmpty()) {
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
            }
            view.updateFilterDeviceType(stringBuffer.toString())
        }

    }

    fun requestData(isLoading: Boolean) {
        if (isLoading) {
            view.showProgressDialog()
        }
        var startTimeStr: String? = null
        if (startTime > 0) {
            startTimeStr = startTime.toString()
        }

        var endTimeStr: String? = null
        if (endTime > 0) {
            endTimeStr = endTime.toString()
        }

        // type stays null when no type is chosen. Otherwise each type is followed by a comma, so
        // types 3 and 5 give "3,5," in HashMap order.
        var type: String? = null
        if (checkTypeMap.isNotEmpty()) {
            type = ""
            for ((_, value) in checkTypeMap) {
                type = type + value.type + ","
            }
        }
        // A refresh always restarts at page 1 with a page size of 15.
        page = 1

        RetrofitServiceHelper.getInstance()
            .getDeployRecordList(
                type, startTimeStr, endTimeStr, null, page,
                15
            ).subscribe(object :
                CityObserver<HttpResult<ResponseListBase<DeployRecordItem>?>>(this) {
                override fun onCompleted(model: HttpResult<ResponseListBase<DeployRecordItem>?>?) {
                    view.dismissProgressDialog()
                    view.showNetErrorPage(false)
                    view.finishRefresh()
                    // The list is cleared before the response is checked, so a null list leaves
                    // the view with an empty list.
                    dataList.clear()
                    //如果是筛选查询
                    if (startTime != 0L || endTime != 0L || checkTypeMap.isNotEmpty()) {
                        if (model?.data?.list != null) {
                            dataList.addAll(model.data!!.list!!)
                        }
                        view.updateSearchContentList(dataList)
                    } else {
                        // A null list steps page back to 0, so the next load-more asks for page 1
                        // again.
                        if (model == null || model.data?.list == null) {
                            page--
                        } else {
                            dataList.addAll(model.data!!.list!!)
                        }
                        view.updateContentList(dataList)
                    }
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.finishRefresh()
                    // page drops back to 0. dataList is not cleared here, so the view keeps its
                    // earlier rows.
                    page--
                    if (errorCode == -4097) {
                        view.showNetErrorPage(true)
                    } else {
                        view.showNetErrorPage(false)
                        view.toastShort(errorMsg)
                    }
                }
            })
    }

    fun requestLoadMoreData() {
        var startTimeStr: String? = null
        if (startTime > 0) {
            startTimeStr = startTime.toString()
        }

        var endTimeStr: String? = null
        if (endTime > 0) {
            endTimeStr = endTime.toString()
        }

        var type: String? = null
        if (checkTypeMap.isNotEmpty()) {
            type = ""
            // The same types as the first page, so the next page continues the filtered list.
            for ((_, value) in checkTypeMap) {
                type = type + value.type + ","
            }
        }
        // page moves forward before the request and is rolled back on an empty or failed result,
        // so a retry asks for the same page.
        page++
        RetrofitServiceHelper.getInstance()
            .getDeployRecordList(
                type, startTimeStr, endTimeStr, null, page,
                15
            ).subscribe(object :
                CityObserver<HttpResult<ResponseListBase<DeployRecordItem>?>>(this) {
                override fun onCompleted(model: HttpResult<ResponseListBase<DeployRecordItem>?>?) {
                    view.dismissProgressDialog()
                    view.showNetErrorPage(false)
                    view.finishLoadmore()
                    // An empty page counts as the end: page is rolled back and the no-more-data
                    // toast is shown, but the existing list is still pushed to the view.
                    if (model == null || model.data?.list == null || model.data!!.list!!.isEmpty()) {
                        page--
                        view.toastShort(R.string.no_more_data.toStringValue())
                    } else {
                        dataList.addAll(model.data!!.list!!)
                    }
                    // The load-more result goes to updateContentList whether or not a filter is
                    // set.
                    view.updateContentList(dataList)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                    view.finishLoadmore()
                    // page is still the incremented value here, so this case covers a failure of
                    // page 1, that is when page was 0 before the request. The toast is shown in
                    // either branch.
                    if (page == 1 && errorCode == -4097) {
                        view.showNetErrorPage(true)
                    } else {
                        view.showNetErrorPage(false)
                    }
                    page--
                }
            })
    }

    fun doItemClick(position: Int, item: DeployRecordItem) {
        if (isAttachedView) {
            val bundle = Bundle()
            // CAMERA records open the camera detail screen with both source id and sn. Every other
            // subsystem opens the generic device detail screen with the sn only.
            if (item.subsystemName == "CAMERA") {
                bundle.putString("extra_device_id", item.sourceId)
                bundle.putString("extra_device_sn", item.sn)
                startActivity("/app/activity/CameraDetailActivity", bundle, mContext)
            } else {
                bundle.putString("extra_device_sn", item.sn)
                startActivity("/app/lingsi/ui/activity/DeviceDetailActivity", bundle, mContext)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initData; without it the bus would keep delivering
        // events to this presenter after the view is gone.
        EventBus.getDefault().unregister(this)

    }
}
