/*
 * Declares a single-setter view that takes a DeviceResolution and inherits toast, intent and
 * progress-dialog contracts.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.constantlib.bean.DeviceResolution

/**
 *
 * 分辨率设置接口
 */
interface ICameraResolutionSettingView : IToast, IActivityIntent, IProgressDialog {
    fun updateResolution(resolution: DeviceResolution)
}
