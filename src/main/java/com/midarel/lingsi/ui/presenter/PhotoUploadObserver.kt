package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.response.HttpResult
import kotlin.jvm.internal.Ref

/**
 * Ends the avatar change: once the server saved the URL in imageUrl, the cached user gets it and
 * the page shows it.
 */
class PhotoUploadObserver(
    private val presenter: MyFragmentPresenter,
    private val imageUrl: Ref.ObjectRef<String>,
    basePresenter: BasePresenter<*>
) : CityObserver<HttpResult<Any>>(basePresenter) {

    override fun onCompleted(result: HttpResult<Any>?) {
        presenter.view.dismissProgressDialog()
        PreferenceManager.getUserInfo()?.let {
            PreferenceManager.saveUserInfo(it.copy(avatar = imageUrl.element))
        }
        presenter.view.loadLogo(imageUrl.element)
    }

    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
        presenter.view.dismissProgressDialog()
        presenter.view.toastShort(errorMsg)
    }
}
