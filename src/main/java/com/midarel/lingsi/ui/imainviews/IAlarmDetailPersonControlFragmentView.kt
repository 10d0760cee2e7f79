package com.midarel.lingsi.ui.imainviews

import com.midarel.common.server.bean.AlarmMetadata
import com.midarel.common.server.bean.CardInfo

/** A person-control alarm: the capture beside the registered person it matched. */
interface IAlarmDetailPersonControlFragmentView : IBaseBusinessView {
    fun updateView(info: AlarmMetadata, cardInfo: CardInfo)
}
