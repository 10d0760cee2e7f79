/*
 * Subclasses get one VideoPlayer, created by VideoPlayerManager on first use of mVideoPlayer and
 * handed to VideoPlayerManager.removePlayer on destroy; most public calls pass straight to it. The
 * player's callbacks are wired to the open hooks. Its value updates go through valueUpdated, which
 * forwards only keys that filterKeys names and turns a selected playback day into a request for
 * that month. Values written here with sendValue, such as downloading or volumeOn, come back
 * through the same path.
 */
package com.midarel.videoplayerui.base

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.midarel.common.base.BaseActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.widgets.TimeLine
import com.midarel.videoplayer.event.OnPlayerEventListener
import com.midarel.videoplayerui.StreamType
import java.util.Calendar

/**
 * A screen with one player: the player's set-up, play and value calls, and the hooks a screen overrides to hear the
 * player (its events, the values it listens for by filterKeys, screenshots, the playback calendar).
 */
abstract class BasePlayActivity<V, P : BasePresenter<V>, VB : ViewBinding> : BaseActivity<V, P, VB>(),
    OnPlayerEventListener {
    enum class ScreenOrientation { ORIENTATION_LANDSCAPE, ORIENTATION_PORTRAIT }

    /**
     * Lazy, so whichever call touches it first creates the player with every callback already
     * wired.
     */
    protected val mVideoPlayer: VideoPlayer by lazy {
        VideoPlayerManager.createPlayer(this).apply {
            setOnPlayerEvent(this@BasePlayActivity)
            onCaptured = { this@BasePlayActivity.onCaptured(it) }
            onValueUpdate = { key, value -> valueUpdated(key, value) }
            onDataEmpty = { this@BasePlayActivity.onDataEmpty() }
            onRetry = { this@BasePlayActivity.onRetry() }
        }
    }
    private var mTimeLine: TimeLine? = null

    override fun onCreateInit(savedInstanceState: Bundle?) {
    }

    /**
     * Keys that reach onValueUpdate; empty by default, so a subclass hears no values until it
     * overrides this.
     */
    open fun filterKeys(): Array<String> = arrayOf()

    open fun onValueUpdate(key: String?, value: Any?) {
    }

    /** The playback's selected day also asks for the days of its month that hold recordings. */
    private fun valueUpdated(key: String, value: Any?) {
        if (key in filterKeys()) {
            onValueUpdate(key, value)
        }
        // Only a Long selectedDate while the stream type is playback. For example, any day in
        // March gives 1 March 00:00:00.000 to one millisecond before 1 April, in the device's
        // default time zone.
        if (key == "selectedDate" && value is Long && mVideoPlayer.streamType == StreamType.STREAM_TYPE_PLAYBACK) {
            val month = Calendar.getInstance().apply {
                timeInMillis = value
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val start = month.timeInMillis
            // Calendar.add rolls December into January of the next year, so the end is always the
            // last millisecond of the same month.
            month.add(Calendar.MONTH, 1)
            onRequestPlaybackCalender(start, month.timeInMillis - 1)
        }
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
    }

    open fun onCaptured(bitmap: Bitmap?) {
    }

    open fun onRetry() {
    }

    open fun onPlayTimeStep(current: Int, duration: Int) {
    }

    open fun onDataEmpty() {
    }

    open fun onTimeLineVisibilityChanged(isShow: Boolean) {
    }

    open fun onRequestPlaybackCalender(startTime: Long, endTime: Long) {
    }

    /** The days (as the server names them) that hold recordings, marked on the playback calendar. */
    fun updatePlaybackCalender(dateList: List<String>) {
        sendValue("playbackCalendar", dateList)
    }

    open fun downloadVideo() {
        // Stores downloading as true in the player's values; setDownloadStateCompleted stores
        // false.
        sendValue("downloading", true)
    }

    fun setDownloadStateCompleted() {
        sendValue("downloading", false)
    }

    fun bindTimeLine(timeLine: TimeLine) {
        mTimeLine = timeLine
    }

    fun setPlayingCanRotate(canRotate: Boolean) = mVideoPlayer.setPlayingCanRotate(canRotate)

    fun setRoundCorner(radius: Int) = mVideoPlayer.setRoundCorner(radius)

    fun setStreamType(type: StreamType) = mVideoPlayer.setStreamType(type)

    fun setSideMargin(margin: Int) = mVideoPlayer.setSideMargin(margin)

    fun addReceiverGroup(type: StreamType) = mVideoPlayer.addReceiverGroup(type)

    fun attachToPlayerContainer(container: ViewGroup?, updateRender: Boolean = true) =
        mVideoPlayer.attachToPlayerContainer(container, updateRender)

    fun lockDefaultOrientation(orientation: ScreenOrientation) =
        mVideoPlayer.lockDefaultOrientation(VideoPlayer.ScreenOrientation.valueOf(orientation.name))

    fun isLandscape() = mVideoPlayer.isLandscape()

    fun setRecordDefault(coverUrl: String?, playUrl: String?) = mVideoPlayer.setRecordDefault(coverUrl, playUrl)

    fun setPlayUrl(info: PlayInfo) = mVideoPlayer.setPlayUrl(info)

    fun seekTo(msc: Int) = mVideoPlayer.seekTo(msc)

    fun stop() = mVideoPlayer.stop()

    fun stopPlayAndClear() = mVideoPlayer.stopPlayAndClear()

    fun sendValue(key: String, value: Any?) = mVideoPlayer.sendValue(key, value)

    /**
     * The cast is unchecked; asking for the wrong T fails with a ClassCastException where the
     * caller uses the value.
     */
    fun <T> getValue(key: String): T? = mVideoPlayer.getValue<T>(key)

    fun notifyReceiverEvent(eventCode: Int, bundle: Bundle?) = mVideoPlayer.notifyReceiverEvent(eventCode, bundle)

    // The alarm screens' player calls: orientation, the covers' modes (shared values) and the sound.
    fun toggleOrientation(orientation: ScreenOrientation) {
        // Sets the activity's orientation directly, without changing the player's locked default.
        requestedOrientation = if (orientation == ScreenOrientation.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun setOrientationForwardLand() = toggleOrientation(ScreenOrientation.ORIENTATION_LANDSCAPE)

    fun setOrientationLock(lock: Boolean) = sendValue("orientationLock", lock)

    fun setProtectionSimpleMode() = sendValue("simpleMode", "protection")

    fun setLiveSimpleMode() = sendValue("simpleMode", "live")

    fun setPopPlayMode(isPop: Boolean) = sendValue("popPlayMode", isPop)

    /** Turns the sound on or off; true when it is on now. */
    fun togglePlayerVolume(): Boolean {
        // An unset or false volumeOn counts as off, so the first toggle turns the sound on.
        val volumeOn = getValue<Boolean>("volumeOn") != true
        sendValue("volumeOn", volumeOn)
        return volumeOn
    }

    fun isPlaybackState(): Boolean = mVideoPlayer.isPlaying()

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class's teardown.
        VideoPlayerManager.removePlayer(mVideoPlayer)
    }
}
