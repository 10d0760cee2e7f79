/*
 * Plays a camera's live stream and lists its captures grouped by hour, while a presenter loads the
 * data and calls the view methods back. Pull-to-refresh, load-more, the three tabs and the
 * new-photo banner all go through the presenter. The presenter answers with updatePhotoAdapter,
 * addNewPhotoData or changeDataItemNow. The detail popup and the live-control dialog are inflated
 * on first use and reused. The siren countdown timer doubles as the on/off state sent when the
 * siren is tapped, and player values are passed on with sendValue.
 */
package com.midarel.lingsi.ui.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.midarel.common.utils.gone
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.adapter.ImageDetailPhotoInnerListAdapter
import com.midarel.lingsi.databinding.ActivityCameraDetailBinding
import com.midarel.lingsi.databinding.PopCameraDetailBinding
import com.midarel.lingsi.databinding.PopCameraLiveControlBinding
import com.midarel.lingsi.model.CameraDetailFaceModel
import com.midarel.lingsi.model.CameraPopModel
import com.midarel.lingsi.ui.imainviews.ICameraDetailActivityView
import com.midarel.lingsi.ui.presenter.CameraDetailActivityPresenter
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.PlayInfo

/**
 * A camera's detail (extras "extra_device_id", "extra_device_sn"): its live stream, today's captures
 * by hour (new ones arrive over MQTT), its detail popup and the live controls (the siren).
 */
