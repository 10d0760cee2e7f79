package com.midarel.lingsi.ui.presenter

import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityResultThrowable
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.UploadResult
import com.midarel.common.server.response.HttpResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * After an avatar upload, hands the uploaded image's URL to onUrl and saves it as the user's
 * avatar, keeping the cached nickname. A failed upload ends the stream with its code and message.
 */
class PhotoUploadFunction(private val onUrl: (String) -> Unit) :
    Function<HttpResult<UploadResult>, ObservableSource<HttpResult<Any>>> {

    override fun apply(result: HttpResult<UploadResult>): ObservableSource<HttpResult<Any>> {
        val url = result.data?.url ?: result.data?.origin
        if (result.code != 0 || url == null) {
            return Observable.error(CityResultThrowable(result.code, result.message))
        }
        onUrl(url)
        return RetrofitServiceHelper.getInstance()
            .updateUserInfo(PreferenceManager.getUserInfo()?.nickname ?: "", url)
    }
}
