package com.midarel.common.widgets

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class TouchRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var intercept = false

    /** With intercept set, touches pass through the list to the view it sits in (e.g. a list row). */
    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = !intercept && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent?): Boolean = !intercept && super.onTouchEvent(e)
}
