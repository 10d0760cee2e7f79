package com.midarel.bottomnavigation

import android.widget.LinearLayout
import android.content.Context
import android.util.AttributeSet

class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
