/*
 * Presents a paginated, filterable list of city devices, plus network and event statistics, for
 * the current system domain and merchant IDs. The view first supplies a domain through initDomain,
 * which triggers the first fetch. Later refreshes and load-more calls go through fetchData, and
 * their results come back through observers into dealData. Filter selections are kept as three
 * type-code lists that every list request sends, and the popup's filter model is built lazily from
 * the stored sensor device config for that domain. The page counter is shared between request
 * building and dealData, which rolls it back when a load-more returns nothing.
 */
package com.midarel.lingsi.ui.presenter

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.model.FetchDataType
import com.midarel.common.model.FilterListModelBean
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CityDeviceEventStatisticsInfo
import com.midarel.common.server.bean.CityDeviceListInfo
import com.midarel.common.server.bean.CityDeviceListReq
import com.midarel.common.server.bean.CityDeviceNetStatisticsInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.imainviews.ICityDeviceListView

import io.reactivex.Observable

class CityDeviceListPresenter : BasePresenter<ICityDeviceListView>() {


    /**
     * Read from the launching intent in initData; null when the extra is absent, and passed as-is
     * to every request.
     */
    private var merchantIds: List<String>? = null
    /**
     * Set only by initDomain; it scopes the requests and decides which categories the filter popup
     * offers.
     */
    private var mSystemDomain: String? = null
    /**
     * Selected type codes from the filter popup, rebuilt on each save or reset and sent with each
     * list request; hasTypeSelect reports whether any of these lists is non-empty.
     */
    private val status = ArrayList<String>()
    private val category = ArrayList<String>()
    private val networkStatus = ArrayList<String>()
    /**
     * Cached popup model; when empty it has not been built yet, which doShowDeviceListFilterPop
     * checks.
     */
    private val deviceFilterModelList = ArrayList<DeviceTypeChoseModel>()
    /**
     * Next page to request; after a request it already points one past the page just sent.
     */
    var page = 1

    override fun initData(activity: AppCompatActivity?) {
        merchantIds = activity?.intent?.getStringArrayListExtra("extra_merchant_ids")
    }

    override fun onDestroy() {
    }

    fun fetchData(fetchDataType: FetchDataType) {
        // Statistics are reloaded only on default and refresh loads, so paging does not query them
        // again.
        if (fetchDataType != FetchDataType.LOADMORE) {
            getCityDeviceNetAndEventStatistics()
        }
        getCityDeviceList(fetchDataType)
    }

    private fun getCityDeviceList(fetchDataType: FetchDataType) {
        // Example: a DEFAULT fetch sends page 1 and leaves page at 2; the next LOADMORE sends 2
        // and leaves 3.
        if (fetchDataType == FetchDataType.DEFAULT || fetchDataType == FetchDataType.REFRESH) {
            page = 1
        }
        if (fetchDataType == FetchDataType.DEFAULT) {
            // Only a default load shows the progress dialog; refresh and load-more do not.
            view?.showProgressDialog()
        }
        // The post-increment sends the current page, with a page size of 15, and advances the
        // counter for the next load-more.
        RetrofitServiceHelper.getInstance().getCityDeviceList(CityDeviceListReq(page++, 15, null, null,
                status,
                category,
                networkStatus,
                mSystemDomain,
                merchantIds))
                .subscribe(CityDeviceListObserver(fetchDataType, this))
    }

    private fun getCityDeviceNetAndEventStatistics() {
        val publisherList = ArrayList<Observable<HttpResult<*>>>()
        val cityDeviceNetStatisticsInfo: Observable<HttpResult<CityDeviceNetStatisticsInfo>> =
            RetrofitServiceHelper.getInstance().getCityDeviceNetStatisticsInfo(mSystemDomain, merchantIds)
        val cityDeviceStatisticsInfo: Observable<HttpResult<CityDeviceEventStatisticsInfo>> =
            RetrofitServiceHelper.getInstance().getCityDeviceStatisticsInfo(mSystemDomain, merchantIds)
        // Both statistics responses are emitted on one merged stream, so a single observer handles
        // either type.
        Observable.merge(cityDeviceNetStatisticsInfo, cityDeviceStatisticsInfo)
                .compose(applySchedulers())
                .subscribe(CityDeviceNetAndEventStatisticsObserver(publisherList, this))
    }

    fun dealData(fetchDataType: FetchDataType, it: List<CityDeviceListInfo?>) {
        // Results that arrive after the view has detached are dropped.
        if (!isAttachedView) {
            return
        }

        if (fetchDataType == FetchDataType.LOADMORE) {
            view?.addData(it as MutableList<CityDeviceListInfo?>)
            if (it.isEmpty()) {
                // An empty page undoes the increment made when it was requested, so the next
                // load-more asks for the same page again; e.g. page 3 is requested, page becomes
                // 4, and the empty result sets it back to 3.
                page--
                view?.toastShort(R.string.no_more_data.toStringValue())
            }
        } else view?.updateData(it)
    }

    fun initDomain(it: String) {

        // The domain must be stored before fetching, since both the requests and the category
        // filter depend on it.
        mSystemDomain = it
        fetchData(FetchDataType.DEFAULT)
    }

    fun onResetDeviceListFilterPop() {
        // The model is replaced with newly built items rather than the ones that held the old
        // selections; then the selection lists are cleared and page 1 reloads.
        deviceFilterModelList.clear()
        handleDeviceTypeChoseModelData()
        status.clear()
        category.clear()
        networkStatus.clear()
        getCityDeviceList(FetchDataType.DEFAULT)
    }

    fun onDeviceListFilterPopDismiss() {
        if (!isAttachedView) {
            return
        }
        // Lets the view mark the filter button as active when any filter is in effect.
        view?.setDeviceListFilterPopupSelectState(hasTypeSelect())
    }

