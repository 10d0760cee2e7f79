/*
 * Backs a person's profile screen. initData reads the person id from the launching activity,
 * subscribes to EventBus and calls requestData. requestData merges four server queries (detail,
 * recognition records, trace counts and companions) and, once they finish, pushes them to
 * IPersonalFilesActivityView, then loads the private-data authorization state. That state, kept in
 * `state` and `authDataQueryInfo`, decides which popup doApprove opens, and incoming "applicant"
 * MQTT events refresh it. Other methods open linked screens or edit tags and identities, updating
 * the view only after the server call succeeds.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.model.EventData
import com.midarel.common.model.MessageData
import com.midarel.common.model.TagModel
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AdminUserInfo
import com.midarel.common.server.bean.AuthDataQueryInfo
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.PersonalFileInfo
import com.midarel.common.server.bean.PersonalFileTraceBean
import com.midarel.common.server.bean.PersonalTagConfig
import com.midarel.common.server.bean.TogetherListBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.fillIntentArguments
import com.midarel.lingsi.ui.activity.IdentificationRecordSimpleActivity
import com.midarel.lingsi.ui.activity.MovementTrackingActivity
import com.midarel.lingsi.ui.activity.PersonalFilesActivity
import com.midarel.lingsi.ui.activity.PersonalFilesIdentifyRecordListActivity
import com.midarel.lingsi.ui.activity.PersonalFilesIdentifyTogetherListActivity
import com.midarel.lingsi.ui.imainviews.IPersonalFilesActivityView
import com.midarel.lingsi.widget.ApproveResultPopUtil
import com.midarel.lingsi.widget.UnlockPrivateDataPopUtils
import com.midarel.lingsi.widget.UnlockingPrivateDataPopUtils
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class PersonalFilesActivityPresenter : BasePresenter<IPersonalFilesActivityView>() {
    /**
     * Set only by initData, from the "extra_person_id" extra when it is a String; otherwise it
     * keeps its initial value. Every query and every Intent built here sends it.
     */
    private var personId = ""

    /**
     * Filled by requestData's detail query and read by updatePersonalInfo, doModifyIdentity,
     * getPersonalTagConfig and doRecordListPage; null until that query returns.
     */
    var personalFileInfo: PersonalFileInfo? = null

    /**
     * Latest authorization query result. getAuthState stores it and doChangeState reads it to fill
     * the result and unlocking popups.
     */
    private var authDataQueryInfo: AuthDataQueryInfo? = null


    /**
     * Assigned in initData. The three lazy popups below, updatePersonalInfo and every navigation
     * method use it, so initData must run first.
     */
    lateinit var mActivity: AppCompatActivity

    internal val unlockPrivateDataPopUtils: UnlockPrivateDataPopUtils by lazy {
        UnlockPrivateDataPopUtils(
            mActivity,
        )
    }

    private val unlockingPrivateDataPopUtils: UnlockingPrivateDataPopUtils by lazy {
        UnlockingPrivateDataPopUtils(
            mActivity,
        )
    }

    private val mApproveResultDialog: ApproveResultPopUtil by lazy { ApproveResultPopUtil(mActivity) }

    /**
     * Holds one of five strings: the request, locking, pass, refuse and passing-time states.
     * getAuthState writes it, doApprove and doChangeState branch on it, and it starts in the
     * request state.
     */
    private var state = "enum_auth_data_private_request"


    /**
     * Throws if activity is null. It registers for EventBus before loading so onMessageEvent can
     * receive events; onDestroy undoes the registration.
     */
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        EventBus.getDefault().register(this)
        val extraPersonId = getBundleValue(mActivity, "extra_person_id")
        if (extraPersonId is String) {
            personId = extraPersonId
        }
        requestData(true)
    }

    /**
     * Maps a chart filter to the trace query type that dealTraceInfo maps back: hour is 0, week is
     * 1, day is 2. Any other string does nothing.
     */
    fun switchChartType(type: String) {
        when (type) {
            "filter_hour" -> getTraceInfo(0)
            "filter_week" -> getTraceInfo(1)
            "filter_day" -> getTraceInfo(2)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Reading these lazy properties creates the popups if they were never shown, so onDestroy
        // can call them safely in any case.
        unlockPrivateDataPopUtils.onDestroy()
        unlockingPrivateDataPopUtils.onDestroy()
        mApproveResultDialog.cancel()
    }

    /**
     * showProgress only controls the dialog. Called with true from initData, and callers may pass
     * false, for example on pull-to-refresh, since finishFresh is called in both outcomes.
     */
    fun requestData(showProgress: Boolean) {
        if (isAttachedView) {
            if (showProgress) {
                view.showProgressDialog()
            }
            // Results are collected into these locals and only handed to the view in
            // onTaskEndComplete, so the view gets one consistent update rather than four partial
            // ones.
            var recordCountNum = 0L
            val startTime = DateUtil.getPastDate(29).time
            val endTime = DateUtil.getDayEnd().time
            // Although named for the trace, this 6-days-back window bounds the companion query.
            // The trace query gets only type 0, the hourly chart.
            val traceStartTime = DateUtil.getPastDate(6).time
            val traceEndTime = DateUtil.getDayEnd().time
            val recordList = ArrayList<CameraFaceListBean>()
            val togetherList = ArrayList<TogetherListBean>()
            val traceInfoList = ArrayList<PersonalFileTraceBean>()
            val personalFilesDetailInfo = RetrofitServiceHelper.getInstance().getPersonalFilesDetailInfo(personId)
            val cameraFaceList = RetrofitServiceHelper.getInstance().getCameraFaceList(
                personId,
                null,
                4,
                null,
                startTime,
                endTime,
                null,
                null,
                null
            )
            val personalFilesTraceInfo = RetrofitServiceHelper.getInstance().getPersonalFilesTraceInfo(personId, 0)
            val personalFilesTogetherInfo = RetrofitServiceHelper.getInstance().getPersonalFilesTogetherInfo(personId, traceStartTime, traceEndTime)
            // merge keeps the four requests concurrent; each result that reaches onCompleted is
            // sorted by the runtime type of its data, because the merged stream is typed
            // HttpResult<*>.
            Observable.merge(personalFilesDetailInfo, cameraFaceList, personalFilesTraceInfo, personalFilesTogetherInfo).compose(applySchedulers()).subscribe(object : CityObserver<HttpResult<*>?>(this@PersonalFilesActivityPresenter) {
                override fun onCompleted(t: HttpResult<*>?) {
                    t?.data?.let {
                        when (it) {
                            is PersonalFileInfo -> {
                                this@PersonalFilesActivityPresenter.personalFileInfo = it
                            }
                            is ResponseListBase<*> -> {
                                // List results are told apart by their first element, so an empty
                                // list matches no branch. The matching local list then stays empty
                                // and recordCountNum stays 0, which the view shows as no data.
                                it.list?.let { innerList ->
                                    if (innerList.firstOrNull() is CameraFaceListBean) {
                                        recordList.clear()
                                        recordList.addAll(innerList as ArrayList<CameraFaceListBean>)
                                        // total is the server's full count for the window, which
                                        // can be larger than the 4 records requested above.
                                        recordCountNum = it.total
                                    }
                                    if (innerList.firstOrNull() is TogetherListBean) {
                                        togetherList.clear()
                                        togetherList.addAll(innerList as ArrayList<TogetherListBean>)
                                    }
                                    if (innerList.firstOrNull() is PersonalFileTraceBean) {
                                        traceInfoList.clear()
                                        traceInfoList.addAll(innerList as ArrayList<PersonalFileTraceBean>)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }

                // Any failure clears the progress and refresh indicators. -4098 shows the fail
                // page, -4097 the network error page, and other codes only a toast with the server
                // message.
                override fun onErrorMsg(errCode: Int, errMsg: String?) {
                    view.dismissProgressDialog()
                    view.finishFresh()
                    when (errCode) {
                        -4098 -> {
                            // 服务器错误
                            view.showFailError()
                        }
                        -4097 -> {
                            view.showNetError()
                        }
                        else -> {
                            view.toastShort(errMsg)
                        }
                    }
                }

                override fun onTaskEndComplete() {
                    view.dismissProgressDialog()
                    view.finishFresh()
                    view.showPageNormal()
                    // The detail update is skipped when the detail query gave no PersonalFileInfo,
                    // but the lists and chart below are still pushed.
                    personalFileInfo?.let {
                        this@PersonalFilesActivityPresenter.updatePersonalInfo()
                    }
                    view.setTraceVisible(true)
                    view.updateRecordCount(recordCountNum)
                    view.updateRecordListView(recordList)
                    dealTraceInfo(0, traceInfoList)
                    view.updateTogetherListView(togetherList)
                    // The authorization state loads only after the profile data, so the approval
                    // control reflects the same refresh.
                    getAuthState()
                }
            })
        }
    }

    /**
     * type is 0, 1 or 2 as chosen by switchChartType. Only the chart is redrawn, and a missing
     * list draws an empty chart.
     */
    fun getTraceInfo(type: Int) {
        if (isAttachedView) {
            view.showProgressDialog()
            RetrofitServiceHelper.getInstance().getPersonalFilesTraceInfo(personId, type)
                    .compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<ResponseListBase<PersonalFileTraceBean>>?>(this) {
                        override fun onCompleted(t: HttpResult<ResponseListBase<PersonalFileTraceBean>>?) {
                            view.dismissProgressDialog()
                            dealTraceInfo(type, t?.data?.list ?: ArrayList())
                        }

                        override fun onErrorMsg(errCode: Int, errMsg: String?) {
                            view.dismissProgressDialog()
                            view.toastShort(errMsg)
                        }
                    })
        }
    }

    /**
     * Builds the chart points from the counts in list order and picks the chart label from type;
     * any type other than 1 or 2 is drawn as the hourly chart.
     */
    internal fun dealTraceInfo(type: Int, list: ArrayList<PersonalFileTraceBean>) {
        val counts = ArrayList<Int>()
        list.forEach {
            counts.add(it.count)
        }
        var chartType = "filter_hour"
        when (type) {
            // For the hourly chart the first count is appended again at the end, so 24 hourly
            // entries give 25 points, with the last equal to the first.
            0 -> list.firstOrNull()?.let { counts.add(it.count) }
            1 -> chartType = "filter_week"
            2 -> chartType = "filter_day"
        }
        view.updateChartLineData(chartType, counts)
    }

    /**
     * Posts to the UI thread, so it may be called from a callback thread. Each field is sent to
     * the view only when it is non-null, and coded fields only when their ConfigConstants map has
     * the code; other fields keep what the view already shows.
     */
    internal fun updatePersonalInfo() {
        mActivity.runOnUiThread {
            personalFileInfo?.apply {
                registeredPersonInfo?.let {
                    it.name?.let { name ->
                        if (name.isNotEmpty()) {
                            view.updateName(name)
                        }
                    }
                    it.certificateType?.let { value ->
                        ConfigConstants.CERTIFICATE_TYPE_MAP[value]?.let {
                            view.updateIDCardType(it)
                        }
                    }
                    it.certificateNumber?.let { value ->
                        view.updateIDCardNumber(value)
                    }
                    it.contact?.let { value ->
                        this@PersonalFilesActivityPresenter.view.updateMobile(value)
                    }
                    it.maritalStatus?.let { value ->
                        ConfigConstants.MARITAL_STATUS_MAP[value]?.let {
                            view.updateMarryInfo(it)
                        }
                    }
                    it.educationLevel?.let { value ->
                        ConfigConstants.EDUCATION_STATUS_MAP[value]?.let {
                            view.updateEduInfo(it)
                        }
                    }
                    it.career?.let { value ->
                        view.updateOccupationInfo(value)
                    }
                    it.nativePlaceAddress?.let { value ->
                        view.updateNativePlace(value)
                    }
                    it.address?.let { value ->
                        view.updateAddress(value)
                    }
                    it.remark?.let { value ->
                        view.updateRemark(value)
                    }
                    it.remark?.let { value ->
                        view.updateRemark(value)
                    }
                }
            }
            // 头像
            personalFileInfo?.personnelFiles?.let {
                // Only the first image of the person's file is used as the head picture.
                it.images?.firstOrNull()?.apply {
                    this.url?.let { headUrl ->
                        view.loadHead(headUrl)
                    }
                }
            }

            // Builds a summary such as "G | 30岁 | R | N" from gender G, age 30, age range R and
            // nation N. Items are joined with " | " only after a first item exists, and "-" is
            // shown when nothing is added.
            val sexAppend = StringBuffer()
            // The captured-person gender is used when the registered gender is null or has no
            // entry in genderMap, because this let returns null in both cases.
            personalFileInfo?.registeredPersonInfo?.gender?.let {
                ConfigConstants.genderMap[it]?.let { value ->
                    sexAppend.append(value)
                }
            } ?: kotlin.run {
                personalFileInfo?.capturedPersonInfo?.gender?.apply {
                    ConfigConstants.genderMap[this]?.let {
                        sexAppend.append(it)
                        return@apply
                    }
                }
            }
            // apply returns the age itself, so the captured age is used only when the registered
            // age is null. A registered age of 0 or below adds nothing and still blocks the
            // captured age.
            personalFileInfo?.registeredPersonInfo?.age?.apply {
                if (this > 0) {
                    if (sexAppend.isNotEmpty()) {
                        sexAppend.append(" | ")
                    }
                    sexAppend.append("$this" + "岁")
                }
            } ?: kotlin.run {
                personalFileInfo?.capturedPersonInfo?.age?.apply {
                    if (this > 0) {
                        if (sexAppend.isNotEmpty()) {
                            sexAppend.append(" | ")
                        }
                        sexAppend.append("$this" + "岁")
                    }
                }
            }
            // Like gender, the captured age range is used when the registered range is null or
            // unmapped. Age and age range can both appear in the summary.
            personalFileInfo?.registeredPersonInfo?.ageRange?.let {
                ConfigConstants.ageRangeMap[it]?.let { value ->
                    if (sexAppend.isNotEmpty()) {
                        sexAppend.append(" | ")
                    }
                    sexAppend.append(value)
                }
            } ?: kotlin.run {
                personalFileInfo?.capturedPersonInfo?.ageRange?.apply {
                    ConfigConstants.ageRangeMap[this]?.let {
                        if (sexAppend.isNotEmpty()) {
                            sexAppend.append(" | ")
                        }
                        sexAppend.append(it)
                    }
                }
            }
            // Nation comes only from the registered person; there is no captured fallback.
            personalFileInfo?.registeredPersonInfo?.nation?.apply {
                ConfigConstants.NATION_MAP[this]?.let {
                    if (sexAppend.isNotEmpty()) {
                        sexAppend.append(" | ")
                    }
                    sexAppend.append(it)
                    return@apply
                }
            }
            if (sexAppend.isEmpty()) {
                sexAppend.append("-")
            }
            view.updateSexView(sexAppend.toString())
            // 身份
            personalFileInfo?.personnelFiles?.tags?.apply {
                view.updateIdentityList(this)
            } ?: kotlin.run {
                view.updateIdentityList(ArrayList())
            }
            // A time of 0 or below leaves the previous update time on screen.
            personalFileInfo?.lastUpdatedTime?.apply {
                if (this > 0) {
                    val fullDate: String = DateUtil.getFullDate(this)
                    view.updateUpdateTime(fullDate)
                }
            }
            // Each feature tag is trimmed and must split on "-" into exactly two parts: the first
            // picks an inner map in cameraSuperConfigMap and the second the name. "a-b" can match,
            // while "a-b-c" and "ab" are dropped.
            personalFileInfo?.personFeature?.list?.apply {
                val tags = ArrayList<String>()
                this.forEach {
                    val tag = it.tag
                    val split = tag.trim().split("-")
                    if (split.size == 2) {
                        val tagName = ConfigConstants.cameraSuperConfigMap[split[0]]?.get(split[1])
                        tagName?.apply {
                            if (this.isNotEmpty()) {
                                tags.add(this)
                            }
                        }
                    }
                }
                // At most six feature names are shown, the first six in list order.
                if (tags.size > 6) {
                    view.updateFeaturesList(tags.subList(0, 6))
                } else {
                    view.updateFeaturesList(tags)
                }
            }
        }
    }


    /**
     * Opens movement tracking for this person over the same window requestData uses for
     * recognition records.
     */
    fun goTracker() {
        val editStartTime = DateUtil.getPastDate(29).time
        val editEndTime = DateUtil.getDayEnd().time
        val intent = Intent(mActivity, MovementTrackingActivity::class.java)
        intent.putExtra("extra_person_id", personId)
        intent.putExtra("extra_start_time", editStartTime)
        intent.putExtra("extra_end_time", editEndTime)
        intent.putExtra("extra_time_desc", 2)
        startActivityNewTask(mActivity, intent)
    }

    /**
     * customerList belongs to the caller and is changed in place here, then handed back to the
     * view.
     */
    fun addTag(tag: String, customerList: ArrayList<TagModel>) {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        RetrofitServiceHelper.getInstance().addCustomerTag(tag).subscribe(object : CityObserver<HttpResult<*>?>(this) {
            override fun onCompleted(t: HttpResult<*>?) {
                view.dismissProgressDialog()
                // The tag is added to the caller's list only after the server confirms.
                customerList.add(TagModel(tag))
                view.updateCustomerTagList(customerList)
            }

            override fun onErrorMsg(errCode: Int, errMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errMsg)
            }
        })
    }

    fun removeTag(tagModel: TagModel, customerList: ArrayList<TagModel>) {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        // The tag is removed by name on the server; the local list drops it only after success.
        RetrofitServiceHelper.getInstance().removeCustomerTag(tagModel.name).subscribe(object : CityObserver<HttpResult<*>?>(this) {
            override fun onCompleted(t: HttpResult<*>?) {
                view.dismissProgressDialog()
                customerList.remove(tagModel)
                view.updateCustomerTagList(customerList)
            }

            override fun onErrorMsg(errCode: Int, errMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errMsg)
            }
        })
    }

    /**
     * The view's identity list is replaced with the requested list only after the server accepts
     * it; the response body is not read.
     */
    fun doModifyIdentity(list: ArrayList<String>) {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        RetrofitServiceHelper.getInstance().modifyPersonalIdentity(personalFileInfo?.personnelFiles?.id, list).subscribe(object : CityObserver<HttpResult<*>?>(this) {
            override fun onCompleted(t: HttpResult<*>?) {
                view.dismissProgressDialog()
                view.updateIdentityList(list)
            }

            override fun onErrorMsg(errCode: Int, errMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errMsg)
            }
        })
    }

    /**
     * Existing tags are passed along with the three config groups so the popup can show what the
     * person already has. A response without data only dismisses the progress dialog.
     */
    fun getPersonalTagConfig() {
        if (isAttachedView) {
            view.showProgressDialog()
        }
        RetrofitServiceHelper.getInstance().personalTagConfig
                .subscribe(object : CityObserver<HttpResult<PersonalTagConfig?>?>(this) {
                    override fun onCompleted(t: HttpResult<PersonalTagConfig?>?) {
                        view.dismissProgressDialog()
                        t?.data?.let { tagConfig ->
                            val existedTags = personalFileInfo?.personnelFiles?.tags
                            view.showCameraTagAddPopUtils(existedTags, tagConfig.identities, tagConfig.appearance, tagConfig.custom)
                        }
                    }

                    override fun onErrorMsg(errCode: Int, errMsg: String?) {
                        view.dismissProgressDialog()
                        view.toastShort(errMsg)
                    }
                })
    }

    /**
     * Passes the head image URL with the person id so the record list can show the face; a file
     * without images sends an empty URL.
     */
    fun doRecordListPage() {
        val cameraFaceUrl = personalFileInfo?.personnelFiles?.images?.firstOrNull()?.url ?: ""
        val intent = Intent(mActivity, PersonalFilesIdentifyRecordListActivity::class.java)
        intent.fillIntentArguments(arrayOf(Pair("extra_person_id", personId), Pair("extra_camera_face_url", cameraFaceUrl)))
        startAC(mActivity, intent)
    }

    fun doTogetherListPage() {
        val intent = Intent(mActivity, PersonalFilesIdentifyTogetherListActivity::class.java)
        intent.fillIntentArguments(arrayOf(Pair("extra_person_id", personId)))
        startAC(mActivity, intent)

    }

    fun doSimplePersonalFile(item: CameraFaceListBean) {
        if (isAttachedView) {
            val intent = Intent(mActivity, IdentificationRecordSimpleActivity::class.java)
            intent.putExtra("extra_record_data", item as Serializable)
            startActivityNewTask(mActivity, intent)
        }
    }

    /**
     * Opens another instance of this same screen for the companion, keyed by its virtualId instead
     * of a person id.
     */
    fun doPersonalFiles(item: TogetherListBean) {
        if (isAttachedView) {
            val intent = Intent(mActivity, PersonalFilesActivity::class.java)
            intent.fillIntentArguments(arrayOf(Pair("extra_person_id", item.virtualId)))
            startActivityNewTask(mActivity, intent)
        }
    }

    /**
     * In the request state the unlock request popup opens; every other state is handled by
     * doChangeState.
     */
    fun doApprove() {
        if (state != "enum_auth_data_private_request") {
            doChangeState()
        } else {
            doShowPop()
        }
    }

    fun doShowPop() {
        unlockPrivateDataPopUtils.show()
    }

    /**
     * With no id it loads the current authorization state; onMessageEvent passes the id from an
     * MQTT message. Errors are ignored, so state and the view keep their previous values.
     */
    private fun getAuthState(authApproverId: String? = null) {
        RetrofitServiceHelper.getInstance().getAuthDataDetailInfo(authApproverId).subscribe(object : CityObserver<HttpResult<AuthDataQueryInfo?>?>(this) {
            override fun onCompleted(t: HttpResult<AuthDataQueryInfo?>?) {
                authDataQueryInfo = t?.data
                val hasPrivacy = t?.data?.hasPrivacy ?: false
                var endRemainingTime = ""
                // No data, no latest record or a blank approver id all reset to the request state.
                if (t == null || t.data == null) {
                    state = "enum_auth_data_private_request"
                } else {
                    val authDataRecordInfo = t.data?.latestRecord
                    if (authDataRecordInfo == null) {
                        state = "enum_auth_data_private_request"
                    } else {
                        if (authDataRecordInfo.authApproverId.isNullOrBlank()) {
                            state = "enum_auth_data_private_request"
                        } else {
                            // The isUsed values 1, 3, 4 and 5 reset to the request state. With
                            // isUsed 0, status 0, 1 and 2 give locking, pass and refuse; status 1
                            // with isUsed 2 gives passing time. Any other pair leaves state as it
                            // was.
                            if (authDataRecordInfo.isUsed == 1 || authDataRecordInfo.isUsed == 3 || authDataRecordInfo.isUsed == 4 || authDataRecordInfo.isUsed == 5) {
                                state = "enum_auth_data_private_request"
                            }
                            if (authDataRecordInfo.status == 0 && authDataRecordInfo.isUsed == 0) {
                                state = "enum_auth_data_private_locking"
                            }
                            if (authDataRecordInfo.status == 1 && authDataRecordInfo.isUsed == 0) {
                                state = "enum_auth_data_private_has_pass"
                            }
                            if (authDataRecordInfo.status == 2 && authDataRecordInfo.isUsed == 0) {
                                state = "enum_auth_data_private_has_refuse"
                            }
                            if (authDataRecordInfo.status == 1 && authDataRecordInfo.isUsed == 2) {
                                state = "enum_auth_data_private_has_passing_time"
                                // Only the passing-time state sends a remaining-time text; every
                                // other state sends an empty string.
                                endRemainingTime = DateUtil.getHourFormatDate(authDataRecordInfo.endTime)
                            }
                        }
                    }

                }
                view.updatePrivateAuthState(hasPrivacy, state, endRemainingTime)
            }

            override fun onErrorMsg(errCode: Int, errMsg: String?) {
            }
        })
    }

    /**
     * The passing-time state has no action, and the request state is not handled because doApprove
     * sends it to doShowPop.
     */
    fun doChangeState() {
        when (state) {
            "enum_auth_data_private_has_pass" -> {
                mApproveResultDialog.show(true, authDataQueryInfo)
            }
            "enum_auth_data_private_has_refuse" -> {
                mApproveResultDialog.show(false, authDataQueryInfo)
            }
            "enum_auth_data_private_has_passing_time" -> {
            }
            "enum_auth_data_private_locking" -> {
                // Shows who is reviewing the pending request, taken from the latest record,
                // together with the users listed in the authorization setting.
                authDataQueryInfo?.let {
                    val approverInfo = AdminUserInfo(it.latestRecord!!.approverId, it.latestRecord!!.approverNickname, it.latestRecord!!.approverMobile)
                    unlockingPrivateDataPopUtils.show(approverInfo, it.setting?.users)
                }
            }
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, and only while registered between
     * initData and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            "event_mqtt_message_info" -> {
                val messageData = eventData.data as? MessageData
                if (messageData != null && isAttachedView) {
                    // Only messages for the applicant role refresh the state, using the message's
                    // dataId as the approver id to query.
                    if ("applicant" == messageData.dataReceiverRole) {
                        getAuthState(messageData.dataId)
                    }
                }
            }
        }
    }

}
