/*
 * Plays a national-standard camera's live stream on a first player. When the presenter asks, a
 * second channel plays on a second player made on demand. PTZ arrows and zoom buttons in both
 * layouts send control commands through the presenter, and zoom sends one call on press and one on
 * release. While the screen is started, a main-thread Handler reruns the channel-list refresh at
 * the camera's subscribe interval, rescheduling itself each time. The detail popup and
 * live-control dialog are built once and reused, and the siren countdown timer is also the state
 * sent when the siren is tapped.
 */
package com.midarel.lingsi.ui.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.midarel.common.server.bean.Stream
import com.midarel.common.utils.gone
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityCameraNationalDetailBinding
import com.midarel.lingsi.databinding.PopCameraDetailBinding
import com.midarel.lingsi.databinding.PopCameraLiveControlBinding
import com.midarel.lingsi.model.CameraPopModel
import com.midarel.lingsi.ui.imainviews.ICameraNationalDetailActivityView
import com.midarel.lingsi.ui.presenter.CameraNationalDetailActivityPresenter
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.PlayInfo
import com.midarel.videoplayerui.base.VideoPlayer
import com.midarel.videoplayerui.base.VideoPlayerManager

/**
 * A national-standard camera's detail (extras "extra_device_id", "extra_device_sn"): up to two channel
 * streams, PTZ and zoom, the channel switch, its detail popup and the live controls (the siren).
 */
