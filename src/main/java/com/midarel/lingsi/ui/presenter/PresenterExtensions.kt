package com.midarel.lingsi.ui.presenter

import android.app.Activity
import android.content.Intent
import com.midarel.common.base.BasePresenter
import com.midarel.common.utils.fillIntentArguments

/** Starts targetClz with the pairs as its extras. */
fun BasePresenter<*>.startAC(activity: Activity, vararg params: Pair<String, Any?>, targetClz: Class<*>) {
    startAC(activity, Intent(activity, targetClz).fillIntentArguments(arrayOf(*params)))
}
