/*
 * initArguments keeps the alarm detail and only the first camera. initData shows the capture photo
 * and the nav bar. Each media getter loads only when that camera has a URL for it.
 */
package com.midarel.lingsi.ui.presenter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.constant.ExtraConst
import com.midarel.common.server.bean.AlarmCamera
import com.midarel.common.server.bean.AlarmCameras
import com.midarel.common.server.bean.AlarmDetailInfo
import com.midarel.lingsi.ui.imainviews.IAlarmDetailVideoFragmentView

/** The media page of an alarm (given as its detail and cameras): the capture photo, the record and the live picture. */
class AlarmDetailVideoFragmentPresenter : BaseAlarmBusinessFragmentPresenter<IAlarmDetailVideoFragmentView>() {
    private var alarmDetailInfo: AlarmDetailInfo? = null
    private var camera: AlarmCamera? = null

    fun initArguments(arguments: Bundle?): AlarmDetailVideoFragmentPresenter {
        alarmDetailInfo = arguments?.getSerializable(ExtraConst.EXTRA_ALARM_DETAIL) as? AlarmDetailInfo
        // With no cameras or no extra, camera is null. The getters then do nothing, and the
        // download sends an empty serial.
        camera = (arguments?.getSerializable(ExtraConst.EXTRA_ALARM_CAMERA) as? AlarmCameras)?.cameras?.firstOrNull()
        return this
    }

    override fun initData(activity: AppCompatActivity?) {
        super.initData(activity)
        alarmDetailInfo?.let {
            val imageUrl = it.triggerEvent.metadata.capture.imageUrl
            // The photo layout is set only when there is a capture image. The nav bar always gets
            // all three URLs, nulls included.
            imageUrl?.let { url -> view.updatePhotoLayout(url) }
            view.updateNavBarLayout(it.card.type, imageUrl, camera?.recordUrl, camera?.liveUrl)
        }
    }

    fun getRecordVideo() {
        // Needs both a camera and its record URL; a missing cover becomes an empty string.
        camera?.let { camera -> camera.recordUrl?.let { view.loadSceneVideo(camera.coverUrl ?: "", it) } }
    }

    fun getLiveUrl() {
        // The camera's online flag is passed along with the live URL.
        camera?.let { camera -> camera.liveUrl?.let { view.loadLiveVideo(it, camera.online) } }
    }

    /** Sounding the camera's alarm has no call in this app. */
    fun openAlarm() {
        view.toastShort("暂不支持")
    }

    fun downLoadRecord(playUrl: String?) {
        // Missing values fall back to an empty serial and a capture time of 0. playUrl is passed
        // through as given.
        downloadRecord(camera?.sn ?: "", alarmDetailInfo?.triggerEvent?.metadata?.capture?.captureTime ?: 0L, playUrl)
    }
}