class CameraNationalDetailActivity :
    BasePlayActivity<ICameraNationalDetailActivityView, CameraNationalDetailActivityPresenter, ActivityCameraNationalDetailBinding>(),
    ICameraNationalDetailActivityView {

    /**
     * Made on the first initPlayer2(true) and kept until onDestroy removes it from the manager.
     */
    private var player2: VideoPlayer? = null
    /**
     * Serial of the channel on the first player, sent when playback opens. It stays empty until
     * updateChannel1Info sets it.
     */
    private var channel1 = ""
    private var streams: MutableList<Stream> = ArrayList()
    private var detailPop: PopCameraDetailBinding? = null
    private var detailDialog: Dialog? = null
    private var liveControl: PopCameraLiveControlBinding? = null
    private var liveControlDialog: Dialog? = null
    private var alarmTimer: CountDownTimer? = null
    /**
     * Posts on the main thread. channelRefresh reposts itself after each run, so one runnable
     * drives the whole loop.
     */
    private val timer = Handler(Looper.getMainLooper())
    private val channelRefresh: Runnable = Runnable {
        mPresenter.timerFreshSourceList()
        scheduleChannelRefresh()
    }

    override fun initViewBinding() = ActivityCameraNationalDetailBinding.inflate(layoutInflater)

    override fun createPresenter() = CameraNationalDetailActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        setStreamType(StreamType.STREAM_TYPE_LIVE)
        attachToPlayerContainer(mBind.playerContainer)
        mBind.dvContent.onDirectionListener = { mPresenter.doControl(it) }
        mBind.dvContentHorizontal.onDirectionListener = { mPresenter.doControl(it) }
        listOf(mBind.ibSmall, mBind.ibSmallHorizontal).forEach { button ->
            button.setOnTouchListener { _, event -> zoom(event) { mPresenter.doControlFilSmall(it) } }
        }
        listOf(mBind.ibLarge, mBind.ibLargeHorizontal).forEach { button ->
            button.setOnTouchListener { _, event -> zoom(event) { mPresenter.doControlFilLarge(it) } }
        }
        // Both number labels refresh the channel list with the same flag.
        mBind.tvNumber.setOnClickListener { mPresenter.doFreshSourceList(true) }
        mBind.tvNumberHorizontal.setOnClickListener { mPresenter.doFreshSourceList(true) }
        mBind.ivCameraDetailChange.setOnClickListener { mPresenter.showCameraDetail() }
        mBind.tvAction.setOnClickListener { showLiveControl() }
        // Playback opens on channel1 as it stands at tap time.
        mBind.tvDesc.setOnClickListener { mPresenter.toPlaybackActivity(channel1) }
        mPresenter.initData(mActivity)
    }

    /** The channel list refreshes every subscribeInterval seconds of the detail while the screen shows (from its start or the detail's answer to its stop). */
    private fun scheduleChannelRefresh() {
        // Removing first keeps at most one refresh pending, however often this is called.
        timer.removeCallbacks(channelRefresh)
        // No loop starts while the detail or its interval is null.
        val seconds = mPresenter.cameraData?.subscribeInterval ?: return
        // Posts only while started; an interval of 30 posts after 30000 ms. onStop removes
        // anything pending.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) timer.postDelayed(channelRefresh, seconds * 1000L)
    }

    override fun onStart() {
        super.onStart()
        scheduleChannelRefresh()
    }

    override fun onStop() {
        timer.removeCallbacks(channelRefresh)
        super.onStop()
    }

    /** A press sends the zoom, the release its stop. */
    private fun zoom(event: MotionEvent, send: (Boolean) -> Unit): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> send(true)
            // Cancel counts as a release, so zoom stops when the gesture is taken from the button.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> send(false)
        }
        // Returns false, so the button's own touch handling, such as its pressed state, still
        // runs.
        return false
    }

    /** The live controls: the 10-second siren and its countdown. */
    private fun showLiveControl() {
        val bind = liveControl ?: PopCameraLiveControlBinding.inflate(layoutInflater).also { bind ->
            liveControl = bind
            bind.closeIv.setOnClickListener { liveControlDialog?.dismiss() }
            // Sends true when no countdown runs and false while one does.
            bind.alarmSl.setOnClickListener { mPresenter.toggleAlarm(alarmTimer == null) }
            liveControlDialog = Dialog(this).apply { setContentView(bind.root) }
        }
        bind.titleTv.text = mBind.tvCameraName.text
        liveControlDialog?.show()
    }

    override fun setCameraName(cameraName: String) {
        mBind.tvCameraName.text = cameraName
        mBind.toolbarCommon.toolbarTitle.text = cameraName
    }

    /** The channels, one a line: a tap plays it on the first player. */
    override fun showSourceSwitchPop(streams: MutableList<Stream>) {
        // The count labels are refreshed before the list is drawn.
        updateSourceSwitchData(streams)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // A new dialog is built on each call.
        val dialog = Dialog(this).apply { setContentView(list) }
        streams.forEach { stream ->
            list.addView(TextView(this).apply {
                text = stream.channelName
                setOnClickListener {
                    // The label and channel1 change before the switch is sent, whatever the
                    // switch's result.
                    updateChannel1Info(stream.channelName, stream.channelSerial)
                    mPresenter.doSourceSwitch(stream)
                    dialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    override fun setCameraStatus(online: Boolean) {
        mBind.tvDeviceOnlineState.text = if (online) "在线" else "离线"
        // Also a chance to start the refresh loop once the interval is known.
        scheduleChannelRefresh()
    }

    override fun setCameraType(cameraType: String) {
        mBind.tvDeviceType.text = cameraType
    }

    /** PTZ and zoom show only where the camera has them and is the user's merchant's. */
    override fun setCameraTypeState(type: Boolean) {
        mBind.llNationalHasOperation.visibleOrGone(type)
    }

    override fun loadCameraLogo(logo: String?) {
        mBind.ivLogo.visibleOrGone(!logo.isNullOrBlank())
        Glide.with(this).load(logo).into(mBind.ivLogo)
    }

    override fun updateStarStateSuccess(isFavorite: String) {
        sendValue("starId", isFavorite)
    }

    override fun doAlarmCountdown(extentDay: Int) {
        alarmTimer?.cancel()
        // Works like the plain detail screen's countdown. No timer starts when the live-control
        // dialog was never opened, and labels round up, so 9001 ms shows 10s.
        val bind = liveControl ?: return
        bind.alarmCountdownTv.visible()
        bind.alarmCountdownTv.text = "${extentDay}s"
        alarmTimer = object : CountDownTimer(extentDay * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                bind.alarmCountdownTv.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                bind.alarmCountdownTv.gone()
                alarmTimer = null
            }
        }.start()
    }

    override fun updateDetailPopUtils(cameraPopModel: CameraPopModel) {
        // Only a popup that is already built is refreshed; otherwise nothing is kept.
        detailPop?.let { fillDetailPop(it, cameraPopModel) }
    }

    override fun showDetailPopUtils(cameraPopModel: CameraPopModel) {
        val bind = detailPop ?: PopCameraDetailBinding.inflate(layoutInflater).also { bind ->
            detailPop = bind
            // Close and edit are wired once, along with the dialog.
            detailDialog = Dialog(this).apply { setContentView(bind.root) }
            bind.ivPullClose.setOnClickListener { detailDialog?.dismiss() }
            bind.llEdit.setOnClickListener { mPresenter.doClickDeployInfoSetting() }
        }
        // The map listener is reset on each show, so it uses this call's location.
        bind.llDeployMap.setOnClickListener { mPresenter.doToMap(cameraPopModel.location, cameraPopModel.lnglat) }
        fillDetailPop(bind, cameraPopModel)
        detailDialog?.show()
    }

    private fun fillDetailPop(bind: PopCameraDetailBinding, model: CameraPopModel) {
        // deviceID wins over sn when present. The second and third rows are relabelled to
        // manufacturer and device type on each fill.
        bind.tvDeviceSn.text = model.deviceID ?: model.sn
        bind.tvDeviceIpTitle.setText(R.string.manufacturer_title)
        bind.tvDeviceIp.text = model.manufacturerName
        bind.tvNetTypeTitle.setText(R.string.deploy_filter_device_type)
        bind.tvNetType.text = model.nationDeviceType
        bind.tvDevicePlace.text = model.location
        bind.tvProject.text = model.merchant?.name
    }

    override fun updatePlayer1Url(playUrl: String, supportPTZ: Boolean) {
        setPlayUrl(PlayInfo(playUrl).apply { cameraOnlineStatus = supportPTZ })
    }

    override fun updatePlayer2Url(playUrl: String, supportPTZ: Boolean) {
        // No effect until initPlayer2(true) has made the player.
        player2?.setPlayUrl(PlayInfo(playUrl).apply { cameraOnlineStatus = supportPTZ })
    }

    /** A second channel plays in its own player below the first. */
    override fun initPlayer2(needPlayer2: Boolean) {
        // Visibility follows each call, but the player is made only once and is not released when
        // hidden.
        mBind.playerContainer2.visibleOrGone(needPlayer2)
        if (needPlayer2 && player2 == null) {
            player2 = VideoPlayerManager.createPlayer(this).apply {
                setStreamType(StreamType.STREAM_TYPE_LIVE)
                attachToPlayerContainer(mBind.playerContainer2)
            }
        }
    }

    override fun updateSourceSwitchData(streams: MutableList<Stream>) {
        this.streams = streams
        // Both count labels show the same channel count.
        mBind.tvNumber.text = "${streams.size}"
        mBind.tvNumberHorizontal.text = "${streams.size}"
    }

    override fun updateChannel1Info(channelName: String, channelsId: String) {
        // channelsId is stored as channel1 for playback.
        channel1 = channelsId
        mBind.tvDesc.text = channelName
    }

    override fun updateChannel2Info(channelName: String, channelsId: String) {
    }

    override fun updateResolution(videoQualitySupport: Int) {
        sendValue("videoQualitySupport", videoQualitySupport)
    }

    override fun onCaptured(bitmap: Bitmap?) {
        mPresenter.starCapture(bitmap, System.currentTimeMillis())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mPresenter.onScreenChanged(newConfig)
    }

    override fun showNetError() {
        mBind.llErrorPage.visible()
    }

    override fun showFailError() {
        mBind.llErrorPage.visible()
    }

    override fun showPageNormal() {
        mBind.llErrorPage.gone()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun startAC(intent: Intent) {
        startActivity(intent)
    }

    override fun finishAc() {
        finish()
    }

    override fun onDestroy() {
        // The timer is cancelled before teardown; the channel refresh was already removed in
        // onStop.
        alarmTimer?.cancel()
        // Releases the second player through the manager.
        player2?.let { VideoPlayerManager.removePlayer(it) }
        super.onDestroy()
    }
}
