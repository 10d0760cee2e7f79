/*
 * Shows a vehicle's identification record: a header with plate, owner details, editable tags and
 * privacy lock state, a photo/video pager, the latest identification records and a travel line
 * chart. The activity acts as a passive view: every user action is forwarded to
 * VehicleIdentificationRecordPresenter, which pushes data back through the
 * IVehicleIdentificationRecordView methods implemented here. onCreateInit builds the toolbar,
 * widgets, pager and player before calling mPresenter.initData, so the presenter's callbacks find
 * initialized views. The lateinit fields mVehicleTagAddPopUtils and photo are assigned during that
 * setup, so callbacks that use them must not run earlier. Video playback, capture and download
 * state come from the inherited BasePlayActivity helpers.
 */
package com.midarel.lingsi.ui.activity

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.StatusBarUtil
import com.midarel.common.utils.gone
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.loadCornerImageViewWaterMarker
import com.midarel.common.utils.setMarginBottom
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.PersonalFilesRecordInnerAdapter
import com.midarel.lingsi.adapter.VPAdapter
import com.midarel.lingsi.databinding.ActivityVehicleIdentificationRecordBinding
import com.midarel.lingsi.ui.imainviews.IVehicleIdentificationRecordView
import com.midarel.lingsi.ui.presenter.VehicleIdentificationRecordPresenter
import com.midarel.lingsi.widget.CameraShotDialog
import com.midarel.lingsi.widget.CameraTagAddPopUtils
import com.midarel.lingsi.widget.TravelLineChartLayout
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity

/**
 * The type arguments bind the base activity to this view interface, its presenter and its view
 * binding; mBind, mPresenter, mActivity and player helpers such as stop, setRecordDefault and
 * attachToPlayerContainer are inherited from it.
 */
class VehicleIdentificationRecordActivity : BasePlayActivity<IVehicleIdentificationRecordView, VehicleIdentificationRecordPresenter, ActivityVehicleIdentificationRecordBinding>(), IVehicleIdentificationRecordView {

    /**
     * Assigned in initView; updateVehicleTagList, updateCustomTagList, updateModifyIdentity and
     * showCameraTagAddPopUtils read it, so they throw UninitializedPropertyAccessException if
     * called before initView.
     */
    private lateinit var mVehicleTagAddPopUtils: CameraTagAddPopUtils
    /**
     * Calling value inside apply on the Lazy creates the adapter while the activity is
     * constructed, so the date pattern and item click listener are set once, before initView
     * attaches it; mPresenter is read only when an item is tapped.
     */
    private val mVehicleIdentifyRecordAdapter by lazy {
        PersonalFilesRecordInnerAdapter()
    }.apply {
        value.pattern = DateUtil.TIME_PATTERN_21
        value.setOnItemClickListener { _, item ->
            mPresenter.doIdentificationRecordDetail(item)
        }
    }
    /**
     * Inflated without a parent because the ViewPager adapter hosts it as a page; initPlayer
     * attaches the player into its view with id video.
     */
    private val videoLayout: View by lazy {
        layoutInflater.inflate(R.layout.page_video_layout, null)
    }
    /**
     * Second pager page; initViewPager pulls the photo view and the download bar out of it.
     */
    private val photoLayout by lazy { layoutInflater.inflate(R.layout.page_photo_layout, null) }
    private val vpAdapter by lazy { VPAdapter() }
    /**
     * Set in initViewPager from photoLayout; loadScenePhotos draws into it.
     */
    private lateinit var photo: ImageView

