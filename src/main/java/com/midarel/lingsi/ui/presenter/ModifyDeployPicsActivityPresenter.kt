/*
 * Runs a screen that edits the photos attached to one device deployment and sends the changed
 * photo URLs to the server. initData reads the bean passed to the activity, then initView builds
 * the required and optional photo slots, fills them from URLs already on record, and snapshots the
 * starting paths into srcTag. Picker and camera results come back through handleActivityResult and
 * are pushed into the view, after which checkBtnEnable decides whether saving is allowed. doSave
 * uploads every image through UploadImageUtils, whose onComplete calls doSubmit. doSubmit maps
 * upload results back by tag and calls modifyDeployInfo.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.imagepicker.ImagePicker
import com.midarel.common.imagepicker.ui.ImageGridActivity
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeployInfoOrigin
import com.midarel.common.server.bean.DeployPicInfo
import com.midarel.common.server.bean.UploadResult
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.SelectDialog
import com.midarel.common.widgets.dialog.DeployPicExampleDialogUtils
import com.midarel.common.widgets.uploadPhotoUtil.UploadImageUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.model.DeployPicInfoBean
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IModifyDeployPicsActivityView
import java.io.Serializable
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Also receives the take-photo click from the deployment example dialog, so the first photo of a
 * slot can start there instead of in doPicAdd.
 */
