package com.midarel.common.server

import com.google.gson.Gson

/** The one Gson the app parses pushed messages with. */
object GsonFactory {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