    override fun initViewBinding(): ActivityVehicleIdentificationRecordBinding {
        return ActivityVehicleIdentificationRecordBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VehicleIdentificationRecordPresenter {
        return VehicleIdentificationRecordPresenter()
    }

    /**
     * initView runs before initData so that views, the tag pop and the pager exist when the
     * presenter starts reporting.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        initTopBar()
        initView()
        mPresenter.initData(this)
    }

    private fun initTopBar() {
        mBind.toolbar.toolbarTitle.text = "识别记录"
        mBind.toolbar.toolbarBack.setImageResource(R.drawable.arrows_left)
        mBind.toolbar.toolbarBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        // The blank layout stands in for the refresh layout on errors; its action button calls
        // requestData with true, while pull-to-refresh calls it with false.
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        mBind.blankLayout.setOnActionClickListener { mPresenter.requestData(true) }
        // Only pull-to-refresh is enabled; this screen shows at most three records and sends the
        // rest to another page through tvMoreIdentifyRecord.
        mBind.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setEnableRefresh(true)
        mBind.smartRefreshLayout.setOnRefreshListener {
            mPresenter.requestData(false)
        }
        // The tag pop's callbacks only forward to the presenter; results return through
        // updateCustomTagList, updateVehicleTagList and updateModifyIdentity.
        mVehicleTagAddPopUtils = CameraTagAddPopUtils(mActivity, "record_type_vehicle")
        mVehicleTagAddPopUtils.setOnClickListener(object : CameraTagAddPopUtils.OnPopUtilsClickListener {

            override fun onClickConfirm(checkedList: ArrayList<String>) {
                mPresenter.doModifyIdentity(checkedList)
            }

            override fun removeTag(tagModel: TagModel, customerList: ArrayList<TagModel>) {
                mPresenter.removeTag(tagModel, customerList)
            }

            override fun addTag(tag: String, customerList: ArrayList<TagModel>) {
                mPresenter.addTag(tag, customerList)
            }

            override fun onDismiss() {

            }
        })
        // Tags can be edited only outside multi-level view; tapping edit asks the presenter for
        // the tag configuration.
        mBind.includePersonnelFilesTop.flVehicleTag.Builder()
            .setTagUiStyle()
            .setEditable(!PreferenceManager.isMultiLevelView)
            .setEditItemText(R.string.title_edit.toStringValue())
            .setEditItemTextColor(R.color.c_2b6de5.toColorInt())
            .setEditItemIcon(R.drawable.icon_tag_editor.toDrawable()!!, DensityUtil.dp2px(5f))
            .setOnEditClickListener {
                mPresenter.getVehicleTagConfig()
            }
            .build().run {
                // wrap tags, dividers between items only
                setFlexWrap(1)
                setShowDivider(2)
                setDividerDrawable(R.drawable.divider_6.toDrawable())
            }
        mBind.rvIdentifyRecord.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBind.rvIdentifyRecord.adapter = mVehicleIdentifyRecordAdapter
        // The privacy apply row is hidden in multi-level view; both it and tvApply open the apply
        // pop, though updatePrivateAuthState may later rebind tvApply.
        mBind.includePersonnelFilesTop.llPrivate.visibleOrGone(!PreferenceManager.isMultiLevelView)
        mBind.includePersonnelFilesTop.llPrivate.setOnClickListener {
            mPresenter.doShowPop()
        }
        mBind.includePersonnelFilesTop.tvApply.setOnClickListener {
            mPresenter.doShowPop()
        }
        mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.setOnClickListener {
            mPresenter.doChangeState()
        }
        // Opens the travel track; setTraceVisible decides whether this row is shown at all.
        mBind.llActionLine.setOnClickListener {
            mPresenter.goTracker()
        }
        initViewPager()
        initPlayer()
        // Page indexes assume the photo is at 0 and the video at 1, which matches setViewPager
        // when both URLs are present, the only case in which the tab bar is shown.
        mBind.tvTabVideo.setOnClickListener {
            mBind.flTabVideo.visible()
            mBind.flTabPic.gone()
            mBind.viewPager.currentItem = 1
        }
        // Switching to the photo stops playback so the video does not keep running off screen.
        mBind.tvTabPic.setOnClickListener {
            mBind.flTabVideo.gone()
            mBind.flTabPic.visible()
            mBind.viewPager.currentItem = 0
            stop()
        }
        mBind.tvMoreIdentifyRecord.setOnClickListener {
            mPresenter.doRecordListPage()
        }
        // A chart type switch asks the presenter for new data, which returns through
        // updateChartLineData.
        mBind.tlclView.onSwitchTypeListener = object : TravelLineChartLayout.OnSwitchTypeListener {
            override fun onSwitch(type: String) {
                mPresenter.switchChartType(type)
            }
        }
    }

    private fun initViewPager() {
        // The video is requested only when a non-photo page is selected, so it loads on first use
        // of the video tab rather than with the page.
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position != 0) {
                    mPresenter.getRecordVideo()
                }
            }
        })
        // With swiping disabled, pages change only through the two tab buttons.
        mBind.viewPager.disableScroll()
        mBind.viewPager.adapter = vpAdapter
        photo = photoLayout.findViewById(R.id.iv_photo)
        photo.setOnClickListener {
            mPresenter.doClickPhoto()
        }
        // The top bar over the photo downloads the scene image.
        photoLayout.findViewById<View>(R.id.record_vertical_top_bar_layout).setOnClickListener {
            mPresenter.downloadImage()
        }
    }

    /**
     * Configures the inherited player for recorded streams with rounded 4dp corners and 16dp side
     * margins, then mounts it inside the video page; the cast fails if the view with id video is
     * not a ViewGroup.
     */
    private fun initPlayer() {
        setPlayingCanRotate(true)
        setRoundCorner(DensityUtil.dp2px(4f))
        setStreamType(StreamType.STREAM_TYPE_RECORD)
        setSideMargin(DensityUtil.dp2px(16f))
        addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        val video = videoLayout.findViewById<View>(R.id.video)
        attachToPlayerContainer(video as ViewGroup, false)
    }


    override fun setTraceVisible(visible: Boolean) {
        mBind.llActionLine.visibleOrGone(visible)
    }

    /**
     * Error states disable refresh, show the blank layout in the matching mode and hide the title;
     * showPageNormal restores them.
     */
    override fun showNetError() {
        mBind.smartRefreshLayout.setEnableRefresh(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 0)
        mBind.toolbar.toolbarTitle.gone()
    }

    override fun showFailError() {
        mBind.smartRefreshLayout.setEnableRefresh(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 0)
        mBind.toolbar.toolbarTitle.gone()
    }

    override fun showPageNormal() {
        // showPageNormal turns refresh back on, hides the blank layout and restores the title
        // and the collect icon.
        mBind.smartRefreshLayout.setEnableRefresh(true)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE, 0)
        mBind.toolbar.toolbarTitle.visible()
        // The collect icon is hidden in multi-level view; setCollectStatus chooses its image.
        mBind.toolbar.toolbarRightIv.visibleOrGone(!PreferenceManager.isMultiLevelView)
    }

