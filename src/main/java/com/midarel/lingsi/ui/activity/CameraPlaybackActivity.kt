/*
 * Plays back recorded camera video in a landscape-locked player, with a timeline view that both
 * picks which event clip plays and shows the current playback time. A value shared under the key
 * selectedDate makes the presenter load that day's events. updateEventList hands those events to
 * the timeline, and the timeline's scroll callbacks then set the play URL or post a delayed,
 * collapsed seek. The flag mTimerUpdateProgressEnable decides whether playback ticks move the
 * timeline: drags and seeks clear it, and a set of player events set it again. Captured frames
 * open a dialog whose favourite, save and unfavourite actions go to the presenter.
 */
package com.midarel.lingsi.ui.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams

import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.StatusBarUtil
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.EventInfo
import com.midarel.common.widgets.OnScrollToPlayListener
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityCameraPlaybackBinding
import com.midarel.lingsi.ui.imainviews.ICameraPlaybackView
import com.midarel.lingsi.ui.presenter.CameraPlaybackPresenter
import com.midarel.lingsi.widget.CameraShotDialog
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.PlayInfo

import me.jessyan.autosize.AutoSizeCompat

class CameraPlaybackActivity :
    BasePlayActivity<ICameraPlaybackView, CameraPlaybackPresenter, ActivityCameraPlaybackBinding>(),
    OnScrollToPlayListener, ICameraPlaybackView {
    /**
     * Built on first use, which is the first capture or star update. Each dialog action is
     * forwarded to the presenter, and updateStarStateSuccess later reports back to this same
     * instance.
     */
    private val mCaptureDialog: CameraShotDialog by lazy {
        CameraShotDialog(this).apply {
            setListener(object : CameraShotDialog.DeviceDemoModelickListener {
                override fun onFavouriteClick(bitmap: Bitmap?, captureTime: Long) = mPresenter.starCapture(bitmap, captureTime)

                override fun onSaveGalleryClick(bitmap: Bitmap?, captureTime: Long) = mPresenter.saveCapture(bitmap, captureTime)

                override fun onFavouriteCancelClick(id: String) = mPresenter.cancelFavouriteCapture(id)
            })
        }
    }

    /**
     * update progress 是否允许更新
     */
    private var mTimerUpdateProgressEnable = true
    /**
     * Bound to the main looper, so the delayed seek runnable runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 拖动的 seek position
     */
    private var mSeekProgress = -1
    private val mSeekEventRunnable = object : Runnable {
        override fun run() {
            // A value below zero means no seek target has been set yet, so nothing is sought. The
            // value is not cleared after a seek.
            if (mSeekProgress < 0) {
                return
            }
            seekTo(mSeekProgress)
        }
    }

    /**
     * Returns the single key that onValueUpdate reacts to.
     */
    override fun filterKeys(): Array<String> {
        return arrayOf("selectedDate")
    }

    override fun onValueUpdate(key: String?, value: Any?) {
        super.onValueUpdate(key, value)
        if (key == "selectedDate") {
            // The value is cast directly, so a null or non-Long value throws here.
            mPresenter.getPlaybackData(value as Long)
        }
    }

    override fun updateStarStateSuccess(id: String) {
        mCaptureDialog.updateStarSuccess(id)
    }

    override fun onCaptured(bitmap: Bitmap?) {
        super.onCaptured(bitmap)
        mCaptureDialog.show(bitmap)
    }

    /**
     * The presenter is initialised last, after the player, the timeline listener and the timeline
     * binding are in place.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        initPlayer()
        mBind.timeLineView.setOnScrollToPlayListener(this)
        bindTimeLine(mBind.timeLineView)
        setTimeLineStyle()
        mPresenter.initData(this)
    }

    private fun initPlayer() {
        // Playback starts locked to landscape, and the stream type and receiver group are both set
        // for playback before the player is attached to its container.
        lockDefaultOrientation(BasePlayActivity.ScreenOrientation.ORIENTATION_LANDSCAPE)
        setStreamType(StreamType.STREAM_TYPE_PLAYBACK)
        addReceiverGroup(StreamType.STREAM_TYPE_PLAYBACK)
        attachToPlayerContainer(mBind.playbackContainer)
    }

    /**
     * All sizes are given in dp or sp and converted to pixels. The landscape branch also makes the
     * timeline a full-width strip 30dp high with white lines and text. The video segment colour is
     * applied in both orientations.
     */
    private fun setTimeLineStyle() {
        mBind.timeLineView.apply {
            mScaleWidth = DensityUtil.dp2px(20.0f)
            mLowScaleHeight = DensityUtil.dp2px(8.0f)
            mVideoHeight = DensityUtil.dp2px(8.0f)
            mPointerHeight = DensityUtil.dp2px(50.0f)
            mHighScaleHeight = DensityUtil.dp2px(16.0f)
            mHighScaleLineWidth = DensityUtil.dp2px(1.0f)
            mLowScaleLineWidth = DensityUtil.dp2px(1.0f)
            mPointerLineWidth = DensityUtil.dp2px(1.0f)
            setMTextMarginBottom(DensityUtil.dp2px(14.0f))
            mVideoMarginBottom = DensityUtil.dp2px(0.0f)
            mTextSize = DensityUtil.sp2px(11.0f)
            if (isLandscape()) {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = DensityUtil.dp2px(30.0f)
                }
                setMHighScaleLineColor(android.graphics.Color.parseColor("#FFFFFF"))
                setMLowScaleLineColor(android.graphics.Color.parseColor("#80FFFFFF"))
                mPointerColor = Color.parseColor("#FFFFFF")
                setMTimeTextColor(Color.parseColor("#FFFFFF"))
            }
            setMVideoColor(android.graphics.Color.parseColor("#2B6DE5"))
        }
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        super.onPlayerEvent(eventCode, bundle)
        when (eventCode) {
            -99031 -> {
                bundle?.let {
                    // This event code re-enables progress only when its bundle carries int_data
                    // equal to 3.
                    if (it.getInt("int_data") == 3) {
                        mTimerUpdateProgressEnable = true
                    }
                }
            }
            -99023,
            -99022,
            -99021,
            -99015,
            -99014,
            -99006 -> {
                mTimerUpdateProgressEnable = true
            }
            -99016 -> {
                // Before advancing, receivers are told whether the timeline has another clip.
                // Ticks are then re-enabled and the timeline moves to the next clip.
                notifyReceiverEvent(eventCode, bundleOf("playBackHasNext" to mBind.timeLineView.hasNext()))
                mTimerUpdateProgressEnable = true
                mBind.timeLineView.changeToNext()
            }
        }
    }

    override fun onRetry() {
        super.onRetry()
        mBind.timeLineView.onRetry()
    }

    override fun onChanged(eventInfo: EventInfo, videoStartOffset: Long) {
        // The start offset is converted with toInt, so a Long beyond Int range wraps.
        setPlayUrl(PlayInfo(eventInfo.objectSignUrl).apply {
            msc = videoStartOffset.toInt()
        })
        // The cover label returns to its normal 15sp size and shows the clip's start time,
        // eventInfo.from.
        mBind.coverTimeTv.apply {
            textSize = 15.0f
            text = DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_8, eventInfo.from)
        }
    }

    override fun onTouchDown() {
        // -126: receiver event toggling the controller's auto-hide task
        notifyReceiverEvent(-126, bundleOf("pauseControllerHideTask" to false))
    }

    override fun onTouchMove(time: Long) {
        // While dragging, playback ticks must not move the timeline under the finger. The label
        // grows to 28sp and shows the time under the pointer.
        mTimerUpdateProgressEnable = false
        mBind.coverTimeTv.apply {
            textSize = 28.0f
            text = DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_8, time)
        }
    }


    override fun onPlayStep(time: Long) {
        mBind.coverTimeTv.text = DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_8, time)
    }

    override fun onTouchUp(isFiling: Boolean, videoStartOffset: Long) {
        // A release that turns into a fling is left to onFilingOver, which seeks once the fling
        // ends.
        if (!isFiling) {
            updateTimeProgress(videoStartOffset.toInt())
            mBind.coverTimeTv.textSize = 15.0f
            notifyReceiverEvent(-126, bundleOf("pauseControllerHideTask" to true))
        }
    }

    override fun onFilingOver(videoStartOffset: Long) {
        mBind.coverTimeTv.textSize = 15.0f
        // -1 means the fling ended with no seek target. Ticks are re-enabled instead of seeking.
        if (videoStartOffset == -1L) {
            mTimerUpdateProgressEnable = true
        } else {
            updateTimeProgress(videoStartOffset.toInt())
        }
        notifyReceiverEvent(-126, bundleOf("pauseControllerHideTask" to true))
    }


    private fun updateTimeProgress(sec: Int) {
        sendSeekEvent(sec)
    }

    /**
     * Each call cancels any pending seek and posts a new one 300ms later, so rapid calls collapse
     * into a single seek to the last progress. For example, calls at 0ms with 10 and at 200ms with
     * 25 give one seek to 25 at 500ms.
     */
    private fun sendSeekEvent(progress: Int) {
        // Keeps timeline updates from playback ticks off until the seek lands; onPlayerEvent
        // turns them back on.
        mTimerUpdateProgressEnable = false
        mSeekProgress = progress
        mHandler.removeCallbacks(mSeekEventRunnable)
        mHandler.postDelayed(mSeekEventRunnable, 300)
    }

    override fun onPlayTimeStep(current: Int, duration: Int) {
        // Ticks move the timeline only while no drag or seek is in progress.
        if (mTimerUpdateProgressEnable) {
            mBind.timeLineView.setTimeByVideo(current)
        }
    }

    override fun onDataEmpty() {
        mPresenter.requestPlaybackData()
    }

    override fun setMyCurrentStatusBar(): Boolean {
        StatusBarUtil.setLightMode(this)
        return true
    }

    override fun updateEventList(eventList: List<EventInfo>) {
        mBind.timeLineView.setupTime(eventList)
        // With no events, the user gets a toast, the label shows the selected date, and playback
        // stops. noPlayback is shared in both branches so listeners always receive the current
        // state.
        if (eventList.isEmpty()) {
            toastShort(R.string.no_playback_in_date.toStringValue())
            // This throws if selectedDate was never shared before the event list arrives.
            onPlayStep(getValue<Long>("selectedDate")!!)
            stopPlayAndClear()
            sendValue("noPlayback", true)
        } else {
            sendValue("noPlayback", false)
        }
    }

    override fun updateEventSelectData(selectedTime: Long) {
        sendValue("selectedDate", selectedTime)
    }

    override fun updatePlayTime(startPositionTime: Long) {
        // -1 means there is no start position, so the timeline jumps to its first clip instead.
        if (startPositionTime != -1L) {
            mBind.timeLineView.setCurrentTime(startPositionTime, true)
        } else {
            mBind.timeLineView.changeToFirst()
        }
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun onTimeLineVisibilityChanged(isShow: Boolean) {
        mBind.coverTimeTv.visibleOrGone(isShow)
    }

    override fun getResources(): Resources {
        // The density is recomputed through AutoSize on every call, with a design width of 667dp
        // in landscape and 375dp in portrait. The adjusted resources are then returned.
        if (super.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 667F)
        } else {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 375F)
        }
        return super.getResources()
    }

    override fun onRequestPlaybackCalender(startTime: Long, endTime: Long) {
        mPresenter.getPlaybackInCalendar(startTime, endTime)
    }

    override fun updateCalenderPlayback(dateList: List<String>) {
        updatePlaybackCalender(dateList)
    }

    override fun initViewBinding() = ActivityCameraPlaybackBinding.inflate(layoutInflater)

    override fun createPresenter(): CameraPlaybackPresenter {
        return CameraPlaybackPresenter()
    }

    override fun setMyCurrentActivityOrientation() = true
}
