/*
 * Presents one work order's detail screen: it reads the order id from the launching extras,
 * fetches the order and its timeline together, and pushes each field into the view. Transfer,
 * assign, deal and close actions are chosen in lazily built pop-ups or a confirm dialog. Each
 * action then calls its endpoint, and on success posts a "work_order_status_changed" event before
 * fetching the whole order again. The deal action first uploads any picked images through the
 * upload helper. Its text passes through the suggestion and remarkInfo fields until the process
 * request is sent, so initData must run before any action because every helper is built from
 * mActivity.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.manger.RxApiManager
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.OrderMerchantInfo
import com.midarel.common.server.bean.OrderWorkerListInfo
import com.midarel.common.server.bean.UploadResult
import com.midarel.common.server.bean.WorkOrderFileBean
import com.midarel.common.server.bean.WorkOrderListBean
import com.midarel.common.server.bean.WorkOrderTimeLine
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.AppUtils
import com.midarel.common.utils.DateUtil
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.common.widgets.uploadPhotoUtil.UploadFileUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.activity.RelationAlarmDetailActivity
import com.midarel.lingsi.ui.imainviews.IWorkOrderDetailActivityView
import com.midarel.lingsi.utils.TimeLineAnalyzer
import com.midarel.lingsi.widget.WorkOrderAssignPopUtils
import com.midarel.lingsi.widget.WorkOrderDealPopUtils
import com.midarel.lingsi.widget.WorkOrderTransferPopUtils

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * Every network action is guarded by isAttachedView, so a detached view turns calls into no-ops
 * instead of touching a missing view.
 */
class WorkOrderDetailActivityPresenter : BasePresenter<IWorkOrderDetailActivityView>() {
    /**
     * Set only when the "extra_work_order_id" extra is a String; otherwise it stays null and is
     * still passed to every request.
     */
    private var workOrderId: String? = null
    /**
     * Holds the last detail body received; a refresh that returns no bean leaves the previous one
     * in place for buildUI.
     */
    private var workOrderListBean: WorkOrderListBean? = null
    /**
     * Written by the deal pop-up before upload starts and read later by submitWorkOrderProcess,
     * which may run from the upload callback.
     */
    private var suggestion = ""
    private var remarkInfo: String? = null
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mFileUploadUtils: UploadFileUtils
    /**
     * Shared by doOrderConfirm and doCall; each call reconfigures logo, title, texts and listener
     * before show, so settings from one use never carry into the other.
     */
    private val confirmDialogUtils by lazy {
        ConfirmDialogUtils(mActivity)
    }
    /**
     * Lazy because it needs mActivity, which exists only after initData; a confirmed person goes
     * straight to submitWorkOrderTransfer.
     */
    private val workOrderTransferPopUtils by lazy {
        WorkOrderTransferPopUtils(mActivity, this).apply {
            onClickListener = object : WorkOrderTransferPopUtils.OnConfirmResultListener {
                override fun onSuccess(checkedPerson: OrderWorkerListInfo) {
                    submitWorkOrderTransfer(checkedPerson)
                }

                override fun onDismissIt() {

                }

            }
        }
    }
    /**
     * The picked merchant and optional remark from this pop-up are forwarded unchanged to
     * submitWorkOrderAssign.
     */
    private val workOrderAssignPopUtils by lazy {
        WorkOrderAssignPopUtils(mActivity, this).apply {
            onClickListener = object : WorkOrderAssignPopUtils.OnConfirmResultListener {
                override fun onSuccess(orderMerchantInfo: OrderMerchantInfo, remark: String?) {
                    submitWorkOrderAssign(orderMerchantInfo, remark)
                }

                override fun onDismissIt() {

                }
            }
        }
    }
    /**
     * Unlike the other two pop-ups, this one is built without the presenter, and its result
     * travels through fields plus the upload helper.
     */
    private val workOrderDealPopUtils by lazy {
        WorkOrderDealPopUtils(mActivity).apply {
            onClickListener = object : WorkOrderDealPopUtils.OnConfirmResultListener {
                override fun onSuccess(suggest: String, remark: String?, imageList: List<ImageItem>) {
                    // Both values are stored before the branch so that either path (upload or
                    // direct submit) sends the same text.
                    suggestion = suggest
                    remarkInfo = remark
                    if (isAttachedView) {
                        // With images, submission is deferred to the upload listener's onComplete;
                        // with an empty list the process request goes out at once with no files.
                        if (imageList.isNotEmpty()) {
                            mFileUploadUtils.initData(imageList as ArrayList<ImageItem>).doUpLoadImages("work_order")
                        } else {
                            submitWorkOrderProcess(null)
                        }
                    }
                }

                override fun onDismissIt() {
                }
            }
        }
    }

