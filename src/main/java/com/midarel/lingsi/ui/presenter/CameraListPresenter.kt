/*
 * Drives a paged camera list: on start it reads merchant ids from the launching intent, loads a
 * totals summary and the first list page, and passes results to ICameraListView. Each list request
 * needs the application's last known location. It also sends a page counter, which advances per
 * request and is rolled back when a load-more fails or comes back empty. It also sends a
 * network-status filter taken from the popup's selections. Saving or resetting that filter reloads
 * page one, and the popup's model list is built on first show and kept between shows.
 */
package com.midarel.lingsi.ui.presenter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.model.FetchDataType
import com.midarel.common.model.FilterListModelBean
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraListInfo
import com.midarel.common.server.bean.CameraTotalInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.imainviews.ICameraListView

class CameraListPresenter : BasePresenter<ICameraListView>() {
    /**
     * Set only in initData, which must run before goCameraDetail; a null activity throws at the !!
     * there.
     */
    private lateinit var mActivity: AppCompatActivity
    private var merchantIds: List<String>? = null
    /**
     * Next page to request; getCameraList sends the current value and then increments it.
     */
    private var page = 1
    /**
     * Holds the statusValue of each selected network-status item: 1 for online, 0 for offline, as
     * built in handleDeviceTypeChoseModelData.
     */
    private val status = mutableListOf<Int>()//网络状态
    private val deviceFilterModelList: ArrayList<DeviceTypeChoseModel> = ArrayList()

    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        val intent = activity.intent
        merchantIds = intent?.getStringArrayListExtra("extra_merchant_ids")
        fetchData("", 1, FetchDataType.DEFAULT)
    }

    override fun onDestroy() {

    }

    /**
     * Load-more skips the totals request so only the list grows; default and refresh reload the
     * totals too.
     */
    fun fetchData(search: String, sort: Int, fetchDataType: FetchDataType) {
        if (fetchDataType != FetchDataType.LOADMORE) {
            getCameraTotalInfo()
        }
        getCameraList(search, sort, fetchDataType)
    }

    private fun getCameraTotalInfo() {
        RetrofitServiceHelper.getInstance().getCameraTotalInfo(merchantIds)
                .subscribe(object : CityObserver<HttpResult<CameraTotalInfo>>(this) {
                    override fun onCompleted(t: HttpResult<CameraTotalInfo>?) {
                        t?.data?.let { view.updateCameraTotalInfo(it) }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }
                })
    }

    // -1 means no status filter (none or both selected)
    private fun handleStatus(): Int {
        // Only two status options exist, so size 2 means both; e.g. status [0] sends 0, listing
        // offline cameras only.
        if (status.isEmpty() || status.size == 2) {
            return -1
        }else{
            return  status.first()
        }
    }

    private fun getCameraList(search: String, sort: Int, fetchDataType: FetchDataType) {
        // Default and refresh restart at page 1; load-more keeps the counter where the previous
        // request left it.
        if (fetchDataType == FetchDataType.DEFAULT || fetchDataType == FetchDataType.REFRESH) {
            page = 1
        }
        if (fetchDataType == FetchDataType.DEFAULT) {
            view.showProgressDialog()
        }
        // With no last known location no request is sent; the else branch still closes the dialog,
        // refresh indicator and popup so the screen does not stay busy.
        val mLocationClient = BaseApplication.getInstance().mLocationClient
        val lastKnownLocation = mLocationClient.lastKnownLocation
        if (lastKnownLocation != null) {
            val latitude = lastKnownLocation.latitude //纬度
            val longitude = lastKnownLocation.longitude //经度
            // page++ sends the current page and then advances it, with 15 items per page; e.g. a
            // default load fetches page 1 and leaves the counter at 2 for the next load-more.
            RetrofitServiceHelper.getInstance().getCameraList(page++, 15, search, handleStatus(), sort, longitude, latitude, merchantIds).subscribe(object : CityObserver<HttpResult<List<CameraListInfo>>>(this) {
                override fun onCompleted(t: HttpResult<List<CameraListInfo>>?) {
                    // A null response or null data skips dealData but still clears the loading
                    // views.
                    t?.data?.let { dealData(fetchDataType, it) }
                    view.dismissProgressDialog()
                    view.onRefreshLoadComplete()
                    view.dismissDeviceListFilterPop()
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    if (fetchDataType == FetchDataType.LOADMORE) {
                        // Undoes the increment from the request so a retried load-more asks for
                        // the same page again.
                        page--
                    }
                    view.dismissProgressDialog()
                    view.onRefreshLoadComplete()
                    view.toastShort(errorMsg)
                }
            })
        } else {
            view.dismissProgressDialog()
            view.onRefreshLoadComplete()
            view.dismissDeviceListFilterPop()
        }
    }

    internal fun dealData(fetchDataType: FetchDataType?, list: List<CameraListInfo>) {
        if (fetchDataType == FetchDataType.LOADMORE) {
            view.addData(list)
            // An empty load-more page means the end was reached; the decrement makes the next
            // load-more repeat that page number instead of skipping past it.
            if (list.isEmpty()) {
                page--
                view.toastShort(R.string.no_more_data.toStringValue())
            }
        } else {
            // Default, refresh and a null type all replace the whole list.
            view.updateData(list)
        }
    }

    fun onSaveDeviceListFilterPop(list: List<DeviceTypeChoseModel>) {
        // Both collections are cleared first so the saved selection replaces the previous one
        // instead of merging with it.
        deviceFilterModelList.clear()
        status.clear()
        if (list.isNotEmpty()) {
            deviceFilterModelList.addAll(list)
            for (model in list) {
                val itemBean = model.itemBean
                // Only the group titled 网络状态 feeds the status filter; other groups are kept in
                // deviceFilterModelList but do not change the request.
                when (model.title.toString()) {
                    "网络状态" -> {
                        itemBean.forEach {
                            if (it.isSelect) {
                                status.add(it.statusValue)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Reloads page 1 with empty search and sort 1 through getCameraList directly, so the
        // totals are not refreshed.
        getCameraList("",1,FetchDataType.DEFAULT)
    }

    fun onDeviceListFilterPopDismiss() {
        if (isAttachedView) {
            // hasTypeSelect is true when any network status is selected.
            view.setDeviceListFilterPopupSelectState(hasTypeSelect)
        }
    }

    private val hasTypeSelect: Boolean
        get() {
            return status.isNotEmpty()
        }


    fun onResetDeviceListFilterPop() {
        deviceFilterModelList.clear()
        status.clear()
        getCameraList("",1,FetchDataType.DEFAULT)
    }

    fun doShowDeviceListFilterPop(showing: Boolean) {
        // showing is the popup's current visibility, so this call toggles it.
        if (showing) {
            view.dismissDeviceListFilterPop()
        } else {
            // Built only when empty, so a saved selection is shown again as it was; after a reset
            // the list is empty and the next show rebuilds the default items.
            if (deviceFilterModelList.size == 0) {
                handleDeviceTypeChoseModelData()
                view.showDeviceListFilterPopup(deviceFilterModelList)
            } else {
                view.showDeviceListFilterPopup(deviceFilterModelList)
            }
        }
    }

    /**
     * Builds one multi-select group with two items, online (value 1) and offline (value 0).
     */
    private fun handleDeviceTypeChoseModelData() {
        deviceFilterModelList.clear()
        val typeAModel = DeviceTypeChoseModel()
        typeAModel.multi = true
        typeAModel.title = "网络状态"
        val filterContentBeanA1 = FilterListModelBean()

        filterContentBeanA1.setName(R.string.online.toStringValue())
        filterContentBeanA1.setStatusValue(1)
        typeAModel.itemBean.add(filterContentBeanA1)
        val filterContentBeanA2 = FilterListModelBean()

        filterContentBeanA2.setName(R.string.offline.toStringValue())
        filterContentBeanA2.setStatusValue(0)
        typeAModel.itemBean.add(filterContentBeanA2)
        deviceFilterModelList.add(typeAModel)

    }
    fun goCameraDetail(cameraListInfo: CameraListInfo){
        // Passes the camera's id and sn to the detail screen, started from the mActivity set in
        // initData.
        val bundle = Bundle()
        bundle.putString("extra_device_id",cameraListInfo.id)
        bundle.putString("extra_device_sn",cameraListInfo.sn)
        startActivity("/app/activity/CameraDetailActivity",bundle,mActivity)
    }

    fun reloadData() {
        // Same as the first load in initData: totals plus page 1 with empty search and sort 1.
        fetchData("",1,FetchDataType.DEFAULT)
    }
}
