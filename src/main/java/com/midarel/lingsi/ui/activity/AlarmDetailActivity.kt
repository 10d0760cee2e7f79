/*
 * Fetches the alarm's detail and its cameras together, then adds the alarm's pages as fragments in
 * one transaction. The two requests are zipped, so pages appear only after both return with code
 * 0; a non-zero code is raised as CityResultThrowable from the zip instead of producing pages. The
 * media page is kept in videoFragment so the player callbacks this activity receives reach it.
 */
package com.midarel.lingsi.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.midarel.common.constant.ExtraConst
import com.midarel.common.server.CityObserver
import com.midarel.common.server.CityResultThrowable
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmCameras
import com.midarel.common.server.bean.AlarmDetailInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityAlarmDetailBinding
import com.midarel.lingsi.ui.fragment.AlarmDetailFaceCaptureFragment
import com.midarel.lingsi.ui.fragment.AlarmDetailPersonControlFragment
import com.midarel.lingsi.ui.fragment.AlarmDetailVideoFragment
import com.midarel.lingsi.ui.imainviews.IBaseBusinessView
import com.midarel.lingsi.ui.presenter.BaseAlarmBusinessFragmentPresenter
import com.midarel.videoplayerui.base.BasePlayActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * An alarm's detail (started with "extra_alarm_id" and "extra_work_order_id"): its pages, given the
 * alarm and its cameras: the media page, and the face capture or the person control by the alarm's card.
 * The pages play in this screen's player.
 */
class AlarmDetailActivity :
    BasePlayActivity<IBaseBusinessView, BaseAlarmBusinessFragmentPresenter<IBaseBusinessView>, ActivityAlarmDetailBinding>(),
    IBaseBusinessView {

    /**
     * Null until showPages runs, so player events and captures that arrive earlier are dropped by
     * the safe calls below.
     */
    private var videoFragment: AlarmDetailVideoFragment? = null

    override fun initViewBinding(): ActivityAlarmDetailBinding {
        return ActivityAlarmDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BaseAlarmBusinessFragmentPresenter<IBaseBusinessView> {
        return BaseAlarmBusinessFragmentPresenter()
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommon.toolbarBack.setOnClickListener { finish() }
        mPresenter.initData(this)
        // A missing extra becomes an empty string, which is still sent as the id.
        val alarmId = intent.getStringExtra(ExtraConst.EXTRA_ALARM_ID) ?: ""
        val workOrderId = intent.getStringExtra(ExtraConst.EXTRA_WORK_ORDER_ID) ?: ""
        showProgressDialog()
        // zip waits for one result from each request and pairs them; if either stream errors, the
        // combined stream errors.
        Observable.zip(RetrofitServiceHelper.getInstance().getRelationAlarmDetail(workOrderId),
            RetrofitServiceHelper.getInstance().getAlarmCameras(alarmId),
            BiFunction { detail: HttpResult<AlarmDetailInfo>, cameras: HttpResult<AlarmCameras> ->
                listOf(detail, cameras).firstOrNull { it.code != 0 }?.let { throw CityResultThrowable(it.code, it.message) }
                Pair(detail.data, cameras.data) })
            .compose(mPresenter.applySchedulers())
            .subscribe(object : CityObserver<Pair<AlarmDetailInfo?, AlarmCameras?>>(mPresenter) {
                override fun onCompleted(t: Pair<AlarmDetailInfo?, AlarmCameras?>?) {
                    dismissProgressDialog()
                    // Pages are built only when the detail data is non-null; null camera data is
                    // still passed on.
                    t?.first?.let { showPages(it, t.second) }
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    dismissProgressDialog()
                    toastShort(errorMsg)
                }
            })
    }

    private fun showPages(alarm: AlarmDetailInfo, cameras: AlarmCameras?) {
        mBind.toolbarCommon.toolbarTitle.text = alarm.name
        // Every page gets this same Bundle instance, holding the detail and the cameras.
        val arguments = Bundle().apply {
            putSerializable(ExtraConst.EXTRA_ALARM_DETAIL, alarm)
            putSerializable(ExtraConst.EXTRA_ALARM_CAMERA, cameras)
        }
        val pages = arrayListOf<Fragment>(AlarmDetailVideoFragment().also { videoFragment = it })
        // The media page is always first; e.g. "CaptureTargetCard" gives two pages, while an
        // unknown type gives only the media page.
        when (alarm.card.type) {
            "CaptureTargetCard" -> pages.add(AlarmDetailFaceCaptureFragment())
            "CaptureContrastCard" -> pages.add(AlarmDetailPersonControlFragment())
        }
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEach { transaction.add(R.id.ll_content, it.apply { this.arguments = arguments }) }
        // Allowing state loss keeps the commit from throwing when the response arrives after the
        // activity's state was saved; the added fragments may then not be restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        videoFragment?.onPlayerEvent(eventCode, bundle)
    }

    override fun onCaptured(bitmap: Bitmap?) {
        videoFragment?.onCaptured(bitmap)
    }

    override fun setDownloadStateComplete() {
        setDownloadStateCompleted()
    }

    override fun setDownloadImageSuccess(tag: Int) {
    }

    override fun updateStarStateSuccess(it: String) {
    }

    /**
     * The presenter's progress calls map onto the base screen's loading indicator.
     */
    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}
