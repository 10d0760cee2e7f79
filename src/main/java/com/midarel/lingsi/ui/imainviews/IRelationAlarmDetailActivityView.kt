/*
 * Each card kind has its own update call that takes the alarm's metadata and card; the device,
 * merchant and media fields have separate setters.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.AlarmMetadata
import com.midarel.common.server.bean.CardInfo
import com.midarel.common.server.bean.Contact
import com.midarel.common.server.bean.Template

/** The alarm linked to a work order: its card by type, device, project and media. */
interface IRelationAlarmDetailActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun setAlarmName(name: String)
    fun updateAlarmStatus(name: String, textColor: Int)
    fun setAlarmType(typeValue: String)
    fun setAlarmCardType(type: String)
    /**
     * The multi-video card takes three separate lists: cover images, recorded videos and live
     * streams.
     */
    fun updateMultiVideoCardView(coverImageList: ArrayList<ImageItem>, videoList: ArrayList<ImageItem>, liveList: ArrayList<ImageItem>)
    fun updateCaptureTargetCardView(metadata: AlarmMetadata, card: CardInfo)
    fun updateCaptureSceneCardView(metadata: AlarmMetadata, card: CardInfo)
    fun updateSensorCardView(metadata: AlarmMetadata, card: CardInfo)
    fun updateSensorLogo(logo: String)
    fun updateCaptureContrastCardView(metadata: AlarmMetadata, card: CardInfo)
    fun updateSimpleRecordCardView(metadata: AlarmMetadata, card: CardInfo)
    fun updateSimpleRecordLogo(logoRes: Int)
    /**
     * tempList may be null, but videoList may not.
     */
    fun updateSimpleRecordCardTempleView(tempList: ArrayList<Template>?, videoList: ArrayList<Template>)
    fun updateDeviceContact(contacts: ArrayList<Contact>)
    fun updateDeviceNum(sn: String)
    fun updateDeviceType(type: String)
    /**
     * The location and every merchant value are nullable, so the view must handle a missing value.
     */
    fun updateDeviceLocation(location: String?)
    fun updateMerchantName(name: String?)
    fun updateMerchantType(type: String?)
    fun updateMerchantAddress(address: String?)
    fun updateMerchantContact(contacts: ArrayList<Contact>?)
    fun loadSceneVideo(coverImage: String, recordUrl: String)
    fun loadLiveVideo(liveUrl: String, cameraOnLine: Boolean)
    /**
     * These last three match IBaseBusinessView's members by name and parameter types, though this
     * interface does not extend it.
     */
    fun setDownloadImageSuccess(tag: Int)
    fun updateStarStateSuccess(id: String)
    fun setDownloadStateComplete()
}
