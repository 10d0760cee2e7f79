/*
 * A ViewPager with no added behaviour; it takes only a context and attrs, with no style.
 */
package com.midarel.common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class HomeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
