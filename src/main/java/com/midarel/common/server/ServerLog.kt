package com.midarel.common.server

import android.util.Log

/** Logs the HTTP traffic at error level, under the tag "server". */
fun D_ERROR(msg: String) {
    Log.e("server", msg)
}
