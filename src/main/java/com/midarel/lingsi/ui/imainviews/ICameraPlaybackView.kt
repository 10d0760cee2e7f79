/*
 * Callbacks for a camera playback screen: its event list, the chosen event time, the play
 * position, the calendar's dates and a star result.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.widgets.EventInfo

/**
 * 回放接口
 */
interface ICameraPlaybackView : IToast, IProgressDialog {
    fun updateEventList(eventList: List<EventInfo>)

    fun updateEventSelectData(selectedTime: Long)

    fun updatePlayTime(startPositionTime: Long)

    fun updateCalenderPlayback(dateList: List<String>)

    fun updateStarStateSuccess(id: String)
}
