/*
 * Declares setters for audio and video settings state: speaker and mic each take an on/off flag
 * with an Int value, while mirror and stream modes arrive as strings.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.constantlib.bean.DeviceResolution

/**
 *
 * 音视频设置接口
 */
interface ICameraAudioVideoSettingView : IActivityIntent, IToast, IProgressDialog {
    fun updateSpeakerState(isOpen: Boolean, value: Int)

    fun updateCorridorMode(value: Boolean)

    fun updateMirrorMode(value: String)
    fun updateStreamMode(value: String)
    fun updateResolution(value: DeviceResolution)
    fun updateMicState(isOpen: Boolean, value: Int)

}
