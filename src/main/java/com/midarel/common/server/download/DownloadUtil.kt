/*
 * Each downloadFile call starts its own thread, runs the request synchronously on the shared
 * client, and copies the body to the destination in 8 KB chunks. Each chunk posts a progress
 * update, and success posts onFinish. Any exception deletes the partial file and posts onFailed.
 */
package com.midarel.common.server.download

import android.os.Handler
import android.os.Looper
import com.midarel.common.server.OKHttpClientFactory
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Fetches a URL into a file on an I/O thread, telling the listener its progress and end on the main thread.
 */
class DownloadUtil(private val listener: DownloadListener) {
    private val main = Handler(Looper.getMainLooper())

    fun downloadFile(url: String, destination: String) {
        Thread {
            try {
                OKHttpClientFactory.myClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx status or a missing body is raised as an IOException, so the catch
                    // below handles it like a network failure.
                    if (!response.isSuccessful || body == null) {
                        throw IOException("HTTP " + response.code)
                    }
                    val total = body.contentLength()
                    val file = File(destination)
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var n = input.read(buffer)
                            while (n >= 0) {
                                output.write(buffer, 0, n)
                                read += n
                                // Copied into a val so that each posted lambda reports the count
                                // at this chunk and not a later one.
                                val done = read
                                main.post {
                                    // The percentage uses integer math: 4096 of 16384 bytes gives
                                    // 25. An unknown length of -1 reports 0.
                                    listener.onProgress(if (total > 0) (done * 100 / total).toInt() else 0, done.toString(), total.toString())
                                }
                                n = input.read(buffer)
                            }
                        }
                    }
                    main.post { listener.onFinish(file) }
                }
            } catch (e: Exception) {
                // Deletes any part of the file written before the failure.
                File(destination).delete()
                main.post { listener.onFailed(e.toString()) }
            }
        }.start()
    }
}
