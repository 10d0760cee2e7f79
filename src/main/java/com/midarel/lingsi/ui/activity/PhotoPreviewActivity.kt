/*
 * Shows a full-screen, swipeable preview of a list of ImageItem entries, where photos can be
 * zoomed and videos show a thumbnail with a play icon. The presenter supplies the list through
 * setImageList, which builds a TouchImageAdapter page for each item and wires a page-selected
 * listener. One lazily created RelationAssist player serves every page: play() moves it into the
 * chosen page's FrameLayout, and changing page resets and detaches it. The download button sends
 * the ImageItem of the current page back to the presenter.
 */
package com.midarel.lingsi.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ortiz.touchview.TouchImageView
import com.midarel.common.base.BaseActivity
import com.midarel.common.databinding.ActivityPhotoPreviewBinding
import com.midarel.common.glide.GlideApp
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.LogUtils
import com.midarel.common.utils.addOnPageSelected
import com.midarel.common.utils.gone
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.imainviews.IPhotoPreviewActivityView
import com.midarel.lingsi.ui.presenter.PhotoPreviewActivityPresenter
import com.midarel.videoplayer.entity.DataSource
import com.midarel.videoplayerui.cover.RecordPreviewControllerCover
import com.midarel.videoplayer.assist.RelationAssist
import com.wcl.notchfit.NotchFit
import com.wcl.notchfit.args.NotchScreenType

class PhotoPreviewActivity : BaseActivity<IPhotoPreviewActivityView, PhotoPreviewActivityPresenter, ActivityPhotoPreviewBinding>(), IPhotoPreviewActivityView {


