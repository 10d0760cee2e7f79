/*
 * Shows msg as a toast through the shared MidarelToast with the application context, so callers
 * pass no context.
 */
package com.midarel.common.utils

import com.midarel.common.base.ContextUtils
import com.midarel.common.widgets.MidarelToast

object ToastHelper {
    fun shortMsg(msg: String?) {
        MidarelToast.getInstance().showToast(ContextUtils.getContext(), msg, false)
    }
}