@Route(path = "/app/activity/CameraDetailActivity")
class CameraDetailActivity :
    BasePlayActivity<ICameraDetailActivityView, CameraDetailActivityPresenter, ActivityCameraDetailBinding>(),
    ICameraDetailActivityView {

    /**
     * Holds its own copy of the hour groups; the presenter's list itself is not kept.
     */
    private val hourAdapter = HourAdapter()
    /**
     * Both bindings stay null until their popup is first shown, then are reused; their dialogs are
     * built once along with them.
     */
    private var detailPop: PopCameraDetailBinding? = null
    private var liveControl: PopCameraLiveControlBinding? = null
    private var liveControlDialog: Dialog? = null
    /**
     * Non-null only while a siren countdown runs. A siren tap sends toggleAlarm(true) when it is
     * null and false while it runs.
     */
    private var alarmTimer: CountDownTimer? = null
    /**
     * Latest model given to the detail popup. The map tap reads it when tapped, so it uses the
     * newest location.
     */
    private var cameraPopModel: CameraPopModel? = null

    override fun initViewBinding() = ActivityCameraDetailBinding.inflate(layoutInflater)

    override fun createPresenter() = CameraDetailActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        setStreamType(StreamType.STREAM_TYPE_LIVE)
        attachToPlayerContainer(mBind.playerContainer)
        mBind.rvCameraContent.layoutManager = LinearLayoutManager(this)
        mBind.rvCameraContent.adapter = hourAdapter
        // Pull-to-refresh and load-more pass different flags to the same loadData. Both spinners
        // are stopped in updatePhotoAdapter or onRefreshLoadComplete.
        mBind.refreshLayout.setOnRefreshListener { mPresenter.loadData(false, false, true) }
        mBind.refreshLayout.setOnLoadMoreListener { mPresenter.loadData(true, false, false) }
        mBind.llAllPhoto.setOnClickListener { mPresenter.goAllPhoto() }
        mBind.tvNewPhoto.setOnClickListener { mPresenter.getNewPhoto() }
        mBind.ivCameraDetailChange.setOnClickListener { mPresenter.showCameraDetail(false) }
        mBind.tvAction.setOnClickListener { showLiveControl() }
        mBind.tvDesc.setOnClickListener { mPresenter.toPlaybackActivity() }
        // The tab index, 0, 1 or 2, is passed as is to freshTabContent.
        mBind.indicatorView.addView(tabs(listOf("全部", "人脸", "车辆")) { mPresenter.freshTabContent(it) })
        mPresenter.initData(mActivity)
    }

    /** The capture tabs, side by side: a tap shows that tab's captures. */
    private fun tabs(titles: List<String>, onSelect: (Int) -> Unit) = LinearLayout(this).apply {
        // Width 0 with weight 1 gives each title an equal share of the row, so three tabs take a
        // third each.
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                setOnClickListener { onSelect(index) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** The live controls: the 10-second siren and its countdown. */
    private fun showLiveControl() {
        // The first call builds the binding and the dialog; later calls reuse them and only
        // refresh the title.
        val bind = liveControl ?: PopCameraLiveControlBinding.inflate(layoutInflater).also { bind ->
            liveControl = bind
            bind.closeIv.setOnClickListener { liveControlDialog?.dismiss() }
            // alarmTimer is read at tap time, so the same button starts and stops the siren.
            bind.alarmSl.setOnClickListener { mPresenter.toggleAlarm(alarmTimer == null) }
            liveControlDialog = Dialog(this).apply { setContentView(bind.root) }
        }
        // Copied on every show, so the title follows a name set after the dialog was built.
        bind.titleTv.text = mBind.tvCameraName.text
        liveControlDialog?.show()
    }

    override fun setCameraName(cameraName: String) {
        mBind.tvCameraName.text = cameraName
        mBind.toolbarCommon.toolbarTitle.text = cameraName
    }

    override fun setCameraStatus(online: Boolean) {
        mBind.tvDeviceOnlineState.text = if (online) "在线" else "离线"
    }

    override fun setCameraType(cameraType: String) {
        mBind.tvDeviceType.text = cameraType
    }

    override fun loadCameraLogo(logo: String?) {
        // Hidden for a null or blank logo.
        mBind.ivLogo.visibleOrGone(!logo.isNullOrBlank())
        Glide.with(this).load(logo).into(mBind.ivLogo)
    }

    override fun updateStarStateSuccess(isFavorite: String) {
        sendValue("starId", isFavorite)
    }

    /** The siren sounds for extentDay seconds: the live controls count them down. */
    override fun doAlarmCountdown(extentDay: Int) {
        // A running countdown is cancelled first, so only one timer writes the label.
        alarmTimer?.cancel()
        // If the live-control dialog was never opened, no timer starts and alarmTimer stays null.
        val bind = liveControl ?: return
        bind.alarmCountdownTv.visible()
        bind.alarmCountdownTv.text = "${extentDay}s"
        alarmTimer = object : CountDownTimer(extentDay * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining milliseconds are rounded up: 9001 ms shows 10s and 8999 ms shows 9s.
                // Ticks come only while time remains, so the label never reads 0s before onFinish.
                bind.alarmCountdownTv.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                // Hiding the label and clearing the timer lets the next tap start a new siren.
                bind.alarmCountdownTv.gone()
                alarmTimer = null
            }
        }.start()
    }

    /**
     * Only the row is redrawn. The adapter holds the same model objects the presenter passed, so a
     * change made in place shows on rebind; the given model is not stored.
     */
    override fun changeDataItemNow(cameraDetailFaceModel: CameraDetailFaceModel, position: Int) {
        hourAdapter.notifyItemChanged(position)
    }

    override fun addNewPhotoData(cameraDetailFaceModel: CameraDetailFaceModel, position: Int) {
        // position must be from 0 to groups.size, or add throws IndexOutOfBoundsException.
        hourAdapter.groups.add(position, cameraDetailFaceModel)
        hourAdapter.notifyItemInserted(position)
    }

    override fun updateDetailPopUtils(cameraPopModel: CameraPopModel) {
        // Stored even if the popup has never been built, so the map tap can use it later.
        this.cameraPopModel = cameraPopModel
        detailPop?.let { fillDetailPop(it, cameraPopModel) }
    }

    override fun showDetailPopUtils(cameraPopModel: CameraPopModel) {
        this.cameraPopModel = cameraPopModel
        // The dialog is kept in the root's tag, so it lives as long as the binding and is fetched
        // back below.
        val bind = detailPop ?: PopCameraDetailBinding.inflate(layoutInflater).also { bind ->
            detailPop = bind
            val dialog = Dialog(this).apply { setContentView(bind.root) }
            bind.ivPullClose.setOnClickListener { dialog.dismiss() }
            bind.llDeployMap.setOnClickListener {
                // this is the activity here, so the tap reads the latest stored model rather than
                // the one passed on the first show.
                this.cameraPopModel?.let { mPresenter.doToMap(it.location, it.lnglat) }
            }
            bind.llEdit.setOnClickListener { mPresenter.doClickDeployInfoSetting() }
            bind.llEditPics.setOnClickListener { mPresenter.doClickDeployPicsModify() }
            bind.tvCameraSetting.setOnClickListener { mPresenter.doClickSetting() }
            bind.root.tag = dialog
        }
        fillDetailPop(bind, cameraPopModel)
        (bind.root.tag as Dialog).show()
    }

    private fun fillDetailPop(bind: PopCameraDetailBinding, model: CameraPopModel) {
        bind.tvDeviceSn.text = model.sn
        bind.tvDeviceIp.text = model.ip
        bind.tvSdState.text = model.sdState
        bind.tvNetType.text = model.netType
        bind.tvFirmwareVersion.text = model.firmwareVersion
        bind.tvDevicePlace.text = model.location
        // Spaces are joined with 、 and tags with two spaces. An empty list gives empty text, and a
        // null merchant leaves the project blank.
        bind.tvDeviceDepoloyPosition.text = model.spaces.joinToString("、")
        bind.tvProject.text = model.merchant?.name
        bind.tvDeviceTags.text = model.tagList.joinToString("  ")
    }

    override fun returnToTop() {
        mBind.rvCameraContent.scrollToPosition(0)
    }

    override fun updatePhotoAdapter(list: List<CameraDetailFaceModel>) {
        mBind.refreshLayout.finishRefresh()
        mBind.refreshLayout.finishLoadMore()
        // Both spinners stop first, whichever one started the load. The list is copied, so later
        // changes to the caller's list don't reach the adapter unannounced.
        hourAdapter.groups = ArrayList(list)
        hourAdapter.notifyDataSetChanged()
    }

    override fun updateNewPhoto(count: String?) {
        // Hidden for a null or blank count.
        mBind.tvNewPhoto.visibleOrGone(!count.isNullOrBlank())
        mBind.tvNewPhoto.text = count
    }

    override fun firstItemVisible(): Boolean {
        val manager = mBind.rvCameraContent.layoutManager as LinearLayoutManager
        // True for an empty list, or when the first visible position is 0, or -1 when no row is
        // laid out.
        return hourAdapter.itemCount == 0 || manager.findFirstVisibleItemPosition() <= 0
    }

    override fun updateResolution(videoQualitySupport: Int) {
        sendValue("videoQualitySupport", videoQualitySupport)
    }

    override fun updatePlayUrl(playUrl: String, supportPTZ: Boolean) {
        setPlayUrl(PlayInfo(playUrl).apply { cameraOnlineStatus = supportPTZ })
    }

    override fun setMultiLevelMode(multiLevelMode: Boolean) {
        sendValue("multiLevelMode", multiLevelMode)
    }

    override fun onRefreshLoadComplete() {
        mBind.refreshLayout.finishRefresh()
        mBind.refreshLayout.finishLoadMore()
    }

    override fun onCaptured(bitmap: Bitmap?) {
        // The time is taken when the frame arrives, in epoch milliseconds.
        mPresenter.starCapture(bitmap, System.currentTimeMillis())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The presenter handles rotation after the base class has applied it.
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
        // Stopping the timer before teardown keeps its ticks off destroyed views.
        alarmTimer?.cancel()
        super.onDestroy()
    }

    /** One row an hour: the hour, then its captures in a grid; a capture opens its record. */
    private inner class HourAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced whole by updatePhotoAdapter and grown by addNewPhotoData; each entry is one
         * row.
         */
        var groups = ArrayList<CameraDetailFaceModel>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each row is built in code. Child 0 is the hour text and child 1 a three-column grid,
            // whose adapter is made once per holder and reused on rebind.
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(context))
                addView(RecyclerView(context).apply {
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = ImageDetailPhotoInnerListAdapter().apply {
                        // A capture tap goes straight to the presenter with the tapped item.
                        setOnItemClickListener { _, item -> mPresenter.doClickPhoto(item) }
                    }
                })
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            // Relies on the child order set in onCreateViewHolder.
            val group = groups[position]
            (row.getChildAt(0) as TextView).text = group.date
            ((row.getChildAt(1) as RecyclerView).adapter as ImageDetailPhotoInnerListAdapter).updateAdapterDataList(group.list)
        }

        override fun getItemCount() = groups.size
    }
}
