package com.midarel.common.server.download

import java.io.File

/** Hears one download, on the main thread. */
interface DownloadListener {
    fun onProgress(progress: Int, totalBytesRead: String, fileSize: String)

    fun onFinish(destinationFile: File?)

    fun onFailed(errMsg: String)
}
