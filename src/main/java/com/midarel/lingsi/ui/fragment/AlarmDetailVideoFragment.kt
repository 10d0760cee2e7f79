/*
 * Shows an alarm's media as swipeable tabs (capture photo, recorded clip, live view) in a
 * ViewPager with a MagicIndicator title strip, and moves the hosting AlarmDetailActivity's player
 * into whichever page is active. initData builds the indicator and then starts the presenter,
 * which calls back updateNavBarLayout to rebuild the tabs. Choosing a tab asks the presenter for a
 * live URL or a recorded clip, which come back through loadLiveVideo and loadSceneVideo.
 * tabTypeList and the page views passed to VPAdapter share the same indexes, and both the page
 * listener and isCurrentLiveTab look up a tab's type by pager position. CameraLivePopUtils can
 * pull the live player into a popup and hand it back to the live page.
 */
package com.midarel.lingsi.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.midarel.common.base.BaseFragment
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.utils.gone
import com.midarel.common.utils.loadCornerImageViewWaterMarker
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.VPAdapter
import com.midarel.lingsi.databinding.FragmentAlarmDetailVideoBinding
import com.midarel.lingsi.model.AlarmTabItem
import com.midarel.lingsi.ui.activity.AlarmDetailActivity
import com.midarel.lingsi.ui.imainviews.IAlarmDetailVideoFragmentView
import com.midarel.lingsi.ui.presenter.AlarmDetailVideoFragmentPresenter
import com.midarel.lingsi.widget.CameraLivePopUtils
import com.midarel.lingsi.widget.CameraShotDialog
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.PlayInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class AlarmDetailVideoFragment : BaseFragment<IAlarmDetailVideoFragmentView, AlarmDetailVideoFragmentPresenter, FragmentAlarmDetailVideoBinding>(), IAlarmDetailVideoFragmentView {
    /**
     * Assigned only in initIndicator; updateNavBarLayout calls
     * navigatorAdapter.notifyDataSetChanged, so initIndicator must run first.
     */
    private lateinit var navigator: CommonNavigator
    private lateinit var navigatorAdapter: CommonNavigatorAdapter
    /**
     * Created and attached on the first updateNavBarLayout, then reused; later updates only
     * replace its page list.
     */
    private var vpAdapter: PagerAdapter? = null
    /**
     * Tab descriptors in page order: entry i describes the i-th view given to VPAdapter. Cleared
     * and refilled on each updateNavBarLayout.
     */
    internal var tabTypeList = ArrayList<AlarmTabItem>()
    /**
     * Inflated once on first use and reused across updates, so its click listeners are set only
     * once.
     */
    internal val liveLayout: View by lazy {
        layoutInflater.inflate(R.layout.page_alarm_detail_live_layout, null).apply {
            // Switches the activity player to the live stream, reattaches it into this page's
            // video container, then forces landscape.
            findViewById<View>(R.id.orientation_iv).setOnClickListener {
                (activity as? AlarmDetailActivity)?.run {
                    addReceiverGroup(StreamType.STREAM_TYPE_LIVE)
                    setStreamType(StreamType.STREAM_TYPE_LIVE)
                    attachToPlayerContainer(liveLayout.findViewById(R.id.video))
                    setOrientationForwardLand()
                }
            }
            findViewById<View>(R.id.speaker_iv).setOnClickListener {
                // The toggle only runs when isSupportAudioOperate returns true; the selected state
                // then follows the boolean returned by togglePlayerVolume.
                if (isSupportAudioOperate(false, null)) {
                    (activity as? AlarmDetailActivity)?.run {
                        if (togglePlayerVolume()) {
                            setSelected(true)
                        } else {
                            setSelected(false)
                        }
                    }
                }
            }
        }
    }
    private val recordLayout: View by lazy {
        layoutInflater.inflate(R.layout.page_alarm_detail_video_layout, null)
    }
    private val photoLayout: View by lazy {
        layoutInflater.inflate(R.layout.page_alarm_detail_photo_layout, null)
    }
    /**
     * Built on first use with the fragment's current root view. Minimising leaves popup mode, then
     * either puts the player back on the live page or, on another tab, requests the recorded clip
     * again. Maximising moves the live stream into the popup's container and locks orientation.
     * Off the live tab it also fetches a live URL, because no page has loaded one.
     */
    private val mCameraLivePop: CameraLivePopUtils by lazy {
        CameraLivePopUtils(activity, view, onAlarmClick = { mPresenter.openAlarm() }, onStopClick = {
            requireActivity().finish()
        }, onMiniClick = {
            (activity as? AlarmDetailActivity)?.run {
                setPopPlayMode(false)
                setPlayingCanRotate(true)
            }
            if (isCurrentLiveTab()) {
                (activity as? AlarmDetailActivity)?.run {
                    setOrientationLock(false)
                    setLiveSimpleMode()
                    addReceiverGroup(StreamType.STREAM_TYPE_LIVE)
                    attachToPlayerContainer(liveLayout.findViewById(R.id.video), false)
                }
            } else {
                mPresenter.getRecordVideo()
            }
        }, onMaximizeClick = {
            (activity as? AlarmDetailActivity)?.run {
                setStreamType(StreamType.STREAM_TYPE_LIVE)
                setPopPlayMode(true)
                addReceiverGroup(StreamType.STREAM_TYPE_LIVE)
                attachToPlayerContainer(mCameraLivePop.playerContainer)
                setPlayingCanRotate(false)
                setOrientationLock(true)
            }
            if (!isCurrentLiveTab()) {
                mPresenter.getLiveUrl()
            }
        })
    }
    private val mCaptureDialog: CameraShotDialog by lazy {
        CameraShotDialog(requireActivity(), layoutInflater)
    }

    override fun showCameraLivePop() {
        mCameraLivePop.show()
    }

    /**
     * Guards the index. Before the first update, currentItem is 0 and the list is empty, so this
     * returns false instead of throwing.
     */
    internal fun isCurrentLiveTab() = if (tabTypeList.size > mBind.viewPager.currentItem) {
        tabTypeList[mBind.viewPager.currentItem].type == "alarm_tab_live"
    } else {
        false
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause. Because mCameraLivePop is lazy, this also creates the popup if
        // nothing has touched it yet.
        mCameraLivePop.onFinish()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentAlarmDetailVideoBinding {
        return FragmentAlarmDetailVideoBinding.inflate(inflater)
    }

    override fun initData(activity: AppCompatActivity) {
        initIndicator()
        // Order matters: the indicator and its adapter must exist before the presenter can reach
        // updateNavBarLayout.
        mPresenter.initArguments(arguments).initData(activity)
    }

    override fun createPresenter(): AlarmDetailVideoFragmentPresenter = AlarmDetailVideoFragmentPresenter()

    private fun initIndicator() {


        navigator = CommonNavigator(activity)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SimplePagerTitleView(context)
                // index comes from the navigator, whose count is tabTypeList.size, so it is always
                // in range.
                pagerTitleView.text = tabTypeList[index].title
                // Unselected titles use partly transparent white, and the selected title uses
                // opaque white.
                pagerTitleView.normalColor = Color.parseColor("#96FFFFFF")
                pagerTitleView.selectedColor = Color.WHITE
                pagerTitleView.setOnClickListener {
                    // Skips setting the same item, which would only cause a redundant layout pass.
                    if (mBind.viewPager.currentItem != index) {
                        mBind.viewPager.currentItem = index
                    }
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Returning null means no underline indicator is drawn under the titles.
                return null
            }

        }

        navigator.adapter = navigatorAdapter
        mBind.indicatorView.navigator = navigator
        // Keeps the title strip and pager in sync for scrolling and selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBind.indicatorView, mBind.viewPager)


    }

    /**
     * Rebuilds tabs from the card type and whichever URLs are non-empty. Example:
     * "CaptureSceneCard" with a video URL and a null live URL gives one tab, [video], with
     * recordLayout; the image URL is ignored for that type. An unrecognised type gives no tabs,
     * which hides the indicator and pager container.
     */
    override fun updateNavBarLayout(type: String, imageUrl:String?, videoUrl: String?, liveUrl: String?) {
        if (vpAdapter == null) {
            vpAdapter = VPAdapter()
            mBind.viewPager.adapter = vpAdapter
        }
        val list = ArrayList<View>()
        tabTypeList.clear()
        // Every branch appends in the fixed order image, video, live, adding to tabTypeList and
        // list together so their indexes match.
        when (type) {
            "CaptureTargetCard" -> {
                if (!imageUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_image", "抓拍图片"))
                    list.add(photoLayout)
                }
                if (!videoUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_video", "抓拍视频"))
                    list.add(recordLayout)
                }
                if (!liveUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_live", "实时监控"))
                    list.add(liveLayout)
                }
            }
            "CaptureSceneCard" -> {
                if (!videoUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_video", "抓拍视频"))
                    list.add(recordLayout)
                }
                if (!liveUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_live", "实时监控"))
                    list.add(liveLayout)
                }
            }
            "SimpleCard" -> {
                if (!videoUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_video", "抓拍视频"))
                    list.add(recordLayout)
                }
                if (!liveUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_live", "实时监控"))
                    list.add(liveLayout)
                }
            }
            "CaptureContrastCard" -> {
                if (!imageUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_image", "抓拍图片"))
                    list.add(photoLayout)
                }

                if (!videoUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_video", "抓拍视频"))
                    list.add(recordLayout)
                }
                if (!liveUrl.isNullOrEmpty()) {
                    tabTypeList.add(AlarmTabItem("alarm_tab_live", "实时监控"))
                    list.add(liveLayout)
                }
            }
        }

        // Clearing drops every listener, including the one the earlier bind registered, so bind is
        // repeated. Without the clear, each update would stack another selection listener and send
        // duplicate requests.
        mBind.viewPager.clearOnPageChangeListeners()
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBind.indicatorView, mBind.viewPager)
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position < tabTypeList.size) {
                    // The image tab triggers no request here. Live and video tabs fetch their
                    // stream each time they are selected.
                    when (tabTypeList[position].type) {
                        "alarm_tab_live" -> {

                            mPresenter.getLiveUrl()
                        }
                        "alarm_tab_video" -> {

                            mPresenter.getRecordVideo()
                        }
                    }
                }
            }
        })
        // Refreshes titles only after tabTypeList has been refilled, since getCount and
        // getTitleView read it directly.
        navigatorAdapter.notifyDataSetChanged()
        (vpAdapter as? VPAdapter)?.updatePageData(list)
        // Selecting an item that is already current does not fire onPageSelected, so the first
        // tab's content is requested explicitly here.
        if (tabTypeList.size > 0) {
            mBind.viewPager.currentItem = 0
            if (tabTypeList[0].type == "alarm_tab_video") {
                mPresenter.getRecordVideo()
            } else if (tabTypeList[0].type == "alarm_tab_live") {
                mPresenter.getLiveUrl()
            }
        }
        mBind.indicatorView.visibleOrGone(tabTypeList.size > 0)
        mBind.vpCl.visibleOrGone(tabTypeList.size > 0)
        mBind.viewPager.run {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                // "h" makes height follow width at a 1920:1080 ratio. For example, a pager 1080 px
                // wide gets a height of about 607 px.
                dimensionRatio = "h, 1920:1080"
                layoutParams = this
            }
        }
    }

    /**
     * Switches the shared player to record mode and sets the cover and clip, then moves it into
     * the recorded page's video container.
     */
    override fun loadSceneVideo(coverImage: String, recordUrl: String) {
        (activity as? AlarmDetailActivity)?.setStreamType(StreamType.STREAM_TYPE_RECORD)
        (activity as? AlarmDetailActivity)?.addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        (activity as? AlarmDetailActivity)?.setRecordDefault(coverImage, recordUrl)
        (activity as? AlarmDetailActivity)?.attachToPlayerContainer(
                recordLayout.findViewById<ViewGroup>(
                        R.id.video
                ),
                false
        )
    }

    override fun loadLiveVideo(liveUrl: String, cameraOnLine: Boolean) {
        // Offline cameras hide the rotate and speaker buttons here; onPlayerEvent can show them
        // again based on playback state.
        if (!cameraOnLine) {//摄像头离线
            liveLayout.findViewById<View>(R.id.orientation_iv).gone()
            liveLayout.findViewById<View>(R.id.speaker_iv).gone()
        }
        (activity as? AlarmDetailActivity)?.setStreamType(StreamType.STREAM_TYPE_LIVE)
        (activity as? AlarmDetailActivity)?.setLiveSimpleMode()
        // While the popup is showing, the player stays in the popup container and only the URL
        // below changes.
        if (!mCameraLivePop.isShowing()) {
            (activity as? AlarmDetailActivity)?.addReceiverGroup(StreamType.STREAM_TYPE_LIVE)
            (activity as? AlarmDetailActivity)?.attachToPlayerContainer(
                    liveLayout.findViewById<ViewGroup>(
                            R.id.video
                    ),
                    false
            )
        }
        (activity as? AlarmDetailActivity)?.setPlayUrl(PlayInfo(liveUrl).apply {
            // Starts playback as soon as the URL is set, passing along the camera's online status.
            autoPlay = true
            cameraOnlineStatus = cameraOnLine
        })
    }

    override fun doAlarmCountdown(countdown: Int) {
        // Forwards the presenter's countdown value to the popup's alarm control.
        mCameraLivePop.toggleAlarm(countdown)
    }

    override fun setDownloadImageSuccess(tag: Int) {
        // Stops the endless spin started by the download click in updatePhotoLayout and restores
        // the normal icon.
        photoLayout.findViewById<ImageView>(R.id.downloadIv).animation?.cancel()
        photoLayout.findViewById<ImageView>(R.id.downloadIv).run {
            clearAnimation()
            setImageResource(R.drawable.icon_download)
        }
    }

    override fun updateStarStateSuccess(it: String) {
        mCaptureDialog.updateStarSuccess(it)
    }

    override fun updatePhotoLayout(url: String) {
        // Listeners are reassigned on each call, so they always use the latest url. The user's
        // nickname, or an empty string, goes to the loader.
        photoLayout.findViewById<ImageView>(R.id.iv_photo)
                .loadCornerImageViewWaterMarker(url, PreferenceManager.userInfo?.nickname ?: "", 4f, null, null)
        photoLayout.findViewById<ImageView>(R.id.iv_photo).setOnClickListener {
            mPresenter.previewImage(url, true)
        }
        photoLayout.findViewById<View>(R.id.starIv).setOnClickListener {
            it.isSelected = !it.isSelected
            toastShort("暂不支持")
        }
        val downloadIv = photoLayout.findViewById<ImageView>(R.id.downloadIv)
        downloadIv.setOnClickListener {
            mPresenter.downloadImage(url, 1)
            // mutate() gives this drawable its own state, so the white tint does not change other
            // uses of the same resource.
            downloadIv.setImageDrawable(R.drawable.icon_loading_vc.toDrawable()?.apply {
                mutate().setTint(Color.WHITE)
            })
            // Spins about its own centre at a constant speed, one turn per 1000 ms. A repeatCount
            // of -1 repeats it without end until setDownloadImageSuccess clears it.
            val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.interpolator = LinearInterpolator()
            rotate.repeatCount = -1
            rotate.duration = 1000
            downloadIv.startAnimation(rotate)


        }
    }

    override fun onFragmentStart() {

    }

    override fun onFragmentStop() {

    }

    fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        (activity as? AlarmDetailActivity)?.isPlaybackState()?.also {
            liveLayout.findViewById<View>(R.id.orientation_iv).visibleOrGone(it)
            liveLayout.findViewById<View>(R.id.speaker_iv).visibleOrGone(it)
        }

    }

    fun downloadVideo(playUrl: String?) {
        // Hands the clip URL, possibly null, to the presenter's record download.
        mPresenter.downLoadRecord(playUrl)
    }

    override fun setDownloadStateComplete() {
        (activity as? AlarmDetailActivity)?.setDownloadStateComplete()
    }

    fun onCaptured(bitmap: Bitmap?) {
        // Shows the captured frame in the shot dialog, creating the dialog on first use.
        mCaptureDialog.show(bitmap)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the capture dialog adapt to the new screen orientation.
        mCaptureDialog.onScreenChanged(newConfig.orientation)
    }

    override fun onResume() {
        super.onResume()
        // Asks for the live URL again on return, so the live tab restarts its stream after onPause
        // finished the popup.
        if (isCurrentLiveTab()) {
            mPresenter.getLiveUrl()
        }
    }
}
