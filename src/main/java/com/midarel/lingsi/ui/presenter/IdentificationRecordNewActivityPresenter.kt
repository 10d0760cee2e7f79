/*
 * Drives a screen that shows one person's file built around a single face capture. It reads the
 * capture identifiers from the launching intent, then chains four network requests: the person's
 * file, the records of this capture, a trace-count series and a list of recent records. The
 * results go into the attached view. Later user actions reuse the ids and the file info stored by
 * that first load, so initData must run before them. The fields myFavoriteId, coverImage, playUrl
 * and state are shared between request callbacks, the favorite toggle, EventBus handlers and the
 * private-data approval flow.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.model.MessageData
import com.midarel.common.model.TagModel
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AdminUserInfo
import com.midarel.common.server.bean.AuthDataQueryInfo
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.PersonalFileInfo
import com.midarel.common.server.bean.PersonalFileTraceBean
import com.midarel.common.server.bean.PersonalTagConfig
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.getPath
import com.midarel.common.utils.toStringValue
import com.midarel.libffmpegcmd.M3u8ToMp4Util
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.activity.IdentificationRecordSimpleActivity
import com.midarel.lingsi.ui.activity.MovementTrackingActivity
import com.midarel.lingsi.ui.activity.PersonalFilesIdentifyRecordListActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IIdentificationRecordNewActivityView
import com.midarel.lingsi.widget.ApproveResultPopUtil
import com.midarel.lingsi.widget.UnlockPrivateDataPopUtils
import com.midarel.lingsi.widget.UnlockingPrivateDataPopUtils

import java.io.File

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View calls inside asynchronous callbacks are mostly wrapped in isAttachedView checks, because
 * the screen can be detached before a response arrives.
 */
class IdentificationRecordNewActivityPresenter : BasePresenter<IIdentificationRecordNewActivityView>() {

    /**
     * Set in initData from the activity passed in and used for intents, runOnUiThread, Glide and
     * file paths, so any method touching it needs initData to have run first.
     */
    internal lateinit var mActivity: AppCompatActivity
    /**
     * Rebuilt on each successful requestData: the records of this capture come first, then the
     * recent records, in that order.
     */
    internal val mDataList = ArrayList<CameraFaceListBean>()
    /**
     * personId, faceId and deviceSN are assigned only in initData, and only when the matching
     * intent extra is a String; requestData, the favorite calls and the intents read them
     * directly.
     */
    private lateinit var personId: String
    private lateinit var faceId: String
    private lateinit var deviceSN: String
    /**
     * Capture timestamp from the intent; it is both the start and the end of the capture-record
     * query, and it is part of the downloaded video file name.
     */
    internal var captureTime = 0L
    internal var deviceName: String? = null
    /**
     * Non-empty when this capture is already a favorite; doCollect uses its emptiness to choose
     * between add and cancel, and the collect events keep it in step across screens.
     */
    private var myFavoriteId: String? = null
    /**
     * Face image URL from the intent, sent as the image when doCollect adds the favorite.
     */
    private var imageUrl: String? = null
    /**
     * Filled by the first step of requestData when the response carries data; a response without
     * data keeps the earlier value.
     */
    internal var personalFileInfo: PersonalFileInfo? = null

    /**
     * Time window for the recent-record query and for the tracking screen; it is set once in init
     * and not changed anywhere in this class.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var currentTimeType = 0
    /**
     * Sign URL of the first capture video; it is empty until the file info arrives, and
     * downloadVideo acts whenever it is non-null.
     */
    private var playUrl: String? = ""
    /**
     * Scene image URL from the identification record; doClickPhoto does nothing while it is empty.
     */
    private var coverImage: String = ""
    /**
     * Holds one of the enum_auth_data_private_* strings; getAuthState derives it, and doApprove
     * and doChangeState branch on it.
     */
    private var state: String = ""//记录当前审核状态

    /**
     * Last approval detail from getAuthState, handed to the result and unlocking popups; it stays
     * null until that request succeeds.
     */
    private var authDataQueryInfo: AuthDataQueryInfo? = null

    /**
     * The popups are built lazily on first use, but onDestroy touches all three, so each one gets
     * built at teardown even if it was never shown.
     */
    private val unlockPrivateDataPopUtils by lazy {
        UnlockPrivateDataPopUtils(this)
    }

    private val unlockingPrivateDataPopUtils by lazy {
        UnlockingPrivateDataPopUtils(this)
    }

    private val mApproveResultDialog by lazy {
        ApproveResultPopUtil(this)
    }

