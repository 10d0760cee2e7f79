/*
 * A full-width drop-down of check boxes that setData rebuilds for each list and shows under the
 * anchor. A box is ticked when its type matches any model among the given map's values. Confirm
 * walks the boxes in order and reports a new map from each ticked position to its model. Reset and
 * dismissal are only forwarded to the listener.
 */
package com.midarel.lins_deploy.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.model.DeviceTypeModel

/**
 * The device-type filter below the filter bar: one box per type, ticked for the types in the
 * check map (keyed by the type's position); reset and confirm go out through OnPopEventListener.
 */
class DeviceFilterPopWindow(val context: Context) : PopupWindow() {
    private var onPopEventListener: OnPopEventListener? = null
    private val popView = LayoutInflater.from(context).inflate(R.layout.pop_device_filter, null)
    private val llTypes = popView.findViewById<LinearLayout>(R.id.ll_device_types)
    /**
     * The list from the last setData; box i in llTypes stands for list[i], which confirm relies
     * on.
     */
    private var list = ArrayList<DeviceTypeModel>()

    init {
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.c_B3000000)))
        setOnDismissListener { onPopEventListener?.onDissmiss() }
        popView.findViewById<TextView>(R.id.tv_device_filter_reset).setOnClickListener {
            onPopEventListener?.onClickReset()
        }
        popView.findViewById<TextView>(R.id.tv_device_filter_confirm).setOnClickListener {
            val checkMap = HashMap<Int, DeviceTypeModel>()
            for (i in list.indices) {
                // Keys come from box order, e.g. ticking the first and third of three types gives
                // keys 0 and 2.
                if ((llTypes.getChildAt(i) as CheckBox).isChecked) checkMap[i] = list[i]
            }
            onPopEventListener?.onClickConfirm(checkMap)
        }
    }

    fun setOnPopEventListener(listener: OnPopEventListener) {
        onPopEventListener = listener
    }

    fun setData(anchor: View, list: ArrayList<DeviceTypeModel>, checkMap: HashMap<Int, DeviceTypeModel>) {
        this.list = list
        llTypes.removeAllViews()
        for (i in list.indices) {
            llTypes.addView(CheckBox(context).apply {
                text = list[i].typeName
                // Matched by type, not by key, so a map built from an earlier list still ticks
                // boxes with the same types.
                isChecked = checkMap.values.any { it.type == list[i].type }
            })
        }
        showAsDropDown(anchor)
    }

    interface OnPopEventListener {
        fun onDissmiss()
        fun onClickReset()
        fun onClickConfirm(checkMap: HashMap<Int, DeviceTypeModel>)
    }
}
