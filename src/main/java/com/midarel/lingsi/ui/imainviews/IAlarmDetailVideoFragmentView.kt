package com.midarel.lingsi.ui.imainviews

/** The media page of an alarm: its photo, record and live tabs and the live pop-up. */
interface IAlarmDetailVideoFragmentView : IBaseBusinessView {
    fun showCameraLivePop()
    fun updateNavBarLayout(type: String, imageUrl: String?, videoUrl: String?, liveUrl: String?)
    fun loadSceneVideo(coverImage: String, recordUrl: String)
    fun loadLiveVideo(liveUrl: String, cameraOnLine: Boolean)
    fun doAlarmCountdown(countdown: Int)
    fun updatePhotoLayout(url: String)
}
