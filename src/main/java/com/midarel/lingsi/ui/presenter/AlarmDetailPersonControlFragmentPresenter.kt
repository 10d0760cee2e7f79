/*
 * initData shows the capture and the match from the alarm detail in the arguments.
 * doViewIdentifyRecord opens the record screen with values copied from that detail.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.constant.ExtraConst
import com.midarel.common.server.bean.AlarmDetailInfo
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.imainviews.IAlarmDetailPersonControlFragmentView

/** A person-control alarm (given as its detail): the capture, the matched person, and the capture's record. */
class AlarmDetailPersonControlFragmentPresenter : BaseAlarmBusinessFragmentPresenter<IAlarmDetailPersonControlFragmentView>() {
    private var alarmDetailInfo: AlarmDetailInfo? = null

    fun initArguments(arguments: Bundle?): AlarmDetailPersonControlFragmentPresenter {
        // Returns the presenter for chaining. A missing bundle or a mismatched extra leaves
        // alarmDetailInfo null.
        alarmDetailInfo = arguments?.getSerializable(ExtraConst.EXTRA_ALARM_DETAIL) as? AlarmDetailInfo
        return this
    }

    override fun initData(activity: AppCompatActivity?) {
        super.initData(activity)
        // With no detail, the view is left unfilled.
        alarmDetailInfo?.let { view.updateView(it.triggerEvent.metadata, it.card) }
    }

    /** The capture's record, with the extras that the alarm linked to a work order sends for it. */
    fun doViewIdentifyRecord() {
        // A null at any link of the chain makes capture null.
        val capture = alarmDetailInfo?.triggerEvent?.metadata?.capture
        val intent = Intent(mActivity, IdentificationRecordNewActivity::class.java)
        // A missing string value goes out as an empty string, so each of these extras is always
        // present.
        intent.putExtra("extra_person_id", capture?.personId ?: "")
        intent.putExtra("extra_device_sn", alarmDetailInfo?.device?.sn ?: "")
        intent.putExtra("extra_face_id", capture?.faceId ?: "")
        // The capture time is the one extra with no fallback value.
        intent.putExtra("extra_capture_time", capture?.captureTime)
        intent.putExtra("extra_device_name", alarmDetailInfo?.device?.name ?: "")
        intent.putExtra("extra_image_url", capture?.imageUrl ?: "")
        startAC(mActivity, intent)
    }
}
