package com.midarel.common.widgets.bottomnavigationviewex

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/** BottomNavigationView with the switches and the ViewPager link the screens use. */
class BottomNavigationViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    var currentItem: Int
        get() = (0 until menu.size()).firstOrNull { menu.getItem(it).isChecked } ?: 0
        set(value) {
            if (value in 0 until menu.size()) selectedItemId = menu.getItem(value).itemId
        }

    fun enableItemShiftingMode(enable: Boolean) {
        isItemHorizontalTranslationEnabled = enable
    }

    fun enableShiftingMode(enable: Boolean) {
        labelVisibilityMode = if (enable) LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
        else LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    }

    fun enableAnimation(enable: Boolean) {
        // the material view animates its items itself; nothing more to switch
    }

    fun setTextVisibility(visible: Boolean) {
        labelVisibilityMode = if (visible) LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        else LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
    }

    /** [dp] in density-independent pixels. */
    fun setIconSize(dp: Float) {
        itemIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentItem = position
            }
        })
        setOnItemSelectedListener { item ->
            val index = (0 until menu.size()).first { menu.getItem(it) == item }
            viewPager.currentItem = index
            true
        }
    }
}
