/*
 * Builds the two tabs of a device's all-identifications screen: a face fragment and a vehicle
 * fragment, each given the device serial number in its arguments. initData reads the serial and
 * type through getBundleValue and selects tab 1 when type is "vehicle", otherwise tab 0. The
 * fragments are created with the presenter, so resetPageState resets the same instances the view
 * shows.
 */
package com.midarel.lingsi.ui.presenter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.midarel.common.base.BasePresenter
import com.midarel.lingsi.ui.fragment.CameraFaceAllIdentifyFragment
import com.midarel.lingsi.ui.fragment.CameraVehicleAllIdentifyFragment
import com.midarel.lingsi.ui.imainviews.ICameraIdentifyAllActivityView

import java.util.ArrayList

class CameraIdentifyAllActivityPresenter : BasePresenter<ICameraIdentifyAllActivityView>() {
    private lateinit var mActivity: AppCompatActivity
    private var deviceSN = ""
    private var type = "face"
    private val cameraFaceAllIdentifyFragment = CameraFaceAllIdentifyFragment()
    private val cameraVehicleAllIdentifyFragment = CameraVehicleAllIdentifyFragment()
    override fun initData(activity: AppCompatActivity?) {
        // Throws if called with a null activity.
        mActivity = activity!!
        // Non-String values are ignored, leaving the empty default serial.
        getBundleValue(mActivity, "extra_device_sn").let {
            if (it is String) {
                deviceSN = it
            }
        }
        getBundleValue(mActivity, "extra_type").let {
            if (it is String) {
                type = it
            }
        }
        val listFragment = ArrayList<Fragment>()
        cameraFaceAllIdentifyFragment.arguments = Bundle().apply {
            putString("extra_device_sn", deviceSN)
        }
        listFragment.add(cameraFaceAllIdentifyFragment)
        cameraVehicleAllIdentifyFragment.arguments = Bundle().apply {
            putString("extra_device_sn", deviceSN)
        }
        listFragment.add(cameraVehicleAllIdentifyFragment)
        // Any type other than "vehicle", including the "face" default, opens tab 0.
        if (type == "vehicle") {
            getView().updateTabContent(listFragment, 1)
        } else {
            getView().updateTabContent(listFragment, 0)
        }
    }

    /**
     * 重置页面状态
     */
    fun resetPageState(index: Int) {
        // Indexes follow list order, 0 face and 1 vehicle; any other index does nothing.
        if (index == 0) {
            cameraFaceAllIdentifyFragment.resetState()
        } else if (index == 1) {
            cameraVehicleAllIdentifyFragment.resetState()
        }
    }

    override fun onDestroy() {
    }
}
