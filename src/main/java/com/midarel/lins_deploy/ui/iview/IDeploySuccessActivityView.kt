/*
 * Deploy result contract, with no inherited interfaces. The presenter toggles the contact, detail,
 * device and status sections and fills the title, name, SN, place, position and contact. Status
 * and signal arrive with colours, and setForceDeployReason pairs a flag with a message.
 */
package com.midarel.lins_deploy.ui.iview

interface IDeploySuccessActivityView {
    fun setForceDeployReason(forceDeploy: Boolean, msg: String)
    fun setContactLayoutVisible(visible: Boolean)
    fun setDetailLayoutVisible(visible: Boolean)
    fun setDeviceLayoutVisible(visible: Boolean)
    fun setDetailBtnVisible(visible: Boolean)
    fun updateTitle(title: String)
    fun updateDeviceStatus(deviceStatus: String, bgColor: Int, textColor: Int)
    fun setDeviceStatusVisible(visible: Boolean)
    fun updateDeviceSignal(signal: String, filterColor: Int)
    fun updateDeviceName(deviceName: String)
    fun updateDeviceSn(deviceSn: String)
    fun updateDevicePlace(devicePlace: String)
    fun updateDevicePosition(devicePosition: String)
    fun updateDeviceContact(deviceContact: String)
    fun updateDeviceContactVisible(visible: Boolean)
}
