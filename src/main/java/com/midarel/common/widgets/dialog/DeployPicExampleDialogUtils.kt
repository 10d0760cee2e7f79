package com.midarel.common.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.midarel.common.R

/** How a deploy picture slot's picture should look (its title and description), then take it. */
class DeployPicExampleDialogUtils(activity: Activity, private val listener: DeployPicExampleClickListener) {
    interface DeployPicExampleClickListener {
        fun onTakePhotoClick(title: String?, position: Int)
    }

    private val title = TextView(activity)
    private val description = TextView(activity)
    private val takePhoto = TextView(activity).apply { setText(R.string.take_photo) }
    private val dialog = Dialog(activity, R.style.transparentFrameWindowStyle).apply {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(description)
            addView(takePhoto)
        })
    }

    fun show(titleText: String?, descriptionText: String?, position: Int) {
        title.text = titleText
        description.text = descriptionText
        takePhoto.setOnClickListener { listener.onTakePhotoClick(titleText, position) }
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
