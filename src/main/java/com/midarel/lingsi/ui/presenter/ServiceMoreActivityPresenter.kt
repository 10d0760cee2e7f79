/*
 * Presents a service page. initData pushes a fixed list of four service entries, built from string
 * and drawable resources, to the view. It then prepares a confirm dialog titled with the stored
 * service value and asks the server for a service list, which it forwards to the view. The
 * presenter is the dialog's own click listener, so doCall shows the dialog and a confirm dials the
 * stored value with its dashes removed. initData must run before doCall or either click callback,
 * because context and the dialog are lateinit and throw if read first.
 */
package com.midarel.lingsi.ui.presenter

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.ServiceListModel
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.AppUtils
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.model.ServiceContentModel
import com.midarel.lingsi.ui.imainviews.IServiceMoreActivityView

class ServiceMoreActivityPresenter : BasePresenter<IServiceMoreActivityView>(), ConfirmDialogUtils.DialogClickListener {
    lateinit var context: AppCompatActivity
    private lateinit var callDialogUtils: ConfirmDialogUtils

    /**
     * Entries are only ever appended, never cleared; the view receives this same list object.
     */
    private val mList: ArrayList<ServiceContentModel> = ArrayList()
    override fun onDestroy() {}
    override fun initData(applicationContext: AppCompatActivity?) {
        // The !! throws if a null activity is passed; context must be set here because
        // initServiceContent reads its strings from it on the next line.
        context = applicationContext!!
        initServiceContent()
        // The dialog title and onConfirmClick both read the same stored service value, so the
        // number shown is the one that gets dialed.
        callDialogUtils = ConfirmDialogUtils(context)
        callDialogUtils.setClickListener(this)
        callDialogUtils.setConfirmText(context.getString(R.string.btn_call_now))
        callDialogUtils.setCancelText(context.getString(R.string.btn_call_cancel))
        callDialogUtils.setMessage(context.getString(R.string.text_service_more_support))
        callDialogUtils.setTitle(PreferenceManager.getServiceInfo())
        getServiceInfo()

    }

    /**
     * doFinally runs after success, error or disposal, and it touches the view only while the view
     * is attached. A null data or list sends nothing to the view.
     */
    private fun getServiceInfo() {
        RetrofitServiceHelper
                .getInstance()
                .getServiceList()
                .doOnSubscribe { }
                .doFinally {
                    if (isAttachedView) {
                        view.dismissProgressDialog()
                    }
                }
                .subscribe(object : CityObserver<HttpResult<ResponseListBase<ServiceListModel>>>(this@ServiceMoreActivityPresenter) {
                    override fun onCompleted(t: HttpResult<ResponseListBase<ServiceListModel>>) {
                        t.data?.list?.let {
                            view.updataServiceInfoList(it)
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })

    }

    private fun initServiceContent() {
        val videoTitle = context.getString(R.string.title_service_video)
        val videoText = context.getString(R.string.text_service_video)
        val videoModel = ServiceContentModel(R.drawable.icon_vector_service_video, videoTitle, videoText)
        mList.add(videoModel)

        val cloudTitle = context.getString(R.string.title_service_cloud)
        val cloudText = context.getString(R.string.text_service_cloud)
        val cloudModel = ServiceContentModel(R.drawable.icon_vector_service_cloud, cloudTitle, cloudText)
        mList.add(cloudModel)

        val onlineTitle = context.getString(R.string.title_service_online)
        val onlineText = context.getString(R.string.text_service_online)
        val onlineModel = ServiceContentModel(R.drawable.icon_vector_service_online, onlineTitle, onlineText)
        mList.add(onlineModel)

        val warnTitle = context.getString(R.string.title_service_warn)
        val warnText = context.getString(R.string.text_service_warn)
        val warnModel = ServiceContentModel(R.drawable.icon_vector_service_warn, warnTitle, warnText)
        mList.add(warnModel)

        // Called synchronously from initData, so the view must already be attached when initData
        // runs.
        view.updataServiceContent(mList)
    }

    override fun onCancelClick() {
        callDialogUtils.dismiss()
    }

    override fun onConfirmClick() {
        callDialogUtils.dismiss()
        // Dashes are stripped before dialing; for example, a stored 400-123-4567 is dialed as
        // 4001234567.
        val replace = PreferenceManager.getServiceInfo().replace("-", "")
        AppUtils.diallPhoneNow(replace, context)
    }

    /**
     * Only shows the dialog; the call itself is placed in onConfirmClick.
     */
    fun doCall() {
        callDialogUtils.show()
    }
}
