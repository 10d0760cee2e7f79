/*
 * Loads vehicle search tags from the server into a list and hands them to the view, then opens
 * VehicleSearchListActivity either with typed search text or with the URI of a photo taken by
 * camera or picked from the gallery. Both ways of opening it also pass the loaded tags. initData
 * must run first, because it sets the activity that every navigation call uses and starts the tag
 * request. The tag list is shared state, so whatever it holds at navigation time is what gets
 * sent, and it stays empty until a request completes.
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
import com.midarel.lingsi.ui.activity.VehicleSearchListActivity
import com.midarel.lingsi.ui.imainviews.IMainVehicleSearchActivityView

class MainVehicleSearchActivityPresenter : BasePresenter<IMainVehicleSearchActivityView>() {
    /**
     * Set only in initData, so calling goDetail or getPhoto before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Holds the latest tags from the server and is passed as an extra by both navigation paths.
     */
    private val tags = ArrayList<String>()

    override fun initData(activity: AppCompatActivity?) {
        // The non-null assertion makes a null activity fail here at once instead of later during
        // navigation.
        mActivity = activity!!
        getTagsInfo()
    }

    override fun onDestroy() {

    }

    fun getTagsInfo() {
        // Starts the request only while a view is attached; otherwise nothing is shown or fetched.
        if (isAttachedView) {
            getView().showProgressDialog()
            RetrofitServiceHelper.getInstance().getVehicleSearchTags().subscribe(object : CityObserver<HttpResult<ResponseListBase<String>>>(this) {
                override fun onCompleted(t: HttpResult<ResponseListBase<String>>?) {
                    getView().dismissProgressDialog()
                    // Clearing first makes a reload replace the old tags. A null body, data or
                    // list leaves the list empty, so a response with data = null gives updateTags
                    // an empty list.
                    tags.clear()
                    tags.addAll(t?.data?.list ?: listOf())
                    getView().updateTags(tags)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    getView().dismissProgressDialog()
                    // Two error codes switch the view to dedicated error states, and any other
                    // code shows the server message as a toast.
                    when (errorCode) {
                        // network error
                        -4097 -> {
                            getView().showNetError()
                        }
                        // request failure
                        -4098 -> {
                            getView().showFailError()
                        }
                        else -> {
                            getView().toastShort(errorMsg)
                        }
                    }
                }
            })
        }
    }

    fun goDetail(text: String) {
        val intent = Intent(mActivity, VehicleSearchListActivity::class.java)
        intent.putExtra("extra_search_key", text)
        // ArrayList<String> is Serializable, so this resolves to the putExtra(String,
        // Serializable) overload.
        intent.putExtra("extra_person_file_tags", tags)
        startAC(mActivity, intent)
    }

    fun getPhoto(position: Int) {
        // Position 0 opens the camera and 1 opens the gallery; any other value does nothing.
        when (position) {
            0 -> {
                val imagePicker = RxImagePicker.create()
                imagePicker.openCamera(mActivity).subscribe(object : CityObserver<Result>(this) {
                    override fun onCompleted(t: Result?) {
                        // A result without a URI is ignored, so no screen opens.
                        t?.uri?.let {
                            handlePhoto(it)
                        }

                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        getView().toastShort("调用摄像机失败，请稍后尝试")
                    }
                })
            }
            1 -> {
                val imagePicker = RxImagePicker.create()
                imagePicker.openGallery(mActivity).subscribe(object : CityObserver<Result>(this) {
                    override fun onCompleted(t: Result?) {
                        t?.uri?.let {
                            handlePhoto(it)
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        getView().toastShort("打开图片失败，请稍后再试")
                    }
                })
            }
        }
    }

    /**
     * Opens the same screen as goDetail but sends the image URI string instead of a search key; no
     * search key extra is set.
     */
    private fun handlePhoto(url: Uri) {
        val intent = Intent(mActivity, VehicleSearchListActivity::class.java)
        intent.putExtra("extra_person_file_tags", tags)
        intent.putExtra("extra_image_url", url.toString())
        startAC(mActivity, intent)
    }

}