class ModifyDeployPicsActivityPresenter : BasePresenter<IModifyDeployPicsActivityView>(),
    DeployPicExampleDialogUtils.DeployPicExampleClickListener {
    private lateinit var mActivity: AppCompatActivity
    /**
     * Index of the fixed slot that is waiting for a camera result with request code 256;
     * handleActivityResult writes the returned image there.
     */
    private var mAddPicIndex = 0
    private var uploadImageUtils: UploadImageUtils? = null
    private lateinit var deployPicInfoBean: DeployPicInfoBean
    private val deployPicInfos = ArrayList<DeployPicInfo>()
    private val otherPicList = ArrayList<ImageItem>()
    /**
     * Concatenated photo paths captured when the screen opens; checkBtnEnable compares against it
     * to see whether anything changed.
     */
    private var srcTag: String = ""
    /**
     * Upper limit for the free-form other photos; the picker limit is this minus the photos
     * already present.
     */
    private val maxImgCount = 3


    public override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        // initView reads the lateinit deployPicInfoBean, so this extra must hold a
        // DeployPicInfoBean; otherwise the first access there throws.
        val bundleValue = getBundleValue(mActivity, "extra_deploy_picInfo_bean")
        if (bundleValue is DeployPicInfoBean) {
            deployPicInfoBean = bundleValue
        }
        // The upload callbacks tie doSave to doSubmit: onComplete passes the result map to
        // doSubmit, and onError closes the progress dialog that doSave opened.
        uploadImageUtils = UploadImageUtils(mActivity, object : UploadImageUtils.UpLoadPhotoListener {
            override fun onStart() {}
            override fun onProgress(content: String?, percent: Double) {}
            override fun onComplete(resultMap: Map<String, UploadResult>) {
                doSubmit(resultMap)
            }

            override fun onError(errMsg: String?) {
                if (isAttachedView) {
                    view.dismissProgressDialog()
                    view.toastShort(errMsg)
                }
            }
        })
        initView()
    }

    private fun initView() {
        // Saved slot configuration for the device category; a null category also leads to the
        // built-in defaults below.
        var configDeviceDeployPic = deployPicInfoBean.category?.let {
            PreferenceManager.getConfigDeviceDeployPic(
                it
            )
        }
        if (configDeviceDeployPic == null) {
            // Camera origins get two required slots, device and site. Any other origin adds a
            // third, optional shop slot, which checkBtnEnable never blocks on.
            when (deployPicInfoBean.originPath) {
                DeployInfoOrigin.DeployCamera, DeployInfoOrigin.CameraDetail -> {
                    val deviceDeployPicBean = DeployPicInfo().apply {
                        type = "deviceImg"
                        title = mActivity.getString(R.string.deploy_pic_device_pic)
                        isRequired = true
                        description = mActivity.getString(R.string.deploy_pic_look_device_look_sn)
                    }
                    val environmentalDeployPicBean = DeployPicInfo().apply {
                        type = "envImg"
                        isRequired = true
                        title = mActivity.getString(R.string.deploy_pic_installation_site)
                        description = mActivity.getString(R.string.deploy_pic_look_installation_environmental)
                    }
                    deployPicInfos.add(deviceDeployPicBean)
                    deployPicInfos.add(environmentalDeployPicBean)
                }
                else -> {
                    val deviceDeployPicBean = DeployPicInfo().apply {
                        type = "deviceImg"
                        title = mActivity.getString(R.string.deploy_pic_device_pic)
                        isRequired = true
                        description = mActivity.getString(R.string.deploy_pic_device_pic_tip)
                    }
                    val environmentalDeployPicBean = DeployPicInfo().apply {
                        type = "envImg"
                        isRequired = true
                        title = mActivity.getString(R.string.deploy_pic_installation_site)
                        description = mActivity.getString(R.string.deploy_pic_look_installation_environmental)
                    }
                    val shopDeployPicBean = DeployPicInfo().apply {
                        type = "shopImg"
                        title = mActivity.getString(R.string.deploy_pic_shop_pic)
                        description = mActivity.getString(R.string.if_it_is_a_store_please_upload)
                        isRequired = false
                    }
                    deployPicInfos.add(deviceDeployPicBean)
                    deployPicInfos.add(environmentalDeployPicBean)
                    deployPicInfos.add(shopDeployPicBean)
                }


            }
        } else {
            deployPicInfos.addAll(configDeviceDeployPic)
        }
        // Prefills each slot from requestMap, keyed by the slot type. For example, a "deviceImg"
        // entry becomes a URL-backed ImageItem in the device slot. Types with no entry keep a null
        // photoItem.
        for (deployPicInfo in deployPicInfos) {
            val url = deployPicInfoBean.requestMap[deployPicInfo.type]
            if (url != null) {
                val imageItem = ImageItem()
                imageItem.fromUrl = true
                imageItem.path = url
                deployPicInfo.photoItem = imageItem
            }
        }
        for (s in deployPicInfoBean.otherList) {
            val imageItem = ImageItem()
            imageItem.fromUrl = true
            imageItem.path = s
            otherPicList.add(imageItem)
        }
        // getSrcTag reads the lists back from the view, so both updates must happen before the
        // snapshot is taken.
        view.updatePicList(deployPicInfos)
        view.updateOtherPic(otherPicList)
        srcTag = getSrcTag()
    }

    override fun onDestroy() {
        uploadImageUtils?.onDestroy()
    }

    fun getSrcTag(): String {
        // Joins every non-null path in slot order, then the other photos in order. For example,
        // slot paths "a" and "b" plus other photo "c" give "abc". Empty slots add nothing.
        val stringBuffer = StringBuffer()
        for (deployPicInfo in view.deployPicData) {
            deployPicInfo.photoItem?.path?.apply {
                stringBuffer.append(this)
            }
        }
        for (imageItem in view.deployOtherPicData) {
            imageItem.path?.apply {
                stringBuffer.append(this)
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Saving is allowed only after a change from the opening snapshot and only when every required
     * slot has a photo. Removing a photo and adding it back restores the same string, so the
     * button turns off again.
     */
    fun checkBtnEnable(): Boolean {
        if (srcTag == getSrcTag()) {
            return false
        }
        for (deployPicInfo in deployPicInfos) {
            if (deployPicInfo.isRequired && deployPicInfo.photoItem == null) {
                return false
            }
        }
        return true
    }

    fun doPicAdd(position: Int) {
        val deployPicBean = view.getDeployPicItem(position)
        // The key is the category followed by the slot title. onTakePhotoClick builds the same
        // key, since its format also has only two placeholders.
        val timeTag = String.format(
            Locale.ROOT,
            "%s%s",
            deployPicInfoBean.category,
            deployPicBean.title
        )
        val timeStamp = PreferenceManager.getDeployExamplePicTimestamp(timeTag)
        // If the stored value equals today's date string, the example dialog is skipped and the
        // camera opens directly. Otherwise the dialog is shown, and its take-photo click continues
        // in onTakePhotoClick.
        if (DateUtil.getStrTime_yymmdd(System.currentTimeMillis()) == timeStamp) {
            mAddPicIndex = position
            val intent = Intent(mActivity, ImageGridActivity::class.java)
            intent.putExtra("TAKE", true)
            (mActivity).startActivityForResult(intent, 256)
        } else {
            view.showDeployPicExampleDialog(deployPicBean, position)
        }
    }

    fun doPicDelete(index: Int) {
        if (isAttachedView) {
            // A null item clears the slot; the button state is then checked again, so deleting a
            // required photo disables saving.
            view.updateIndexData(null, index)
            view.setBtnEnableState(checkBtnEnable())
        }
    }

    fun doPreviewPic(index: Int) {
        // Preview takes a one-element list holding just this slot's photo. An empty slot gives a
        // null element, which is reported with a toast instead.
        val imageList = ArrayList<ImageItem?>()
        imageList.add((view.deployPicData[index].photoItem))
        if (imageList[0] != null) {
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra(
                "extra_image_list",
                imageList as Serializable?
            )
            intent.putExtra("extra_image_position", 0)
            intent.putExtra("extra_image_download_enabled", false)
            startAC(mActivity, intent)
        } else {
            view.toastShort(mActivity.getString(R.string.no_photos_added))
        }
    }

    fun getMaxImgCount(): Int {
        return maxImgCount
    }

    /**
     * Offers camera or album for the other photos. Both choices return with request code 258, so
     * handleActivityResult appends their results the same way.
     */
    fun doMultPicAdd() {
        val list = ArrayList<String>()
        list.add(mActivity.getString(R.string.take_photo))
        list.add(mActivity.getString(R.string.album))
        val listener =
            SelectDialog.SelectDialogListener { parent, itemView, position, id ->
                val deployOtherPicData = view.deployOtherPicData as ArrayList<ImageItem>
                when (position) {
                    0 -> {
                        val imagePicker = ImagePicker.getInstance()
                        // For example, with one other photo already present the picker may return
                        // at most two more.
                        imagePicker.selectLimit = maxImgCount - deployOtherPicData.size
                        val intent = Intent(mActivity, ImageGridActivity::class.java)
                        intent.putExtra(
                            "TAKE",
                            true
                        ) // 是否是直接调取相机
                        mActivity.startActivityForResult(
                            intent,
                            258
                        )
                    }
                    1 -> {
                        val imagePicker = ImagePicker.getInstance()
                        imagePicker.selectLimit = maxImgCount - deployOtherPicData.size
                        val intent = Intent(mActivity, ImageGridActivity::class.java)
                        intent.putExtra(
                            "IMAGES",
                            ArrayList<ImageItem?>() as Serializable?
                        )
                        mActivity.startActivityForResult(
                            intent,
                            258
                        )
                    }
                }
            }
        val selectDialog = SelectDialog(
            mActivity,
            R.style.transparentFrameWindowStyle,
            listener,
            list,
            R.string.camera_photo_video.toStringValue()
        )
        // A dialog cannot be shown on a finishing activity, so it is skipped then.
        if (!mActivity.isFinishing) {
            selectDialog.show()
        }
    }

    fun doMultPicDelete(
        index: Int,
        list: ArrayList<ImageItem>
    ) {
        // Indexes past the end are ignored. The caller's list is changed in place, and a fresh
        // copy is handed to the view.
        if (isAttachedView && index <= list.size - 1) {
            val arrayList = ArrayList<ImageItem>()
            list.removeAt(index)
            arrayList.addAll(list)
            view.updateOtherPic(arrayList)
            view.setBtnEnableState(checkBtnEnable())
        }
    }

    fun doMultPicPreview(
        index: Int,
        deployPicData: ArrayList<ImageItem>
    ) {
        val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
        intent.putExtra(
            "extra_image_list",
            deployPicData as Serializable?
        )
        // index is the position within the passed list, so the preview opens on the tapped photo.
        intent.putExtra("extra_image_position", index)
        intent.putExtra("extra_image_download_enabled", false)
        startAC(mActivity, intent)
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only result code 1004 is handled; every other result, including a cancel, leaves the
        // photos unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == 256) {
                val images =
                    data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                if (images != null && images.size > 0) {
                    if (mAddPicIndex != -1) {
                        if (isAttachedView) {
                            // Only the first returned image is used, because each fixed slot holds
                            // one photo.
                            view.updateIndexData(images[0], mAddPicIndex)
                            view.setBtnEnableState(checkBtnEnable())
                        }
                    } else {
                        return
                    }
                }
            }
            if (data != null && requestCode == 258) {
                val images =
                    data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                if (images != null && images.isNotEmpty()) {
                    if (isAttachedView) {
                        // New picks are appended after the existing other photos in a new list,
                        // keeping the earlier order.
                        val original = view.deployOtherPicData as ArrayList<ImageItem>
                        val resultList = ArrayList<ImageItem>()
                        resultList.addAll(original)
                        resultList.addAll(images)
                        view.updateOtherPic(resultList)
                        view.setBtnEnableState(checkBtnEnable())
                    }
                }
            }
        }
    }

    override fun onTakePhotoClick(title: String?, position: Int) {
        view.dismissDeployPicExampleDialog()
        // The date string passed after the title has no placeholder, so the key is category plus
        // title, matching doPicAdd.
        title?.apply {
            val timeTag = String.format(
                Locale.ROOT,
                "%s%s",
                deployPicInfoBean.category,
                title,
                DateUtil.getStrTime_yymmdd(System.currentTimeMillis())
            )
            PreferenceManager.saveDeployExamplePicTimestamp(timeTag)
        }
        // Records which slot the camera result belongs to, in the same way as the direct path in
        // doPicAdd.
        mAddPicIndex = position
        val intent = Intent(mActivity, ImageGridActivity::class.java)
        intent.putExtra("TAKE", true)
        mActivity.startActivityForResult(intent, 256)
    }

    fun doSave() {
        if (isAttachedView) {
            val deployPicData = view.deployPicData
            val imageItems = ArrayList<ImageItem>()
            for (deployPicBean in deployPicData) {
                // Each slot photo is tagged with its slot type so doSubmit can find its upload
                // result under that key; empty slots are not uploaded.
                deployPicBean.photoItem?.apply {
                    deployPicBean.photoItem.tag = deployPicBean.type
                    deployPicBean.photoItem.path = deployPicBean.photoItem.path
                    imageItems.add(deployPicBean.photoItem)
                }
            }
            val deployOtherPicData = view.deployOtherPicData
            if (deployOtherPicData.isNotEmpty()) {
                val length = deployOtherPicData.size
                // Other photos are tagged by position. For example, two photos become "other_0"
                // and "other_1", the same keys doSubmit looks up.
                for (i in 0 until length) {
                    deployOtherPicData[i].tag = "other_$i"
                }
                imageItems.addAll(deployOtherPicData)
            }
            view.showProgressDialog()
            // The progress dialog opened here is closed by the upload listener on error or by
            // doSubmit's observer.
            uploadImageUtils?.initData(imageItems)?.doUpLoadImages("deploy")
        }
    }

    fun doSubmit(resultMap: Map<String, UploadResult>?) {
        val stringStringMap = HashMap<String, String>()
        val otherPics = ArrayList<String>()
        // With a null map an empty type map and an empty list are submitted.
        if (resultMap != null) {
            val deployPicData = view.deployPicData
            for (value in deployPicData) {
                // Slots whose upload produced no result are left out of the map. The value sent is
                // the result's origin field.
                val uploadResult = resultMap[value.type]
                if (uploadResult != null) {
                    stringStringMap[value.type] = uploadResult.origin
                }
            }
            val deployOtherPicData = view.deployOtherPicData
            val length = deployOtherPicData.size
            // Rebuilds the same positional tags used in doSave, so the other photos' order sent to
            // the server follows the view list.
            for (i in 0 until length) {
                val tag = "other_$i"
                if (deployOtherPicData.isNotEmpty()) {
                    val uploadResult = resultMap[tag]
                    uploadResult?.origin?.apply {
                        otherPics.add(this)
                    }
                }
            }
        }
        // Only the serial number, the per-type map and the other-photo list are passed; the
        // remaining arguments are null.
        val builder = RetrofitServiceHelper.getInstance()
            .modifyDeployInfo(
                deployPicInfoBean.sn,
                null,
                null,
                null,
                null,
                null,
                null,
                stringStringMap,
                otherPics
            )
        builder.subscribe(object : CityObserver<HttpResult<Any?>>(this) {
            override fun onCompleted(o: HttpResult<Any?>?) {
                view.dismissProgressDialog()
                // The dialog closes on any response, but the toast, the event and closing the
                // screen happen only when the response carries data.
                if (o != null && o.data != null) {
                    view.toastShort("修改成功")
                    val eventData = EventData()
                    // Other screens can identify the changed deployment by the serial number
                    // posted with this event.
                    eventData.code = "event_deploy_info_modify_result"
                    eventData.data = deployPicInfoBean.sn
                    EventBus.getDefault().post(eventData)
                    finishAc(mActivity)
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }
        })
    }
}
