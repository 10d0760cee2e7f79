package com.midarel.common.widgets

import androidx.appcompat.widget.SwitchCompat
import android.content.Context
import android.util.AttributeSet

class MSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchCompat(context, attrs, defStyleAttr)
