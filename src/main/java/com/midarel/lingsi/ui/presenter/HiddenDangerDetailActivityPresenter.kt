/*
 * Loads one hidden-danger record by its ID and feeds it to an IHiddenDangerDetailActivityView. The
 * presenter also opens photo preview, the location map and a confirm-then-dial dialog for that
 * record. initData must run first: it stores the activity, reads the ID, builds the dialog helper
 * and starts requestData. requestData merges the detail and timeline requests into one stream, so
 * each response reaches the shared next callback separately. The detail is kept in
 * hiddenDangerDetailInfo, and the getTemp/getVideo helpers split its templates into the video and
 * photo groups the view displays.
 */
package com.midarel.lingsi.ui.presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.google.gson.internal.LinkedTreeMap
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.model.ImageItem
import com.midarel.common.model.RequestState
import com.midarel.common.server.NetException
import com.midarel.common.server.RequestDataObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.HiddenDangerDetailInfo
import com.midarel.common.server.bean.HiddenDangerTimeLineItem
import com.midarel.common.server.bean.Images
import com.midarel.common.server.bean.Template
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.AppUtils
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IHiddenDangerDetailActivityView
import io.reactivex.Observable
import java.util.TreeMap

class HiddenDangerDetailActivityPresenter : BasePresenter<IHiddenDangerDetailActivityView>() {
    private lateinit var mActivity: AppCompatActivity
    private lateinit var confirmDialogUtils: ConfirmDialogUtils
    private var dataID = ""
    /**
     * Sorts keys by length and then by natural string order. All three media maps built in
     * requestData use this comparator.
     */
    private val keyOrder = compareBy<String?>({ it?.length }, { it })

    @JvmField
    var hiddenDangerDetailInfo: HiddenDangerDetailInfo? = null
    override fun initData(activity: AppCompatActivity?) {
        // A null activity throws here. dataID keeps "" when the extra is missing or is not a
        // String.
        mActivity = activity!!
        val pid = getBundleValue(mActivity, "extra_hidden_id")
        if (pid is String) {
            dataID = pid
        }
        confirmDialogUtils = ConfirmDialogUtils(mActivity as Activity)
        requestData(true)
    }