    /**
     * Seeds the time window and defaults before initData runs. currentTimeType 2 is passed on to
     * the tracking screen, and the initial state makes the first doApprove open the unlock popup.
     */
    init {
        val pastDate = DateUtil.getPastDate(29)
        startTime = pastDate.time
        endTime = DateUtil.getDayEnd().time
        currentTimeType = 2
        playUrl = ""
        coverImage = ""
        state = "enum_auth_data_private_request"// 默认：申请查看隐私数据
    }

    /**
     * Order matters here: the activity is stored and the extras are copied before initView and
     * requestData read them. Each extra is taken only when its runtime type matches, so a missing
     * or mistyped extra leaves its field untouched.
     */
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        // Pairs with the unregister in onDestroy; onMessageEvent receives the collect and
        // approval-progress events only while this presenter is registered.
        EventBus.getDefault().register(this)
        val personId = getBundleValue(mActivity, "extra_person_id")
        if (personId is String) {
            this.personId = personId
        }
        val deviceSN = getBundleValue(mActivity, "extra_device_sn")
        if (deviceSN is String) {
            this.deviceSN = deviceSN
        }
        val faceId = getBundleValue(mActivity, "extra_face_id")
        if (faceId is String) {
            this.faceId = faceId
        }
        val captureTime = getBundleValue(mActivity, "extra_capture_time")
        if (captureTime is Long) {
            this.captureTime = captureTime
        }
        val deviceName = getBundleValue(mActivity, "extra_device_name")
        if (deviceName is String) {
            this.deviceName = deviceName
        }
        val imageUrl = getBundleValue(mActivity, "extra_image_url")
        if (imageUrl is String) {
            this.imageUrl = imageUrl
        }
        // initView only shows the device name; requestData(true) then shows a progress dialog
        // while the data loads.
        initView()
        requestData(true)
    }

    /**
     * EventBus keeps a reference to each registered subscriber, so unregistering here lets the
     * presenter be released with the screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unlockPrivateDataPopUtils.onDestroy()
        unlockingPrivateDataPopUtils.onDestroy()
        mApproveResultDialog.cancel()
    }

    private fun initView() {
        deviceName?.let {
            view.setDeviceName(it)
        }
    }

    /**
     * 依次请求档案信息、本次抓拍记录、轨迹统计和近期识别记录
     */
    fun requestData(isShowDialog: Boolean) {
        // Runs four requests one after another with flatMap, each started only after the previous
        // one succeeds, and collects the intermediate results in local lists. A failure at any
        // step skips the remaining steps and goes to onErrorMsg, so the view lists are not
        // updated.
        if (isAttachedView && isShowDialog) {
            view.showProgressDialog()
        }
        // Locals captured by the flatMap lambdas; they carry the results of earlier steps to the
        // final observer.
        val cameraFaceListTogether = ArrayList<CameraFaceListBean>()
        val sns = ArrayList<String>()
        // The capture-record query is limited to this capture's own device.
        sns.add(deviceSN)
        val traceInfoList = ArrayList<PersonalFileTraceBean>()
        // Step one: the file info for this face, device, person and capture time.
        RetrofitServiceHelper.getInstance().getPersonalFileInfo(faceId, deviceSN, personId, captureTime)
                .compose(applySchedulers())
                .flatMap {
                    // 存对象
                    if (it.data != null) {
                        // Stored on the field instead of being passed along, because
                        // updatePersonalInfo reads it later.
                        personalFileInfo = it.data
                    }
                    // Step two: up to 1000 records of this person on this device, with start and
                    // end both equal to captureTime, which gives a time range of zero width at the
                    // capture.
                    RetrofitServiceHelper.getInstance().getCameraFaceList(personId, null, 1000, sns, captureTime, captureTime, null, null, null, true, faceId)
                }
                .flatMap {
                    // 本次抓拍的记录
                    cameraFaceListTogether.clear()
                    val list = it.data?.list
                    if (list != null) {
                        cameraFaceListTogether.addAll(list)
                    }
                    // Step three: trace counts with type 0, the same type that dealTraceInfo(0,
                    // ...) later receives.
                    RetrofitServiceHelper.getInstance().getPersonalFilesTraceInfo(personId, 0)
                            .compose(applySchedulers())
                }
                .flatMap {
                    // 轨迹统计
                    val traceInfoList1 = it.data?.list
                    if (traceInfoList1 != null) {
                        // The list is replaced only when the response has one.
                        traceInfoList.clear()
                        traceInfoList.addAll(traceInfoList1)
                    }
                    // Step four: up to 15 records in the startTime to endTime window, with no
                    // device filter passed.
                    RetrofitServiceHelper.getInstance().getCameraFaceList(personId, null, 15, null, startTime, endTime, null, null, null)
                }
                .subscribe(object : CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>>>(this) {
                    // Receives only the last response; the earlier results come from the captured
                    // locals.
                    override fun onCompleted(t: HttpResult<ResponseListBase<CameraFaceListBean>>?) {
                        // mDataList ends up as capture records followed by recent records. For
                        // example, 2 capture records and 15 recent ones give 17 entries, while
                        // updateContentList receives only the 15.
                        mDataList.clear()
                        mDataList.addAll(cameraFaceListTogether)
                        t?.data?.list?.let {
                            mDataList.addAll(it)
                        }
                        // Called outside the isAttachedView check; it posts its own work to the UI
                        // thread through runOnUiThread.
                        updatePersonalInfo()
                        if (isAttachedView) {
                            // Type 0 selects the hour filter, which matches the type requested in
                            // step three.
                            dealTraceInfo(0, traceInfoList)
                            view.dismissProgressDialog()
                            view.finishFresh()
                            view.showPageNormal()
                            view.updateTogetherList(cameraFaceListTogether)
                            view.updateContentList(t?.data?.list ?: ArrayList())
                            // The total falls back to 0 when the last response has no data.
                            view.updateRecordCount(t?.data?.total ?: 0)
                        }
                        // The approval state is fetched only after a fully successful load, and
                        // with a null approver id.
                        getAuthState()
                    }

                    // Errors from any of the four steps land here; the lists and the approval
                    // state keep their previous contents.
                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        if (isAttachedView) {
                            view.dismissProgressDialog()
                            view.finishFresh()
                            view.toastShort(errorMsg)
                        }
                    }
                })
    }

    /**
     * 处理轨迹数据 高、低 折线
     */
    internal fun dealTraceInfo(type: Int, list: ArrayList<PersonalFileTraceBean>) {
        // Maps each bean to its count, keeping the order, then picks the filter key from type: 0
        // gives hour, 1 gives week and 2 gives day. Any other type keeps the hour key.
        val listData = ArrayList<Int>()
        list.forEach {
            listData.add(it.count)
        }
        var filterType = "filter_hour"
        when (type) {
            0 -> {
                // For the hour type the first count is appended again at the end. For example,
                // counts [3,5,2] become [3,5,2,3], and an empty list stays empty.
                list.firstOrNull()?.let {
                    listData.add(it.count)// 第一个添加两次
                }
            }
            1 -> {
                filterType = "filter_week"
            }
            2 -> {
                filterType = "filter_day"
            }
        }
        view.updateChartLineData(filterType, listData)
    }


    /**
     * 切换折线图统计类型
     */
    fun switchChartType(type: String) {
        // Maps the chart filter keys back to the trace types that dealTraceInfo expects; an
        // unknown key does nothing.
        when (type) {
            "filter_hour" -> {
                getTraceInfo(0)
            }
            "filter_week" -> {
                getTraceInfo(1)
            }
            "filter_day" -> {
                getTraceInfo(2)
            }
        }
    }

    /**
     * Fetches one series and redraws the chart; nothing is requested while the view is detached. A
     * successful response without a list closes the dialog and leaves the chart as it was.
     */
    fun getTraceInfo(type: Int) {
        if (isAttachedView) {
            view.showProgressDialog()
            RetrofitServiceHelper.getInstance().getPersonalFilesTraceInfo(personId, type).compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<ResponseListBase<PersonalFileTraceBean>>>(this) {
                        override fun onCompleted(t: HttpResult<ResponseListBase<PersonalFileTraceBean>>?) {
                            view.dismissProgressDialog()
                            t?.data?.list?.let {
                                dealTraceInfo(type, it)
                            }
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
                            view.toastShort(errorMsg)
                        }
                    })
        }
    }

    /**
     * 更新个人信息
     */
    internal fun updatePersonalInfo() {
        // The whole update is posted to the UI thread, so this method can be called from any
        // thread.
        mActivity.runOnUiThread {
            // The registered person's fields are pushed to the view one by one. A null field, or a
            // code with no entry in its ConfigConstants map, leaves that view field untouched.
            personalFileInfo?.registeredPersonInfo?.let {
                it.name?.let { name ->
                    if (name.isNotEmpty()) {
                        // Empty names are skipped as well as null ones.
                        view.updateName(name)
                    }
                }
                it.certificateType?.let { certificateType ->
                    ConfigConstants.CERTIFICATE_TYPE_MAP[certificateType]?.let { mapValue ->
                        view.updateIDCardType(mapValue)
                    }
                }
                it.certificateNumber?.let { certificateNumber ->
                    view.updateIDCardNumber(certificateNumber)
                }
                it.contact?.let { contact ->
                    view.updateMobile(contact)
                }
                it.maritalStatus?.let { maritalStatus ->
                    ConfigConstants.MARITAL_STATUS_MAP[maritalStatus]?.let { mapValue ->
                        view.updateMarryInfo(mapValue)
                    }
                }
                it.educationLevel?.let { educationLevel ->
                    ConfigConstants.EDUCATION_STATUS_MAP[educationLevel]?.let { mapValue ->
                        view.updateEduInfo(mapValue)
                    }
                }
                it.career?.let { career ->
                    view.updateOccupationInfo(career)
                }
                it.nativePlaceAddress?.let { nativePlaceAddress ->
                    view.updateNativePlace(nativePlaceAddress)
                }
                it.address?.let { address ->
                    view.updateAddress(address)
                }
                it.remark?.let { remark ->
                    view.updateRemark(remark)
                }
            }

            // The head image prefers the registered photo and falls back to the capture's face
            // image; with neither, loadHead is not called.
            if (personalFileInfo?.registeredPersonInfo?.image?.isNotEmpty() == true) {
                view.loadHead(personalFileInfo?.registeredPersonInfo?.image!!)
            } else if (personalFileInfo?.identificationRecord?.imageUrl?.isNotEmpty() == true) {
                view.loadHead(personalFileInfo?.identificationRecord?.imageUrl!!)
            }

            // sex
            val itemSex = StringBuffer()
            // The elvis branch uses the capture's attributes when the registered gender is null or
            // has no map entry. This works because the let returns the result of the inner lookup,
            // and that result is null when nothing is appended.
            personalFileInfo?.registeredPersonInfo?.gender?.let {
                ConfigConstants.genderMap[it]?.let { mapValue ->
                    itemSex.append(mapValue)
                }
            } ?: personalFileInfo?.identificationRecord?.attribute?.gender?.let {
                ConfigConstants.genderMap[it]?.let { mapValue ->
                    itemSex.append(mapValue)
                }
            }
            // Here the let returns the value of the if, which is Unit even when the age is 0 or
            // below. So any non-null registered age blocks the fallback, and the capture's age is
            // used only when the registered age is null.
            personalFileInfo?.registeredPersonInfo?.age?.let {
                if (it > 0) {
                    if (itemSex.isNotEmpty()) {
                        itemSex.append(" | ")
                    }
                    itemSex.append("${it}岁")
                }
            } ?: personalFileInfo?.identificationRecord?.attribute?.age?.let {
                if (it > 0) {
                    if (itemSex.isNotEmpty()) {
                        itemSex.append(" | ")
                    }
                    itemSex.append("${it}岁")
                }
            }
            // Same fallback rule as gender: the capture's age range is used when the registered
            // one is null or has no map entry.
            personalFileInfo?.registeredPersonInfo?.ageRange?.let {
                ConfigConstants.ageRangeMap[it]?.let { mapValue ->
                    if (itemSex.isNotEmpty()) {
                        itemSex.append(" | ")
                    }
                    itemSex.append(mapValue)
                }
            } ?: personalFileInfo?.identificationRecord?.attribute?.ageRange?.let {
                ConfigConstants.ageRangeMap[it]?.let { mapValue ->
                    if (itemSex.isNotEmpty()) {
                        itemSex.append(" | ")
                    }
                    itemSex.append(mapValue)
                }
            }
            // Nation has no fallback to the capture's attributes.
            personalFileInfo?.registeredPersonInfo?.nation?.let {
                ConfigConstants.NATION_MAP[it]?.let { mapValue ->
                    if (itemSex.isNotEmpty()) {
                        itemSex.append(" | ")
                    }
                    itemSex.append(mapValue)
                }
            }
            // If nothing was gathered, the sex view keeps its previous text.
            if (itemSex.isNotEmpty()) {
                view.updateSexView(itemSex.toString())
            }

            // 更新时间
            personalFileInfo?.lastUpdatedTime?.let {
                if (it > 0) {
                    view.updateUpdateTime(DateUtil.getFullDate(it))
                }
            }
            // 更新标识
            val tags = personalFileInfo?.personnelFiles?.tags
            // A null tag list clears the identity list, so old tags are not left on screen.
            if (tags != null) {
                view.updateIdentityList(tags)
            } else {
                view.updateIdentityList(ArrayList<String>())
            }

            // 人员特征
            personalFileInfo?.personFeature?.list?.let { list ->
                val datumList = ArrayList<String>()
                list.forEach {
                    val tag = it.tag
                    val split = tag.trim().split("-")
                    if (split.size == 2) {
                        ConfigConstants.cameraSuperConfigMap[split[0]]?.let { map ->
                            map[split[1]]?.let { tag ->
                                if (tag.isNotEmpty()) {
                                    datumList.add(tag)
                                }
                            }
                        }

                    }
                }
                // At most the first six labels are shown.
                if (datumList.size > 6) {
                    view.updateFeaturesList(datumList.subList(0, 6))
                } else {
                    view.updateFeaturesList(datumList)
                }
            }
            // The scene and video fields change only when file info exists; coverImage and playUrl
            // keep their earlier values if the record or the video list is missing.
            personalFileInfo?.let { info ->
                view.setTraceVisible(true)// 直接显示趋势布局
                info.identificationRecord?.let {
                    it.sceneUrl?.let { sceneUrl ->
                        coverImage = sceneUrl
                    }
                }
                // myFavoriteId is overwritten from the file info on every load, including with
                // null.
                myFavoriteId = info.myFavoriteId
                info.captureVideoInfo?.list?.let {
                    it.firstOrNull()?.let { data ->
                        playUrl = data.objectSignUrl
                    }
                }
                // The same coverImage and playUrl also feed getRecordVideo, downloadImage and
                // downloadVideo.
                view.loadScenePhotos(coverImage)
                view.setCollectStatus(!TextUtils.isEmpty(myFavoriteId))
                view.setViewPager(coverImage, playUrl)
            }
        }
    }

    /**
     * Reuses the URLs set by updatePersonalInfo; before that has run, both are empty.
     */
    fun getRecordVideo() {
        view.loadSceneVideo(coverImage, playUrl)
    }

    /**
     * Passes the bean itself as the extra, which putExtra accepts only for Serializable or
     * Parcelable types.
     */
    fun doIdentificationRecordDetail(item: CameraFaceListBean) {
        if (isAttachedView) {
            val intent = Intent(mActivity, IdentificationRecordSimpleActivity::class.java)
            intent.putExtra("extra_record_data", item)
            startActivityNewTask(mActivity, intent)
        }

    }

    /**
     * Hands the tracking screen the same person, device and time window as the recent-record
     * query, plus currentTimeType.
     */
    fun goTracker() {
        val intent = Intent(mActivity, MovementTrackingActivity::class.java)
        intent.putExtra("extra_person_id", personId)
        intent.putExtra("extra_device_sn", deviceSN)
        intent.putExtra("extra_start_time", startTime)
        intent.putExtra("extra_end_time", endTime)
        intent.putExtra("extra_time_desc", currentTimeType)
        startActivityNewTask(mActivity, intent)
    }

    /**
     * 新增自定义标识
     */
    fun addTag(tag: String, customerList: ArrayList<TagModel>) {
        // The local list changes only after the server accepts the tag, so a failed request leaves
        // the list and the view as they were.
        if (isAttachedView) {
            view.showProgressDialog()
        }
        RetrofitServiceHelper.getInstance().addCustomerTag(tag).subscribe(object : CityObserver<HttpResult<Any>>(this) {
            override fun onCompleted(t: HttpResult<Any>?) {
                view.dismissProgressDialog()
                customerList.add(TagModel(tag))
                view.updateCustomerTagList(customerList)
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }
        })
    }

    /**
     * 删除自定义标签
     */
    fun removeTag(tagModel: TagModel, customerList: ArrayList<TagModel>) {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        // After the server call succeeds, customerList.remove drops the first element equal to
        // tagModel.
        RetrofitServiceHelper.getInstance().removeCustomerTag(tagModel.name).subscribe(object : CityObserver<HttpResult<Any>>(this) {
            override fun onCompleted(t: HttpResult<Any>?) {
                view.dismissProgressDialog()
                customerList.remove(tagModel)
                view.updateCustomerTagList(customerList)
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }
        })
    }

    fun doModifyIdentity(list: ArrayList<String>) {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        // Sends the whole new identity list for the file id; on success the view shows exactly
        // that list without reloading the file.
        RetrofitServiceHelper.getInstance().modifyPersonalIdentity(personalFileInfo?.personnelFiles?.id, list)
                .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {
                        view.dismissProgressDialog()
                        view.updateIdentityList(list)
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.dismissProgressDialog()
                        view.toastShort(errorMsg)
                    }
                })
    }


    /**
     * 获取个人标签
     */

    fun getPersonalTagConfig() {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        // The popup gets the file's current tags plus the three configured tag groups; if the
        // response has no data, only the dialog closes.
        RetrofitServiceHelper.getInstance().personalTagConfig.subscribe(object : CityObserver<HttpResult<PersonalTagConfig>>(this) {
            override fun onCompleted(personalTagConfigHttpResult: HttpResult<PersonalTagConfig>?) {
                view.dismissProgressDialog()
                personalTagConfigHttpResult?.data?.let { data ->
                    view.showCameraTagAddPopUtils(personalFileInfo?.personnelFiles?.tags, data.identities, data.appearance, data.custom)
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }
        })

    }


    fun doClickPhoto() {
        // Opens a one-image preview with a watermark that uses the logged-in user's nickname, or
        // an empty string when there is none.
        if (coverImage.isNotEmpty()) {
            val strings = ArrayList<String>()
            strings.add(coverImage)
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", strings)
            intent.putExtra("extra_image_position", 0)
            intent.putExtra("extra_image_has_water", true)
            intent.putExtra("extra_image_water_text", PreferenceManager.getUserInfo()?.nickname ?: "")
            startActivityNewTask(mActivity, intent)
        }
    }

    /**
     * 下载封面
     */
    fun downloadImage() {
        // Loads the cover through Glide as a bitmap and saves it to the gallery; the saved path
        // reaches the view only while it is attached.
        GlideApp.with(mActivity).asBitmap().load(coverImage).into(object : CustomTarget<Bitmap>() {
            // The bitmap is handed off in onResourceReady and not kept, so there is nothing to
            // release here.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val filePath = FileUtil.saveGalleryBitmap(mActivity, resource)
                if (isAttachedView) {
                    view.downloadCoverResult(filePath)
                }
            }

        })
    }

    /**
     * Toggles the favorite: an empty myFavoriteId means add, and otherwise that id is cancelled.
     */
    fun doCollect() {
        view.showProgressDialog()
        if (TextUtils.isEmpty(myFavoriteId)) {
            // Adds with type 1 for the capture itself, while starCapture passes 2 for a
            // screenshot.
            RetrofitServiceHelper.getInstance().addMyFavorite(
                    1, faceId,
                    deviceName, captureTime, imageUrl, faceId, personId, deviceSN).compose(applySchedulers()).subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }

                override fun onCompleted(t: HttpResult<CollectionBean>?) {
                    // The new id is stored before the events are posted, so the confirm event
                    // carries it; if the response has no id, the old value stays.
                    t?.data?.let { data ->
                        data.id?.let {
                            myFavoriteId = it
                        }
                    }
                    view.setCollectStatus(true)
                    view.dismissProgressDialog()
                    view.toastShort(R.string.star_success.toStringValue())
                    // Posts two events: a general status change with true, and a confirm carrying
                    // the pair (faceId, id). Because this presenter is also registered, it
                    // receives its own confirm event in onMessageEvent.
                    var eventDataNew = EventData()
                    eventDataNew.code = "event_collect_status_changed"
                    eventDataNew.data = true
                    EventBus.getDefault().post(eventDataNew)
                    eventDataNew = EventData()
                    eventDataNew.code = "event_collect_confirm"
                    eventDataNew.data = Pair(faceId, myFavoriteId)
                    EventBus.getDefault().post(eventDataNew)
                }

            })
        } else {
            // The cancel path clears myFavoriteId, posts a status change with false, and posts a
            // cancel event carrying faceId.
            RetrofitServiceHelper.getInstance().cancelMyFavorite(myFavoriteId).subscribe(object : CityObserver<HttpResult<Any>>(this) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    view.dismissProgressDialog()
                    view.setCollectStatus(false)
                    view.toastShort(R.string.unstar_success.toStringValue())
                    val eventData = EventData()
                    myFavoriteId = null
                    eventData.code = "event_collect_status_changed"
                    eventData.data = false
                    EventBus.getDefault().post(eventData)
                    val eventData2 = EventData()
                    eventData2.code = "event_collect_cancel"
                    eventData2.data = faceId
                    EventBus.getDefault().post(eventData2)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }
            })
        }
    }

    /**
     * Opens another instance of this screen for the record's person, replacing missing values with
     * empty strings; captureTime is passed unchanged.
     */
    fun goPersonFiles(data: CameraFaceListBean) {
        if (isAttachedView) {
            val intent = Intent(mActivity, IdentificationRecordNewActivity::class.java)
            intent.putExtra("extra_person_id", data.personId ?: "")
            intent.putExtra("extra_device_sn", data.deviceInfo?.sn ?: "")
            intent.putExtra("extra_face_id", data.faceId ?: "")
            intent.putExtra("extra_capture_time", data.captureTime)
            intent.putExtra("extra_device_name", data.deviceInfo?.name ?: "")
            intent.putExtra("extra_image_url", data.imageUrl ?: "")
            startActivityNewTask(mActivity, intent)
        }
    }


    /**
     * Events are delivered on the main thread per ThreadMode.MAIN, so the view calls here need no
     * posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            //确认收藏
            "event_collect_confirm" -> {
                // Only a pair whose first value is this faceId and whose second is a String is
                // applied. For example, ("f1","id9") sets myFavoriteId to "id9" only on the screen
                // whose faceId is "f1".
                if (isAttachedView && eventData.data is Pair<*, *>) {
                    val eventData1 = eventData.data as Pair<*, *>
                    if (eventData1.first is String && eventData1.first == faceId && eventData1.second is String) {
                        myFavoriteId = eventData1.second as String
                        view.setCollectStatus(true)
                    }
                }
            }
            //取消收藏
            "event_collect_cancel" -> {
                // Clears the favorite only when the event's faceId matches this screen's.
                if (isAttachedView && eventData.data is String && eventData.data == faceId) {
                    myFavoriteId = null
                    view.setCollectStatus(false)
                }
            }
            //审核进度
            "event_mqtt_message_info" -> {
                // Only messages addressed to the applicant role trigger a refresh, which passes
                // the message's dataId to getAuthState.
                val messageData = eventData.data as? MessageData
                if (messageData != null && isAttachedView) {
                    if ("applicant" == messageData.dataReceiverRole) {
                        getAuthState(messageData.dataId)
                    }
                }
            }
        }

    }

    fun downloadVideo() {
        // Does nothing if playUrl is null. The file name joins the device SN and the capture time;
        // for example, SN "A1" and time 1000 give "A1_1000.mp4".
        playUrl?.let {
            M3u8ToMp4Util.startDownload(mActivity, it, getPath("lins"),
                    "${deviceSN}_${captureTime}.mp4", null, object : M3u8ToMp4Util.OnConvertListener {
                // Progress and results are forwarded only while the view is attached.
                override fun progress(percentage: Int) {
                    if (isAttachedView) {
                        view.downloadVideoProgress(percentage)
                    }
                }

                override fun onSuccess(savePath: String?) {
                    if (isAttachedView) {
                        view.downloadVideoResult(true, savePath)
                    }
                }

                override fun onFailed(error: String?) {
                    if (isAttachedView) {
                        view.downloadVideoResult(false, error)
                    }
                }
            })
        }
    }

    /**
     * Uses the same head-image preference as updatePersonalInfo; with neither image, the list
     * screen gets an empty URL.
     */
    fun doRecordListPage() {
        var imgUrl: String = ""
        if (personalFileInfo?.registeredPersonInfo?.image?.isNotEmpty() == true) {
            imgUrl = personalFileInfo?.registeredPersonInfo?.image!!
        } else if (personalFileInfo?.identificationRecord?.imageUrl?.isNotEmpty() == true) {
            imgUrl = personalFileInfo?.identificationRecord?.imageUrl!!
        }
        val intent = Intent(mActivity, PersonalFilesIdentifyRecordListActivity::class.java)
        fillIntentArguments(intent, arrayOf(
                "extra_person_id" to personId,
                "extra_camera_face_url" to imgUrl))
        startAC(mActivity, intent)
    }
    fun doApprove(){//根据当前审核状态决定申请流程
        // Only the default request state opens the unlock popup; every other state goes to
        // doChangeState.
        when (state){
            "enum_auth_data_private_request"->{//默认：申请查看
                doShowPop()
            }
            else->{//其它状态
                doChangeState()
            }
        }
    }
    /**显示弹窗*/
    internal  fun doShowPop() {
       unlockPrivateDataPopUtils.show()
    }
    /**
     * 收藏视频截图
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        // Saves the frame to the cache directory, uploads it, then adds it as a type 2 favorite
        // using the uploaded URL. The temporary file is deleted on both success and error.
        if (bitmap == null) {
            return
        }
        view.showProgressDialog()
        //1.定义路径
        val file = mActivity.cacheDir.path + File.separator + "$captureTime.jpg"
        val savePathBitmap = FileUtil.savePathBitmap(file, bitmap)
        // If saving fails, the dialog just closes and nothing is uploaded.
        if (savePathBitmap != null) {
            //2.判断路径
            val file1 = File(file)
            RetrofitServiceHelper.getInstance().doUploadImg("screenshot", file1)
                    //3.上传图片
                    .flatMap {
                        RetrofitServiceHelper.getInstance().addMyFavorite(
                                2, faceId, deviceName, captureTime, it.data?.url, faceId, personId, deviceSN)
                    }
                    .compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                        override fun onCompleted(t: HttpResult<CollectionBean>?) {
                            File(file).delete()
                            view.dismissProgressDialog()
                            view.toastShort(R.string.star_success.toStringValue())
                            // The view receives the new favorite id, or an empty string when there
                            // is none; cancelFavouriteCapture later reports an empty id.
                            view.updateStarStateSuccess(t?.data?.id ?: "")
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            File(file).delete()
                            view.dismissProgressDialog()
                            view.toastShort(errorMsg)
                        }
                    })
        } else {
            view.dismissProgressDialog()
        }

    }
    fun saveCapture(bitmap: Bitmap?, captureTime: Long){
        if(bitmap==null){
            return
        }
        // Writes the frame on a background thread and reports the path on the UI thread; the same
        // captureTime always produces the same file name.
        thread {
            val filePath = FileUtil.savePathBitmap(getPath("lins") + File.separator + "$captureTime.jpg", bitmap)
            mActivity.runOnUiThread {
                if (isAttachedView) {
                    view.downloadCoverResult(filePath)
                }
            }
        }
    }
    //取消截图收藏
    fun cancelFavouriteCapture(id: String) {
        // Cancels a screenshot favorite by id; unlike doCollect, it leaves myFavoriteId alone and
        // posts no events.
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id).subscribe(object : CityObserver<HttpResult<Any>>(this) {
            override fun onCompleted(t: HttpResult<Any>?) {
                view.toastShort(R.string.unstar_success.toStringValue())
                view.dismissProgressDialog()
                view.updateStarStateSuccess("")
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.toastShort(errorMsg)
                view.dismissProgressDialog()
            }

        })
    }


    /**
     * 获取查看状态
     */
    internal fun getAuthState(authApproverId: String? = null) {
        // Fetches the approval detail, with a null id by default, and maps its latest record to a
        // state string. Errors are ignored, so state and the view stay unchanged.
        RetrofitServiceHelper.getInstance().getAuthDataDetailInfo(authApproverId)
                .subscribe(object : CityObserver<HttpResult<AuthDataQueryInfo>>(this) {
                    override fun onCompleted(t: HttpResult<AuthDataQueryInfo>?) {
                        authDataQueryInfo = t?.data
                        // hasPrivacy defaults to false when there is no data.
                        val hasPrivacy = t?.data?.hasPrivacy ?: false
                        var dateEndTime = ""
                        // Missing data, a missing latest record or a blank approver id all give
                        // the request state.
                        if (t == null || t.data == null) {
                            state = "enum_auth_data_private_request"
                        } else {
                            val latestRecord = t.data?.latestRecord
                            if (latestRecord == null) {
                                state = "enum_auth_data_private_request"
                            } else {
                                if (latestRecord.authApproverId.isNullOrBlank()) {
                                    state = "enum_auth_data_private_request"
                                } else {
                                    // The checks below run in order, and a later match overrides
                                    // an earlier one; if none matches, state keeps its previous
                                    // value. For example, status 1 with isUsed 0 gives has_pass,
                                    // status 1 with isUsed 2 gives has_passing_time, and isUsed 1,
                                    // 3, 4 or 5 gives request.
                                    if (latestRecord.isUsed == 1 || latestRecord.isUsed == 3 || latestRecord.isUsed == 4 || latestRecord.isUsed == 5) {
                                        state = "enum_auth_data_private_request"
                                    }
                                    if (latestRecord.status == 0 && latestRecord.isUsed == 0) {
                                        state = "enum_auth_data_private_locking"
                                    }
                                    if (latestRecord.status == 1 && latestRecord.isUsed == 0) {
                                        state = "enum_auth_data_private_has_pass"
                                    }
                                    if (latestRecord.status == 2 && latestRecord.isUsed == 0) {
                                        state = "enum_auth_data_private_has_refuse"
                                    }
                                    if (latestRecord.status == 1 && latestRecord.isUsed == 2) {
                                        state = "enum_auth_data_private_has_passing_time"
                                        dateEndTime = DateUtil.getHourFormatDate(latestRecord.endTime)
                                    }
                                }
                            }
                        }
                        // dateEndTime stays empty except in the passing-time state.
                        view.updatePrivateAuthState(hasPrivacy, state, dateEndTime)
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    }
                })
    }

    /**
     *
     * 切换状态进入不同的弹窗和其它操作
     */
    fun doChangeState(){
        // Refuse and pass both show the result dialog, with false or true; locking shows the
        // unlocking popup; other states lead to no action here.
        when (state) {
            "enum_auth_data_private_has_passing_time" -> {//有隐私数据权限
            }
            "enum_auth_data_private_has_refuse"->{//已经拒绝查看
                mApproveResultDialog.show(false,authDataQueryInfo)
            }
            "enum_auth_data_private_has_pass"->{//已经同意查看
                mApproveResultDialog.show(true,authDataQueryInfo)
            }
            "enum_auth_data_private_locking"->{//解锁中
                // Skipped while no detail has been loaded. A latest record is present in the
                // locking state, because getAuthState sets that state only from a non-null latest
                // record in the same data.
                authDataQueryInfo?.let {
                    unlockingPrivateDataPopUtils.show(
                            AdminUserInfo(it.latestRecord!!.approverId, it.latestRecord!!.approverNickname, it.latestRecord!!.approverMobile),
                            it.setting?.users)
                }
            }
        }
    }
}
