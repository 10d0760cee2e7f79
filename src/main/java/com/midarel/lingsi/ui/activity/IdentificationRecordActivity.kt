/*
 * Shows a single recognition record: a two-page pager with a scene photo and a recorded video,
 * plus a head image, name, sex, location, date, feature tags and a grid of face images.
 * onCreateInit wires every view and listener first, then hands control to the presenter, which
 * pushes results back through the load, update and show callbacks of the view interface. User
 * actions such as collecting, downloading, opening person files and capturing go back to the
 * presenter. The video record is only requested when the video page is selected. The capture
 * dialog is built on first use.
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
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.midarel.common.adapter.DeviceTagListAdapter
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.manger.MidarelLinearLayoutManager
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.StatusBarUtil
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.VPAdapter
import com.midarel.lingsi.databinding.ItemAdapterIdentifyRecordImageBinding
import com.midarel.lingsi.ui.imainviews.IIdentificationRecordActivityView
import com.midarel.lingsi.ui.presenter.IdentificationRecordActivityPresenter
import com.midarel.lingsi.widget.CameraShotDialog
import com.midarel.lingsi.widget.MerchantPagerTitleView
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import kotlinx.android.synthetic.main.activity_identification_record.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class IdentificationRecordActivity : BasePlayActivity<IIdentificationRecordActivityView,
        IdentificationRecordActivityPresenter>(
    R.layout.activity_identification_record,
    IdentificationRecordActivityPresenter(),
),
    IIdentificationRecordActivityView {
    /**
     * Inflated with no parent so the pager can own it as its second page; initPlayer places the
     * player in its video container, and because the property is lazy both users get the same
     * instance.
     */
    private val videoLayout by lazy {
        layoutInflater.inflate(
            R.layout.page_video_layout,
            null
        )
    }

    /**
     * First pager page, holding the scene photo and the top bar that starts an image download.
     */
    private val photoLayout by lazy {
        layoutInflater.inflate(
            R.layout.page_photo_layout,
            null
        )
    }

    /**
     * Assigned in initIndicator, so loadScenePhotos must not run before onCreateInit or the
     * lateinit access throws.
     */
    private lateinit var photo: ImageView

    /**
     * Assigned in initView; the error and normal page states toggle its visibility.
     */
    private lateinit var title: TextView

    /**
     * Grid adapter for the face images; each item loads its bean's imageUrl and opens that
     * person's files through the presenter when tapped.
     */
    private val photoAdapter = object : BaseAdapter() {
        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemAdapterIdentifyRecordImageBinding {
            return ItemAdapterIdentifyRecordImageBinding.inflate(
                inflater,
                parent,
                attachToRoot
            )
        }

        override fun convert(context: Context, holder: BaseHolder, position: Int, mData: List<*>) {
            // The cast assumes every item is a CameraFaceListBean, which holds for data set
            // through updatePhotoList.
            val bean = mData[position] as CameraFaceListBean
            (holder.mBind as ItemAdapterIdentifyRecordImageBinding).ivImage.loadCornerImage(bean.imageUrl)
            (holder.mBind as ItemAdapterIdentifyRecordImageBinding).ivImage.setOnClickListener {
                mPresenter.goPersonFiles(bean)
            }
        }

    }
    private val featuresAdapter by lazy {
        DeviceTagListAdapter()
    }

    private val vpAdapter by lazy {
        VPAdapter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        initView()
        // Runs after initView so that the views, adapters and lateinit fields exist before the
        // presenter starts pushing data into them.
        mPresenter.initData(mActivity)
    }

    private fun initView() {
        // The blank layout's action button retries by asking the presenter to request the data
        // again.
        blankLayout.setRelationView(nsv_content)
        blankLayout.setOnActionClickListener {
            mPresenter.requestData()
        }
        toolbar_back.setOnClickListener {
            mActivity.finish()
        }
        title = findViewById<TextView>(R.id.toolbar_title)
        title.text = "识别记录"
        initIndicator()
        initPlayer()
        initTags()
        // Four columns, so for example nine faces fill rows of 4, 4 and 1.
        rv_photo.layoutManager = GridLayoutManager(mActivity, 4)
        rv_photo.adapter = photoAdapter
        iv_collect.setOnClickListener {
            mPresenter.doCollect()
        }
        tv_person_record.setOnClickListener {
            mPresenter.goPersonalFilesActivity()
        }
    }

    private fun initTags() {
        featuresAdapter.mode = 2
        // The 12 dp tag text size is converted to pixels for this screen's density.
        featuresAdapter.textSize = DpUtils.dp2px(mActivity, 12).toFloat()
        rv_features.adapter = featuresAdapter
        rv_features.layoutManager = MidarelLinearLayoutManager(mActivity)
    }

    private fun initIndicator() {
        val list = arrayListOf<View>()
        // Title order must match the page order added to list below: index 0 is the photo page and
        // index 1 is the video page.
        val ss = arrayOf("照片", "视频")
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = MerchantPagerTitleView(context)
                badgePagerTitleView.text = ss[index]
                badgePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager to the page at the same index.
                    viewPager.currentItem = index
                }
                return badgePagerTitleView
            }

            override fun getCount(): Int {
                return ss.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = DensityUtil.dp2px(4.0f).toFloat()
                indicator.lineWidth = DensityUtil.dp2px(18.0f).toFloat()
                indicator.setColors(R.color.c_2b6de5.toColorInt())
                indicator.roundRadius = DensityUtil.dp2px(2.0f).toFloat()
                return indicator
            }

        }
        indicatorView.setNavigator(commonNavigator)
        // Keeps the indicator line in step with pager scrolls and page changes.
        ViewPagerHelper.bind(indicatorView, viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only two pages exist, so any position other than 0 is the video page, and the
                // recorded video is requested each time the pager moves to it.
                if (position != 0) {
                    mPresenter.getRecordVideo()
                }
            }
        })
        viewPager.adapter = vpAdapter
        photo = photoLayout.findViewById(R.id.iv_photo)
        photo.setOnClickListener {
            mPresenter.doClickPhoto()
        }
        photoLayout.findViewById<View>(R.id.record_vertical_top_bar_layout).setOnClickListener {
            mPresenter.downloadImage()
        }
        // The order of the adds fixes the page indexes that the titles and onPageSelected rely on.
        list.add(photoLayout)
        list.add(videoLayout)
        vpAdapter.updatePageData(list)
    }

    private fun initPlayer() {

        // Sets up the inherited player for recorded-stream playback, with rotation while playing,
        // rounded corners and side margins, inside the video page's container.
        setPlayingCanRotate(true)
        setRoundCorner(DensityUtil.dp2px(4f))
        // 录像流
        setStreamType(StreamType.STREAM_TYPE_RECORD)
        setSideMargin(DensityUtil.dp2px(16f))
        addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        attachToPlayerContainer(videoLayout.findViewById(R.id.video), false)


    }


    /**
     * Puts the scene image into the photo page's image view.
     */
    override fun loadScenePhotos(url: String) {
        photo.loadCornerImage(url)
    }

    override fun loadSceneVideo(coverUrl: String, playUrl: String) {
        // Hands the cover and play URLs to the inherited player's record setup.
        setRecordDefault(coverUrl, playUrl)
    }

    override fun loadHead(url: String) {
        iv_head.loadCornerImage(url)
    }

    override fun updateFeaturesList(list: ArrayList<String>) {
        featuresAdapter.updateAdapterDataList(list)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showFailError() {
        // Both error states hide the toolbar title, and showPageNormal shows it again.
        blankLayout.showWithMode(BlankLayout.ShowMode.FAIL)
        title.visibleOrGone(false)
    }

    override fun showNetError() {
        blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR)
        title.visibleOrGone(false)
    }

    override fun showPageNormal() {
        blankLayout.showWithMode(BlankLayout.ShowMode.GONE)
        title.visibleOrGone(true)
    }

    /**
     * Both branches pass the list to the adapter, so the grid always reflects the latest list, and
     * only the label's visibility depends on it being empty.
     */
    override fun updatePhotoList(list: MutableList<CameraFaceListBean>) {


        // An empty list hides the label and empties the grid, so no items from an earlier
        // non-empty list stay in it.
        if (list.isEmpty()) {
            tv_person.visibility = View.GONE
            photoAdapter.updateAdapterDataList(list)
        } else {
            tv_person.visibility = View.VISIBLE
            photoAdapter.updateAdapterDataList(list)
        }
    }

    override fun updateName(name: String) {
        tv_name.text = name
    }

    override fun updateSexView(content: String) {
        tv_sex.text = content
    }


    override fun updateAddress(address: String) {
        tv_location.text = address
    }

    override fun updateDate(date: String) {
        tv_date.text = date
    }

    override fun setCollectStatus(collected: Boolean) {
        // Switches the icon between the collected and uncollected drawables; the presenter decides
        // the state.
        if (collected) {
            iv_collect.setImageResource(R.drawable.ic_vector_collected)
        } else {
            iv_collect.setImageResource(R.drawable.ic_vector_un_collect)
        }
    }

    /**
     * Built on first access, which is the first capture or the first configuration change; its
     * listener forwards star, save-to-gallery and un-star actions to the presenter.
     */
    private val mCaptureDialog by lazy {
        val captureDialog = CameraShotDialog(this)
        captureDialog.setListener(object : CameraShotDialog.DeviceDemoModelickListener {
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
        captureDialog
    }

    override fun setMyCurrentStatusBar(): Boolean {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, R.color.f7f8fa.toColorInt())
        return true
    }

    override fun downloadVideo() {
        // The base class handles its own download step first, then the presenter downloads the
        // record.
        super.downloadVideo()
        mPresenter.downloadRecord()
    }

    override fun setDownloadStateComplete() {
        // The qualified super call picks BasePlayActivity's setDownloadStateCompleted, so the
        // interface method completes the download state in the player.
        super<BasePlayActivity>.setDownloadStateCompleted()
    }

    override fun updateStarStateSuccess(it: String) {
        // Tells the capture dialog that the star request succeeded, passing the string the
        // presenter supplies.
        mCaptureDialog.updateStarSuccess(it)
    }

    override fun onCaptured(bitmap: Bitmap?) {
        super.onCaptured(bitmap)
        // The base class handles the capture first, then the dialog shows the bitmap, which may be
        // null.
        mCaptureDialog.show(bitmap)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading mCaptureDialog here creates it even if no capture has happened yet, so the
        // dialog always follows the current orientation.
        mCaptureDialog.onScreenChanged(newConfig.orientation)
    }

    override fun showProgressDialogWithMsg(s: String?) {
        // The qualifier selects the interface's default implementation of this method rather than
        // the one inherited from BasePlayActivity.
        super<IIdentificationRecordActivityView>.showProgressDialogWithMsg(s)
    }

}
