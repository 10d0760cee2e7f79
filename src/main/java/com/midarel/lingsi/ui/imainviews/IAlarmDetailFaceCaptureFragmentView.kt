package com.midarel.lingsi.ui.imainviews

import com.midarel.common.server.bean.AlarmMetadata
import com.midarel.common.server.bean.CardInfo

/** The face capture of an alarm: its photo, the person's attributes and the task's description. */
interface IAlarmDetailFaceCaptureFragmentView : IBaseBusinessView {
    fun updateView(info: AlarmMetadata, cardInfo: CardInfo)
}
