/*
 * A player cover that lays a time label at the bottom start and a camera button, hidden at first,
 * at the centre end. Setting onShot shows the button while a callback is set and hides it on null.
 * The button's click runs whichever callback is current at that moment. Setting onShot looks the
 * button up in view, so it relies on the cover view having been created. Player events drive the
 * label: "00:00" on start, the seek position on seek complete, and empty on stop or reset.
 */
package com.midarel.videoplayerui.cover

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.midarel.videoplayer.event.OnPlayerEventListener
import com.midarel.videoplayer.receiver.BaseCover
import com.midarel.videoplayerui.R

/**
 * The controller over a playing clip: its play position and, where the screen takes screenshots, the screenshot button.
 */
class RecordPreviewControllerCover(context: Context) : BaseCover(context) {
    var onShot: (() -> Unit)? = null
        set(value) {
            field = value
            view.findViewById<View>(R.id.player_shot).visibility = if (value == null) View.GONE else View.VISIBLE
        }

    override fun onCreateCoverView(context: Context): View {
        return FrameLayout(context).apply {
            addView(TextView(context).apply { id = R.id.player_time }, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.START))
            addView(ImageView(context).apply {
                id = R.id.player_shot
                setImageResource(android.R.drawable.ic_menu_camera)
                visibility = View.GONE
                setOnClickListener { onShot?.invoke() }
            }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_VERTICAL or Gravity.END))
        }
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        val time = view.findViewById<TextView>(R.id.player_time)
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_START -> time.text = "00:00"
            OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE -> {
                // The millisecond int is cut to whole seconds and split into minutes and seconds,
                // so 125000 becomes 125 and shows "02:05". A missing bundle counts as 0, and 6,000
                // seconds shows "100:00".
                val sec = (bundle?.getInt("int_data") ?: 0) / 1000
                time.text = String.format("%02d:%02d", sec / 60, sec % 60)
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_STOP, OnPlayerEventListener.PLAYER_EVENT_ON_RESET -> time.text = ""
        }
    }
}
