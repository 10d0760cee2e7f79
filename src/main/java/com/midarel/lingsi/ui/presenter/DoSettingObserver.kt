package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.CityObserver
import com.midarel.common.server.response.HttpResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Hears a setting command sent to a camera: the progress the presenter's view shows for it ends, then the applied
 * settings go to onCompleted, or a refusal's message is shown and onFailed runs.
 */
abstract class DoSettingObserver<T>(private val presenter: BasePresenter<*>) : Observer<HttpResult<Any>> {
    private val result = object : CityObserver<HttpResult<Any>>(presenter) {
        @Suppress("UNCHECKED_CAST")
        override fun onCompleted(t: HttpResult<Any>) {
            (presenter.view as? IProgressDialog)?.dismissProgressDialog()
            // The data is the command's answer type (the server call's own), T.
            t.data?.let { this@DoSettingObserver.onCompleted(it as T) }
        }

        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
            (presenter.view as? IProgressDialog)?.dismissProgressDialog()
            (presenter.view as? IToast)?.toastShort(errorMsg)
            onFailed()
        }
    }

    abstract fun onCompleted(t: T)

    abstract fun onFailed()

    override fun onSubscribe(d: Disposable) = result.onSubscribe(d)

    override fun onNext(t: HttpResult<Any>) = result.onNext(t)

    override fun onError(e: Throwable) = result.onError(e)

    override fun onComplete() = result.onComplete()
}
