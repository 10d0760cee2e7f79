/*
 * Shows one identification record for a person: a profile header with tags and privacy-unlock
 * state, a capture photo and video switched by tabs, a trend chart, a short list of other records
 * and a grid of people seen together. The activity is the view side of a presenter: onCreateInit
 * wires each listener to a presenter call, then initData starts loading, and the presenter pushes
 * results back through the update, load and show methods of the view interface. Shared state is
 * the lazily built pages, adapters and capture dialog, plus the lateinit tag popup and photo view,
 * which initView must set before the presenter calls back. Player setup uses methods inherited
 * from the base play activity.
 */
package com.midarel.lingsi.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.StatusBarUtil
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.loadCornerImageViewWaterMarker
import com.midarel.common.utils.gone
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.PersonalFilesRecordInnerAdapter
import com.midarel.lingsi.adapter.VPAdapter
import com.midarel.lingsi.databinding.ActivityIdentificationRecordNewBinding
import com.midarel.lingsi.databinding.ItemAdapterIdentifyRecordImageBinding
import com.midarel.lingsi.ui.imainviews.IIdentificationRecordNewActivityView
import com.midarel.lingsi.ui.presenter.IdentificationRecordNewActivityPresenter
import com.midarel.lingsi.widget.CameraShotDialog
import com.midarel.lingsi.widget.CameraTagAddPopUtils
import com.midarel.lingsi.widget.TravelLineChartLayout
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity

class IdentificationRecordNewActivity : BasePlayActivity<IIdentificationRecordNewActivityView, IdentificationRecordNewActivityPresenter, ActivityIdentificationRecordNewBinding>(), IIdentificationRecordNewActivityView {
    /**
     * Created in initView; the identity, customer-tag and popup methods below use it, so presenter
     * callbacks must not arrive before initView has run.
     */
    private lateinit var cameraTagAddPopUtils: CameraTagAddPopUtils

    /**
     * Adapter for the short list of recent records. The apply block reads value, so the adapter is
     * built, given its time pattern and given its click handler as soon as the activity object is
     * constructed. A click sends that record to the presenter for its detail.
     */
    private val contentAdapter by lazy {
       PersonalFilesRecordInnerAdapter()
    }.apply {
        value.pattern = DateUtil.TIME_PATTERN_21
        value.setOnItemClickListener { _, item ->
            mPresenter.doIdentificationRecordDetail(item)
        }
    }

    /**
     * Page holding the player container. It is inflated without a parent so the view pager adapter
     * can add it as a page, and initPlayer attaches the player into its video view.
     */
    private val videoLayout: View by lazy {
        layoutInflater.inflate(
            R.layout.page_video_layout,
            null
        )
    }

    /**
     * Page holding the capture image; initViewPager takes its photo view and download bar from it.
     */
    private val photoLayout: View by lazy {
        layoutInflater.inflate(
            R.layout.page_photo_layout,
            null
        )
    }
    private val vpAdapter: VPAdapter by lazy {
        VPAdapter()
    }

    /**
     * Set in initViewPager from photoLayout; loadScenePhotos needs it, so it must not be called
     * before initView.
     */
    private lateinit var photo: ImageView

