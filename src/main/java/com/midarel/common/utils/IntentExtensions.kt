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

/** The same for callers that hand the intent in. */
@JvmName("fillArguments")
fun fillIntentArguments(intent: Intent, params: Array<Pair<String, Any?>>): Intent = intent.fillIntentArguments(params)
