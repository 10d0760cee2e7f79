package com.midarel.common.server

import com.google.gson.Gson

/** The app's one Gson, for the messages it reads outside Retrofit (MQTT payloads). */
object GsonFactory {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
