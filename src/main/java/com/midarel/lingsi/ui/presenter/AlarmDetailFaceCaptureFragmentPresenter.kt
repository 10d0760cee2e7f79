/*
 * Takes an alarm detail from the fragment's arguments, and on initData gives the view the trigger
 * event's metadata and the alarm card.
 */
package com.midarel.lingsi.ui.presenter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.constant.ExtraConst
import com.midarel.common.server.bean.AlarmDetailInfo
import com.midarel.lingsi.ui.imainviews.IAlarmDetailFaceCaptureFragmentView

/** The face capture of an alarm (given as its detail). */
class AlarmDetailFaceCaptureFragmentPresenter : BaseAlarmBusinessFragmentPresenter<IAlarmDetailFaceCaptureFragmentView>() {
    private var alarmDetailInfo: AlarmDetailInfo? = null

    fun initArguments(arguments: Bundle?): AlarmDetailFaceCaptureFragmentPresenter {
        // Returns the presenter for chaining. A missing bundle, a missing extra or an extra of
        // another type leaves the detail null, so initData then shows nothing.
        alarmDetailInfo = arguments?.getSerializable(ExtraConst.EXTRA_ALARM_DETAIL) as? AlarmDetailInfo
        return this
    }

    override fun initData(activity: AppCompatActivity?) {
        super.initData(activity)
        alarmDetailInfo?.let { view.updateView(it.triggerEvent.metadata, it.card) }
    }
}