    /**
     * Grid adapter for people seen together; each cell loads the face image with rounded corners,
     * and a tap opens that person's files through the presenter.
     */
    private val photoAdapter = object : BaseAdapter<CameraFaceListBean, ItemAdapterIdentifyRecordImageBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                attachToRoot: Boolean
            ): ItemAdapterIdentifyRecordImageBinding {
                return ItemAdapterIdentifyRecordImageBinding.inflate(inflater, parent, attachToRoot)
            }

            override fun convert(
                context: Context, holder: BaseHolder<ItemAdapterIdentifyRecordImageBinding>, position: Int, mData: List<CameraFaceListBean>
            ) {
                val bean = mData[position]
                holder.mBind.ivImage.loadCornerImage(bean.imageUrl)
                holder.mBind.ivImage.setOnClickListener {
                    mPresenter.goPersonFiles(bean)
                }
            }
        }

    /**
     * Built on first use, which is either the first screen capture or the first configuration
     * change. Its three callbacks hand the captured bitmap and time, or a favourite id, to the
     * presenter.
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
     * Order matters here: the top bar and the views, including the lateinit fields, are set up
     * before initData lets the presenter start loading and calling back.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        initTopBar()
        initView()
        mPresenter.initData(this)
    }

    private fun initTopBar() {
        mBind.toolbar.toolbarTitle.text = "识别记录"
        mBind.toolbar.toolbarTitle.visibility = View.VISIBLE
        mBind.toolbar.toolbarBack.visibility = View.VISIBLE
        mBind.toolbar.toolbarBack.setOnClickListener {
            finish()
        }
        mBind.toolbar.toolbarBack.setImageResource(R.drawable.arrows_left)
        mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_un)
        // Toggles the collection state through the presenter; setCollectStatus later swaps the
        // icon between collected and uncollected.
        mBind.toolbar.toolbarRightIv.setOnClickListener {
            mPresenter.doCollect()
        }
    }

    private fun initView() {
        // The blank layout stands in for the refresh layout on error. Its retry button calls
        // requestData with true, while a pull to refresh calls it with false.
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        mBind.blankLayout.setOnActionClickListener {
            mPresenter.requestData(true)
        }
        // 禁止自动加载更多与加载更多，允许下拉刷新
        mBind.smartRefreshLayout.setEnableAutoLoadMore(false)
        // Load more stays disabled throughout; only refresh is switched on and off, by the error
        // screens and by showPageNormal.
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setEnableRefresh(true)
        mBind.smartRefreshLayout.setOnRefreshListener {
            mPresenter.requestData(false)
        }
        // Tag editor popup; confirm sends the checked identity names, and add or remove sends the
        // tag with the current customer tag list, all to the presenter.
        cameraTagAddPopUtils = CameraTagAddPopUtils(mActivity)
        cameraTagAddPopUtils.setOnClickListener(object : CameraTagAddPopUtils.OnPopUtilsClickListener {
            override fun onClickConfirm(checkedList: java.util.ArrayList<String>) {
                mPresenter.doModifyIdentity(checkedList)
            }

            override fun onDismiss() {

            }

            override fun removeTag(tagModel: TagModel, customerList: java.util.ArrayList<TagModel>) {
                mPresenter.removeTag(tagModel, customerList)
            }

            override fun addTag(tag: String, customerList: java.util.ArrayList<TagModel>) {
                mPresenter.addTag(tag, customerList)
            }

        })
        // Feature tags are read-only, wrap to new lines and are spaced by a divider drawable.
        mBind.includePersonnelFilesTop.flvFeatures.Builder()
            .setTagUiStyle()
            .setEditable(false)
            .build()
            .apply {
                setFlexWrap(FlexWrap.WRAP)
                setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
                setDividerDrawable(R.drawable.divider_6.toDrawable())
            }

        // Identity tags get an edit item only when not in multi-level view; tapping it asks the
        // presenter for the tag configuration.
        mBind.includePersonnelFilesTop.flvIdentity.Builder()
            .setTagUiStyle()
            .setEditable(!PreferenceManager.isMultiLevelView())
            .setEditItemText(R.string.title_edit.toStringValue())
            .setEditItemTextColor(R.color.c_2b6de5.toColorInt())
            .setEditItemIcon(R.drawable.icon_tag_editor.toDrawable()!!, DensityUtil.dp2px(5F))
            .setOnEditClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mPresenter.getPersonalTagConfig()
                }
            })
            .build()
            .apply {
                setFlexWrap(FlexWrap.WRAP)
                setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
                setDividerDrawable(R.drawable.divider_6.toDrawable())
            }

        mBind.rvContent.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBind.rvContent.adapter = contentAdapter

        // The approve button and the tip banner drive the privacy-unlock flow, whose look
        // updatePrivateAuthState sets.
        mBind.includePersonnelFilesTop.tvApprove.setOnClickListener {
            mPresenter.doApprove()
        }
        mBind.includePersonnelFilesTop.includePrivateAuthTip.root.setOnClickListener {
            mPresenter.doChangeState()
        }
        mBind.llActionLine.setOnClickListener {
            mPresenter.goTracker()
        }
        // Switching the chart type asks the presenter for that type's data, which comes back
        // through updateChartLineData.
        mBind.tlclView.onSwitchTypeListener = object : TravelLineChartLayout.OnSwitchTypeListener {
            override fun onSwitch(type: String) {
                mPresenter.switchChartType(type)
            }
        }
        initViewPager()
        initPlayer()
        // Together photos are laid out in a grid of 4 columns.
        mBind.rvPhotoTogether.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.rvPhotoTogether.adapter = photoAdapter

        // The video tab shows its frame and moves to page 1. This matches setViewPager's page
        // order, photo first then video, when both pages exist, which is the only case where the
        // tab row is shown.
        mBind.tvTabVideo.setOnClickListener {
            mBind.flTabVideo.visible()
            mBind.flTabPic.gone()
            mBind.viewPager.currentItem = 1
        }
        mBind.tvTabPic.setOnClickListener {
            mBind.flTabVideo.gone()
            mBind.flTabPic.visible()
            mBind.viewPager.currentItem = 0
            // Leaving the video page stops playback.
            stop()
        }

        mBind.tvMoreIdentifyRecord.setOnClickListener {
            mPresenter.doRecordListPage()
        }
    }

    private fun initViewPager() {
        mBind.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // Any page other than 0 is treated as the video page, so selecting it asks the
            // presenter for the record video.
            override fun onPageSelected(position: Int) {
                if (position != 0) { //不为截图页面时(即为视频页面)
                    mPresenter.getRecordVideo()
                }
            }
        })
        mBind.viewPager.disableScroll()
        mBind.viewPager.adapter = vpAdapter
        photo = photoLayout.findViewById<ImageView>(R.id.iv_photo)
        photo.setOnClickListener {
            mPresenter.doClickPhoto()
        }
        // The bar over the photo starts an image download; the result comes back through
        // downloadCoverResult.
        photoLayout.findViewById<View>(R.id.record_vertical_top_bar_layout).setOnClickListener {
            mPresenter.downloadImage()
        }
    }

    /**
     * The player is set up for recorded streams with 4dp rounded corners, 16dp side margins and
     * rotation while playing, then attached into videoLayout's container.
     */
    private fun initPlayer() {
        //这里可以为player预置一些属性。
        setPlayingCanRotate(true)
        setRoundCorner(DensityUtil.dp2px(4f))
        setStreamType(StreamType.STREAM_TYPE_RECORD)
        setSideMargin(DensityUtil.dp2px(16f))
        addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        videoLayout.findViewById<ViewGroup>(R.id.video).let {
            attachToPlayerContainer(it, false)
        }
    }

    /**
     * Both error screens turn off pull to refresh and load more, show the blank layout in its
     * error mode and hide the title; showPageNormal reverses this.
     */
    override fun showNetError() {
        mBind.smartRefreshLayout.setEnableRefresh(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR,0)
        mBind.toolbar.toolbarTitle.gone()
    }

    override fun showFailError() {
        mBind.smartRefreshLayout.setEnableRefresh(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL,0)
        mBind.toolbar.toolbarTitle.gone()
    }

    override fun showPageNormal() {
        // This re-enables refresh but not load more, which stays off from initView.
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE,0)
        mBind.smartRefreshLayout.setEnableRefresh(true)
        mBind.toolbar.toolbarTitle.visible()
        // The collect button is hidden in multi-level view.
        mBind.toolbar.toolbarRightIv.visibleOrGone(!PreferenceManager.isMultiLevelView())
    }

    override fun setTraceVisible(visible: Boolean) {
        mBind.llActionLine.visibleOrGone(visible)
    }

    override fun loadHead(url: String) {
        mBind.includePersonnelFilesTop.ivHead.loadCornerImage(url)
    }

    override fun updateName(name: String) {
        mBind.includePersonnelFilesTop.tvName.text = name
    }

    override fun updateSexView(value: String) {
        mBind.includePersonnelFilesTop.tvSex.text = value
    }

    /**
     * New identity data also closes the tag popup, so a confirmed edit ends with the popup
     * dismissed.
     */
    override fun updateIdentityList(list: ArrayList<String>?) {
        mBind.includePersonnelFilesTop.flvIdentity.visible()
        mBind.includePersonnelFilesTop.flvIdentity.updateData(list)
        cameraTagAddPopUtils.dismissPopUtils()
    }

    /**
     * An empty list shows the plain features text instead of the tag layout, and leaves the tag
     * layout's old data untouched.
     */
    override fun updateFeaturesList(list: List<String>) {
        mBind.includePersonnelFilesTop.tvFeatures.visibleOrGone(list.isEmpty())
        mBind.includePersonnelFilesTop.flvFeatures.visibleOrGone(!list.isEmpty())
        if (list.isNotEmpty()) {
            mBind.includePersonnelFilesTop.flvFeatures.updateData(list)
        }
    }

    override fun updateCustomerTagList(list: java.util.ArrayList<TagModel>) {
        cameraTagAddPopUtils.updateCustomerView(list)
    }

    override fun updateIDCardType(type: String) {
        mBind.includePersonnelFilesTop.tvCardType.text = type
    }

    override fun updateIDCardNumber(number: String) {
        mBind.includePersonnelFilesTop.tvCard.text = number
    }

    override fun updateMobile(mobile: String) {
        mBind.includePersonnelFilesTop.tvMobile.text = mobile
    }

    override fun updateMarryInfo(marryInfo: String) {
        mBind.includePersonnelFilesTop.tvMarry.text = marryInfo
    }

    override fun updateEduInfo(eduInfo: String) {
        mBind.includePersonnelFilesTop.tvEducation.text = eduInfo
    }

    override fun updateOccupationInfo(occupationInfo: String) {
        mBind.includePersonnelFilesTop.tvOccupation.text = occupationInfo
    }

    override fun updateNativePlace(nativePalce: String) {
        mBind.includePersonnelFilesTop.tvNativePlace.text = nativePalce
    }

    override fun updateAddress(address: String) {
        mBind.includePersonnelFilesTop.tvAddress.text = address
    }

    override fun updateRemark(remark: String) {
        mBind.includePersonnelFilesTop.tvRemark.text = remark
    }

    override fun updateUpdateTime(time: String) {
        mBind.includePersonnelFilesTop.tvUpdateTime.text = time
    }

    /**
     * Only the first three records are shown. For example, 5 records show records 0 to 2 plus the
     * divider and the more link, while 3 records show all three and hide the link. An empty list
     * hides both the title and the list.
     */
    override fun updateContentList(list: ArrayList<CameraFaceListBean>) {
        mBind.llRecordTitle.visibleOrGone(list.isNotEmpty())
        mBind.llRecordList.visibleOrGone(list.isNotEmpty())
        mBind.viewMoreLineRecord.visibleOrGone(list.size > 3)
        mBind.tvMoreIdentifyRecord.visibleOrGone(list.size > 3)
        if (list.size > 3) {
            contentAdapter.updateAdapterDataList(list.subList(0,3))
        }else {
            contentAdapter.updateAdapterDataList(list)
        }
    }

    /**
     * Ends whichever refresh or load-more animation is running.
     */
    override fun finishFresh() {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.finishLoadMore()
    }

    override fun showCameraTagAddPopUtils(
        checkList: ArrayList<String>?,
        identityList: java.util.ArrayList<TagModel>?,
        featuresList: java.util.ArrayList<TagModel>?,
        customerList: java.util.ArrayList<TagModel>?
    ) {
        cameraTagAddPopUtils.show(checkList, identityList, featuresList, customerList)
    }

    override fun updateDate(date: String) {
        mBind.tvCaptureDate.text = date
    }

    override fun setDeviceName(deviceName: String) {
        mBind.tvDeviceName.text = deviceName
    }

    /**
     * Pages are added in a fixed order, photo then video, each only when its url is non-null. The
     * tab row needs both urls non-empty, so with a single page the tabs stay hidden.
     */
    override fun setViewPager(url: String?, playUrl: String?) {
        //截图url和视频url都不为空时才显示切换标签
        mBind.flTab.visibleOrGone(url.isNullOrEmpty().not() && playUrl.isNullOrEmpty().not())
        val list = mutableListOf<View>()
        url?.let {
            list.add(photoLayout)
        }
        playUrl?.let {
            list.add(videoLayout)
        }
        vpAdapter.updatePageData(list)
    }

    /**
     * The photo gets a watermark with the logged-in user's nickname, or an empty string when no
     * user info is stored.
     */
    override fun loadScenePhotos(url: String) {
        val userInfo = PreferenceManager.getUserInfo()
        val nickname = userInfo?.nickname ?: ""
        photo.loadCornerImageViewWaterMarker(url, nickname,4f)
    }

    override fun loadSceneVideo(coverUrl: String, playUrl: String?) {
        setRecordDefault(coverUrl,playUrl)
    }

    override fun downloadVideo() {
        mPresenter.downloadVideo()
    }

    /**
     * A null file path counts as a failed download.
     */
    override fun downloadCoverResult(filePath: String?) {
        toastShort(if (filePath != null) R.string.image_save_success.toStringValue() else R.string.toast_image_download_failed.toStringValue())
    }

    override fun downloadVideoProgress(percentage: Int) {
    }

    /**
     * The message is not shown; only the success flag picks the toast.
     */
    override fun downloadVideoResult(success: Boolean, message: String?) {
        toastShort(if (success) R.string.video_download_success.toStringValue() else R.string.video_download_failed.toStringValue())
    }

    override fun setDownloadStateComplete() {
        super.setDownloadStateCompleted()
    }

    /**
     * For a total of 12 the label is the template with 12 filled in; with 0 the label is hidden,
     * but its text is still set.
     */
    override fun updateRecordCount(total: Long) {
        mBind.tvRecordCount.visibleOrGone(total > 0)
        mBind.tvRecordCount.text = String.format("（共%s次）",total)
    }

    override fun updateChartLineData(type: String, list: ArrayList<Int>) {
        mBind.tlclView.setLineData(type, list)
    }

    /**
     * An empty list hides the section and keeps the adapter's previous data.
     */
    override fun updateTogetherList(list: List<CameraFaceListBean>) {
        if (list.isNullOrEmpty()) {
            mBind.tvPersonTogether.gone()
            mBind.rvPhotoTogether.gone()
        }else {
            mBind.tvPersonTogether.visible()
            mBind.rvPhotoTogether.visible()
            photoAdapter.updateAdapterDataList(list)
        }
    }

    override fun setCollectStatus(collected: Boolean) {
        if (collected) {
            mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_ed)
        }else {
            mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_un)
        }
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun setMyCurrentStatusBar(): Boolean {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, R.color.c_f7f8fa.toColorInt())
        return true
    }

    override fun updateStarStateSuccess(it: String) {
        mCaptureDialog.updateStarSuccess(it)
    }

    /**
     * After the base class finishes a screen capture, the dialog shows the bitmap so it can be
     * saved or starred.
     */
    override fun onCaptured(bitmap: Bitmap?) {
        super.onCaptured(bitmap)
        mCaptureDialog.show(bitmap) //截屏完成
    }

    /**
     * The capture dialog is told the new orientation; this creates the dialog if it has not been
     * built yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mCaptureDialog.onScreenChanged(newConfig.orientation)
    }

    override fun initViewBinding(): ActivityIdentificationRecordNewBinding {
        return ActivityIdentificationRecordNewBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): IdentificationRecordNewActivityPresenter {
        return IdentificationRecordNewActivityPresenter()
    }

    /**
     * The privacy-unlock view applies only outside multi-level view and without privacy access. In
     * that case each known state sets the banner, the approve button and the head lock, and an
     * unknown state leaves them as they were. Otherwise the banner, the lock and the locked area
     * are hidden and the private fields group is shown.
     */
    override fun updatePrivateAuthState(hasPrivacy: Boolean, state: String, time: String?) {
        if (!PreferenceManager.isMultiLevelView() && !hasPrivacy) {
            when(state) {
                "enum_auth_data_private_request" -> {
                    //未申请
                    mBind.includePersonnelFilesTop.ivHeadLock.visible()
                    // For a state not yet requested, the banner stays hidden and the approve
                    // button invites a request in blue.
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.gone()
                    mBind.includePersonnelFilesTop.clPrivate.visible()
                    mBind.includePersonnelFilesTop.groupPrivate.gone()
                    mBind.includePersonnelFilesTop.tvApprove.text = "立即申请"
                    mBind.includePersonnelFilesTop.tvApprove.setTextColor(R.color.c_2b6de5.toColorInt())
                    mBind.includePersonnelFilesTop.tvApprove.background =
                        R.drawable.shape_bg_stroke_2b6de5_corner_16.toDrawable()
                }
                "enum_auth_data_private_locking" -> {
                    //解锁中
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.visible()
                    // While the request is pending, the banner turns orange with a clock icon and
                    // the approve button is grey.
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.setBackgroundResource(
                        R.drawable.shape_rectangle_leftbottom_righttop_4dp_f2a516
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(
                        R.drawable.ic_vector_auth_time
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                        R.color.c_f2a516.toColorInt()
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text = "解锁申请审批中"
                    mBind.includePersonnelFilesTop.clPrivate.visible()
                    mBind.includePersonnelFilesTop.groupPrivate.gone()
                    mBind.includePersonnelFilesTop.tvApprove.text = "正在审批"
                    mBind.includePersonnelFilesTop.tvApprove.setTextColor(R.color.c_b4b8bf.toColorInt())
                    mBind.includePersonnelFilesTop.tvApprove.background =
                        R.drawable.shape_bg_stroke_b4b8bf_corner_16.toDrawable()
                    mBind.includePersonnelFilesTop.ivHeadLock.visible()
                }
                "enum_auth_data_private_has_passing_time" -> {
                    //有权限，且有使用时间
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.visible()
                    // When access is granted with an end time, the banner shows that time and the
                    // private fields replace the locked area.
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.setBackgroundResource(
                        R.drawable.shape_rectangle_leftbottom_righttop_4dp
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(
                        R.drawable.ic_vector_auth_lock_blue
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                        R.color.c_2b6de5.toColorInt()
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                        "隐私数据权限截止至 $time"
                    mBind.includePersonnelFilesTop.clPrivate.gone()
                    mBind.includePersonnelFilesTop.groupPrivate.visible()
                    mBind.includePersonnelFilesTop.ivHeadLock.gone()
                }
                "enum_auth_data_private_has_pass" -> {
                    //申请已通过未确认
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.visible()
                    // An approved but unconfirmed request shows a blue banner and a blue confirm
                    // button; tapping the button calls doApprove.
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.setBackgroundResource(
                        R.drawable.shape_rectangle_leftbottom_righttop_4dp
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(
                        R.drawable.ic_vector_auth_lock_blue
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                        R.color.c_2b6de5.toColorInt()
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                        "解锁申请已通过，点击确认"
                    mBind.includePersonnelFilesTop.clPrivate.visible()
                    mBind.includePersonnelFilesTop.groupPrivate.gone()
                    mBind.includePersonnelFilesTop.tvApprove.text = "立即确认"
                    mBind.includePersonnelFilesTop.tvApprove.setTextColor(R.color.c_2b6de5.toColorInt())
                    mBind.includePersonnelFilesTop.tvApprove.background =
                        R.drawable.shape_bg_stroke_2b6de5_corner_16.toDrawable()
                    mBind.includePersonnelFilesTop.ivHeadLock.visible()
                }
                "enum_auth_data_private_has_refuse" -> {
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.visible()
                    // A refused request shows the same layout in red.
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.root.setBackgroundResource(
                        R.drawable.shape_rectangle_leftbottom_righttop_4dp_red
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.ivLock.setImageResource(
                        R.drawable.ic_vector_auth_lock_red
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.setTextColor(
                        R.color.c_e52c3e.toColorInt()
                    )
                    mBind.includePersonnelFilesTop.includePrivateAuthTip.tvContent.text =
                        "解锁申请被拒绝，点击确认"
                    mBind.includePersonnelFilesTop.clPrivate.visible()
                    mBind.includePersonnelFilesTop.groupPrivate.gone()
                    mBind.includePersonnelFilesTop.tvApprove.text = "立即确认"
                    mBind.includePersonnelFilesTop.tvApprove.setTextColor(R.color.c_e52c3e.toColorInt())
                    mBind.includePersonnelFilesTop.tvApprove.background =
                        R.drawable.shape_bg_stroke_e52c3e_corner_16.toDrawable()
                    mBind.includePersonnelFilesTop.ivHeadLock.visible()
                }
            }

        }else {
            mBind.includePersonnelFilesTop.includePrivateAuthTip.root.gone()
            mBind.includePersonnelFilesTop.clPrivate.gone()
            mBind.includePersonnelFilesTop.groupPrivate.visible()
            mBind.includePersonnelFilesTop.ivHeadLock.gone()
        }
    }
}
