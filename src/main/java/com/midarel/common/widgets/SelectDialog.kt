package com.midarel.common.widgets

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

/** A titled list of choices; choosing one closes it and tells the listener. */
class SelectDialog(
    activity: Activity,
    theme: Int,
    private val listener: SelectDialogListener,
    names: List<String>,
    title: String
) : Dialog(activity, theme) {

    fun interface SelectDialogListener {
        fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long)
    }

    init {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(activity).apply { text = title })
        content.addView(ListView(activity).apply {
            adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, names)
            setOnItemClickListener { parent, view, position, id ->
                dismiss()
                listener.onItemClick(parent, view, position, id)
            }
        })
        setContentView(content)
        setCanceledOnTouchOutside(true)
    }
}
