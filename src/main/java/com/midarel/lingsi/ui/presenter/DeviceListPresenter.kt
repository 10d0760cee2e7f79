/*
 * initData copies the merchant ids from the screen's extras. showSystemChangeDialog sends them to
 * the server behind a progress dialog and opens the dialog with the domain counts.
 */
package com.midarel.lingsi.ui.presenter

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeviceCountDomainBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.lingsi.ui.imainviews.IDeviceListView

/** The systems (domains) the device list can switch between, for the project filter it was opened with. */
class DeviceListPresenter : BasePresenter<IDeviceListView>() {
    /**
     * Set in initData; because it is lateinit, any use before that throws.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Stays empty when the extra is missing or not a list, and the request then goes out with no
     * ids.
     */
    private val merchantIds = ArrayList<String>()

    override fun initData(activity: AppCompatActivity?) {
        // activity must not be null, or !! throws.
        mActivity = activity!!
        // The cast checks only that the extra is an ArrayList, not the type of its elements.
        @Suppress("UNCHECKED_CAST")
        (getBundleValue(mActivity, "extra_merchant_ids") as? ArrayList<String>)?.let { merchantIds.addAll(it) }
    }

    override fun onDestroy() {
    }

    fun showSystemChangeDialog() {
        // The progress shows before the request and is dismissed in both outcomes.
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().getDeviceCountDomain(merchantIds).compose(applySchedulers())
            .subscribe(object : CityObserver<HttpResult<ResponseListBase<DeviceCountDomainBean>>>(this) {
                override fun onCompleted(t: HttpResult<ResponseListBase<DeviceCountDomainBean>>?) {
                    view.dismissProgressDialog()
                    // Null data still opens the dialog, with an empty list.
                    view.showSystemChangeDialog(t?.data?.list ?: emptyList())
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }
            })
    }
}
