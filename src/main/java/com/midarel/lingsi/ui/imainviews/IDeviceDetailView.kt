/*
 * Declares a broad device detail contract on top of progress dialog, toast and error page. An
 * implementer must toggle the visibility of many sections and fill them from device data: name,
 * uptime, signal, battery and tags, then serial number, model, place, contacts, deploy time,
 * position and images, parameters, commands, interval and warning reason. As an interface it fixes
 * no order between these calls, so each must work on its own.
 */
package com.midarel.lingsi.ui.imainviews

import android.text.SpannableString
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.PopMenuItem
import com.midarel.common.server.bean.AppSensorData
import com.midarel.common.server.bean.Contact
import com.midarel.common.server.bean.DeviceInfoBean
import com.midarel.common.server.bean.EventItem
import com.midarel.common.server.bean.MediaData
import com.midarel.common.server.bean.Operation

interface IDeviceDetailView : IProgressDialog, IToast, IShowErrorPageView {
    fun setTagsVisible(visibility: Boolean)
    fun setEditViewVisible(visibility: Boolean)
    fun setPlaceVisible(visibility: Boolean)
    fun setSettingVisible(visibility: Boolean, text: Int)
    fun setCopyVisible(visibility: Boolean)
    fun updateEventCount(count: Int)
    fun showDialog(mPopMenuItems: ArrayList<PopMenuItem>)
    fun updateTitle(name: String)

    fun updateChartEventCount(count: Int)
    fun updateEventView(list: ArrayList<EventItem>)
    /**
     * The Boolean comes first and the list may be null, so implementers must handle a missing
     * sub-device list.
     */
    fun updateSubDeviceList(info: Boolean, list: List<DeviceInfoBean>?)
    fun setIntervalVisible(visibility: Boolean)
    fun setDeviceParamsMoreVisible(visibility: Boolean)
    fun setDeviceParamsMoreExpandState(expand: Boolean)
    fun setDeviceBatteryVisible(visibility: Boolean)
    fun setHasNewDeviceFireVersionVisible(visibility: Boolean)
    fun setWarnReasonVisible(visibility: Boolean)
    fun setProjectOwnerInfo(info: String?)
    fun setProjectInfo(info: String?)
    fun setDeviceFireVersionMangerVisible(visibility: Boolean)
    /**
     * Two separate flags let the more and close controls be shown or hidden independently of each
     * other.
     */
    fun setDeviceContactsMoreVisible(moreVisibility: Boolean, closeVisibility: Boolean)
    fun loadMapImage(imageUrl: String)
    fun setDeviceFireVersionUpdateVisible(visibility: Boolean)

    fun updateDeviceOnLinestate(
        is_online: Boolean
    )
    //summary
    fun updateDeviceName(value: SpannableString)
    /**
     * These three setters each pair a text value with an Int, unlike the plain String setters
     * under detail.
     */
    fun updateDeviceUpTime(value: String, resId: Int)
    fun updateDeviceSignalLevel(value: String, resId: Int)
    fun updateDeviceBattery(value: String, resId: Int)
    fun updateDeviceTags(value: List<String>)
    //detail
    fun updateDeviceSN(value: String)
    fun updateDeviceModel(model: String)
    fun updateDevicePlace(value: String)
    fun updateDeviceFireVersion(value: String)
    fun updateDeviceTypeInfo(id: String, toString: String)
    fun updateDeviceContacts(list: List<Contact>)
    fun updateDeviceDeployTime(value: String)
    fun updateDeviceDeployPosition(value: String)
    fun updateDeviceDeployImages(list: List<MediaData>)
    /**
     * value is nullable, so implementers must accept a missing text alongside the flag.
     */
    fun updateMainDeviceInfo(info: Boolean, value: String?)
    /**
     * The list is nullable, so implementers must cope with null as well as an empty list.
     */
    fun updateDeviceParams(list: List<AppSensorData>?)
    fun updateDeviceCMD(commandList: List<Operation>)
    fun updateWarnReason(reason: String, selColor: Int)
    fun updateDeviceInterval(publishInterval: String)
    fun showDeviceErrorPageVisible(show: Boolean)
}
