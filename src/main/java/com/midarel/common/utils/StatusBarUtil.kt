/*
 * Reads the status bar's height and sets the bar's icon shade and colour on an activity's window.
 */
package com.midarel.common.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View

object StatusBarUtil {
    /**
     * Looks up the system's status_bar_height dimension by name; an id of 0 means none was found,
     * so the height is 0 pixels.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Dark status bar icons, for a light screen. */
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Dark status-bar icons, for a light bar. */
    fun setDarkMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces all other system UI flags instead of adding to them, as setLightMode does.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
