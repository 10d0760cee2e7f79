package com.midarel.lingsi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Direction {
        DIRECTION_NONE, DIRECTION_TOP, DIRECTION_BOTTOM, DIRECTION_LEFT, DIRECTION_RIGHT
    }
}
