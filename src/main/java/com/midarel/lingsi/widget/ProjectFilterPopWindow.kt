package com.midarel.lingsi.widget

import android.app.Activity
import android.widget.PopupWindow

/** The project filter drop-down of the perception page. */
class ProjectFilterPopWindow(activity: Activity) : PopupWindow(activity)
