package com.midarel.lingsi.widget

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.midarel.lingsi.R

/**
 * Shows a screenshot of the player with its actions: star it (or take the star back) and save it to the gallery.
 */
class CameraShotDialog(activity: Activity, inflater: LayoutInflater = activity.layoutInflater) {
    interface DeviceDemoModelickListener {
        fun onFavouriteClick(bitmap: Bitmap?, captureTime: Long)

        fun onSaveGalleryClick(bitmap: Bitmap?, captureTime: Long)

        fun onFavouriteCancelClick(id: String)
    }

    private val view = inflater.inflate(R.layout.dialog_camera_shot, null)
    private val dialog = Dialog(activity).apply { setContentView(view) }
    private val starTv = view.findViewById<TextView>(R.id.starTv)
    private var listener: DeviceDemoModelickListener? = null
    private var bitmap: Bitmap? = null
    private var captureTime = 0L
    /** The favourite this screenshot is stored as; empty while it isn't starred. */
    private var starId = ""

    init {
        starTv.setOnClickListener {
            if (starId.isEmpty()) {
                listener?.onFavouriteClick(bitmap, captureTime)
            } else {
                listener?.onFavouriteCancelClick(starId)
            }
        }
        view.findViewById<TextView>(R.id.saveTv).setOnClickListener {
            listener?.onSaveGalleryClick(bitmap, captureTime)
        }
    }

    fun setListener(listener: DeviceDemoModelickListener) {
        this.listener = listener
    }

    fun show(bitmap: Bitmap?) {
        this.bitmap = bitmap
        captureTime = System.currentTimeMillis()
        updateStarSuccess("")
        view.findViewById<ImageView>(R.id.shotIv).setImageBitmap(bitmap)
        dialog.show()
    }

    fun updateStarSuccess(id: String) {
        starId = id
        starTv.setText(if (id.isEmpty()) R.string.shot_star else R.string.shot_unstar)
    }

    /** In landscape the dialog keeps to half the screen's width. */
    fun onScreenChanged(orientation: Int) {
        val width = view.resources.displayMetrics.widthPixels
        dialog.window?.setLayout(
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) width / 2 else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
