/*
 * doUpLoadImages calls onStart and then upload at index 0, and each successful response calls
 * upload for the next index, so a chain has only one request in flight. One map collects every
 * result and goes to onComplete once index reaches the list size, which happens at once for an
 * empty list. A failed code, missing data or an error calls onError and ends the chain. disposable
 * holds the current request so that onDestroy can dispose it.
 */
package com.midarel.common.widgets.uploadPhotoUtil

import android.app.Activity
import com.midarel.common.model.ImageItem
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.UploadResult
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Uploads pictures one after another (doUploadImg) and hands back their results by each picture's
 * tag; a picture that is already on the server (fromUrl) keeps its address.
 */
class UploadImageUtils(private val activity: Activity, private val listener: UpLoadPhotoListener) {
    interface UpLoadPhotoListener {
        fun onStart()
        fun onProgress(content: String?, percent: Double)
        fun onComplete(resultMap: Map<String, UploadResult>)
        fun onError(errMsg: String?)
    }

    private val items = ArrayList<ImageItem>()
    private var disposable: Disposable? = null

    fun initData(list: List<ImageItem>): UploadImageUtils {
        items.clear()
        items.addAll(list)
        return this
    }

    fun doUpLoadImages(appName: String) {
        listener.onStart()
        upload(appName, 0, HashMap())
    }

    private fun upload(appName: String, index: Int, results: HashMap<String, UploadResult>) {
        if (index == items.size) {
            listener.onComplete(results)
            return
        }
        val item = items[index]
        // A null tag becomes the index, so an untagged third item is keyed "2"; a repeated tag
        // overwrites the earlier result.
        val tag = item.tag ?: index.toString()
        if (item.fromUrl) {
            results[tag] = UploadResult(item.path ?: "", item.path)
            upload(appName, index + 1, results)
            return
        }
        disposable = RetrofitServiceHelper.getInstance().doUploadImg(appName, File(item.path ?: ""))
            .subscribe({ result ->
                if (result.code != 0 || result.data == null) {
                    listener.onError(result.message)
                } else {
                    results[tag] = result.data!!
                    // Counts finished items: index 1 of 4 reports (1 + 1) * 100.0 / 4 = 50.0,
                    // while fromUrl items report no progress.
                    listener.onProgress(item.path, (index + 1) * 100.0 / items.size)
                    upload(appName, index + 1, results)
                }
            }, { listener.onError(it.message) })
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}
