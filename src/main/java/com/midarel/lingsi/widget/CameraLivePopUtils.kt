package com.midarel.lingsi.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The live picture of an alarm's camera in a pop-up: it takes the player when shown (onMaximizeClick),
 * sounds the camera's alarm, stops, or hands the player back to the page (onMiniClick).
 */
class CameraLivePopUtils(
    activity: Activity?,
    anchor: View?,
    private val onAlarmClick: () -> Unit,
    private val onStopClick: () -> Unit,
    private val onMiniClick: () -> Unit,
    private val onMaximizeClick: () -> Unit
) {
    val playerContainer = FrameLayout(activity!!)
    private val alarmTv = TextView(activity).apply { text = "告警" }
    private val dialog = Dialog(activity).apply {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(playerContainer)
            addView(alarmTv.apply { setOnClickListener { onAlarmClick() } })
            addView(TextView(activity).apply {
                text = "停止"
                setOnClickListener { onFinish(); onStopClick() }
            })
            addView(TextView(activity).apply {
                text = "缩小"
                setOnClickListener { onFinish(); onMiniClick() }
            })
        })
        setOnCancelListener { onMiniClick() }
    }

    fun show() {
        dialog.show()
        onMaximizeClick()
    }

    fun isShowing() = dialog.isShowing

    fun onFinish() {
        dialog.dismiss()
    }

    /** The seconds left of the camera's alarm; 0 when it has stopped. */
    fun toggleAlarm(countdown: Int) {
        alarmTv.text = if (countdown > 0) "告警 ${countdown}s" else "告警"
    }
}
