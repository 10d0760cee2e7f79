package com.midarel.lingsi.widget

import android.view.View
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.midarel.common.server.bean.EventItem
import com.midarel.lingsi.R

/** A device's events per day as bars: alarms and faults side by side, scaled to the busiest day. */
class EventLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val items = ArrayList<EventItem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(list: List<EventItem>) {
        items.clear()
        items.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = items.maxOfOrNull { maxOf(it.alarm, it.fault) } ?: 0
        if (max == 0) return
        val slot = width.toFloat() / items.size
        items.forEachIndexed { index, item ->
            val left = index * slot + slot / 4
            paint.color = ContextCompat.getColor(context, R.color.c_e52c3e)
            canvas.drawRect(left, height * (1 - item.alarm.toFloat() / max), left + slot / 4, height.toFloat(), paint)
            paint.color = ContextCompat.getColor(context, R.color.c_f2a516)
            canvas.drawRect(left + slot / 4, height * (1 - item.fault.toFloat() / max), left + slot / 2, height.toFloat(), paint)
        }
    }
}