    /**
     * Replacing the tag list also closes the tag pop, so a successful add or edit ends the editing
     * session.
     */
    override fun updateVehicleTagList(list: List<String>) {
        mBind.includePersonnelFilesTop.flVehicleTag.updateData(list)
        mVehicleTagAddPopUtils.dismissPopUtils()
    }

    override fun updateCustomTagList(list: ArrayList<TagModel>) {
        mVehicleTagAddPopUtils.updateCustomerView(list)
    }

    /**
     * Redraws the tag flow with the confirmed list through updateVehicleTagList.
     */
    override fun updateModifyIdentity(list: ArrayList<String>) {
        updateVehicleTagList(list)
        mVehicleTagAddPopUtils.dismissPopUtils()
    }

    /**
     * Ends both indicators, since the same callback follows pull-to-refresh and any load-more.
     */
    override fun finishFresh() {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.finishLoadMore()
    }

    /**
     * The safe cast yields null when checkList is a List that is not an ArrayList, such as one
     * built with listOf, so the pop then receives no checked items.
     */
    override fun showCameraTagAddPopUtils(checkList: List<String>?, identityList: List<TagModel>?, featuresList: List<TagModel>?, customerList: ArrayList<TagModel>?) {
        mVehicleTagAddPopUtils.show(checkList as? ArrayList<String>, identityList, featuresList, customerList)
    }

