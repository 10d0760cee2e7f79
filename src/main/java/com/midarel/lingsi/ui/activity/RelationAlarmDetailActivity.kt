/*
 * Fills one alarm's detail screen as RelationAlarmDetailActivityPresenter calls it. The activity
 * implements IRelationAlarmDetailActivityView, and the presenter, started by initData in
 * onCreateInit, pushes the name, status, type, device, merchant and media through the update
 * methods. The card area is a view pager that gets a single page, either the photo page or the
 * record page. That pager is made visible only when one of those pages is set. Pull-to-refresh
 * asks the presenter again, with load-more disabled, and a normal, net-error or failed result each
 * ends the refresh. Player handling such as stream type, receivers and container comes from
 * BasePlayActivity.
 */
package com.midarel.lingsi.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.AlarmMetadata
import com.midarel.common.server.bean.CardInfo
import com.midarel.common.server.bean.Contact
import com.midarel.common.server.bean.Template
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.VPAdapter
import com.midarel.lingsi.databinding.ActivityRelationAlarmDetailBinding
import com.midarel.lingsi.ui.imainviews.IRelationAlarmDetailActivityView
import com.midarel.lingsi.ui.presenter.RelationAlarmDetailActivityPresenter
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.PlayInfo
import java.util.TreeMap

/**
 * The alarm linked to a work order (started with "extra_alarm_id", "extra_work_order_id" and
 * "extra_work_order_merchant_info"): its card by type, its device and project, and its media.
 */
