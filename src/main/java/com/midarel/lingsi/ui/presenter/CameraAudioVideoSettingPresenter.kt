/*
 * Shows and edits one camera's video and audio settings. initData registers with EventBus, reads
 * the device id and the serialized config from the launching intent, and pushes stream mode,
 * resolution, mirror, corridor, mic and speaker values to the view. Mic, speaker and corridor
 * changes are sent to the server through doSetting, and its response updates the cached config and
 * the view. The other settings open separate activities that get the same id and cached config,
 * and their results come back as EventBus events that patch the cache. onDestroy unregisters and
 * must pair with initData.
 */
package com.midarel.lingsi.ui.presenter

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraConfigDetailInfo
import com.midarel.common.server.bean.MicSet
import com.midarel.common.server.bean.OSD
import com.midarel.common.server.bean.SpeakerSet
import com.midarel.common.server.bean.VideoAndAudio
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.toStringValue
import com.midarel.constantlib.bean.DeviceResolution
import com.midarel.lingsi.model.MirrorMode
import com.midarel.lingsi.model.StreamMode
import com.midarel.lingsi.model.VolumeType
import com.midarel.lingsi.ui.activity.CameraMirrorModeSettingActivity
import com.midarel.lingsi.ui.activity.CameraOSDSettingActivity
import com.midarel.lingsi.ui.activity.CameraResolutionSettingActivity
import com.midarel.lingsi.ui.activity.CameraStreamModeSettingActivity
import com.midarel.lingsi.ui.activity.CameraVolumeSettingActivity
import com.midarel.lingsi.ui.imainviews.ICameraAudioVideoSettingView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CameraAudioVideoSettingPresenter : BasePresenter<ICameraAudioVideoSettingView>() {

    private var mCameraId: String? = null
    private var mActivity: Activity? = null

    /**
     * Config read from the intent and handed to every settings activity. It is null if the extra
     * is missing or of another type; then the event handlers only refresh the view and the mic and
     * speaker duplicate checks never skip.
     */
    private var mCameraConfigDetailInfo: CameraConfigDetailInfo? = null

    override fun initData(activity: AppCompatActivity?) {
        // Registration must come before any settings activity posts its result back, or those
        // events are missed.
        EventBus.getDefault().register(this)
        mActivity = activity
        activity?.intent?.let { intent ->
            mCameraId = intent.getStringExtra("extra_device_id")
            val cameraConfigDetailInfo =
                intent.getSerializableExtra("extra_camera_config_detail_info") as? CameraConfigDetailInfo
            mCameraConfigDetailInfo = cameraConfigDetailInfo
            // Each value is pushed only when present, so a missing field leaves the view as it is.
            cameraConfigDetailInfo?.videoAndAudio?.let {
                it.iStreamControl?.let { streamControl ->
                    getView().updateStreamMode(
                        StreamMode.enumKeyOf(streamControl.toInt()).stringResId.toStringValue()
                    )
                }
                it.iVideoResolutionSet?.let { videoResolution ->
                    getView().updateResolution(
                        DeviceResolution.enumKeyOf(videoResolution.toInt())
                    )
                }
                it.iMirrorSet?.let { mirrorSet ->
                    getView().updateMirrorMode(
                        MirrorMode.enumKeyOf(mirrorSet.toInt()).stringResId.toStringValue()
                    )
                }
                it.iCorridorMode?.let { corridorMode ->
                    getView().updateCorridorMode(corridorMode.toInt() == 1)
                }
                it.sMicSet?.let { micSet ->
                    getView().updateMicState(
                        micSet.iEnable?.let { iEnable -> iEnable == 1 } ?: false,
                        micSet.iVolumeValue?.toInt() ?: 0
                    )
                }
                it.sSpeakerSet?.let { speakerSet ->
                    getView().updateSpeakerState(
                        speakerSet.iEnable?.let { iEnable -> iEnable == 1 } ?: false,
                        speakerSet.iVolumeValue?.toInt() ?: 0
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    fun toStreamModeSettingActivity() {
        // If initData never set an activity, startAC receives null instead of an intent.
        getView().startAC(mActivity?.run {
            Intent(this, CameraStreamModeSettingActivity::class.java).apply {
                fillIntentArguments(
                    this,
                    "extra_device_id" to mCameraId,
                    "extra_camera_config_detail_info" to mCameraConfigDetailInfo
                )
            }
        })
    }

    /**
     * Skips the request when the cached mic state already matches. For example, cached iEnable 1
     * with volume 50 and a call of (true, 50) returns early, while (true, 60) sends MicSet(1, 60).
     */
    fun setMicVolume(state: Boolean, volume: Int) {
        mCameraConfigDetailInfo?.videoAndAudio?.sMicSet?.run {
            if (iEnable == (if (state) 1 else 0) && iVolumeValue == volume) return
        }
        doSetting(
            VideoAndAudio(
                sMicSet = MicSet(
                    if (state) 1 else 0,
                    volume
                )
            )
        )
    }

    /**
     * Same duplicate check as setMicVolume, applied to the speaker values.
     */
    fun setSpeakerVolume(state: Boolean, volume: Int) {
        mCameraConfigDetailInfo?.videoAndAudio?.sSpeakerSet?.run {
            if (iEnable == (if (state) 1 else 0) && iVolumeValue == volume) return
        }
        doSetting(
            VideoAndAudio(
                sSpeakerSet = SpeakerSet(
                    if (state) 1 else 0,
                    volume
                )
            )
        )
    }

    fun toResolutionSettingActivity() {
        getView().startAC(mActivity?.run {
            Intent(this, CameraResolutionSettingActivity::class.java).apply {
                fillIntentArguments(
                    this,
                    "extra_device_id" to mCameraId,
                    "extra_camera_config_detail_info" to mCameraConfigDetailInfo
                )
            }
        })
    }

    fun toMirrorModeSettingActivity() {
        getView().startAC(mActivity?.run {
            Intent(this, CameraMirrorModeSettingActivity::class.java).apply {
                fillIntentArguments(
                    this,
                    "extra_device_id" to mCameraId,
                    "extra_camera_config_detail_info" to mCameraConfigDetailInfo
                )
            }
        })
    }

    fun toggleCorridorMode(state: Boolean) {
        // No duplicate check here, so every toggle sends a request.
        doSetting(VideoAndAudio(iCorridorMode = if (state) 1 else 0))
    }

    fun toOSDSettingActivity() {
        getView().startAC(mActivity?.run {
            Intent(this, CameraOSDSettingActivity::class.java).apply {
                fillIntentArguments(
                    this,
                    "extra_device_id" to mCameraId,
                    "extra_camera_config_detail_info" to mCameraConfigDetailInfo
                )
            }
        })
    }

    /**
     * Mic and speaker share one volume activity; extra_volume_type tells it which one to edit.
     */
    fun toMicVolumeSettingActivity() {
        getView().startAC(mActivity?.run {
            Intent(this, CameraVolumeSettingActivity::class.java).apply {
                fillIntentArguments(
                    this,
                    "extra_volume_type" to VolumeType.MIC,
                    "extra_device_id" to mCameraId,
                    "extra_camera_config_detail_info" to mCameraConfigDetailInfo
                )
            }
        })
    }

    fun toSpeakerVolumeSettingActivity() {
        getView().startAC(mActivity?.run {
            Intent(this, CameraVolumeSettingActivity::class.java).apply {
                fillIntentArguments(
                    this,
                    "extra_volume_type" to VolumeType.SPEAKER,
                    "extra_device_id" to mCameraId,
                    "extra_camera_config_detail_info" to mCameraConfigDetailInfo
                )
            }
        })
    }

    /**
     * Sends the partial VideoAndAudio built by the caller for mCameraId, showing a progress dialog
     * first.
     */
    private fun doSetting(videoAndAudio: VideoAndAudio) {
        getView().showProgressDialog()
        RetrofitServiceHelper.getInstance().videoAndAudioCmd(mCameraId, videoAndAudio)
            .subscribe(object : DoSettingObserver<VideoAndAudio>(this) {
                // Mic, speaker and corridor mode parts of the response are written back to the
                // cache and view.
                override fun onCompleted(t: VideoAndAudio) {
                    // The cache and view are updated only for fields present in the response; a
                    // null iEnable reads as disabled.
                    t.iCorridorMode?.let { corridorMode ->
                        mCameraConfigDetailInfo?.videoAndAudio?.iCorridorMode = corridorMode
                        getView().updateCorridorMode(corridorMode.toInt() == 1)
                    }
                    if (t.sMicSet != null) {
                        mCameraConfigDetailInfo?.videoAndAudio?.sMicSet = t.sMicSet
                        getView().updateMicState(t.sMicSet?.iEnable == 1, t.sMicSet?.iVolumeValue?.toInt() ?: 0)
                    }
                    if (t.sSpeakerSet != null) {
                        mCameraConfigDetailInfo?.videoAndAudio?.sSpeakerSet = t.sSpeakerSet
                        getView().updateSpeakerState(t.sSpeakerSet?.iEnable == 1, t.sSpeakerSet?.iVolumeValue?.toInt() ?: 0)
                    }
                }

                // On failure this handler leaves the cache and view at their previous values.
                override fun onFailed() {
                }
            })
    }

    /**
     * EventBus routes events by parameter type, so each overload receives only its own event
     * class.
     */
    @Subscribe
    fun onMessageReceived(mode: StreamMode) {
        // Writing into the cache means later activity launches carry the new mode.
        mCameraConfigDetailInfo?.videoAndAudio?.iStreamControl = mode.type
        getView().updateStreamMode(
            StreamMode.enumKeyOf(mode.type).stringResId.toStringValue()
        )
    }

    @Subscribe
    fun onMessageReceived(resolution: DeviceResolution) {
        mCameraConfigDetailInfo?.videoAndAudio?.iVideoResolutionSet = resolution.resolution
        getView().updateResolution(DeviceResolution.enumKeyOf(resolution.resolution))
    }

    @Subscribe
    fun onMessageReceived(mirrorMode: MirrorMode) {
        mCameraConfigDetailInfo?.videoAndAudio?.iMirrorSet = mirrorMode.type
        getView().updateMirrorMode(
            MirrorMode.enumKeyOf(mirrorMode.type).stringResId.toStringValue()
        )
    }

    /**
     * OSD events update only the cache, not the view.
     */
    @Subscribe
    fun onMessageReceived(osd: OSD) {
        osd.sOsdName?.run {
            // Only the enable flag of the OSD name is copied; other name fields in the cache are
            // kept.
            mCameraConfigDetailInfo?.osd?.sOsdName?.iEnable = this.iEnable
        }
        osd.iEnableWeek?.run {
            mCameraConfigDetailInfo?.osd?.iEnableWeek = this.toInt()
        }
    }

    /**
     * Handles mic and speaker results posted by the volume activity in the same way as doSetting's
     * response; corridor mode in the event is ignored.
     */
    @Subscribe
    fun onMessageEvent(videoAndAudio: VideoAndAudio) {
        videoAndAudio.sMicSet?.let {
            mCameraConfigDetailInfo?.videoAndAudio?.sMicSet = it
            getView().updateMicState(it.iEnable == 1, it.iVolumeValue?.toInt() ?: 0)
        }
        videoAndAudio.sSpeakerSet?.let {
            mCameraConfigDetailInfo?.videoAndAudio?.sSpeakerSet = it
            getView().updateSpeakerState(it.iEnable == 1, it.iVolumeValue?.toInt() ?: 0)
        }
    }
}
