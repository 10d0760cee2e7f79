package com.midarel.lingsi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class DirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Direction {
        DIRECTION_NONE, DIRECTION_TOP, DIRECTION_BOTTOM, DIRECTION_LEFT, DIRECTION_RIGHT
    }

    /** Hears the direction pressed (by where the finger is from the centre), and DIRECTION_NONE on release. */
    var onDirectionListener: ((Direction) -> Unit)? = null
    private var pressed = Direction.DIRECTION_NONE

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val direction = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val dx = event.x - width / 2f
                val dy = event.y - height / 2f
                if (abs(dx) > abs(dy)) {
                    if (dx < 0) Direction.DIRECTION_LEFT else Direction.DIRECTION_RIGHT
                } else {
                    if (dy < 0) Direction.DIRECTION_TOP else Direction.DIRECTION_BOTTOM
                }
            }
            else -> Direction.DIRECTION_NONE
        }
        if (direction != pressed) {
            pressed = direction
            onDirectionListener?.invoke(direction)
        }
        return true
    }
}
