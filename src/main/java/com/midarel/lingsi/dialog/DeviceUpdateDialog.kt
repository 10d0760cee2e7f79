package com.midarel.lingsi.dialog

import android.app.Dialog
import android.content.Context
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemDeviceUpdateDialogTipBinding

/** The firmware update's progress: a title and the step under way. */
class DeviceUpdateDialog(context: Context) {
    private val mBind = ItemDeviceUpdateDialogTipBinding.inflate(android.view.LayoutInflater.from(context))
    private val dialog = Dialog(context, R.style.transparentFrameWindowStyle).apply {
        setContentView(mBind.root)
        setCancelable(false)
    }

    fun setTipTitleText(title: String): DeviceUpdateDialog {
        mBind.tvTitle.text = title
        return this
    }

    /** Shows the dialog with content as the step under way. */
    fun updateDialog(content: String) {
        mBind.tvDialogContent.text = content
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
