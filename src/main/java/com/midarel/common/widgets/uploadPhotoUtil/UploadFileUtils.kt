package com.midarel.common.widgets.uploadPhotoUtil

import android.app.Activity
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.UploadResult
import com.midarel.common.server.response.HttpResult
import java.io.File

/**
 * Uploads a list of local images one after another under an app name and reports each step:
 * onStart, onProgress after each file, onComplete with the results in order, or onError at the
 * first failure.
 */
class UploadFileUtils(private val mActivity: Activity, private val listener: UpLoadPhotoListener) {
    private val images = ArrayList<ImageItem>()

    fun initData(list: ArrayList<ImageItem>): UploadFileUtils {
        images.clear()
        images.addAll(list)
        return this
    }

    fun doUpLoadImages(appName: String) {
        listener.onStart()
        val results = ArrayList<UploadResult>()
        uploadNext(appName, results)
    }

    private fun uploadNext(appName: String, results: ArrayList<UploadResult>) {
        if (mActivity.isFinishing) return
        if (results.size == images.size) {
            listener.onComplete(results)
            return
        }
        val file = File(images[results.size].path ?: "")
        RetrofitServiceHelper.getInstance().doUploadImg(appName, file)
            .subscribe(object : CityObserver<HttpResult<UploadResult>>(appName) {
                override fun onCompleted(t: HttpResult<UploadResult>?) {
                    val result = t?.data
                    if (result == null) {
                        listener.onError(null)
                        return
                    }
                    results.add(result)
                    listener.onProgress(file.name, results.size.toDouble() / images.size)
                    uploadNext(appName, results)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    listener.onError(errorMsg)
                }
            })
    }

    interface UpLoadPhotoListener {
        fun onStart()
        fun onProgress(content: String?, percent: Double)
        fun onComplete(result: ArrayList<UploadResult>)
        fun onError(errMsg: String?)
    }
}
