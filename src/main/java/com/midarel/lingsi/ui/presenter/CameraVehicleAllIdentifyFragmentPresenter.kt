/*
 * Drives a screen listing the vehicle captures of one camera device, grouped by calendar day, with
 * filters for tag, category and color plus a date range. initData reads the device serial and
 * loads the first page. Later pages are fetched with a searchAfter cursor. Every filter or range
 * change goes through requestData, which resets the cursor and rebuilds the day groups. selectMap
 * holds the chosen filters and feeds every request and every popup, and startTime and endTime
 * bound every query.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.model.FilterListModelBean
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.IndentifyCountInfo
import com.midarel.common.server.bean.PersonalTagConfig
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import com.midarel.lingsi.model.CameraFaceListViewModel
import com.midarel.lingsi.ui.activity.VehicleIdentificationRecordActivity
import com.midarel.lingsi.ui.imainviews.ICameraVehicleAllIdentifyFragmentView
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow
import io.reactivex.Observable
import java.util.Date

/**
 * Also acts as the listener for the filter popups: onSave, onReset and onDismiss receive the
 * popup's filter type and update selectMap and the view.
 */
class CameraVehicleAllIdentifyFragmentPresenter : BasePresenter<ICameraVehicleAllIdentifyFragmentView>()
        , DefaultTypeFilterPopWindow.OnDeviceFilterPopUtilsClickListener<DefaultTypeFilterPopWindow.VehicleSearchFilterPopType> {

    private lateinit var mActivity: AppCompatActivity
    /**
     * Remains uninitialized when the launching intent lacks a String "extra_device_sn", and
     * requestData checks for that before using it.
     */
    lateinit var deviceSN: String
    /**
     * One view model per day, rebuilt from mDataListHashMap by buildData and handed to the view as
     * the list content.
     */
    val mDataList = ArrayList<CameraFaceListViewModel>()
    /**
     * Maps the start-of-day millis to that day's captures, kept in first-seen order, so days
     * appear in the order captures arrived.
     */
    val mDataListHashMap = LinkedHashMap<Long, ArrayList<CameraFaceListBean>>()
    private var personalTagConfig: PersonalTagConfig? = null
    var identifyCountInfo: IndentifyCountInfo? = null
    /**
     * Query range in millis, starting as today's start and end; the calendar popup callbacks
     * change it.
     */
    private var startTime: Long
    private var endTime: Long
    /**
     * For each filter type, maps the selected item's type to its display name; tag and category
     * requests send the values, while the color request sends the keys.
     */
    private val selectMap = HashMap<DefaultTypeFilterPopWindow.VehicleSearchFilterPopType, LinkedHashMap<String, String?>>()
    private val allTags = ArrayList<String>()
    /**
     * Paging cursor: the captureTime of the last capture loaded, passed to the next
     * getCameraCapturesList call; null means start from the first page.
     */
    var searchAfter: Long? = null

    init {
        startTime = DateUtil.getDayStartTime(Date()).time
        endTime = DateUtil.getDayEndTime(Date()).time
    }

    /**
     * Must run before any other method here, since mActivity and deviceSN are set only here; a
     * null activity throws.
     */
    override fun initData(activity: AppCompatActivity?) {
        this.mActivity = activity!!
        val bundleValue = getBundleValue(mActivity, "extra_device_sn")
        if (bundleValue is String) {
            deviceSN = bundleValue
        }
        // Shows the default range text (today) before the first load.
        if (isAttachedView) {
            getView().updateSelectedTime(getRangeText())
        }
        /**
         * 请求列表数据
         */
        requestData(true)
    }


    fun doVehicleFile(cameraFaceListBean: CameraFaceListBean) {
        val intent = Intent(mActivity, VehicleIdentificationRecordActivity::class.java)
        intent.putExtra("extra_device_sn", deviceSN)
        intent.putExtra("extra_capture_time", cameraFaceListBean.captureTime)
        intent.putExtra("extra_device_name", cameraFaceListBean.deviceInfo?.name ?: "")
        intent.putExtra("extra_image_url", cameraFaceListBean.imageUrl ?: "")
        intent.putExtra("extra_vehicle_files_id", cameraFaceListBean.motorVehicleId ?: "")
        intent.putExtra("extra_vehicle_car_no", cameraFaceListBean.plateText ?: "")
        startAC(mActivity, intent)


    }


    /**
     * Fires the statistics and the first-page requests together with the same filters, page size
     * 20 and range, so the count and the list describe the same query.
     */
    fun requestData(isShowDialog: Boolean) {
        if (!this::deviceSN.isInitialized) {
            /**
             * 数据错误
             */
            return
        }
        if (isAttachedView && isShowDialog) {
            getView().showProgressDialog()
        }
        val deviceIds = ArrayList<String>()
        deviceIds.add(deviceSN)
        // Clears the cursor so the new query starts at its first page rather than after a previous
        // filter's last item.
        searchAfter = null
        val faceListBeans = ArrayList<CameraFaceListBean>()
        /**
         * 构造总数list
         * 构造列表list
         */
        val camerasStatistics = RetrofitServiceHelper.getInstance()
                .getCaptureStatistics(null, null, deviceIds, "vehicle",
                        selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_TAG]?.values?.toList(),
                        null, null, null,
                        selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_CATEGORY]?.values?.toList(),
                        selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_COLOR]?.keys?.toList(),
                        20, null, startTime, endTime)
        val cameraCapturesList = RetrofitServiceHelper.getInstance()
                .getCameraCapturesList(null, null, deviceIds, "vehicle",
                        selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_TAG]?.values?.toList(),
                        null, null, null,
                        selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_CATEGORY]?.values?.toList(),
                        selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_COLOR]?.keys?.toList(),
                        20, null, startTime, endTime)
        // Merge emits each result as it arrives in either order, so onCompleted runs once per
        // request and must tell them apart by the type of data.
        Observable.merge<HttpResult<*>>(camerasStatistics, cameraCapturesList)
                .compose<HttpResult<*>>(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<*>>(this) {
                    // Only the list result dismisses the progress dialog and refreshes the view;
                    // the count result just stores identifyCountInfo.
                    override fun onCompleted(t: HttpResult<*>?) {
                        when (val data = t?.data) {
                            is IndentifyCountInfo -> identifyCountInfo = data
                            is ResponseListBase<*> -> {
                                // Items not of type CameraFaceListBean are dropped; a null list
                                // leaves faceListBeans empty, so the view gets an empty list.
                                data.list?.filterIsInstance<CameraFaceListBean>()?.let { faceListBeans.addAll(it) }
                                // the first page replaces everything shown so far
                                mDataListHashMap.clear()
                                buildData(faceListBeans)
                                // Null when the page is empty, so a following requestDataMore asks
                                // for the first page again.
                                searchAfter = faceListBeans.lastOrNull()?.captureTime
                                if (isAttachedView) {
                                    getView().dismissProgressDialog()
                                    getView().finishFresh()
                                    getView().updateContentList(mDataList)
                                }
                            }
                        }
                    }

                    // Shared by both merged requests; an error in either stops the refresh and
                    // shows the message.
                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        if (isAttachedView) {
                            getView().finishFresh()
                            getView().dismissProgressDialog()
                            getView().toastShort(errorMsg)
                        }
                    }
                })
    }

    /**
     * Loads the next page after searchAfter with the current filters and range, appending to the
     * existing day groups instead of clearing them.
     */
    fun requestDataMore() {
        val deviceIds = java.util.ArrayList<String>()
        deviceIds.add(deviceSN)
        RetrofitServiceHelper.getInstance().getCameraCapturesList(null, searchAfter, deviceIds, "vehicle",
                selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_TAG]?.values?.toList(),
                null, null, null,
                selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_CATEGORY]?.values?.toList(),
                selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_COLOR]?.keys?.toList(),
                20, null, startTime, endTime)
                .subscribe(object : CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>?>?>(this) {
                    // An empty or null page keeps the list and cursor unchanged and only shows the
                    // no-more-data toast.
                    override fun onCompleted(responseBaseHttpResult: HttpResult<ResponseListBase<CameraFaceListBean>?>?) {
                        getView().dismissProgressDialog()
                        getView().finishFresh()
                        val newList = responseBaseHttpResult?.data?.list
                        if (newList != null) {
                            if (newList.isNotEmpty()) {
                                buildData(newList)
                                searchAfter = newList.lastOrNull()?.captureTime
                                getView().updateContentList(mDataList)
                            } else {
                                getView().toastShort(R.string.no_more_data.toStringValue())
                            }
                        } else {
                            getView().toastShort(R.string.no_more_data.toStringValue())
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        if (isAttachedView) {
                            getView().finishFresh()
                            getView().dismissProgressDialog()
                            getView().toastShort(errorMsg)
                        }
                    }
                })
    }


    /**
     * Appends each capture to its day bucket, then rebuilds mDataList from all buckets. For
     * example, captures at 10:00 and 09:00 today and 23:00 yesterday give two keys, today then
     * yesterday, and two view models holding 2 and 1 captures. A new page whose first item is
     * still from yesterday extends yesterday's existing group.
     */
    internal fun buildData(newList: List<CameraFaceListBean>) {
        for (faceListBean in newList) {
            val captureTime = faceListBean.captureTime
            // Local start-of-day key; it shadows the startTime field, which is not changed here.
            val startTime = DateUtil.getDayStartTime(Date(captureTime)).time
            var faceListBeans2 = mDataListHashMap[startTime]
            if (faceListBeans2 == null) {
                faceListBeans2 = ArrayList()
                mDataListHashMap[startTime] = faceListBeans2
            }
            faceListBeans2.add(faceListBean)
        }
        // Rebuilt in full each time, so mDataList always mirrors mDataListHashMap.
        mDataList.clear()
        for (startTime in mDataListHashMap.keys) {
            val faceListBeans = mDataListHashMap[startTime]
            val cameraFaceListViewModel: CameraFaceListViewModel
            if (faceListBeans != null) {
                cameraFaceListViewModel = CameraFaceListViewModel(startTime, faceListBeans)
                mDataList.add(cameraFaceListViewModel)
            } else {
                // The map never stores null values, so this branch only guards the nullable
                // lookup.
                cameraFaceListViewModel = CameraFaceListViewModel(startTime, ArrayList())
                mDataList.add(cameraFaceListViewModel)
            }
        }
    }

    /**
     * Replaces the previous choice for this filter type with the selected items of the first model
     * in the list, then reloads from the first page.
     */
    override fun onSave(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType, list: List<DeviceTypeChoseModel>) {
        if (selectMap[type] == null) {
            selectMap[type] = LinkedHashMap()
        } else {
            selectMap[type]?.clear()
        }
        // Only the first DeviceTypeChoseModel is read, matching the single model the show methods
        // pass to the popup.
        list.firstOrNull()?.itemBean?.forEach {
            if (it.isSelect) {
                selectMap[type]?.put(it.type, it.name)
            }
        }
        requestData(true)
    }


    /**
     * Highlights the calendar filter whenever the range differs from today's start and end.
     */
    fun onCalendarPopDismiss() {
        getView().setFilterCalendarPopSelectState(startTime != DateUtil.getDayStartTime(Date()).time || endTime != DateUtil.getDayEndTime(Date()).time)

    }

    /**
     * Sets the filter label: the plain title when nothing is chosen, the item's name for one
     * choice, and the title plus a count for more, e.g. three tags give the title followed by
     * "(3)".
     */
    override fun onDismiss(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType) {
        if (selectMap[type] != null) {
            if (selectMap[type]!!.values.isEmpty()) {
                getView().setFilterPopupSelectState(type, getFilterTitle(type), false)

            } else if (selectMap[type]!!.values.size == 1) {
                getView().setFilterPopupSelectState(type, selectMap[type]!!.values.first<String?>(), true)

            } else {
                getView().setFilterPopupSelectState(type, "${getFilterTitle(type)}(${selectMap[type]!!.values.size})", true)
            }

        } else {
            getView().setFilterPopupSelectState(type, getFilterTitle(type), false)
        }
    }

    private fun getFilterTitle(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType): String {
        return when (type) {
            DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_TAG -> "标签"
            DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_CATEGORY -> "类型"
            DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_COLOR -> "颜色"
        }
    }


    /**
     * Dropping the entry makes later requests send null for this filter type, and requestData then
     * reloads.
     */
    override fun onReset(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType) {
        selectMap.remove(type)
        requestData(true)
    }

    /**
     * Fetches the tag list from the server each time before opening the tag popup; nothing happens
     * if no view is attached.
     */
    fun getTagsInfo() {
        if (isAttachedView) {
            getView().showProgressDialog()
            RetrofitServiceHelper.getInstance()
                    .getVehicleSearchTags()
                    .subscribe(object : CityObserver<HttpResult<ResponseListBase<String>?>?>(this) {
                        // Replaces the cached tags with the response; a null list leaves the popup
                        // empty.
                        override fun onCompleted(t: HttpResult<ResponseListBase<String>?>?) {
                            getView().dismissProgressDialog()
                            allTags.clear()
                            t?.data?.list?.let { allTags.addAll(it) }
                            doShowTagPop()
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                            getView().dismissProgressDialog()
                            getView().toastShort(errorMsg)
                        }
                    })
        }
    }

    /**
     * Builds a single multi-select model in which each tag is both type and name, pre-checking any
     * tag already in selectMap.
     */
    fun doShowTagPop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        allTags.forEach {
            val filterListModelBean = FilterListModelBean()
            filterListModelBean.type = it
            filterListModelBean.name = it
            if (selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_TAG]?.get(filterListModelBean.type) != null) {
                filterListModelBean.isSelect = true
            }
            deviceTypeChoseModel.itemBean.add(filterListModelBean)
        }
        getView().showFilterPopWindow(DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_TAG, arrayListOf(deviceTypeChoseModel))
    }

    /**
     * Category options come from the stored vehicle type config; each entry is both type and name,
     * and the 未知 entry is left out so it can't be chosen.
     */
    fun doShowCategoryPop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        val list = PreferenceManager.vehicleTypeConfig.filter { it != "未知" }
        list.forEach {
            val filterListModelBean = FilterListModelBean()
            filterListModelBean.type = it
            filterListModelBean.name = it
            if (selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_CATEGORY]?.get(filterListModelBean.type) != null) {
                filterListModelBean.isSelect = true
            }
            deviceTypeChoseModel.itemBean.add(filterListModelBean)
        }
        getView().showFilterPopWindow(DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_CATEGORY, arrayListOf(deviceTypeChoseModel))

    }

    /**
     * Color options come from the stored key-to-name config, with the "unknown" key skipped; the
     * key is the item type that color requests send, and the value is the label shown.
     */
    fun doShowColorPop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        val vehicleColorConfig = PreferenceManager.vehicleColorConfig
        val list = LinkedHashMap<String, String>()
        vehicleColorConfig.forEach {
            if (it.key != "unknown") {
                list.put(it.key, it.value)
            }
        }
        list.forEach {
            val filterListModelBean = FilterListModelBean()
            filterListModelBean.type = it.key
            filterListModelBean.name = it.value
            if (selectMap[DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_COLOR]?.get(filterListModelBean.type) != null) {
                filterListModelBean.isSelect = true
            }
            deviceTypeChoseModel.itemBean.add(filterListModelBean)
        }
        getView().showFilterPopWindow(DefaultTypeFilterPopWindow.VehicleSearchFilterPopType.TYPE_COLOR, arrayListOf(deviceTypeChoseModel))

    }


    /**
     * Opens the calendar on the current range so the user edits from it.
     */
    fun doCalendarPop() {
        if (isAttachedView) {
            getView().showCalendarPopWindow(startTime, endTime)
        }

    }


    /**
     * Restores the range to DateUtil's day begin and end, updates the label and reloads.
     */
    fun onCalendarPopClickReset() {
        startTime = DateUtil.getDayBegin().time
        endTime = DateUtil.getDayEnd().time
        if (isAttachedView) {
            getView().updateSelectedTime(getRangeText())
        }
        requestData(true)

    }

    /**
     * Accepts the popup's range as given, without ordering or checking it, then updates the label
     * and reloads.
     */
    fun onCalendarPopClickConfirm(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
        if (isAttachedView) {
            getView().updateSelectedTime(getRangeText())
        }
        requestData(true)
    }


    /**
     * Gives an empty string when either bound is 0 or less. When both fall on the same day, only
     * the start is formatted; when they fall on different days, the result is start~end, both in
     * TIME_PATTERN_7.
     */
    private fun getRangeText(): String {
        val buffer = StringBuffer()
        if (startTime > 0 && endTime > 0) {
            buffer.append(DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_7, startTime))
            // Compares the start of each bound's day, so a range from 00:00 to 23:59 on the same
            // day still shows one date.
            if (DateUtil.getDayStartTime(Date(startTime)) != DateUtil.getDayStartTime(Date(endTime))) {
                buffer.append("~")
                buffer.append(DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_7, endTime))
            }
        }
        return buffer.toString()
    }

    override fun onDestroy() {

    }

}
