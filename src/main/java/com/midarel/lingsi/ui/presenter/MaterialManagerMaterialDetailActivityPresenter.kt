/*
 * Loads one material's detail from the server, shows each field in the view, and opens preview,
 * map and edit screens from the cached result. initData must run first. It stores the activity,
 * registers for EventBus events, reads the material id from the launch bundle and sends the first
 * request. Each successful response replaces the cached detail and refills the view. A
 * modify-success event triggers a reload, and onDestroy unregisters the subscriber.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.internal.LinkedTreeMap
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.MaterialDetail
import com.midarel.common.server.bean.Template
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.fillIntentArguments
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity
import com.midarel.lingsi.ui.activity.MaterialsAddEditDetailActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IMaterialManagerMaterialDetailActivityView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaterialManagerMaterialDetailActivityPresenter :
    BasePresenter<IMaterialManagerMaterialDetailActivityView>() {
    private lateinit var mActivity: AppCompatActivity
    /**
     * Keeps its initial value when the launch bundle has no String under the id key, and the
     * request is sent with it unchanged.
     */
    private var materialId = ""
    /**
     * Null until the first successful response. Until then, editing does nothing and preview shows
     * the no-photos toast.
     */
    private var detail: MaterialDetail? = null

    override fun initData(activity: AppCompatActivity?) {
        // The non-null assertion throws if no activity is passed. Every later intent and string
        // lookup uses this field.
        mActivity = activity!!
        // Pairs with the unregister in onDestroy, which keeps the subscriber from outliving the
        // screen.
        EventBus.getDefault().register(this)
        val extra = getBundleValue(mActivity, "extra_material_id")
        if (extra is String) {
            materialId = extra
        }
        requestData(true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventData) {
        when (event.code) {
            "event_material_modify_success" -> {
                // Reloads after an edit so the shown fields match the saved record, without an
                // extra dialog beyond the progress one.
                requestData(true)
            }
            else -> {}
        }
    }

    fun requestData(showProgressDialog: Boolean) {
        // Skips the request when no view is attached, because both callbacks call view directly.
        if (isAttachedView) {
            if (showProgressDialog) {
                view.showProgressDialog()
            }
            RetrofitServiceHelper.getInstance().getMaterialDetailInfo(materialId)
                .compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<MaterialDetail>>(this) {
                    // The progress dialog and refresh indicator are dismissed whether or not data
                    // arrived. Null data leaves the previous detail and the shown fields
                    // untouched.
                    override fun onCompleted(t: HttpResult<MaterialDetail>?) {
                        view.dismissProgressDialog()
                        view.finishFresh()
                        val data = t?.data
                        data?.let {
                            detail = it
                            fillInfo()
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        view.dismissProgressDialog()
                        view.finishFresh()
                        // Two error codes get dedicated error views. Any other code shows the
                        // server's message as a toast.
                        when (errorCode) {
                            -4098 -> {
                                view.showFailError()
                            }
                            -4097 -> {
                                view.showNetError()
                            }
                            else -> {
                                view.toastShort(errorMsg)
                            }
                        }
                    }
                })
        }
    }

    private fun fillInfo() {
        detail?.let { bean ->
            view.updateMaterialName(bean.name)
            view.updateMaterialCode(bean.serialNo)
            view.updateMaterialType(bean.materialTypeName)
            view.updateMaterialCount(bean.amount)
            // Copies the tags into a fresh list so the view gets an empty list, not null, when a
            // material has no tags.
            val tagList = arrayListOf<String>()
            bean.tags?.let { tagList.addAll(it) }
            view.updateTags(tagList)

            view.updatePlace(bean.spaceName)
            view.updatePosition(bean.location)

            // Only the value 1 counts as an inspection point. 0 or any other value shows
            // unchecked.
            view.updateIsCheck(bean.isInspectionPoint == 1)
            view.updateCheckCode(bean.inspectionCardNo)
            view.updateImages(bean.image)
            view.updateTempInfo(getTempList())
            // Edit visibility follows the stored modify permission and is re-evaluated on every
            // refill.
            view.setEditorVisible(PermissionHelper.getPermission().hasMaterialModify)
        }
    }

    // Template entries without videos and with a non-blank value
    private fun getTempList() = arrayListOf<Template>().apply {
        detail?.template?.let { list ->
            addAll(list.filter { it.type != "videos" && checkNotBlank(it.value) })
        }
    }

    /**
     * Null and empty strings, lists and Gson-parsed maps count as blank. For example, "" is
     * dropped, but "  " is kept because only emptiness is tested. A number 0 falls to the else
     * branch and is kept.
     */
    private fun checkNotBlank(value: Any?): Boolean {
        return when (value) {
            is String -> value.isNotEmpty()
            is ArrayList<*> -> value.isNotEmpty()
            is LinkedTreeMap<*, *> -> value.isNotEmpty()
            null -> false
            else -> true
        }
    }

    fun previewDetail() {
        // The single image path becomes one item, so the preview always opens at position 0.
        val imageList = arrayListOf<ImageItem>()
        detail?.image?.let {
            val imageItem = ImageItem()
            imageItem.path = it
            imageList.add(imageItem)
        }
        if (imageList.isNotEmpty()) {
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", imageList)
            intent.putExtra("extra_image_position", 0)
            intent.putExtra("extra_image_download_enabled", true)
            intent.putExtra("extra_image_has_water", true)
            // The watermark is the user's nickname, or empty when no user info is stored.
            val text = PreferenceManager.userInfo?.nickname.orEmpty()
            intent.putExtra("extra_image_water_text", text)
            startAC(mActivity, intent)
        } else {
            view.toastShort(mActivity.getString(R.string.no_photos_added))
        }
    }

    fun doGoLocation() {
        if (isAttachedView) {
            // Read into locals so the map opens even before the detail has loaded.
            var location: String? = null
            var lnglat: ArrayList<Double>? = null
            detail?.let { bean ->
                location = bean.location
                lnglat = bean.lnglat
            }
            val intent = Intent(mActivity, DeviceDetailMapActivity::class.java)
            location?.let {
                intent.putExtra("extra_device_location", it)
            }
            // Without coordinates of the material, fall back to the last known position
            val lnglatTemp = if (lnglat == null) {
                // Puts longitude first, then latitude, and replaces the location extra with the
                // device address. If there is no client or no last location, an empty list is
                // sent.
                arrayListOf<Double>().apply {
                    (mActivity.application as BaseApplication).mLocationClient?.let { client ->
                        client.lastKnownLocation?.let {
                            add(it.longitude)
                            add(it.latitude)
                            intent.putExtra("extra_device_location", it.address)
                        }
                    }
                }
            } else {
                lnglat
            }
            intent.putExtra("extra_device_lnglat", lnglatTemp)
            startAC(mActivity, intent)
        }
    }

    fun toEditMaterialsDetailActivity() {
        detail?.let { bean ->
            val intent = Intent(mActivity, MaterialsAddEditDetailActivity::class.java)
            // Hands over the whole cached detail. Nothing opens until a response has arrived.
            fillIntentArguments(intent, arrayOf("extra_material_detail" to bean))
            startAC(mActivity, intent)
        }
    }
}
