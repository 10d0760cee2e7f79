package com.midarel.lingsi.widget

import android.app.Activity

/** The pop-up of an alarm's position: a tap on a place hands its name and [longitude, latitude] on. */
class WarnPositionPopUtils(val mActivity: Activity) {
    interface OnWarnPositionPopUtilsClickListener {
        fun onViewClick(location: String?, lnglat: ArrayList<Double>)
        fun onDismissIt()
    }

    var onClickListener: OnWarnPositionPopUtilsClickListener? = null
        private set

    fun setOnWarnPositionPopUtilsClickListener(listener: OnWarnPositionPopUtilsClickListener) {
        onClickListener = listener
    }

    fun onDestroy() {
        onClickListener = null
    }
}
