package com.midarel.lingsi.widget

import android.widget.FrameLayout
import android.content.Context
import android.util.AttributeSet

class NearlyDeviceSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
