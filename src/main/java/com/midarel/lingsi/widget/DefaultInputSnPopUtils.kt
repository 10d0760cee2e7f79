package com.midarel.lingsi.widget

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.midarel.lingsi.R

/** A dialog with one text field; confirming a non-blank entry hands it to the callback. */
class DefaultInputSnPopUtils(private val activity: Activity, private val callBack: OnDefaultSnCallBack) {

    interface OnDefaultSnCallBack {
        fun onDefaultSnCallBack(sn: String)
    }

    private val editText = EditText(activity)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(editText)
        .setNegativeButton(R.string.tabs_cancel, null)
        .setPositiveButton(R.string.tabs_confirm) { _, _ ->
            val text = editText.text.toString().trim()
            if (text.isNotEmpty()) callBack.onDefaultSnCallBack(text)
        }
        .create()

    fun show(text: String? = null) {
        editText.error = null
        editText.setText(text)
        editText.setSelection(editText.text.length)
        dialog.show()
    }

    /** Shows the entry again with msg under it (a typed serial the server refused). */
    fun setErrorText(msg: String?) {
        dialog.show()
        editText.error = msg
    }

    fun dismissScanInputSnPopUtils() {
        dialog.dismiss()
    }

    fun onDestroy() {
        dialog.dismiss()
    }
}
