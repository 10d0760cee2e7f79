/*
 * View contract for the deployment record list. The presenter ends pull-to-refresh and load-more,
 * swaps in normal or search results, and shows the merchant name. It also drives the deploy-time
 * and device-type filters, their popups and a network-error page.
 */
package com.midarel.lins_deploy.ui.iview

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.DeployRecordItem
import com.midarel.lins_deploy.model.DeviceTypeModel
import java.util.HashMap

interface IDeployRecordFragmentView : IActivityIntent, IToast, IProgressDialog {
    fun finishRefresh()
    fun finishLoadmore()

    fun setMerchantName(merchantName: String)
    fun updateContentList(deployRecordItems: List<DeployRecordItem>)
    fun updateSearchContentList(deployRecordItems: List<DeployRecordItem>)
    fun setFilterDeployTimeState(isUp: Boolean)
    fun setFilterDeviceTypeState(isUp: Boolean)
    fun updateFilterDeployTime(filterDeployTime: String)
    fun updateFilterDeviceType(filterDeviceType: String)
    /**
     * The popup receives both the type list and an Int-keyed map of the same model type.
     */
    fun showDeviceFilterPopWindow(
        sensorTypes: java.util.ArrayList<DeviceTypeModel>,
        map: HashMap<Int, DeviceTypeModel>
    )

    fun showCalendarPopWindow(mLastStartTime: Long, mLastEndTime: Long)
    fun showNetErrorPage(netError: Boolean)
}
