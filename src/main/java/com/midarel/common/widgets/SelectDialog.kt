package com.midarel.common.widgets

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

/** A bottom dialog with a tip and a list of choices; a click on one closes it and reports it. */
class SelectDialog(
    activity: Activity,
    theme: Int,
    private val listener: SelectDialogListener,
    private val names: List<String>,
    private val tip: String?
) : Dialog(activity, theme) {

    interface SelectDialogListener {
        fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(context).apply { text = tip; gravity = Gravity.CENTER })
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
        list.setOnItemClickListener { parent, view, position, id ->
            dismiss()
            listener.onItemClick(parent, view, position, id)
        }
        root.addView(list)
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.setGravity(Gravity.BOTTOM)
    }
}
