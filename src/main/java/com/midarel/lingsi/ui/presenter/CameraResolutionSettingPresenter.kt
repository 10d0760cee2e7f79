/*
 * Lets the user change a camera's video resolution. initData reads the camera id and its config
 * from the intent and shows the current resolution; setResolution then sends the chosen value to
 * the server. On success the view is refreshed and the chosen DeviceResolution is posted on
 * EventBus so other subscribers learn of it.
 */
package com.midarel.lingsi.ui.presenter

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraConfigDetailInfo
import com.midarel.common.server.bean.VideoAndAudio
import com.midarel.common.server.response.HttpResult
import com.midarel.constantlib.bean.DeviceResolution
import com.midarel.lingsi.ui.imainviews.ICameraResolutionSettingView
import org.greenrobot.eventbus.EventBus

class CameraResolutionSettingPresenter : BasePresenter<ICameraResolutionSettingView>() {
    private var mCameraId: String? = null
    private var mCameraConfigDetailInfo: CameraConfigDetailInfo? = null
    override fun initData(activity: AppCompatActivity?) {
        // A null activity or intent leaves the id and config null, and no resolution is shown.
        activity?.let { a ->
            a.intent?.let {
                mCameraId = it.getStringExtra("extra_device_id")
                mCameraConfigDetailInfo = it.getSerializableExtra("extra_camera_config_detail_info") as? CameraConfigDetailInfo
                // The current resolution is shown only when the config carries
                // iVideoResolutionSet.
                mCameraConfigDetailInfo?.videoAndAudio?.iVideoResolutionSet?.let {
                    view.updateResolution(DeviceResolution.enumKeyOf(it))
                }
            }
        }

    }

    override fun onDestroy() {

    }

    fun setResolution(resolution: DeviceResolution) {
        view.showProgressDialog()
        // The command carries only the resolution field; mCameraConfigDetailInfo is not updated
        // afterwards.
        RetrofitServiceHelper.getInstance().videoAndAudioCmd(mCameraId, VideoAndAudio(iVideoResolutionSet = resolution.resolution))
            .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    view.dismissProgressDialog()
                    // The view is refreshed from the value that was sent, not from the server's
                    // response.
                    view.updateResolution(DeviceResolution.enumKeyOf(resolution.resolution))
                    EventBus.getDefault().post(resolution)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    // On failure the view keeps showing the previous resolution.
                    view.toastShort(errorMsg)
                }
            })
    }
}
