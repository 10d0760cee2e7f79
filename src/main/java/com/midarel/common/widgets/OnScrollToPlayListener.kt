package com.midarel.common.widgets

/**
 * Hears a TimeLine: the segment to play and where in it, the user's drag, and the played time moving on.
 */
interface OnScrollToPlayListener {
    fun onChanged(eventInfo: EventInfo, videoStartOffset: Long)

    fun onTouchDown()

    fun onTouchMove(time: Long)

    fun onPlayStep(time: Long)

    fun onTouchUp(isFiling: Boolean, videoStartOffset: Long)

    fun onFilingOver(videoStartOffset: Long)
}
