package com.midarel.common.widgets.toast

import android.content.Context
import android.widget.Toast

/** The toast that tells of a finished task; one at a time. */
class MidarelSuccessToast private constructor() {
    private var toast: Toast? = null

    /** type 0 is the plain success toast. */
    fun showToast(context: Context, type: Int, msg: String) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).apply { show() }
    }

    fun cancelToast() {
        toast?.cancel()
        toast = null
    }

    companion object {
        private val instance = MidarelSuccessToast()

        @JvmStatic
        fun getInstance() = instance
    }
}
