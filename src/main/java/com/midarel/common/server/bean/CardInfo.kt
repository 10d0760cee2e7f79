package com.midarel.common.server.bean

import java.io.Serializable

/** The card an alarm is shown with: its type ("SimpleCard", "CaptureTargetCard", ...), the capture and the control target. */
data class CardInfo(val type: String, val capture: CardCapture, val target: AlarmCapture) : Serializable
