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

/** The same for callers that list the pairs. */
@JvmName("fillIntentArgumentsWith")
fun Intent.fillIntentArguments(vararg params: Pair<String, Any?>): Intent = fillIntentArguments(arrayOf(*params))

/** The same for callers that hand the intent in. */
@JvmName("fillArguments")
fun fillIntentArguments(intent: Intent, params: Array<Pair<String, Any?>>): Intent = intent.fillIntentArguments(params)

/** Puts each pair into intent as an extra. */
@JvmName("fillIntentArgumentsOf")
fun fillIntentArguments(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.fillIntentArguments(arrayOf(*params))