    /**
     * Does nothing unless a view is attached. With loading true, a progress dialog covers the
     * request.
     */
    fun requestData(loading: Boolean) {
        if (isAttachedView) {
            if (loading) {
                view.showProgressDialog()
            }
            // Local to this call and filled by the timeline emission. A later call to requestData
            // starts again with null.
            var timeLineItemList: ArrayList<HiddenDangerTimeLineItem>? = null
            // next runs once per emission, in whichever order the two responses arrive. A detail
            // that arrives after the timeline re-renders everything. A timeline that arrives after
            // the detail pushes the detail to the view again.
            Observable.merge(RetrofitServiceHelper.getInstance().getHiddenDangerDetailInfo(dataID), RetrofitServiceHelper.getInstance().getHiddenDangerTimeLine(dataID)).compose(applySchedulers())
                    .subscribe(object : RequestDataObserver<Any>(this@HiddenDangerDetailActivityPresenter) {
                        @Throws(Exception::class)
                        override fun next(result: HttpResult<Any>, netException: NetException?, returnValue: Any?) {

                            // Detail and timeline arrive as separate emissions of the merged stream
                            result.data?.let { data ->
                                if (data is HiddenDangerDetailInfo) {
                                    hiddenDangerDetailInfo = data
                                } else if (data is ResponseListBase<*>) {
                                    timeLineItemList = data.list as ArrayList<HiddenDangerTimeLineItem>?
                                }
                            }

                            // An error only switches to the error layout when no detail with an ID
                            // has been stored yet. A failed timeline request therefore leaves
                            // detail content that is already shown.
                            if (netException != null) {
                                view.toastShort(netException.message)
                                if (hiddenDangerDetailInfo?.id == null) {
                                    view.updateViewLayout(RequestState.ERROR)
                                }
                            } else {
                                hiddenDangerDetailInfo?.let { info ->
                                    view.updateViewLayout(RequestState.SUCCESS)
                                    // Builds a static map image URL. Longitude and latitude are
                                    // used both as the map center and as the marker position.
                                    val streetViewUrl = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=666666&center=" + info.getLng() + ",+" + info.getLat() + "&width=540&height=270&zoom=16&scale=2&markers=" + info.getLng() + ",+" + info.getLat() + "&markerStyles=l,Y"
                                    view.updateStreetView(streetViewUrl)
                                    // Videos from both template lists share one numbering, common
                                    // ones first. For example, two common videos and one template
                                    // video give keys 视频1 to 视频3. Each value is cast to a single
                                    // URL String.
                                    val videoList = getVideoList()
                                    if (videoList.size > 0) {
                                        // Keys are ordered by length first, so with ten or more
                                        // videos "视频2" still sorts before "视频10".
                                        val imageItemMap = TreeMap<String?, ArrayList<ImageItem?>?>(keyOrder)
                                        for (ii in videoList.indices) {
                                            val template = videoList[ii]
                                            val images = ArrayList<ImageItem?>()
                                            val imageItem = ImageItem()
                                            imageItem.type = ImageItem.TYPE_SERVER_VIDEO
                                            imageItem.imageUrl = template.value as String?
                                            images.add(imageItem)
                                            imageItemMap["视频" + (ii + 1)] = images
                                        }
                                        view.updateVideoList(imageItemMap)
                                    }
                                    val commonTempList = getTempCommonList()
                                    if (commonTempList.size > 0) {
                                        val imageItemMap = TreeMap<String?, ArrayList<ImageItem?>?>(keyOrder)
                                        // The key number is the entry's index in the filtered
                                        // list, not a count of photos. Entries whose type is
                                        // neither "image" nor "images" add no key but still use an
                                        // index. For example, [text, image] yields only "照片2".
                                        for (ii in commonTempList.indices) {
                                            val template = commonTempList[ii]
                                            val images = ArrayList<ImageItem?>()
                                            if (template.type == "image") {
                                                val imageItem = ImageItem()
                                                val imageString = template.value as String?
                                                imageItem.imageUrl = imageString
                                                images.add(imageItem)
                                                imageItemMap["照片" + (ii + 1)] = images
                                            } else if (template.type == "images") {
                                                // Casts straight to a list of Images; a value of any
                                                // other shape throws here inside next.
                                                val value = template.value as ArrayList<Images>
                                                for (image in value) {
                                                    val item = ImageItem()
                                                    item.imageUrl = image.imageUrl
                                                    item.thumbUrl = image.thumbUrl
                                                    images.add(item)
                                                }
                                                imageItemMap["照片" + (ii + 1)] = images
                                            }
                                        }
                                        // Sent separately from the template photos below, so the
                                        // view gets updateImageList twice when both lists are
                                        // non-empty.
                                        view.updateImageList(imageItemMap)
                                    }
                                    val tempList = getTempList()
                                    if (tempList.size > 0) {
                                        val imageItemMap = TreeMap<String?, ArrayList<ImageItem?>?>(keyOrder)
                                        for (ii in tempList.indices) {
                                            val template = tempList[ii]
                                            val images = ArrayList<ImageItem?>()
                                            if (template.type == "image") {
                                                val imageItem = ImageItem()
                                                val imageString = template.value as String?
                                                imageItem.imageUrl = imageString
                                                images.add(imageItem)
                                                // The prefix comes from a string resource, but
                                                // numbering follows the same index rule as the
                                                // common photos.
                                                imageItemMap[mActivity.getString(R.string.check_more_temp) + (ii + 1)] = images
                                            } else if (template.type == "images") {
                                                val value = template.value as ArrayList<Images>
                                                for (imageInfo in value) {
                                                    val item = ImageItem()
                                                    item.imageUrl = imageInfo.imageUrl
                                                    item.thumbUrl = imageInfo.thumbUrl
                                                    images.add(item)
                                                }
                                                imageItemMap[mActivity.getString(R.string.check_more_temp) + (ii + 1)] = images
                                            }
                                        }
                                        view.updateImageList(imageItemMap)
                                    }
                                    // Runs after the media maps have been sent to the view, and
                                    // only when a detail is stored.
                                    view.updateData(info)
                                }
                                timeLineItemList?.let {
                                    view.updateTimeLineData(it)
                                }
                                // The detail may be non-null with a null ID. In that case the
                                // SUCCESS layout set above is replaced by ERROR when no timeline
                                // has arrived either.
                                if (timeLineItemList == null && hiddenDangerDetailInfo?.id == null) {
                                    view.updateViewLayout(RequestState.ERROR)
                                }
                            }
                            // Runs after every emission, so the dialog is dismissed after
                            // whichever response comes first.
                            view.dismissProgressDialog()

                        }
                    })

        }
    }

    /**
     * Keeps the non-video common template entries whose value passes checkNotBlank. It returns an
     * empty list when the detail or its commonTemplate is null.
     */
    fun getTempCommonList(): ArrayList<Template> {
        val templates = hiddenDangerDetailInfo?.commonTemplate?.filter { it.type != "videos" && checkNotBlank(it.value) }
        val tempList = ArrayList<Template>()
        templates?.let {
            tempList.addAll(it)
        }
        return tempList
    }

