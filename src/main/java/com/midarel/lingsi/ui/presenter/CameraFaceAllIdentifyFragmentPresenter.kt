/*
 * Loads one camera's face captures for a chosen time range and set of filters, groups them by
 * capture day and hands them to the view, with paging and filter popups. initData reads the device
 * serial and starts the first load; every filter or date change calls requestData, which restarts
 * paging, and requestDataMore appends later pages using the last record's capture time as the
 * cursor. Popup choices live in selectMap per filter type and the date range in startTime and
 * endTime, and each request reads both. Records collect in mDataListHashMap by day, and mDataList
 * is rebuilt from it after each list response.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.model.BaseCheckModel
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
import com.midarel.common.utils.StringUtils
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import com.midarel.lingsi.model.CameraFaceListViewModel
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.imainviews.ICameraFaceAllIdentifyFragmentView
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow
import io.reactivex.Observable
import java.util.Date

/**
 * Also serves as the listener for DefaultTypeFilterPopWindow, so onDismiss, onReset and onSave
 * arrive from the tag, sex and age popups and write into selectMap.
 */
class CameraFaceAllIdentifyFragmentPresenter : BasePresenter<ICameraFaceAllIdentifyFragmentView>(),
    DefaultTypeFilterPopWindow.OnDeviceFilterPopUtilsClickListener<DefaultTypeFilterPopWindow.PersonFileFilterPopType> {

    private lateinit var mActivity: AppCompatActivity
    private var personalTagConfig: PersonalTagConfig? = null
    private val mDataList = ArrayList<CameraFaceListViewModel>()
    /**
     * Maps the start of a day in millis to that day's records; being a LinkedHashMap, days keep
     * the order in which they were first seen, which is the order of the groups the view shows.
     */
    private val mDataListHashMap = LinkedHashMap<Long, ArrayList<CameraFaceListBean>>()
    /**
     * Paging cursor: null at the start of a fresh load, then the captureTime of the last record
     * received; requestDataMore passes it as the first argument of getCameraCapturesList.
     */
    private var searchAfter: Long? = null
    private var indentifyCountInfo: IndentifyCountInfo? = null
    /**
     * Set only when the launching bundle holds a String under "extra_device_sn"; while it is
     * unset, both request methods return at once and nothing is loaded.
     */
    private lateinit var deviceSN: String

    override fun initData(activity: AppCompatActivity?) {
        // Throws if the presenter is initialised without an activity.
        mActivity = activity!!
        getBundleValue(mActivity, "extra_device_sn")?.let {
            if (it is String) {
                deviceSN = it
            }
        }
        // Gives the view the same conditionList instance whose isChecked flags requestData reads
        // later.
        view.updateConditionList(conditionList)
        requestData(true)
    }

    fun doPersonalFile(item: CameraFaceListBean) {
        // A missing device serial, device name or image URL is passed as an empty string, so those
        // extras are never null.
        Intent(mActivity, IdentificationRecordNewActivity::class.java).let {
            it.putExtra("extra_person_id", item.personId)
            it.putExtra("extra_device_sn", item.deviceInfo?.sn ?: "")
            it.putExtra("extra_face_id", item.faceId)
            it.putExtra("extra_capture_time", item.captureTime)
            it.putExtra("extra_device_name", item.deviceInfo?.name ?: "")
            it.putExtra("extra_image_url", item.imageUrl ?: "")
            startActivityNewTask(mActivity, it)
        }
    }

    /**
     * Defaults to the whole current day, computed when the presenter is created;
     * onCalendarPopClickReset recomputes both bounds.
     */
    private var startTime = DateUtil.getDayStartTime(Date()).time
    private var endTime = DateUtil.getDayEndTime(Date()).time
    private val allTags = ArrayList<String>()

    /**
     * The list argument is not read; the reload takes the checked state from conditionList itself.
     */
    fun doConditionSelected(list: List<BaseCheckModel>) {
        requestData(true)
    }

    /**
     * One checkbox per featureMap entry, built at construction; the entry key is what gets sent as
     * a tab type when checked.
     */
    val conditionList = arrayListOf<BaseCheckModel>().apply {
        ConfigConstants.featureMap.entries.forEach { item ->
            this.add(BaseCheckModel(item.key, item.value).apply {
                this.group = "condition_type_feature"
            })
        }
    }

    fun requestData(isShowDialog: Boolean) {
        // Without a device serial there is nothing to query, so the progress dialog is never shown
        // either.
        if (!this::deviceSN.isInitialized) {
            return
        } else {
            if (isAttachedView) {
                if (isShowDialog) {
                    view.showProgressDialog()
                }
            }
            val tabTypes = ArrayList<String>()

            conditionList.forEach {
                if (it.isChecked) {
                    tabTypes.add(it.key)
                }
            }
            val deviceSNArray = ArrayList<String>()
            deviceSNArray.add(deviceSN)
            // Clearing the cursor ties the next requestDataMore to the page this load returns.
            searchAfter = null
            val results = ArrayList<Any>()
            val map = HashMap<String, Any>()
            if (deviceSNArray.isNotEmpty()) {
                map["sns"] = StringUtils.array2String(deviceSNArray)
            }
            // Statistics and the first page are fetched together with identical filters. Tag
            // filters send the selected display values, while age and sex send the selected option
            // keys.
            Observable.merge<HttpResult<out Any>>(
                RetrofitServiceHelper.getInstance().getCaptureStatistics(
                    null, null, deviceSNArray, "face",
                    selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_TAG]?.values?.toList(),
                    tabTypes,
                    selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.keys?.toList(),
                    selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX]?.keys?.toList(),
                    null, null, 20, null, startTime, endTime
                ),
                RetrofitServiceHelper.getInstance().getCameraCapturesList(
                    null, null, deviceSNArray, "face",
                    selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_TAG]?.values?.toList(),
                    tabTypes,
                    selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.keys?.toList(),
                    selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX]?.keys?.toList(),
                    null, null, 20, null, startTime, endTime
                )
            ).compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<out Any>>(this) {
                    // The when below branches on the payload type, so this one callback handles
                    // both merged responses in whichever order they arrive; the dialog and refresh
                    // state are ended on each.
                    override fun onCompleted(t: HttpResult<out Any>?) {
                        view.dismissProgressDialog()
                        view.finishFresh()
                        // A response without data still ends the loading state but changes nothing
                        // else.
                        val data = t?.data ?: return
                        results.add(data)
                        when (data) {
                            is IndentifyCountInfo -> indentifyCountInfo = data
                            is ResponseListBase<*> -> {
                                // a fresh request replaces the previously grouped records
                                val newList = data.list?.filterIsInstance<CameraFaceListBean>() ?: emptyList()
                                // Clearing first keeps records from an earlier filter or date
                                // range out of the new day groups; without it a fresh load would
                                // merge into stale days.
                                mDataListHashMap.clear()
                                buildData(newList)
                                // An empty result leaves the cursor null, so a following
                                // requestDataMore asks from the beginning again.
                                searchAfter = newList.lastOrNull()?.captureTime
                                view.updateContentList(mDataList)
                            }
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        if (isAttachedView) {
                            view.finishFresh()
                            view.dismissProgressDialog()
                            view.toastShort(errorMsg)
                        }
                    }
                })
        }
    }

    /**
     * Loads the next page after searchAfter with the same filters as the last fresh load, adding
     * to the existing groups rather than replacing them.
     */
    fun requestDataMore() {
        if (!this::deviceSN.isInitialized) {
            return
        }
        val deviceSNArray = ArrayList<String>()
        deviceSNArray.add(deviceSN)
        val tabTypes = ArrayList<String>()
        conditionList.forEach {
            if (it.isChecked) {
                tabTypes.add(it.key)
            }
        }
        RetrofitServiceHelper.getInstance().getCameraCapturesList(
            searchAfter, null, deviceSNArray, "face",
            selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_TAG]?.values?.toList(),
            tabTypes,
            selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.keys?.toList(),
            selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX]?.keys?.toList(),
            null, null, 20, null, startTime, endTime
        ).subscribe(object :
            CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>>>(this) {
            override fun onCompleted(t: HttpResult<ResponseListBase<CameraFaceListBean>>?) {
                view.dismissProgressDialog()
                view.finishFresh()
                val newList = t?.data?.list
                // On an empty page only a toast is shown and the cursor stays put, so a repeated
                // pull sends the same cursor again.
                if (newList != null && newList.isNotEmpty()) {
                    buildData(newList)
                    searchAfter = newList.lastOrNull()?.captureTime
                    view.updateContentList(mDataList)
                } else {
                    view.toastShort(R.string.no_more_data.toStringValue())
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                if (isAttachedView) {
                    view.finishFresh()
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }
            }
        })
    }

    /**
     * Groups records under the start of their capture day. Example: captures at 15:20 and 09:05 on
     * one day and 22:10 on the day before give two keys; the first two share a list in the order
     * received, and the earlier day's key comes after it.
     */
    private fun buildData(newList: List<CameraFaceListBean>) {
        newList.forEach {
            val index = Date(it.captureTime)
            val dayStartTime = DateUtil.getDayStartTime(index)
            val time = dayStartTime.time
            val items = mDataListHashMap.getOrPut(time) { ArrayList() }
            items.add(it)
        }
        // mDataList is rebuilt from the whole map instead of appended to, so a page whose first
        // records fall on a day already shown joins that day's existing group.
        mDataList.clear()
        mDataListHashMap.keys.forEach {
            mDataListHashMap[it]?.let { items ->
                mDataList.add(CameraFaceListViewModel(it, items))
            } ?: mDataList.add(CameraFaceListViewModel(it, ArrayList()))
        }
    }

    override fun onDestroy() {
    }

    private val selectMap =
        HashMap<DefaultTypeFilterPopWindow.PersonFileFilterPopType, LinkedHashMap<String, String>>()

    /**
     * Sets the filter button label from the saved choice. Example: no entry or an empty map shows
     * the plain title unselected; one choice shows that choice's name; three choices show the
     * title followed by "(3)", marked selected.
     */
    override fun onDismiss(type: DefaultTypeFilterPopWindow.PersonFileFilterPopType) {
        val select = selectMap[type]
        if (select != null) {
            if (select.values.isEmpty()) {
                view.setPersonFilterPopupSelectState(type, getFilterTitle(type), false)
            } else if (select.values.size == 1) {
                view.setPersonFilterPopupSelectState(type, select.values.first(), true)
            } else {
                view.setPersonFilterPopupSelectState(
                    type,
                    "${getFilterTitle(type)}(${select.values.size})",
                    true
                )
            }
        } else {
            view.setPersonFilterPopupSelectState(type, getFilterTitle(type), false)
        }
    }

    /**
     * Titles used when a filter has no selection and as the prefix of the count label.
     */
    private fun getFilterTitle(type: DefaultTypeFilterPopWindow.PersonFileFilterPopType): String {
        return when (type) {
            DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_TAG -> "标签"
            DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX -> "性别"
            DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE -> "年龄段"
        }
    }

    /**
     * Dropping the entry makes the next request send null for this filter; the reload runs without
     * a progress dialog.
     */
    override fun onReset(type: DefaultTypeFilterPopWindow.PersonFileFilterPopType) {
        selectMap.remove(type)
        requestData(false)
    }

    override fun onSave(
        type: DefaultTypeFilterPopWindow.PersonFileFilterPopType,
        list: List<DeviceTypeChoseModel>
    ) {

        // After this the type always has a map; saving with nothing selected leaves it empty,
        // which onDismiss treats the same as no entry.
        if (selectMap[type] == null) {
            selectMap[type] = LinkedHashMap()
        } else {
            selectMap[type]?.clear()
        }

        // Only the first model is read; every popup built in this presenter passes exactly one.
        val data = list.firstOrNull()
        data?.itemBean?.forEach {
            if (it.isSelect) {
                // Key is the option's type, value its display name; requests and the popup
                // preselection look options up by this key.
                selectMap[type]?.put(it.type, it.name)
            }

        }
        requestData(true)
    }

    fun onCalendarPopDismiss() {
        // Reports the calendar filter as active when the range differs from the current day's
        // bounds at the moment of dismissal.
        view.setPersonFilterCalendarPopSelectState(startTime != DateUtil.getDayStartTime(Date()).time || endTime != DateUtil.getDayEndTime(Date()).time)
    }

    fun onCalendarPopClickReset() {
        startTime = DateUtil.getDayStartTime(Date()).time
        endTime = DateUtil.getDayEndTime(Date()).time
        requestData(true)
    }

    /**
     * The parameters share the fields' names, so the fields must be reached through this.
     */
    fun onCalendarPopClickConfirm(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
        requestData(true)
    }

    /**
     * Tags are fetched fresh each time before the tag popup opens; on success the popup is shown
     * even if no tags came back, and nothing happens if the view is detached.
     */
    fun getTagsInfo() {
        if (isAttachedView) {
            view.showProgressDialog()
            RetrofitServiceHelper.getInstance().queryPersonFilesTags()
                .subscribe(object : CityObserver<HttpResult<ResponseListBase<String>>>(this) {
                    override fun onCompleted(t: HttpResult<ResponseListBase<String>>?) {
                        view.dismissProgressDialog()
                        // Replaces the previous tag list rather than adding to it, so tags removed
                        // on the server disappear.
                        allTags.clear()
                        t?.data?.list?.let { list ->
                            allTags.addAll(list)
                        }
                        doShowTagPop()
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        view.dismissProgressDialog()
                        view.toastShort(errorMsg)
                    }
                })
        }
    }

    /**
     * Each tag uses its text as both type and name, so the saved selection maps a tag to itself;
     * tags already in the selection are shown checked.
     */
    fun doShowTagPop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        allTags.forEach {
            val filterListModelBean = FilterListModelBean()
            filterListModelBean.type = it
            filterListModelBean.name = it
            selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_TAG]?.get(
                filterListModelBean.type
            )?.let {
                filterListModelBean.isSelect = true
            }
            deviceTypeChoseModel.itemBean.add(filterListModelBean)
        }
        view.showPersonFilterPopWindow(
            DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_TAG,
            arrayListOf(deviceTypeChoseModel)
        )
    }

    /**
     * Three fixed sex options; type is the key sent with requests and name is what the popup
     * shows; an option is preselected when its key is in the saved selection.
     */
    fun doShowSexPop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        val male = FilterListModelBean()
        male.type = "male"
        male.name = "男性"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX]?.get(male.type)
            ?.let {
                male.isSelect = true
            }
        val female = FilterListModelBean()
        female.type = "female"
        female.name = "女性"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX]?.get(female.type)
            ?.let {
                female.isSelect = true
            }
        val other = FilterListModelBean()
        other.type = "other"
        other.name = "其他"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX]?.get(other.type)
            ?.let {
                other.isSelect = true
            }

        // Insertion order here is the order the options appear in the popup.
        deviceTypeChoseModel.itemBean.add(male)
        deviceTypeChoseModel.itemBean.add(female)
        deviceTypeChoseModel.itemBean.add(other)

        view.showPersonFilterPopWindow(
            DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_SEX,
            arrayListOf(deviceTypeChoseModel)
        )
    }

    /**
     * Five fixed age options in display order, each preselected the same way as the sex options.
     */
    fun doShowAgePop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        val child = FilterListModelBean()
        child.type = "child"
        child.name = "小孩"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.get(child.type)
            ?.let {
                child.isSelect = true
            }
        deviceTypeChoseModel.itemBean.add(child)

        val youth = FilterListModelBean()
        youth.type = "youth"
        youth.name = "青年"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.get(youth.type)
            ?.let {
                youth.isSelect = true
            }
        deviceTypeChoseModel.itemBean.add(youth)

        val middleAge = FilterListModelBean()
        middleAge.type = "middleAge"
        middleAge.name = "中年"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.get(middleAge.type)
            ?.let {
                middleAge.isSelect = true
            }
        deviceTypeChoseModel.itemBean.add(middleAge)

        val oldAge = FilterListModelBean()
        oldAge.type = "oldAge"
        oldAge.name = "老年"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.get(oldAge.type)
            ?.let {
                oldAge.isSelect = true
            }
        deviceTypeChoseModel.itemBean.add(oldAge)

        val other = FilterListModelBean()
        other.type = "other"
        other.name = "其他"
        selectMap[DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE]?.get(other.type)
            ?.let {
                other.isSelect = true
            }
        deviceTypeChoseModel.itemBean.add(other)

        view.showPersonFilterPopWindow(
            DefaultTypeFilterPopWindow.PersonFileFilterPopType.TYPE_AGE,
            arrayListOf(deviceTypeChoseModel)
        )
    }

    /**
     * Opens the calendar on the range currently in force, only while the view is attached.
     */
    fun doCalendarPop() {
        if (isAttachedView) {
            view.showCalendarPopWindow(startTime, endTime)
        }
    }

}
