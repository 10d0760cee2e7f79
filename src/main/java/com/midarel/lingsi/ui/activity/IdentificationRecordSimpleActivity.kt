/*
 * Shows one identification record: a pager holding a photo page, a video page or both, with the
 * capture date, device name, a grid of people seen together and a collect button in the toolbar.
 * onCreateInit sets up the toolbar, refresh layout, pager and player, then calls
 * mPresenter.initData. The presenter answers through the view methods below, such as setViewPager,
 * loadScenePhotos, loadSceneVideo, updatePhotoList and the show* page states. Taps,
 * pull-to-refresh, tab switches and the capture dialog's buttons go back to the presenter.
 * initView must run before initData, because the photo view is bound there and loadScenePhotos
 * uses it.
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
import androidx.viewpager.widget.ViewPager
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.StatusBarUtil
import com.midarel.common.utils.gone
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.loadCornerImageViewWaterMarker
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.VPAdapter
import com.midarel.lingsi.databinding.ActivityIdentificationRecordSimpleBinding
import com.midarel.lingsi.databinding.ItemAdapterIdentifyRecordImageBinding
import com.midarel.lingsi.ui.imainviews.IIdentificationRecordSimpleActivityView
import com.midarel.lingsi.ui.presenter.IdentificationRecordSimpleActivityPresenter
import com.midarel.lingsi.widget.CameraShotDialog
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity

/**
 * 识别记录页面
 */
