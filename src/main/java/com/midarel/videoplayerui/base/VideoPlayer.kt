/*
 * Wraps a RelationAssist for one activity plus a map of named values: sendValue stores a value and
 * reports it through onValueUpdate, and getValue reads it back. Player events pass through
 * onPlayerEvent, which records whether the last error or start left playback failed before
 * forwarding them. A tap on the controller cover picks its action from that flag and the data
 * source. Non-live stream types also get a screenshot hook that hands assist.capture() to
 * onCaptured.
 */
package com.midarel.videoplayerui.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.midarel.videoplayer.assist.RelationAssist
import com.midarel.videoplayer.entity.DataSource
import com.midarel.videoplayer.event.OnPlayerEventListener
import com.midarel.videoplayer.receiver.ReceiverGroup
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.cover.RecordPreviewControllerCover

/**
 * One player of a screen: it moves between the screen's containers, plays a PlayInfo, shares named values with its
 * covers and the screen, and hands the screen its events and screenshots.
 */
class VideoPlayer(private val activity: AppCompatActivity) : OnPlayerEventListener {
    enum class ScreenOrientation { ORIENTATION_LANDSCAPE, ORIENTATION_PORTRAIT }

    private val assist = RelationAssist(activity).apply { setOnPlayerEventListener(this@VideoPlayer) }
    /**
     * The last value per key, e.g. coverUrl, cameraOnlineStatus, downloading or volumeOn; keys are
     * plain strings shared with the screen.
     */
    private val values = HashMap<String, Any?>()
    private var onPlayerEvent: OnPlayerEventListener? = null
    var onCaptured: ((Bitmap?) -> Unit)? = null
    var onValueUpdate: ((String, Any?) -> Unit)? = null
    var onDataEmpty: (() -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    /**
     * Set by an error event, cleared by a start event; onTap reads it.
     */
    private var failed = false
    /**
     * BasePlayActivity reads this to allow the playback calendar request.
     */
    var streamType = StreamType.STREAM_TYPE_LIVE
        private set
    private var roundCorner = 0
    private var sideMargin = 0
    private var canRotate = false
    private var defaultOrientation = ScreenOrientation.ORIENTATION_PORTRAIT

    fun setOnPlayerEvent(listener: OnPlayerEventListener) {
        onPlayerEvent = listener
    }

    fun setStreamType(type: StreamType) {
        streamType = type
    }

    fun setRoundCorner(radius: Int) {
        roundCorner = radius
    }

    fun setSideMargin(margin: Int) {
        sideMargin = margin
    }

    fun setPlayingCanRotate(canRotate: Boolean) {
        this.canRotate = canRotate
    }

    fun lockDefaultOrientation(orientation: ScreenOrientation) {
        defaultOrientation = orientation
        activity.requestedOrientation = if (orientation == ScreenOrientation.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun isLandscape() = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The covers of the stream type: the controller, with the screenshot button for recorded streams. */
    fun addReceiverGroup(type: StreamType) {
        // Assigning a new group replaces the previous one, so a second call rebuilds the cover.
        assist.receiverGroup = ReceiverGroup().apply {
            addReceiver("controller_cover", RecordPreviewControllerCover(activity).apply {
                if (type != StreamType.STREAM_TYPE_LIVE) {
                    // capture() runs each time the shot fires, not when the cover is built.
                    onShot = { onCaptured?.invoke(assist.capture()) }
                }
                view.setOnClickListener { onTap() }
            })
        }
    }

    /** A tap on the player asks for something to play, retries after an error, or plays what waits. */
    private fun onTap() {
        // Order matters: missing data wins over a failure, so an error with no address still asks
        // for data. With data, no failure and playback running, a tap does nothing.
        when {
            assist.dataSource?.data.isNullOrEmpty() -> onDataEmpty?.invoke()
            failed -> onRetry?.invoke()
            !assist.isPlaying -> play()
        }
    }

    fun attachToPlayerContainer(container: ViewGroup?, updateRender: Boolean = true) {
        assist.attachContainer(container, updateRender)
    }

    /** Shows the clip's cover until it is played: the address waits for the play button. */
    fun setRecordDefault(coverUrl: String?, playUrl: String?) {
        sendValue("coverUrl", coverUrl)
        // autoPlay false sets the source without starting it.
        setPlayUrl(PlayInfo(playUrl).apply { autoPlay = false })
    }

    fun setPlayUrl(info: PlayInfo) {
        sendValue("cameraOnlineStatus", info.cameraOnlineStatus)
        assist.setDataSource(DataSource(info.url))
        if (info.autoPlay) {
            // Starts at info.msc milliseconds, 0 unless the caller set it.
            assist.play(info.msc)
        }
    }

    /**
     * Plays from the assist's current position rather than a PlayInfo's msc.
     */
    fun play() = assist.play(assist.currentPosition)

    fun isPlaying() = assist.isPlaying

    fun seekTo(msc: Int) = assist.seekTo(msc)

    fun stop() = assist.stop()

    fun stopPlayAndClear() {
        assist.stop()
        assist.reset()
        assist.setDataSource(DataSource(null))
    }

    fun destroy() = assist.destroy()

    fun sendValue(key: String, value: Any?) {
        values[key] = value
        // Every write is echoed, including ones from BasePlayActivity itself.
        onValueUpdate?.invoke(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? = values[key] as T?

    fun notifyReceiverEvent(eventCode: Int, bundle: Bundle?) {
        assist.receiverGroup.dispatch(eventCode, bundle)
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_ERROR -> failed = true
            OnPlayerEventListener.PLAYER_EVENT_ON_START -> failed = false
        }
        // Forwarded for every code, after the flag is updated.
        onPlayerEvent?.onPlayerEvent(eventCode, bundle)
    }
}
