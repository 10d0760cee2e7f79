/*
 * An AppCompatImageView that adds no drawing or behaviour; @JvmOverloads supplies the constructors
 * inflation needs.
 */
package com.midarel.common.widgets

import androidx.appcompat.widget.AppCompatImageView
import android.content.Context
import android.util.AttributeSet

class CustomRoundAngleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
