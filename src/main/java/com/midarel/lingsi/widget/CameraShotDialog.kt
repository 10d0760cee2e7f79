package com.midarel.lingsi.widget

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.midarel.lingsi.R

/** Shows a frame captured from the player; it can be starred (and unstarred) or saved to the gallery. */
class CameraShotDialog(activity: Activity) : Dialog(activity) {

    interface DeviceDemoModelickListener {
        fun onFavouriteClick(bitmap: Bitmap?, captureTime: Long)
        fun onSaveGalleryClick(bitmap: Bitmap?, captureTime: Long)
        fun onFavouriteCancelClick(id: String)
    }

    private var listener: DeviceDemoModelickListener? = null
    private var bitmap: Bitmap? = null
    private var captureTime = 0L
    /** The favourite id of the shown frame; empty while it isn't starred. */
    private var starId = ""
    private val image = ImageView(activity)
    private val star = TextView(activity)

    init {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        content.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        star.setOnClickListener {
            if (starId.isEmpty()) listener?.onFavouriteClick(bitmap, captureTime) else listener?.onFavouriteCancelClick(starId)
        }
        content.addView(star)
        content.addView(TextView(activity).apply {
            setText(R.string.capture_save)
            setOnClickListener { listener?.onSaveGalleryClick(bitmap, captureTime) }
        })
        setContentView(content)
    }

    fun setListener(listener: DeviceDemoModelickListener) {
        this.listener = listener
    }

    fun show(bitmap: Bitmap?) {
        this.bitmap = bitmap
        captureTime = System.currentTimeMillis()
        image.setImageBitmap(bitmap)
        updateStarSuccess("")
        show()
    }

    fun updateStarSuccess(id: String) {
        starId = id
        star.setText(if (id.isEmpty()) R.string.capture_star else R.string.capture_unstar)
    }

    fun onScreenChanged(orientation: Int) {
        window?.setLayout(
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