class IdentificationRecordSimpleActivity :
    BasePlayActivity<IIdentificationRecordSimpleActivityView, IdentificationRecordSimpleActivityPresenter,
            ActivityIdentificationRecordSimpleBinding>(), IIdentificationRecordSimpleActivityView {

    /**
     * Assigned in initIndicator; calling loadScenePhotos before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photo: ImageView
    /**
     * Created on the first capture or on the first configuration change. Its three buttons pass
     * the bitmap, capture time or capture id to the presenter.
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
     * Inflated with no parent, so layout_* attributes on the root are ignored; the view is reused
     * as a pager page and as the host of the player container.
     */
    private val videoLayout: View by lazy {
        layoutInflater.inflate(R.layout.page_video_layout, null)
    }
    private val photoLayout: View by lazy {
        layoutInflater.inflate(R.layout.page_photo_layout, null)
    }
    private val vpAdapter: VPAdapter by lazy {
        VPAdapter()
    }

    /**
     * Grid cells load each face image with rounded corners; a tap opens that person's files
     * through the presenter.
     */
    private val photoAdapter = object : BaseAdapter<CameraFaceListBean, ItemAdapterIdentifyRecordImageBinding>() {
        override fun createViewBinding(
            inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
        ): ItemAdapterIdentifyRecordImageBinding {
            return ItemAdapterIdentifyRecordImageBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun convert(context: Context, holder: BaseHolder<ItemAdapterIdentifyRecordImageBinding>, position: Int, mData: List<CameraFaceListBean>) {
            val bean: CameraFaceListBean = mData[position]
            holder.mBind.ivImage.loadCornerImage(bean.imageUrl)
            // The listener is set again on every bind, so a recycled holder always targets the
            // bean at its current position.
            holder.mBind.ivImage.setOnClickListener {
                mPresenter.goPersonFiles(bean)
            }
        }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        initTopBar()
        initView()
        mPresenter.initData(this)
    }

    private fun initTopBar() {
        mBind.toolbar.toolbarBack.visibility = View.VISIBLE
        mBind.toolbar.toolbarBack.setImageResource(R.drawable.arrows_left)
        mBind.toolbar.toolbarBack.setOnClickListener {
            finish()
        }
        mBind.toolbar.toolbarTitle.visibility = View.VISIBLE
        mBind.toolbar.toolbarTitle.text = "识别记录"
        //收藏
        mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_un)
        mBind.toolbar.toolbarRightIv.setOnClickListener {
            mPresenter.doCollect()
        }
    }

    private fun initView() {
        // A tap on the blank layout's action retries with requestData(true), while pull-to-refresh
        // uses requestData(false).
        mBind.blankLayout.setRelationView(mBind.smartRefreshLayout)
        mBind.blankLayout.setOnActionClickListener {
            mPresenter.requestData(true)
        }

        // Only pull-to-refresh is enabled. The error states turn it off, showPageNormal leaves it
        // unchanged, and setEnableFresh can turn it back on.
        mBind.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setEnableRefresh(true)
        mBind.smartRefreshLayout.setOnRefreshListener { _ ->
            mPresenter.requestData(false)
        }
        initIndicator()
        //初始化播放器
        initPlayer()
        //初始化同行人员列表
        mBind.rvPhotoTogether.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.rvPhotoTogether.adapter = photoAdapter
        //选项卡
        mBind.tvTabVideo.setOnClickListener {
            mBind.flTabVideo.visible()
            mBind.flTabPic.gone()
            mBind.viewPager.setCurrentItem(1)
        }
        mBind.tvTabPic.setOnClickListener {
            mBind.flTabVideo.gone()
            mBind.flTabPic.visible()
            mBind.viewPager.setCurrentItem(0)
        }
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // Any page other than 0 counts as the video page, so the video is requested each time
            // that page becomes selected, including through the tab.
            override fun onPageSelected(position: Int) {
                if (position != 0) {
                    //video
                    mPresenter.getRecordVideo()
                }
            }
        })
        mBind.viewPager.disableScroll()
        mBind.viewPager.adapter = vpAdapter

        // This lookup is the first use of photoLayout, which inflates it.
        photo = photoLayout.findViewById(R.id.iv_photo)
        photo.setOnClickListener {
            mPresenter.doClickPhoto()
        }

        // The top bar on the photo page starts the image download.
        photoLayout.findViewById<View>(R.id.record_vertical_top_bar_layout)
            .setOnClickListener {
                mPresenter.downloadImage()
            }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // Portrait by default, but rotation is allowed while playing. The 4dp corner and the 16dp
        // side margin are converted to pixels.
        lockDefaultOrientation(ScreenOrientation.ORIENTATION_PORTRAIT)
        setPlayingCanRotate(true)
        setRoundCorner(DensityUtil.dp2px(4f))
        setSideMargin(DensityUtil.dp2px(16f))
    }

    /**
     * Both indicators are stopped, so whichever one started is finished.
     */
    override fun finishFresh() {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.finishLoadMore()
    }

    override fun updateDate(date: String) {
        mBind.tvCaptureDate.text = date
    }

    override fun setDeviceName(deviceName: String) {
        mBind.tvDeviceName.text = deviceName
    }

    override fun loadScenePhotos(url: String) {
        // The watermark text is the user's nickname, or an empty string when no user info is
        // stored.
        val name = PreferenceManager.getUserInfo()?.nickname ?: ""
        photo.loadCornerImageViewWaterMarker(url, name, 0f, null, null)
    }

    /**
     * Stream type and receivers are set before the cover and play URL, then the player is attached
     * to the R.id.video container inside the video page.
     */
    override fun loadSceneVideo(coverUrl: String, playUrl: String?) {
        setStreamType(StreamType.STREAM_TYPE_RECORD)
        addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        setRecordDefault(coverUrl, playUrl)

        attachToPlayerContainer(videoLayout.findViewById(R.id.video) as ViewGroup, false)
    }

    /**
     * An empty list hides both the header and the grid without updating the adapter, so the old
     * items stay in the adapter but are not shown.
     */
    override fun updatePhotoList(list: MutableList<CameraFaceListBean>) {
        if (list.isEmpty()) {
            mBind.tvPersonTogether.gone()
            mBind.rvPhotoTogether.gone()
        } else {
            mBind.tvPersonTogether.visible()
            mBind.rvPhotoTogether.visible()
            photoAdapter.updateAdapterDataList(list)
        }
    }

    override fun setCollectStatus(collected: Boolean) {
        if (collected) {
            mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_ed)
        } else {
            mBind.toolbar.toolbarRightIv.setImageResource(R.drawable.icon_vector_collect_un)
        }
    }

    override fun setViewPager(url: String?, playUrl: String?) {
        // Tabs are shown only when both URLs are non-empty, but a page is added for any non-null
        // URL. For example, url "" with playUrl null hides the tabs and still adds the photo page.
        mBind.flTab.visibleOrGone(url.isNullOrEmpty().not() && playUrl.isNullOrEmpty().not())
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
     * Forwards to the base class's setDownloadStateCompleted.
     */
    override fun setDownloadStateComplete() {
        super.setDownloadStateCompleted()
    }

    /**
     * The record download itself is done by the presenter.
     */
    override fun downloadVideo() {
        mPresenter.downloadRecord()
    }

    /**
     * The dialog is given the id of the starred capture so it can update its star state.
     */
    override fun updateStarStateSuccess(it: String) {
        mCaptureDialog.updateStarSuccess(it)
    }

    override fun setCollectVisible(visible: Boolean) {
        mBind.toolbar.toolbarRightIv.visibleOrGone(visible)
    }

    override fun setEnableFresh(enable: Boolean) {
        mBind.smartRefreshLayout.setEnableRefresh(enable)
    }

    /**
     * The base class handles the capture first, then the dialog shows the bitmap.
     */
    override fun onCaptured(bitmap: Bitmap?) {
        super.onCaptured(bitmap)
        mCaptureDialog.show(bitmap)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The dialog follows the new orientation; this call also creates the dialog if it does not
        // exist yet.
        mCaptureDialog.onScreenChanged(newConfig.orientation)
    }

    /**
     * Refresh and load-more are disabled and the title hidden, so the blank layout's action is the
     * only retry path.
     */
    override fun showNetError() {
        mBind.smartRefreshLayout.setEnableRefresh(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 0)
        mBind.toolbar.toolbarTitle.gone()
    }

    /**
     * Same as the network error state, apart from the blank layout mode.
     */
    override fun showFailError() {
        mBind.smartRefreshLayout.setEnableRefresh(false)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 0)
        mBind.toolbar.toolbarTitle.gone()
    }

    /**
     * Refresh is not re-enabled here.
     */
    override fun showPageNormal() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE, 0)
        mBind.toolbar.toolbarTitle.visible()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /**
     * Sets the status bar to dark mode with a white color.
     */
    override fun setMyCurrentStatusBar(): Boolean {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, R.color.white.toColorInt())
        return true
    }

    override fun initViewBinding(): ActivityIdentificationRecordSimpleBinding =
        ActivityIdentificationRecordSimpleBinding.inflate(layoutInflater)

    override fun createPresenter(): IdentificationRecordSimpleActivityPresenter =
        IdentificationRecordSimpleActivityPresenter()
}
