/*
 * Loads the person-file tag list when the screen starts and shows it, then opens
 * PersonFilesListActivity with those tags plus either a search key or the Uri of a photo from the
 * camera or gallery. The tag list is shared state: each successful load replaces it, and both
 * navigation paths pass it as an extra. initData must run first, since every Intent is built from
 * mActivity.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.qingmei2.rximagepicker.core.RxImagePicker
import com.qingmei2.rximagepicker.entity.Result
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.lingsi.ui.activity.PersonFilesListActivity
import com.midarel.lingsi.ui.imainviews.IMainPersonFilesActivityView
import java.util.ArrayList

class MainPersonFilesActivityPresenter : BasePresenter<IMainPersonFilesActivityView>() {
    private lateinit var mActivity: AppCompatActivity
    /**
     * Cleared and refilled on each successful load and passed as the "extra_person_file_tags"
     * extra; holds whatever the last response gave.
     */
    private val tags=ArrayList<String>()



    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        getTagsInfo()
    }

    /**
     * Does nothing while no view is attached, so no request is made then.
     */
    fun getTagsInfo() {
        if (isAttachedView) {
            view.showProgressDialog()
            RetrofitServiceHelper.getInstance().queryPersonFilesTags()
                    .subscribe(object : CityObserver<HttpResult<ResponseListBase<String>>>(this) {
                        override fun onCompleted(t: HttpResult<ResponseListBase<String>>?) {
                            view.dismissProgressDialog()
                            tags.clear()
                            // Null data or list leaves the tags empty, but updateTags is still
                            // called so the view shows an empty list.
                            t?.data?.list?.let {
                                tags.addAll(it)
                            }
                            view.updateTags(tags)
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
                            // -4098 shows the fail-error state, -4097 the network-error state, and
                            // any other code shows the server message as a toast.
                            when (errorCode) {
                                -4098 -> {
                                    view.showFailError()
                                }
                                -4097 -> {
                                    view.showNetError()
                                }
                                else -> view.toastShort(errorMsg)
                            }
                        }
                    })
        }
    }

    override fun onDestroy() {

    }

    fun goDetail(text: String) {
        startAC(mActivity, Intent(mActivity,PersonFilesListActivity::class.java).apply {
            putExtra("extra_search_key",text)
            putExtra("extra_person_file_tags",tags)
        })
    }

    /**
     * Position 0 opens the camera and 1 the gallery; any other value does nothing.
     */
    fun getPhoto(position: Int) {
        when (position) {
            0 -> {
                val rxImagePicker = RxImagePicker.create()
                rxImagePicker
                        .openCamera(mActivity)
                        .subscribe(object : CityObserver<Result>(this) {
                            override fun onCompleted(t: Result?) {
                                // A missing result or Uri is ignored without any message.
                                t?.uri?.let {
                                    handlePhoto(it)
                                }
                            }

                            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                                view.toastShort("调用摄像机失败，请稍后尝试")
                            }
                        })
            }
            1 -> {
                val rxImagePicker = RxImagePicker.create()
                rxImagePicker
                        .openGallery(mActivity)
                        .subscribe(object : CityObserver<Result>(this) {
                            override fun onCompleted(t: Result?) {
                                t?.uri?.let {
                                    handlePhoto(it)
                                }
                            }

                            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                                view.toastShort("打开图片失败，请稍后再试")
                            }
                        })
            }
        }
    }

    /**
     * Same target as goDetail, but sends the image Uri as a string in place of a search key.
     */
    private fun handlePhoto(uri: Uri) {
        startAC(mActivity, Intent(mActivity,PersonFilesListActivity::class.java).apply {
            putExtra("extra_person_file_tags",tags)
            putExtra("extra_image_url",uri.toString())
        })
    }
}