    override fun initViewBinding(): ActivityPhotoPreviewBinding {
        return ActivityPhotoPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Set back to TOTAL_RETRY_TIMES each time a new page is selected.
     */
    var mCurrentRetryTimes = TOTAL_RETRY_TIMES

    companion object {
        private const val TOTAL_RETRY_TIMES = 3
    }

    /**
     * Created on first use and shared by all pages; the player is moved from page to page rather
     * than built per video.
     */
    private val mPlayer by lazy {
        RelationAssist(this).apply {
            //SuperContainer承载播放器
            attachSuperContainer(mBind.imageViewpager)
        }
    }


    override fun createPresenter(): PhotoPreviewActivityPresenter {
        return PhotoPreviewActivityPresenter()
    }

    /**
     * Views and click listeners are wired before the presenter starts loading data.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        initView()
        mPresenter.initData(this)
    }

    private fun initView() {

        NotchFit.fit(this, NotchScreenType.FULL_SCREEN) {

        }

        mBind.apply {
            toolbarBack.setOnClickListener {
                finish()
            }
            tvDownload.setOnClickListener {
                // Passes the ImageItem at the visible page index in the adapter's list, not a copy
                // held by the activity.
                mPresenter.download((imageViewpager.adapter as TouchImageAdapter).mUrlList[imageViewpager.currentItem])
            }
        }

    }

    /**
     * Only adds a cover when visible is true; false leaves any cover already added in place.
     */
    override fun setProgressControllerVisibility(visible: Boolean) {
        if (visible) {
            val controller = RecordPreviewControllerCover(this)
            mPlayer.receiverGroup.addReceiver("controller_cover", controller)
        }
    }


    /**
     * An out-of-range start position falls back to the first page, e.g. position 5 with 3 items
     * opens page 0.
     */
    override fun setImageList(position: Int, urlList: ArrayList<ImageItem>) {

        val adapter = TouchImageAdapter()
        adapter.mUrlList = urlList

        mBind.imageViewpager.apply {
            this.adapter = adapter
            // Keeps up to 6 pages on each side of the current one alive, so findViewWithTag can
            // still reach nearby pages.
            offscreenPageLimit = 6

            this.currentItem = if (position < urlList.size) {
                position
            } else {
                0
            }
        }.addOnPageSelected {
            // Order matters: setPlayIconState finds the icon through the player container's
            // current parent, so it must run before detachSuperContainer, while the parent is
            // still the page being left.
            mPlayer.reset()
            setPlayIconState(true)
            mPlayer.detachSuperContainer()



            mCurrentRetryTimes = TOTAL_RETRY_TIMES
            mBind.imageViewpager.run {

                val item = urlList[it]
                // Falls back to a counter when the item has no name, e.g. index 1 of 5 shows
                // "2/5".
                mBind.toolbarTitle.text = item.name ?: String.format("%d/%d", it + 1, urlList.size)
                // Pages carry their position as the view tag; this is null when the page has not
                // been instantiated.
                val group = findViewWithTag<FrameLayout>(it)
                if (item.isRecord) {
                    mBind.tvDownload.text = "下载视频"
                    if (group != null && item.autoPlay) {
                        play(item.path, group)
                    }
                } else {
                    mBind.tvDownload.text = "下载图片"
                }
            }

        }
        // The title is hidden when there are zero or one items, since a counter adds nothing.
        if (urlList.isEmpty() || urlList.size == 1) {
            mBind.toolbarTitle.gone()
        } else {
            mBind.toolbarTitle.visible()
            val current = mBind.imageViewpager.currentItem
            mBind.toolbarTitle.text = urlList[current].name ?: String.format("%d/%d", current + 1, urlList.size)
        }
        // Posted so it runs after the pager has laid out and created the current page. The
        // page-selected listener is attached after currentItem is set, so it does not fire for the
        // first page, and autoplay of that page happens here.
        mBind.imageViewpager.post {
            mBind.imageViewpager.findViewWithTag<FrameLayout>(mBind.imageViewpager.currentItem)?.let {
                urlList[mBind.imageViewpager.currentItem].run {
                    if (isRecord && autoPlay) {
                        play(path, it)
                    }
                }
            }
        }

    }

    override fun setDownloadVisible(downloadEnabled: Boolean) {
        mBind.tvDownload.visibleOrGone(downloadEnabled)
    }

    override fun setMyCurrentStatusBar(): Boolean {
        immersionBar.reset().fitsSystemWindows(true, R.color.black).transparentBar().statusBarColor(R.color.transparent).statusBarDarkFont(true).init()
        return true
    }

    override fun setMyCurrentActivityTheme(): Boolean {
        return true
    }

    /**
     * Each page is a FrameLayout tagged with its position and holding a TouchImageView; video
     * items also get a centred 50dp play icon.
     */
    inner class TouchImageAdapter : PagerAdapter() {
        var mUrlList: ArrayList<ImageItem> = ArrayList()

        override fun getCount(): Int {
            return mUrlList.size
        }

        /**
         * instantiateItem returns the FrameLayout itself as the page key, so identity comparison
         * is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // The tag is what findViewWithTag in setImageList and its listener use to find a page
            // by index.
            val frameLayout = FrameLayout(mActivity).apply {
                this.tag = position
            }
            val imageView = TouchImageView(mActivity).apply {
                this.isSaveEnabled = true
            }
            frameLayout.addView(imageView)

            val contentUrl = mUrlList[position]
            if (contentUrl.isRecord) {
                // The label is set here only for the shown page; the page-selected listener
                // sets it again for each newly shown page.
                if (position == mBind.imageViewpager.currentItem) mBind.tvDownload.text = "下载视频"
                // Zoom is turned off for video thumbnails and on for photos.
                imageView.setZoomEnabled(false)
                val playImageView = ImageView(mActivity).apply {
                    // This id lets setPlayIconState find the icon inside whichever page holds the
                    // player.
                    id = R.id.play_iv
                    setImageResource(
                        R.mipmap.item_icon_play
                    )
                    layoutParams =
                        FrameLayout.LayoutParams(
                            DpUtils.dp2px(mActivity, 50),
                            DpUtils.dp2px(mActivity, 50)
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                }
                frameLayout.addView(playImageView)
                imageView.setSaveEnabled(false)

                playImageView.setOnClickListener {
                    play(contentUrl.path, frameLayout)
                }

                // A separate thumbnail URL is preferred; without one, a frame is decoded from the
                // video itself.
                if (!TextUtils.isEmpty(contentUrl.thumbPath)) {
                    loadVideoThumbFromUrl(contentUrl.thumbPath, imageView)
                } else {
                    loadVideoThumbFromVideo(contentUrl.path, imageView)
                }

            } else {
                if (position == mBind.imageViewpager.currentItem) mBind.tvDownload.text = "下载图片"
                imageView.setZoomEnabled(true)
                val path = contentUrl.path
                loadImage(path, imageView)
            }
            container.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Tapping a photo closes the preview; tapping a video thumbnail does nothing, so only
            // the play icon starts playback.
            imageView.setOnClickListener {
                if (!contentUrl.isRecord) {
                    finish()
                }
            }
            return frameLayout
        }

        /**
         * Removes the page's FrameLayout when the pager drops it beyond the offscreen limit.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * CustomTarget hands the drawable to the view itself; onLoadCleared swaps in the
         * placeholder so the view stops showing a resource Glide has released.
         */
        private fun loadVideoThumbFromUrl(thumbUrl: String, imageView: ImageView) {
            GlideApp.with(imageView)
                .load(thumbUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                })
        }

        /**
         * frameOf takes a time in microseconds, so this asks for the frame at 1 µs, and
         * OPTION_CLOSEST picks the frame nearest that time rather than the nearest sync frame.
         */
        private fun loadVideoThumbFromVideo(videoUrl: String, imageView: ImageView) {
            GlideApp.with(imageView)
                .load(videoUrl)
                .apply(
                    RequestOptions.frameOf(1)
                        .set(
                            VideoDecoder.FRAME_OPTION,
                            MediaMetadataRetriever.OPTION_CLOSEST
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .circleCrop() //圆形剪切
                        .dontAnimate()
                )
                .centerCrop()
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                })
        }

        /**
         * Loaded as a Bitmap and set directly into the zoomable view.
         */
        private fun loadImage(path: String, imageView: ImageView) {
            GlideApp.with(imageView)
                .asBitmap()
                .load(path)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                })
        }
    }


    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }


    /**
     * Playback stops whenever the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        mPlayer.stop()
    }

    /**
     * Releases the shared player when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPlayer.destroy()
    }

    /**
     * Only paths that start with "http", ignoring case, are played; anything else is logged and
     * ignored.
     */
    fun play(path: String, frameLayout: FrameLayout) {
        if (!path.startsWith("http", true)) {
            LogUtils.loge("播放地址错误:$path")
            return
        }
        LogUtils.loge("播放地址:$path")

        // Moves the player into this page's container, so the play icon hidden next is the one on
        // this page.
        mPlayer.attachContainer(frameLayout, true)

        setPlayIconState(false)
        mPlayer.run {
            setDataSource(DataSource(path))
            play()
        }

    }

    /**
     * Searches the parent of the player's container for the play_iv icon; if that parent is not a
     * ViewGroup, nothing changes.
     */
    fun setPlayIconState(visible: Boolean) {
        mPlayer.superContainer.parent.let {
            if (it is ViewGroup) {
                it.findViewById<View>(R.id.play_iv)?.visibleOrGone(visible)
            }
        }
    }
}
