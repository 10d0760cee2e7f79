package com.midarel.libffmpegcmd

import android.content.Context

/**
 * Stand-in for the app's m3u8-to-mp4 converter (a native ffmpeg library that can't run on a JVM):
 * nothing is converted here, so each download reports that it failed.
 */
object M3u8ToMp4Util {
    interface OnConvertListener {
        fun onSuccess(file: String)
        fun onFailure()
    }

    @JvmStatic
    fun startDownload(context: Context, url: String, dir: String, fileName: String, headers: Map<String, String>?, listener: OnConvertListener) {
        listener.onFailure()
    }
}