    private fun hasTypeSelect(): Boolean {
        return status.isNotEmpty() || category.isNotEmpty() || networkStatus.isNotEmpty()
    }

    fun onSaveDeviceListFilterPop(list: List<DeviceTypeChoseModel>) {
        deviceFilterModelList.clear()
        status.clear()
        category.clear()
        networkStatus.clear()
        // An empty list leaves every filter cleared, so the reload below returns the unfiltered
        // list.
        if (list.isNotEmpty()) {
            deviceFilterModelList.addAll(list)
            for (filterModel in list) {
                val itemBeanList = filterModel.itemBean
                // Groups are matched by the titles that handleDeviceTypeChoseModelData assigns; a
                // null title skips the group, and an unknown title adds nothing.
                when (filterModel.title ?: continue) {
                    "设备状态" -> {
                        for (itemBean in itemBeanList) {
                            if (itemBean.isSelect)
                                status.add(itemBean.type)
                        }
                    }
                    "设备类型" -> {
                        for (itemBean in itemBeanList) {
                            if (itemBean.isSelect)
                                category.add(itemBean.type)
                        }
                    }
                    "网络状态" -> {
                        for (itemBean in itemBeanList) {
                            if (itemBean.isSelect)
                                networkStatus.add(itemBean.type)
                        }
                    }
                }
            }
        }
        getCityDeviceList(FetchDataType.DEFAULT)
    }

    fun doShowDeviceListFilterPop(showing: Boolean) {
        // Works as a toggle: a visible popup is dismissed, otherwise it is shown.
        if (showing) {
            view?.dismissDeviceListFilterPop()
        } else {
            // The model is built on first show only, so later shows keep the last saved
            // selections.
            if (deviceFilterModelList.size == 0) {
                handleDeviceTypeChoseModelData()
            }
            view?.showDeviceListFilterPopup(deviceFilterModelList)
        }
    }

    private fun handleDeviceTypeChoseModelData() {
        deviceFilterModelList.clear()
        var categoryFilterItemModel: DeviceTypeChoseModel? = null
        //只显示domain所包含的category
        val categories = PreferenceManager.sensorDeviceConfig?.domain?.get(mSystemDomain)?.categories
        if (categories != null) {
            if (categories.isEmpty() == false) {
                categoryFilterItemModel = DeviceTypeChoseModel()
                categoryFilterItemModel.multi = true
                categoryFilterItemModel.title = "设备类型"
                for (categoryStr in categories) {
                    val sensorCategory = PreferenceManager.sensorDeviceConfig
                    val sensorCategoryConfig = sensorCategory?.sensorCategory?.get(categoryStr)
                    val name = sensorCategoryConfig?.name
                    // Categories with no configured display name are left out of the popup.
                    if (name != null) {
                        val filterItemBean = FilterListModelBean()
                        filterItemBean.type = categoryStr
                        filterItemBean.name = name
                        categoryFilterItemModel.itemBean.add(filterItemBean)
                    }
                }
                deviceFilterModelList.add(categoryFilterItemModel)
            }
        }

        // The network group is always present, with type "1" for online and "0" for offline, as
        // sent in networkStatus.
        val networkFilterModelList = DeviceTypeChoseModel()
        networkFilterModelList.multi = true
        networkFilterModelList.title = "网络状态"

        val onlineFilterItemBean = FilterListModelBean()
        onlineFilterItemBean.name = R.string.online.toStringValue()
        onlineFilterItemBean.type = "1"

        networkFilterModelList.itemBean.add(onlineFilterItemBean)
        val offlineFilterItemBean = FilterListModelBean()
        offlineFilterItemBean.name = R.string.offline.toStringValue()
        offlineFilterItemBean.type = "0"
        networkFilterModelList.itemBean.add(offlineFilterItemBean)

        deviceFilterModelList.add(networkFilterModelList)

        // The status group has six fixed items whose type codes go into status when selected.
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        deviceTypeChoseModel.multi = true
        deviceTypeChoseModel.title = "设备状态"

        val alarmItemBean = FilterListModelBean()
        alarmItemBean.name = "报警"
        alarmItemBean.type = "ALARM"
        deviceTypeChoseModel.itemBean.add(alarmItemBean)

        val faultItemBean = FilterListModelBean()
        faultItemBean.name = "故障"
        faultItemBean.type = "FAULT"
        deviceTypeChoseModel.itemBean.add(faultItemBean)

        val segregateItemBean = FilterListModelBean()
        segregateItemBean.name = "隔离"
        segregateItemBean.type = "ISOLATION"
        deviceTypeChoseModel.itemBean.add(segregateItemBean)

        val normalItemBean = FilterListModelBean()
        normalItemBean.name = "正常"
        normalItemBean.type = "NORMAL"
        deviceTypeChoseModel.itemBean.add(normalItemBean)

        val onlineItemBean = FilterListModelBean()
        onlineItemBean.name = "失联"
        onlineItemBean.type = "DISCONNECT"
        deviceTypeChoseModel.itemBean.add(onlineItemBean)

        val hiddenDangerItemBean = FilterListModelBean()
        hiddenDangerItemBean.name = "隐患"
        hiddenDangerItemBean.type = "DANGER"
        deviceTypeChoseModel.itemBean.add(hiddenDangerItemBean)

        deviceFilterModelList.add(deviceTypeChoseModel)
    }

    /**
     * 刷新数据
     */
    fun reloadData() {
        // Reloads only the list from page 1 with the progress dialog; statistics are not fetched
        // again.
        getCityDeviceList(FetchDataType.DEFAULT)
    }
}
