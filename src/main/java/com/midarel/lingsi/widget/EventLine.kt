package com.midarel.lingsi.widget

import android.view.View
import android.content.Context
import android.util.AttributeSet

class EventLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