    /**
     * Does the same filtering as getTempCommonList, applied to the template list.
     */
    fun getTempList(): ArrayList<Template> {
        val templates = hiddenDangerDetailInfo?.template?.filter { it.type != "videos" && checkNotBlank(it.value) }
        val tempList = ArrayList<Template>()
        templates?.let {
            tempList.addAll(it)
        }
        return tempList
    }

    /**
     * Unlike the photo helpers, this keeps video entries even when their value is blank or null.
     */
    fun getVideoList(): ArrayList<Template> {
        val videoList = ArrayList<Template>()

        val commonVideoList = hiddenDangerDetailInfo?.commonTemplate?.filter { it.type == "videos" }
        commonVideoList?.let {
            videoList.addAll(commonVideoList)
        }

        val templateVideoList = hiddenDangerDetailInfo?.template?.filter { it.type == "videos" }
        templateVideoList?.let {
            videoList.addAll(templateVideoList)
        }

        return videoList
    }

    /**
     * Empty strings, lists and Gson object maps count as blank. Any other non-null value counts as
     * present; for example, 0 or false passes.
     */
    private fun checkNotBlank(value: Any?): Boolean {
        when (value) {
            is String -> {
                return value.isNotEmpty()
            }
            is ArrayList<*> -> {
                return value.isNotEmpty()
            }
            is LinkedTreeMap<*, *> -> {
                return value.isNotEmpty()
            }
            else -> {
                return value != null
            }
        }
    }


    /**
     * The position index is passed through unchecked, and download is enabled in the preview. An
     * empty list only shows a toast.
     */
    fun previewDetail(position: Int, list: ArrayList<ImageItem>) {
        if(list.isNotEmpty()){
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", list)
            intent.putExtra("extra_image_position", position)
            intent.putExtra("extra_image_download_enabled", true)
            startAC(mActivity, intent)
        }else{
            view.toastShort(mActivity.getString(R.string.no_photos_added))
        }
    }

    /**
     * Opens the map screen only while a view is attached. The location text and coordinates are
     * each passed on only when they are non-null.
     */
    fun doGoLocation(location: String?, lnglat: ArrayList<Double>?) {
        if (isAttachedView) {
            val readIntent = Intent(mActivity, DeviceDetailMapActivity::class.java)
            location?.let {
                readIntent.putExtra("extra_device_location", it)
            }
            val hasLngLat = lnglat?.let {
                readIntent.putExtra("extra_device_lnglat", lnglat)
                true
            } ?: false
            // Without coordinates, the list holds longitude then latitude from the last known fix.
            // If no fix or client exists, an empty list is sent and the location text from the
            // argument is kept.
            if (!hasLngLat) {
                // Fall back to the last known position of the device
                val list = ArrayList<Double?>()

                val application = mActivity.application as BaseApplication
                if (application.mLocationClient != null) {
                    if (application.mLocationClient.lastKnownLocation != null) {
                        val aMapLocation: AMapLocation = application.mLocationClient.lastKnownLocation
                        list.add(aMapLocation.longitude) // lng
                        list.add(aMapLocation.latitude) // lat
                        // Replaces any location text passed in with the address of the last known
                        // fix.
                        readIntent.putExtra("extra_device_location", aMapLocation.address)
                    }
                }
                readIntent.putExtra("extra_device_lnglat", list)
            }
            startAC(mActivity, readIntent)
        }
    }

    /**
     * Does nothing for an empty phone number or a detached view. Otherwise it shows the number as
     * the dialog title before any call is placed.
     */
    fun doCall(phone: String) {
        if (isAttachedView) {
            if (!TextUtils.isEmpty(phone)) {
                confirmDialogUtils.setLogoImageResource(R.drawable.icon_vector_service_call)
                confirmDialogUtils.setTitleTextSize(24F)
                confirmDialogUtils.setCancelText(mActivity.getString(R.string.cancel))
                confirmDialogUtils.setConfirmText(mActivity.getString(R.string.text_call_now))
                confirmDialogUtils.setTitle(phone)
                confirmDialogUtils.setMessageVisible(false)
                confirmDialogUtils.show()
                // The listener is set after show(), and it replaces the previous listener on each
                // call. Confirm dismisses the dialog before dialing; cancel only dismisses it.
                confirmDialogUtils.setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onConfirmClick() {
                        confirmDialogUtils.dismiss()
                        AppUtils.diallPhoneNow(phone, mActivity)
                    }

                    override fun onCancelClick() {
                        confirmDialogUtils.dismiss()
                    }
                })
            }
        }
    }

    override fun onDestroy() {}
}
