package com.midarel.common.utils

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/** Puts each pair into the intent as an extra. */
fun Intent.fillIntentArguments(params: Array<Pair<String, Any?>>): Intent {
    val extras: Bundle = bundleOf(*params)
    putExtras(extras)
    return this
}

/** Puts each pair into intent as an extra. */
@JvmName("fillIntentArgumentsOf")
fun fillIntentArguments(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.fillIntentArguments(arrayOf(*params))