class RelationAlarmDetailActivity :
    BasePlayActivity<IRelationAlarmDetailActivityView, RelationAlarmDetailActivityPresenter, ActivityRelationAlarmDetailBinding>(),
    IRelationAlarmDetailActivityView {

    /**
     * Holds the card pages. showPhoto and showRecordPage each hand it a list of exactly one page.
     */
    private val pageAdapter = VPAdapter()
    /**
     * Inflated once on first use, with no parent, so every photo card reuses this same view.
     * setDownloadImageSuccess also reads it, which inflates it if no photo has been shown yet.
     */
    private val photoLayout: View by lazy { layoutInflater.inflate(R.layout.page_alarm_detail_photo_layout, null) }
    /**
     * Inflated once, lazily. It holds the R.id.video container that both loadSceneVideo and
     * loadLiveVideo attach the player to.
     */
    private val recordLayout: View by lazy { layoutInflater.inflate(R.layout.page_alarm_detail_video_layout, null) }
    /**
     * Built on the first updateMultiVideoCardView call. Creating it appends a vertical
     * LinearLayout to llContent as a side effect, so the rows appear only once the first
     * multi-video card arrives, and later updates reuse that same container.
     */
    private val recordMultiLayout by lazy {
        RelationAlarmDetailRecordMultiLayout(this, LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            mBind.llContent.addView(this)
        })
    }
    /**
     * Uses the same lazy pattern: the first access appends a 4-column grid to llContent, and later
     * template updates only swap its adapter.
     */
    private val templateGrid by lazy {
        RecyclerView(this).apply {
            layoutManager = GridLayoutManager(context, 4)
            mBind.llContent.addView(this)
        }
    }

    /**
     * Looks the TextView up under root by id and sets its text; a null value leaves the view
     * empty.
     */
    private fun text(root: View, id: Int, value: String?) {
        root.findViewById<TextView>(id).text = value
    }

    /**
     * These are getters, not stored views, so each use reads the included layout from mBind again.
     */
    private val deviceInfo get() = mBind.includeRelationAlarmDetailDeviceInfo.root
    private val eventBase get() = mBind.includeAlarmDetailEventBase.root

    override fun initViewBinding(): ActivityRelationAlarmDetailBinding {
        return ActivityRelationAlarmDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): RelationAlarmDetailActivityPresenter {
        return RelationAlarmDetailActivityPresenter()
    }

    /**
     * Listeners and the pager adapter are set before mPresenter.initData, so anything the
     * presenter delivers finds them already in place.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setOnRefreshListener { mPresenter.requestData(false) }
        mBind.includeAlarmDetailEventDetail.viewPager.adapter = pageAdapter
        // The location line starts empty until updateDeviceLocation fills it. Its click goes to
        // the presenter whatever text it shows.
        text(deviceInfo, R.id.tv_device_location, null)
        deviceInfo.findViewById<View>(R.id.tv_device_location).setOnClickListener { mPresenter.doGoLocation() }
        mPresenter.initData(this)
    }

    /**
     * The capture is saved with the presenter's mCaptureTime as it stands at the moment the bitmap
     * arrives.
     */
    override fun onCaptured(bitmap: Bitmap?) {
        mPresenter.saveCapture(bitmap, mPresenter.mCaptureTime)
    }

    /**
     * Runs the base download handling first, then asks the presenter to download its current
     * recordUrl.
     */
    override fun downloadVideo() {
        super.downloadVideo()
        mPresenter.downloadRecord(mPresenter.recordUrl)
    }

    override fun showPageNormal() {
        mBind.smartRefreshLayout.finishRefresh()
    }

    /**
     * The name goes to both the toolbar title and the event block.
     */
    override fun setAlarmName(name: String) {
        mBind.toolbarCommon.toolbarTitle.text = name
        text(eventBase, R.id.tv_alarm_name, name)
    }

    override fun updateAlarmStatus(name: String, textColor: Int) {
        eventBase.findViewById<TextView>(R.id.tv_alarm_status).apply {
            text = name
            setTextColor(textColor)
        }
    }

    override fun setAlarmType(typeValue: String) = text(eventBase, R.id.tv_alarm_type, typeValue)

    /**
     * Only hides the card pager; the type string is not shown. A later photo or record page makes
     * the pager visible again.
     */
    override fun setAlarmCardType(type: String) {
        mBind.includeAlarmDetailEventDetail.vpCl.visibleOrGone(false)
    }

    /**
     * Shows the video list as one row per item in recordMultiLayout, which is created on the first
     * call.
     */
    override fun updateMultiVideoCardView(coverImageList: ArrayList<ImageItem>, videoList: ArrayList<ImageItem>, liveList: ArrayList<ImageItem>) {
        recordMultiLayout.updateData(videoList)
    }

    /** The capture photo as the card's page; its download icon saves it with the user's watermark. */
    private fun showPhoto(url: String?, scene: Boolean) {
        // A tap previews the photo only when url is non-null. With a null url the tap does
        // nothing.
        photoLayout.findViewById<ImageView>(R.id.iv_photo).apply {
            loadCornerImage(url)
            setOnClickListener { url?.let { mPresenter.previewImage(it, true) } }
        }
        val downloadIv = photoLayout.findViewById<ImageView>(R.id.downloadIv)
        // scene picks which listener class handles the download icon. The listener is replaced on
        // every call, so the icon always follows the latest photo card.
        downloadIv.setOnClickListener(if (scene) {
            RelationAlarmDetailCaptureSceneClickListener(downloadIv, url, this)
        } else {
            RelationAlarmDetailPhotoClickListener(downloadIv, this, url)
        })
        pageAdapter.updatePageData(listOf(photoLayout))
        mBind.includeAlarmDetailEventDetail.vpCl.visibleOrGone(true)
    }

    /** A face capture opens its record. */
    private fun showRecordLink() {
        eventBase.findViewById<View>(R.id.tv_view_record).apply {
            visibleOrGone(true)
            setOnClickListener { mPresenter.doViewIdentifyRecord() }
        }
    }

    /**
     * Target and contrast cards both show the capture's imageUrl plus the record link. The scene
     * card shows sceneUrl without the link.
     */
    override fun updateCaptureTargetCardView(metadata: AlarmMetadata, card: CardInfo) {
        showPhoto(metadata.capture.imageUrl, false)
        showRecordLink()
    }

    override fun updateCaptureSceneCardView(metadata: AlarmMetadata, card: CardInfo) = showPhoto(metadata.capture.sceneUrl, true)

    override fun updateCaptureContrastCardView(metadata: AlarmMetadata, card: CardInfo) {
        showPhoto(metadata.capture.imageUrl, false)
        showRecordLink()
    }

    override fun updateSensorCardView(metadata: AlarmMetadata, card: CardInfo) {
    }

    override fun updateSensorLogo(logo: String) {
    }

    override fun updateSimpleRecordCardView(metadata: AlarmMetadata, card: CardInfo) {
    }

    override fun updateSimpleRecordLogo(logoRes: Int) {
    }

    /** The videos of a group-defence report, grouped by their template's name. */
    override fun updateSimpleRecordCardTempleView(tempList: ArrayList<Template>?, videoList: ArrayList<Template>) {
        // TreeMap keeps the groups sorted by template name. A later template with the same name
        // overwrites an earlier one, and a value that is not a List maps to null. For example,
        // templates A=[u1,u2] and B=[u3] give {A:[item u1, item u2], B:[item u3]}.
        val map = TreeMap<String?, List<ImageItem?>?>()
        videoList.forEach { template ->
            map[template.name] = (template.value as? List<*>)?.map { url -> ImageItem().apply { path = url.toString() } }
        }
        // A new adapter on each call replaces the grid's previous groups.
        templateGrid.adapter = RelationAlarmDetailCommonTempAdapter2().apply { updateTemplates(map) }
    }

    /**
     * Joins with the default ", " separator. Contacts A/1 and B/2 give "A 1, B 2", an empty list
     * gives an empty string, and null stays null.
     */
    private fun contactText(contacts: List<Contact>?) = contacts?.joinToString { "${it.name} ${it.contact}" }

    override fun updateDeviceContact(contacts: ArrayList<Contact>) {
        text(deviceInfo, R.id.tv_device_contact, contactText(contacts))
        // Only the first contact's number is passed to the call, even when several are listed. An
        // empty list passes null.
        deviceInfo.findViewById<View>(R.id.tv_device_contact).setOnClickListener {
            mPresenter.doCallContact(contacts.firstOrNull()?.contact)
        }
    }

    override fun updateDeviceNum(sn: String) = text(deviceInfo, R.id.tv_device_num, sn)

    override fun updateDeviceType(type: String) = text(deviceInfo, R.id.tv_device_type, type)

    override fun updateDeviceLocation(location: String?) = text(deviceInfo, R.id.tv_device_location, location)

    override fun updateMerchantName(name: String?) = text(deviceInfo, R.id.tv_merchant_name, name)

    override fun updateMerchantType(type: String?) = text(deviceInfo, R.id.tv_merchant_type, type)

    override fun updateMerchantAddress(address: String?) = text(deviceInfo, R.id.tv_merchant_address, address)

    override fun updateMerchantContact(contacts: ArrayList<Contact>?) = text(deviceInfo, R.id.tv_merchant_contact, contactText(contacts))

    /**
     * The stream type and its receivers are set before the record source. The record page is
     * placed in the pager before the player attaches to its video container.
     */
    override fun loadSceneVideo(coverImage: String, recordUrl: String) {
        setStreamType(StreamType.STREAM_TYPE_RECORD)
        addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        setRecordDefault(coverImage, recordUrl)
        showRecordPage()
        attachToPlayerContainer(recordLayout.findViewById<ViewGroup>(R.id.video), false)
    }

    /**
     * Unlike the scene record, the play URL is set last, after attaching, and it carries the
     * camera's online state.
     */
    override fun loadLiveVideo(liveUrl: String, cameraOnLine: Boolean) {
        setStreamType(StreamType.STREAM_TYPE_LIVE)
        addReceiverGroup(StreamType.STREAM_TYPE_LIVE)
        showRecordPage()
        attachToPlayerContainer(recordLayout.findViewById<ViewGroup>(R.id.video), false)
        setPlayUrl(PlayInfo(liveUrl).apply { cameraOnlineStatus = cameraOnLine })
    }

    private fun showRecordPage() {
        pageAdapter.updatePageData(listOf(recordLayout))
        mBind.includeAlarmDetailEventDetail.vpCl.visibleOrGone(true)
    }

    /**
     * Whatever the tag, the photo page's download icon stops its animation and returns to the idle
     * icon.
     */
    override fun setDownloadImageSuccess(tag: Int) {
        photoLayout.findViewById<ImageView>(R.id.downloadIv).run {
            clearAnimation()
            setImageResource(R.drawable.icon_download)
        }
    }

    override fun updateStarStateSuccess(id: String) {
    }

    override fun setDownloadStateComplete() {
        setDownloadStateCompleted()
    }

    /**
     * Both error paths only end the refresh; nothing else on the page changes.
     */
    override fun showNetError() {
        mBind.smartRefreshLayout.finishRefresh()
    }

    override fun showFailError() {
        mBind.smartRefreshLayout.finishRefresh()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}