    /**
     * Order matters here: the id must be read before requestData, and the upload helper must exist
     * before the deal pop-up can start an upload.
     */
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        val id = getBundleValue(mActivity, "extra_work_order_id")
        if (id is String) {
            workOrderId = id
        }
        (getBundleValue(mActivity, "extra_message_id") as? String)?.let { messageId ->
            RxApiManager.getInstance().cancel(messageId)
            // When opened from a message, any pending request tagged with that message id is
            // cancelled and the message is marked read; both callbacks ignore the outcome.
            RetrofitServiceHelper.getInstance().putMessageHaveRead(arrayListOf(messageId)).subscribe(object : CityObserver<HttpResult<Any>>(messageId) {
                override fun onCompleted(t: HttpResult<Any>?) {

                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {

                }

            })
            // The permission check sits inside the message branch, so it applies only when a
            // message id was passed; without permission the screen closes and returns before the
            // upload helper is built or any data is requested.
            if (!PermissionHelper.permission.ticketAppView) {
                view.toastShort("暂无权限")
                finishAc(mActivity)
                return
            }
        }
        // Only start and error touch the view; onComplete hands the upload results to
        // submitWorkOrderProcess, which shows its own progress and ends it in its callbacks.
        mFileUploadUtils = UploadFileUtils(mActivity, object : UploadFileUtils.UpLoadPhotoListener {
            override fun onStart() {
                if (isAttachedView) {
                    view.showProgressDialog()
                }
            }

            override fun onProgress(content: String?, percent: Double) {

            }

            override fun onComplete(result: ArrayList<UploadResult>) {
                submitWorkOrderProcess(result)
            }

            override fun onError(errMsg: String?) {
                if (isAttachedView) {
                    view.dismissProgressDialog()
                }
            }

        })
        // The first load shows the progress dialog; later refreshes after actions also pass true.
        requestData(true)
    }