    override fun setDeviceName(deviceName: String) {
        mBind.tvDeviceName.text = deviceName
    }

    override fun updateCaptureDate(dateTime: String?) {
        mBind.tvCaptureDate.text = dateTime
    }

    /**
     * With url "a" and playUrl null, the tab bar is hidden and the pager holds only the photo;
     * with both set, the tabs show and the pages are [photo, video]. A non-null empty URL still
     * adds its page but hides the tabs.
     */
    override fun setViewPager(url: String?, playUrl: String?) {
        mBind.flTab.visibleOrGone(!url.isNullOrEmpty() && !playUrl.isNullOrEmpty())
        val list = arrayListOf<View>()
        url?.let {
            list.add(photoLayout)
        }
        playUrl?.let {
            list.add(videoLayout)
        }
        vpAdapter.updatePageData(list)
    }

    /**
     * The photo is watermarked with the user's nickname, or an empty string when no user info is
     * stored, and drawn with 4f corners.
     */
    override fun loadScenePhotos(url: String) {
        val nikeName = PreferenceManager.userInfo?.nickname ?: ""
        photo.loadCornerImageViewWaterMarker(url, nikeName, 4f)
    }

    /**
     * Hands the cover and stream URL to the inherited player's record setup.
     */
    override fun loadSceneVideo(coverUrl: String, playUrl: String?) {
        setRecordDefault(coverUrl, playUrl)
    }
    /**
     * Download requests from the player are delegated to the presenter.
     */
    override fun downloadVideo() {
        mPresenter.downloadVideo()
    }

    override fun setDownloadStateComplete() {
        super.setDownloadStateCompleted()
    }

    /**
     * For total 12 the text becomes "（共12次）"; at 0 the view is hidden but its text is still set.
     */
    override fun updateRecordCount(total: Long) {
        mBind.tvRecordCount.visibleOrGone(total > 0)
        mBind.tvRecordCount.text = String.format("（共%s次）", total)
    }

