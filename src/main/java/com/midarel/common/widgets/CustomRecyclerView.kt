/*
 * A RecyclerView with no added behaviour; @JvmOverloads makes the constructors that layout
 * inflation calls.
 */
package com.midarel.common.widgets

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