    /**
     * Detail and timeline requests run merged, so their bodies arrive in either order and are told
     * apart by type rather than by position.
     */
    fun requestData(isShowProgress: Boolean) {
        if (isAttachedView) {
            if (isShowProgress) view.showProgressDialog()
            val workOrderDetail = RetrofitServiceHelper.getInstance().getWorkOrderDetail(workOrderId)
            val workOrderDetailTimeLine = RetrofitServiceHelper.getInstance().getWorkOrderDetailTimeLine(workOrderId)
            // A fresh list for each call, so timeline entries from an earlier refresh never pile
            // up.
            val timeLineList = ArrayList<WorkOrderTimeLine>()
            Observable.merge(workOrderDetail, workOrderDetailTimeLine)
                    .compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<*>?>(this) {
                        // Called once for each emitted response: a WorkOrderListBean replaces the
                        // stored order, and a ResponseListBase is treated as a timeline page whose
                        // non-empty list is appended.
                        override fun onCompleted(t: HttpResult<*>?) {
                            t?.let { httpResult ->
                                httpResult.data?.let { body ->
                                    if (body is WorkOrderListBean) {
                                        workOrderListBean = body
                                    } else if (body is ResponseListBase<*>) {
                                        (body as ResponseListBase<WorkOrderTimeLine>).list?.let {
                                            if (it.isNotEmpty()) timeLineList.addAll(it)
                                        }
                                    }
                                }
                            }
                        }

                        // Error code -4098 goes to showFailError, -4097 to showNetError, and any
                        // other code is shown as a toast of the server message.
                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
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

                        // The UI is rebuilt only here, after the merged stream ends, so buildUI
                        // and the timeline see both responses together. If one request failed, the
                        // stored order is the previous one and the timeline holds only what
                        // arrived.
                        override fun onTaskEndComplete() {
                            super.onTaskEndComplete()
                            view.dismissProgressDialog()
                            view.finishRefresh()
                            view.showPageNormal()
                            buildUI()
                            view.updateTimeLine(TimeLineAnalyzer.getWorkOrderDetailTimeLineAnalyzerData(timeLineList))
                        }
                    })
        }
    }

    /**
     * All three extras come from the stored order and are null if the detail has not loaded yet.
     */
    fun doAlarmInfo() {
        startAC(mActivity, "extra_alarm_id" to workOrderListBean?.sourceId,
                "extra_work_order_id" to workOrderListBean?.id,
                "extra_work_order_merchant_info" to workOrderListBean?.merchant,
                targetClz = RelationAlarmDetailActivity::class.java)
    }

    fun doOrderTransfer() {
        if (isAttachedView) {
            workOrderTransferPopUtils.show()
        }
    }

    fun doOrderAssign() {
        if (isAttachedView) {
            workOrderAssignPopUtils.show()
        }
    }

    /**
     * Closing needs an explicit confirm; cancel only dismisses, and confirm dismisses before
     * starting the close request.
     */
    fun doOrderConfirm() {
        confirmDialogUtils.setLogoVisible(false)
                .setTitle("工单完结")
                .setTitleTextSize(18f)
                .setMessage("完结工单前，请确认工单已处理完成")
                .setMessageTextSize(14f)
                .setMessageVisible(true)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onCancelClick() {
                        confirmDialogUtils.dismiss()
                    }

                    override fun onConfirmClick() {
                        confirmDialogUtils.dismiss()
                        workOrderClose()
                    }

                })
                .show()

    }

    fun doOrderDeal() {
        if (isAttachedView) {
            workOrderDealPopUtils.show()
        }
    }

    /**
     * Does nothing until an order body has been stored. The alarm link shows only for source
     * "alarmEvent" with a non-blank sourceId.
     */
    internal fun buildUI() {
        if (isAttachedView) {
            workOrderListBean?.let {
                //关联告警
                view.updateAlarmVisible(it.source == "alarmEvent" && !it.sourceId.isNullOrBlank())
                view.updateWorkOrderName(it.title)
                view.updateWorkOrderCode(it.ticketNo)
                view.updateProjectInfo(it.merchant?.name)
                view.updateWorkOrderStatus(it.status)
                view.updateLevel(it.priority)
                // The raw type value is mapped through the shared type config to the text shown.
                view.updateWorkOrderType(ConfigConstants.workOrderTypeConfig[it.type])

                view.updateDealPersonInfo(it.user?.nickname, it.user?.mobile)
                // A deadline of zero or less means none, so the view receives null instead of a
                // formatted epoch date.
                view.updateDealLimitedTime(if (it.deadline > 0L) DateUtil.getFullDate(it.deadline) else null)
                view.updateWorkOrderDesc(it.description)
                view.updateSuggestInfo(it.guidance)

                view.updateCreatorInfo(it.creator.nickname, it.creator.mobile)
                view.updateCreateTime(DateUtil.getFullDate(it.createdTime))
                // Only files whose mimeType contains "image" become preview items, and a file with
                // a null mimeType is left out. Example: files [a.jpg "image/jpeg", b.pdf null]
                // give one preview item (a.jpg), and b.pdf becomes the download attachment below.
                val imageList = ArrayList<ImageItem>()
                it.files?.forEach { fileItem ->
                    fileItem.mimeType?.let { type ->
                        if (type.contains("image")) {
                            val item = ImageItem()
                            item.path = fileItem.url
                            imageList.add(item)
                        }
                    }

                }
                view.updateImageList(imageList)
                // The first file that isn't an image is the attachment offered for download.
                view.updateFileInfo(it.files?.firstOrNull { file -> file.mimeType?.contains("image") != true })

                // Bottom action buttons need all of these: process permission, the handler is the
                // logged-in user, the handling merchant is the current merchant, and status is
                // "assigned" or "processing". A "closed" order, or one handled by another user,
                // hides them.
                val isVisible = if (PermissionHelper.permission.ticketAppProcess) {
                    it.user?.id == PreferenceManager.getUserInfo()?.id && it.handleMerchant?.id == PreferenceManager.getMerchantInfo()?.id && (it.status == "assigned" || it.status == "processing")
                } else {
                    false
                }
                view.setBottomBtnVisible(isVisible)
            }
        }
    }

    /**
     * 转单逻辑
     */
    internal fun submitWorkOrderTransfer(checkedPerson: OrderWorkerListInfo) {

        if (isAttachedView) {
            view.showProgressDialog()
            // Progress stays visible on success because requestData(true) shows it again and ends
            // it in its own end callback.
            RetrofitServiceHelper.getInstance().workOrderTransfer(workOrderId, checkedPerson.id)
                    .subscribe(object : CityObserver<HttpResult<Any>?>(this) {
                        // The same success sequence recurs in each action: toast, dismiss the
                        // pop-up, broadcast the status change with the order id so other screens
                        // can react, then reload this screen.
                        override fun onCompleted(t: HttpResult<Any>?) {
                            view.toastShort("操作成功")
                            workOrderTransferPopUtils.dismissPopUtils()
                            val eventData = EventData()
                            eventData.code = "work_order_status_changed"
                            eventData.data = workOrderId
                            EventBus.getDefault().post(eventData)
                            requestData(true)
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
                            view.toastShort(errorMsg)
                        }

                    })
        }
    }

    /**
     * 指派逻辑
     */
    internal fun submitWorkOrderAssign(orderMerchantInfo: OrderMerchantInfo, remark: String?) {
        if (isAttachedView) {
            view.showProgressDialog()
            // The remark may be null and is passed through as given.
            RetrofitServiceHelper.getInstance().workOrderAssign(workOrderId, orderMerchantInfo, remark)
                    .subscribe(object : CityObserver<HttpResult<Any>?>(this) {
                        override fun onCompleted(t: HttpResult<Any>?) {
                            view.toastShort("操作成功")
                            workOrderAssignPopUtils.dismissPopUtils()
                            val eventData = EventData()
                            eventData.code = "work_order_status_changed"
                            eventData.data = workOrderId
                            EventBus.getDefault().post(eventData)
                            requestData(true)
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
                            view.toastShort(errorMsg)
                        }

                    })
        }
    }

    /**
     * 工单处理逻辑
     */
    internal fun submitWorkOrderProcess(result: List<UploadResult>?) {

        if (isAttachedView) {
            view.showProgressDialog()
            // Each upload result becomes a file entry built from its origin. An origin containing
            // a dot is tagged "image/jpeg"; any other origin keeps the type the constructor set.
            val extraFileList = ArrayList<WorkOrderFileBean>()
            result?.apply {
                if (size > 0) {
                    for (item in this) {
                        val fileBean = WorkOrderFileBean("", null, item.origin)
                        if (item.origin.contains(".")) {
                            fileBean.mimeType = "image/jpeg"
                        }
                        extraFileList.add(fileBean)
                    }
                }
            }
            // The action is always "processInternal", with suggestion and remark taken from the
            // fields the deal pop-up filled; with no upload the file list is empty rather than
            // null.
            RetrofitServiceHelper.getInstance().workOrderProcess(workOrderId, "processInternal", suggestion, remarkInfo, extraFileList).subscribe(object : CityObserver<HttpResult<Any>?>(this) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    view.toastShort("操作成功")
                    workOrderDealPopUtils.dismissPopUtils()
                    val eventData = EventData()
                    eventData.code = "work_order_status_changed"
                    eventData.data = workOrderId
                    EventBus.getDefault().post(eventData)
                    requestData(true)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }

            })
        }
    }

    /**
     * 完结工单逻辑
     */
    private fun workOrderClose() {
        if (isAttachedView) {
            view.showProgressDialog()
            // Close has no pop-up of its own to dismiss, but otherwise follows the same success
            // and error handling as the other actions.
            RetrofitServiceHelper.getInstance().workOrderClose(workOrderId).subscribe(object : CityObserver<HttpResult<Any>?>(this) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    view.toastShort("操作成功")
                    val eventData = EventData()
                    eventData.code = "work_order_status_changed"
                    eventData.data = workOrderId
                    EventBus.getDefault().post(eventData)
                    requestData(true)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }

            })
        }
    }

    /**
     * A blank number shows no dialog; confirm dismisses first and then dials through AppUtils.
     */
    fun doCall(phone: String) {
        if (isAttachedView) {
            if (phone.isNotBlank()) {
                confirmDialogUtils.setLogoVisible(true)
                        .setLogoImageResource(R.drawable.icon_vector_service_call)
                        .setTitle(phone)
                        .setTitleTextSize(24f)
                        .setMessageVisible(false)
                        .setCancelText(mActivity.getString(R.string.cancel))
                        .setConfirmText(mActivity.getString(R.string.text_call_now))
                        .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                            override fun onConfirmClick() {
                                confirmDialogUtils.dismiss()
                                AppUtils.diallPhoneNow(phone, mActivity)
                            }

                            override fun onCancelClick() {
                                confirmDialogUtils.dismiss()
                            }
                        })
                        .show()
            }
        }
    }

    override fun onDestroy() {

    }

    /**
     * Forwarded only to the deal pop-up, which picks images through activity results; calling this
     * creates that pop-up if it does not exist yet.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        workOrderDealPopUtils.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * The file's url is toasted, then opened with a VIEW intent wrapped in a chooser. When no
     * activity can resolve the intent, a toast is shown instead of starting it.
     */
    fun doFileDownload(fileBean: WorkOrderFileBean?) {
        if (isAttachedView) {
            fileBean?.let {
                view.toastShort(it.url)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse(it.url)
                intent.data = contentUrl
                if (intent.resolveActivity(mActivity.packageManager) != null) {
                    mActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"))
                } else {
                    view.toastShort("请下载浏览器")
                }
            }
        }
    }

    /**
     * Sends the whole list and the tapped index, with the watermark flag set to false, to the
     * preview screen.
     */
    fun doPreviewImages(position: Int, list: ArrayList<ImageItem>) {
        val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
        intent.putExtra("extra_image_list", list)
        intent.putExtra("extra_image_position", position)
        intent.putExtra("extra_image_has_water", false)
        startAC(mActivity, intent)
    }
}