    override fun setCollectStatus(collected: Boolean) {
        if (collected) {
            mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_ed)
        } else {
            mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_un)
        }
    }


    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /**
     * Applies a dark status bar on the page background colour, then returns true to the base
     * activity.
     */
    override fun setMyCurrentStatusBar(): Boolean {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, R.color.c_f7f8fa.toColorInt())
        return true
    }

    override fun updateChartLineData(type: String, list: ArrayList<Int>) {
        mBind.tlclView.setLineData(type, list)
    }

    override fun setCarNumberName(name: String?) {
        mBind.includePersonnelFilesTop.tvPlate.text = name

    }

    override fun setCarType(type: String?) {
        mBind.includePersonnelFilesTop.tvCarInfo.text = type

    }

    /**
     * The header avatar uses the corner image loader.
     */
    override fun loadHeadPhoto(url: String?) {
        mBind.includePersonnelFilesTop.ivHead.loadCornerImage(url)
    }


    override fun setCarPlateColor(color: String?) {
        mBind.includePersonnelFilesTop.tvVehicleColor.text = color

    }

    override fun setCarPersonName(name: String?) {
        mBind.includePersonnelFilesTop.tvName.text = name

    }

    override fun setCarPersonPhone(phone: String?) {
        mBind.includePersonnelFilesTop.tvMobile.text = phone

    }

    override fun setCarPersonID(id: String?) {
        mBind.includePersonnelFilesTop.tvId.text = id

    }

    override fun setCarUpdateDate(time: String?) {
        mBind.includePersonnelFilesTop.tvUpdateTime.text = time
    }

    /**
     * With 5 records, the title, list, divider and "more" link show, the bottom margin is 0 and
     * the adapter gets the first 3; with 2, the link is hidden and the margin is 10dp; with none,
     * the whole section is hidden.
     */
    override fun updateIdentityRecord(list: List<CameraFaceListBean>) {
        mBind.llRecordTitle.visibleOrGone(list.isNotEmpty())
        mBind.llRecordList.visibleOrGone(list.isNotEmpty())
        mBind.viewMoreLineRecord.visibleOrGone(list.size > 3)
        mBind.tvMoreIdentifyRecord.visibleOrGone(list.size > 3)
        mBind.rvIdentifyRecord.setMarginBottom(if (list.size > 3) 0 else DensityUtil.dp2px(10f))
        // only the first three records are shown here, the rest via "more"
        if (list.size > 3) {
            // subList is a view backed by the presenter's list, not a copy.
            mVehicleIdentifyRecordAdapter.updateAdapterDataList(list.subList(0, 3))
        } else {
            mVehicleIdentifyRecordAdapter.updateAdapterDataList(list)
        }

    }


    /**
     * Reports a successful star to the capture dialog, creating the dialog first if it does not
     * exist yet.
     */
    override fun updateStarStateSuccess(it: String) {
        mCaptureDialog.updateStarSuccess(it)
    }


    /**
     * Created on first use by a capture, a star result or a configuration change; its buttons
     * forward the bitmap and capture time, or the favourite id, to the presenter.
     */
    private val mCaptureDialog: CameraShotDialog by lazy {
        CameraShotDialog(this).apply {
            setListener(object : CameraShotDialog.DeviceDemoModelickListener {
                override fun onFavouriteClick(bitmap: Bitmap?, captureTime: Long) {
                    mPresenter.starCapture(bitmap, captureTime)
                }

                override fun onSaveGalleryClick(bitmap: Bitmap?, captureTime: Long) {
                    mPresenter.saveCapture(bitmap, captureTime)
                }

                override fun onFavouriteCancelClick(id: String) {
                    mPresenter.cancelFavouriteCapture(id)
                }
            })
        }
    }

    /**
     * After the base handles the capture, the snapshot opens in the dialog.
     */
    override fun onCaptured(bitmap: Bitmap?) {
        super.onCaptured(bitmap)
        mCaptureDialog.show(bitmap)
    }


    /**
     * Passes each orientation change to the dialog, which also creates the dialog if it was never
     * shown.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mCaptureDialog.onScreenChanged(newConfig.orientation)
    }

    /**
     * When hasPrivacy is true, every lock, mask and tip view is hidden whatever the state.
     * Otherwise the state string selects the tip's colours, text and tvApply's click action,
     * replacing the listener set in initView. An unknown state leaves the previous UI unchanged.
     */
    override fun updatePrivateAuthState(hasPrivacy: Boolean, state: String, time: String?): Unit =
        if (hasPrivacy) {
            mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.gone()
            mBind.includePersonnelFilesTop.llPrivate.gone()
            mBind.includePersonnelFilesTop.clMask.gone()
            mBind.includePersonnelFilesTop.ivLock.gone()
        } else when (state) {
            "enum_auth_data_private_has_pass" -> {
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.visibleOrGone(
                    !PreferenceManager.isMultiLevelView
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.setBackgroundResource(R.drawable.shape_rectangle_leftbottom_righttop_4dp)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(R.drawable.ic_vector_auth_lock_blue)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                    R.color.c_2b6de5.toColorInt()
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                    "解锁申请已通过，点击确认"
                mBind.includePersonnelFilesTop.llPrivate.gone()
                mBind.includePersonnelFilesTop.tvApply.text = "立即确认"
                mBind.includePersonnelFilesTop.tvApply.setTextColor(R.color.c_2b6de5.toColorInt())
                mBind.includePersonnelFilesTop.tvApply.background =
                    R.drawable.shape_bg_stroke_2b6de5_corner_16.toDrawable()
                mBind.includePersonnelFilesTop.ivLock.visible()
                mBind.includePersonnelFilesTop.tvApply.setOnClickListener {
                    mPresenter.doChangeState()
                }
            }
            "enum_auth_data_private_has_refuse" -> {
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.visibleOrGone(
                    !PreferenceManager.isMultiLevelView
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.setBackgroundResource(R.drawable.shape_rectangle_leftbottom_righttop_4dp_red)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(R.drawable.ic_vector_auth_lock_red)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                    R.color.c_e52c3e.toColorInt()
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                    "解锁申请被拒绝，点击确认"
                mBind.includePersonnelFilesTop.llPrivate.gone()
                mBind.includePersonnelFilesTop.tvApply.text = "立即确认"
                mBind.includePersonnelFilesTop.tvApply.setTextColor(R.color.c_e52c3e.toColorInt())
                mBind.includePersonnelFilesTop.tvApply.background =
                    R.drawable.shape_bg_stroke_e52c3e_corner_16.toDrawable()
                mBind.includePersonnelFilesTop.ivLock.visible()
                mBind.includePersonnelFilesTop.tvApply.setOnClickListener {
                    mPresenter.doChangeState()
                }
            }
            "enum_auth_data_private_request" -> {
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.gone()
                mBind.includePersonnelFilesTop.llPrivate.visibleOrGone(!PreferenceManager.isMultiLevelView)
                mBind.includePersonnelFilesTop.clMask.visibleOrGone(!PreferenceManager.isMultiLevelView)
                mBind.includePersonnelFilesTop.tvApply.text = "立即申请"
                mBind.includePersonnelFilesTop.tvApply.setTextColor(R.color.c_2b6de5.toColorInt())
                mBind.includePersonnelFilesTop.tvApply.background =
                    R.drawable.shape_bg_stroke_2b6de5_corner_16.toDrawable()
                mBind.includePersonnelFilesTop.tvApply.setOnClickListener {
                    mPresenter.doShowPop()
                }
                mBind.includePersonnelFilesTop.ivLock.visibleOrGone(!PreferenceManager.isMultiLevelView)
            }
            "enum_auth_data_private_locking" -> {
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.visibleOrGone(
                    !PreferenceManager.isMultiLevelView
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.setBackgroundResource(R.drawable.shape_rectangle_leftbottom_righttop_4dp_f2a516)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(R.drawable.ic_vector_auth_time)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                    R.color.c_f2a516.toColorInt()
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                    "解锁申请审批中"
                mBind.includePersonnelFilesTop.llPrivate.gone()
                mBind.includePersonnelFilesTop.tvApply.text = "正在审批"
                mBind.includePersonnelFilesTop.tvApply.setTextColor(R.color.c_b4b8bf.toColorInt())
                mBind.includePersonnelFilesTop.tvApply.background =
                    R.drawable.shape_bg_stroke_b4b8bf_corner_16.toDrawable()
                mBind.includePersonnelFilesTop.tvApply.setOnClickListener {
                    mPresenter.doChangeState()
                }
                mBind.includePersonnelFilesTop.ivLock.visible()
            }
            "enum_auth_data_private_has_passing_time" -> {
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.visibleOrGone(
                    !PreferenceManager.isMultiLevelView
                )
                mBind.includePersonnelFilesTop.includePrivateAuthTip.llPrivateResult.setBackgroundResource(R.drawable.shape_rectangle_leftbottom_righttop_4dp)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(R.drawable.ic_vector_auth_lock_blue)
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(R.color.c_2b6de5.toColorInt())
                mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                    "隐私数据权限截止至 $time"
                mBind.includePersonnelFilesTop.llPrivate.gone()
                mBind.includePersonnelFilesTop.clMask.gone()
                mBind.includePersonnelFilesTop.ivLock.gone()
            }
            else -> {}

        }
}
