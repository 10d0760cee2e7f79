/*
 * An RxJava function shaped for flatMap that turns an upload result into a favorite request. The
 * server's origin path, the capture time and the presenter's device name are sent through
 * addMyFavorite.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.UploadResult
import com.midarel.common.server.response.HttpResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File

internal class StarCaptureMapper<T, R>(
    private val file: File?,
    private val pathInlined: String,
    private val presenter: IdentificationRecordNewActivityPresenter,
    private val captureTime: Long
) : Function<HttpResult<UploadResult>, ObservableSource<out HttpResult<CollectionBean?>>?> {

    /**
     * With no origin path in the upload result, this returns an empty source and the local file is kept.
     */
    override fun apply(result: HttpResult<UploadResult>): ObservableSource<out HttpResult<CollectionBean?>>? {
        return result.data?.origin?.let { path ->
            file?.delete()
            RetrofitServiceHelper.getInstance().addMyFavorite(
                2,
                null,
                presenter.deviceName,
                captureTime,
                path,
                null,
                null,
                null
            )
        } ?: Observable.empty<HttpResult<CollectionBean?>>()
    }

}
