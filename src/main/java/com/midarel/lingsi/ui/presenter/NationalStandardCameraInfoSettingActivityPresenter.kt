/*
 * Loads one national-standard camera's details, using the device ID from the launching intent, and
 * sends its map snapshot, name and address to the view. It also opens the screens that edit the
 * name or the position. initData must run first: it keeps the activity, registers with EventBus
 * and starts the first fetch. Each successful fetch replaces cameraDetailInfo and redraws through
 * freshUI, and a modify-result event for the same device starts another fetch. onDestroy
 * unregisters from EventBus.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.model.EventData
import com.midarel.common.model.MapInfoModel
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.NationalCameraListInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.MapUtil
import com.midarel.common.utils.ScreenUtils
import com.midarel.lingsi.ui.activity.DeployMapActivity
import com.midarel.lingsi.ui.activity.DeployModifyNameActivity
import com.midarel.lingsi.ui.imainviews.INationalStandardCameraInfoSettingActivityView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NationalStandardCameraInfoSettingActivityPresenter : BasePresenter<INationalStandardCameraInfoSettingActivityView>() {
    private lateinit var mActivity: AppCompatActivity

    private lateinit var deviceID: String
    /**
     * Set only by a successful detail fetch. Until then the edit actions do nothing, because they
     * check isInitialized first.
     */
    lateinit var cameraDetailInfo: NationalCameraListInfo
    override fun initData(activity: AppCompatActivity) {
        this.mActivity = activity
        EventBus.getDefault().register(this)
        val bundleDeviceID = getBundleValue(mActivity, "extra_device_id")
        // A missing or non-String extra leaves deviceID unset, and requestDeviceDetail then
        // returns without sending a request.
        if (bundleDeviceID is String) {
            deviceID = bundleDeviceID
        }
        requestDeviceDetail()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            "event_deploy_info_modify_result" -> {
                val data = eventData.data
                if (data is String) {
                    // Only events for the shown device trigger a refetch. The isInitialized check
                    // avoids reading the lateinit field before an ID was received.
                    if (this::deviceID.isInitialized && TextUtils.equals(deviceID, data)) {
                        requestDeviceDetail()
                    }
                }
            }
        }
    }

    private fun requestDeviceDetail() {
        // An unset or blank ID sends no request, so the view keeps its current content.
        if (this::deviceID.isInitialized && !deviceID.isNullOrBlank()) {
            if (isAttachedView) {
                view.showProgressDialog()
            }
            val retrofitServiceHelper = RetrofitServiceHelper.getInstance()
            retrofitServiceHelper.getNationalCameraDetail(deviceID)
                .subscribe(object : CityObserver<HttpResult<NationalCameraListInfo>>(this) {
                    override fun onCompleted(t: HttpResult<NationalCameraListInfo>?) {
                        view.dismissProgressDialog()
                        // A response without data leaves the previous detail and the screen
                        // unchanged.
                        if (t?.data != null) {
                            cameraDetailInfo = t.data!!
                            freshUI()
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.dismissProgressDialog()
                        view.toastShort(errorMsg)
                    }

                })
        }
    }

    fun freshUI() {
        if (isAttachedView) {
            val lng = cameraDetailInfo.lng
            val lat = cameraDetailInfo.lat
            val screenWidth = ScreenUtils.getScreenWidth(mActivity)
            // The map image spans the screen width minus 32dp and keeps a 343:168 ratio. For
            // example, a 984 px width gives 984*168/343, about 482 px of height.
            val imageWidth = screenWidth - DpUtils.dp2px(mActivity, 32)
            val imageHeight = imageWidth * 168 / 343
            val mapImage =
                MapUtil.getMapImage(
                    lng,
                    lat,
                    imageWidth,
                    imageHeight,
                    MapUtil.getNormalImageUrl()
                )
            view.loadMapImage(mapImage)
            // A null or empty name or address is passed to the view as an empty string rather than
            // skipped.
            if (!cameraDetailInfo.name.isNullOrEmpty()) {
                view.updateDeviceName(cameraDetailInfo.name)
            } else {
                view.updateDeviceName("")
            }
            if (!cameraDetailInfo.address.isNullOrEmpty()) {
                view.updateDeviceDeployPosition(cameraDetailInfo.address)
            } else {
                view.updateDeviceDeployPosition("")
            }
        }
    }

    fun doModifyName() {
        // Needs loaded details. The extras carry the current name and id, plus the extra_is_third
        // flag set to true.
        if (isAttachedView && this::cameraDetailInfo.isInitialized) {
            val intent = Intent(mActivity, DeployModifyNameActivity::class.java)
            intent.putExtra("extra_device_name", cameraDetailInfo.name)
            intent.putExtra("extra_device_id", cameraDetailInfo.id)
            intent.putExtra("extra_is_third", true)
            startAC(mActivity, intent)
        }
    }

    fun doModifyPosition() {
        if (isAttachedView && this::cameraDetailInfo.isInitialized) {
            // Coordinates are added as longitude, then latitude, and the address becomes the
            // location of the MapInfoModel.
            val lngLat = ArrayList<Double>()
            lngLat.add(cameraDetailInfo.lng)
            lngLat.add(cameraDetailInfo.lat)
            val intent = Intent(mActivity, DeployMapActivity::class.java)
            val data = MapInfoModel()
            data.id = cameraDetailInfo.id
            data.setLngLat(lngLat)
            data.location = cameraDetailInfo.address
            intent.putExtra("extra_map_modify", data)
            intent.putExtra("extra_is_third", true)
            startAC(mActivity, intent)
        }
    }
}
