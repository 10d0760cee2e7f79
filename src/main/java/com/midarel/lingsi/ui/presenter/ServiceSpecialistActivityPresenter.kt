/*
 * Presents a specialist service page. initData pushes the same fixed four-entry content list to
 * the view, builds a confirm dialog with a call logo, then starts two independent requests: one
 * for a duty roster list and one for expert details. Choosing a roster entry through clickDuty
 * stores its mobile in dutyMobile and shows its shift times. doDutyCall dials that number, while
 * doExpertCall opens the dialog whose confirm dials the stored service value. initData must come
 * before every other call, because context and the dialog are lateinit.
 */
package com.midarel.lingsi.ui.presenter

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.ServiceDutyPeopleModel
import com.midarel.common.server.bean.ServiceExpertInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.AppUtils
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.model.ServiceContentModel
import com.midarel.lingsi.ui.imainviews.IServiceSpecialistActivityView

class ServiceSpecialistActivityPresenter : BasePresenter<IServiceSpecialistActivityView>(), ConfirmDialogUtils.DialogClickListener {
    lateinit var context: AppCompatActivity
    private lateinit var callDialogUtils: ConfirmDialogUtils
    override fun onDestroy() {}
    /**
     * This list is public and only appended to, never cleared; the view receives this same list
     * object.
     */
    val mList: ArrayList<ServiceContentModel> = ArrayList()
    override fun initData(applicationContext: AppCompatActivity?) {
        context = applicationContext!!
        initServiceContent()
        // setLogoImageResource returns the dialog itself, which is why its result can be assigned.
        // Only the logo and the listener are set here, with no title, message or button texts.
        callDialogUtils = ConfirmDialogUtils(context).setLogoImageResource(R.drawable.icon_vector_service_call)
        callDialogUtils.setClickListener(this)
        // The two requests do not wait on each other. Each one's doFinally dismisses the progress
        // dialog, so the dialog closes as soon as the first of them finishes.
        getDutyList()
        getExpertsInfo()
    }

    fun initServiceContent() {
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

        view.updataServiceContent(mList)

    }

    /**
     * Starts empty, is set by clickDuty, and is null if the chosen entry has no mobile. doDutyCall
     * treats null and empty alike.
     */
    var dutyMobile: String? = ""
    fun getExpertsInfo() {
        RetrofitServiceHelper
                .getInstance()
                .expertsInfo
                .doOnSubscribe { }
                .doFinally {
                    if (isAttachedView) {
                        view.dismissProgressDialog()
                    }
                }
                .subscribe(object : CityObserver<HttpResult<ServiceExpertInfo>>(this@ServiceSpecialistActivityPresenter) {
                    // Each expert field reaches its view setter only when it is non-null; missing
                    // fields cause no call at all.
                    override fun onCompleted(t: HttpResult<ServiceExpertInfo>) {
                        t.data?.let {
                            it.expertsName?.let {
                                view.setName(it)
                            }
                            it.avatar?.let {
                                view.loadHeader(it)
                            }
                            it.level?.let {
                                view.setLevel(it)
                            }
                            it.description?.let {
                                view.setDesc(it)
                            }
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })


    }

    fun getDutyList() {
        RetrofitServiceHelper
                .getInstance()
                .serviceDutyList
                .doOnSubscribe { }
                .doFinally {
                    if (isAttachedView) {
                        view.dismissProgressDialog()
                    }
                }
                .subscribe(object : CityObserver<HttpResult<ResponseListBase<ServiceDutyPeopleModel>>>(this@ServiceSpecialistActivityPresenter) {
                    // A null data or list is ignored, but an empty list is still passed to the
                    // view.
                    override fun onCompleted(t: HttpResult<ResponseListBase<ServiceDutyPeopleModel>>) {
                        t.data?.list?.let {
                            view.updataServiceDutyList(it)
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })


    }

    /**
     * The three shifts are handled the same way: a shift row is shown only when its text is
     * non-empty, and the text is prefixed with a localized label. For example, a morning of
     * 08:00-12:00 displays as the AM label followed by 08:00-12:00, while an empty afternoon hides
     * the PM row.
     */
    fun clickDuty(serviceDutyPeopleModel: ServiceDutyPeopleModel) {
        view.setDutyDetailVisible(true)
        // Overwrites the number from any entry clicked earlier, so doDutyCall always uses the
        // latest selection.
        dutyMobile = serviceDutyPeopleModel.mobile
        if (!TextUtils.isEmpty(serviceDutyPeopleModel.morning)) {
            view.setAMTimeVisbile(true)
            view.setAMTime(context.getString(R.string.text_am) + serviceDutyPeopleModel.morning)
        } else {
            view.setAMTimeVisbile(false)
        }

        if (!TextUtils.isEmpty(serviceDutyPeopleModel.afternoon)) {
            view.setPMTimeVisbile(true)
            view.setPMTime(context.getString(R.string.text_pm) + serviceDutyPeopleModel.afternoon)
        } else {
            view.setPMTimeVisbile(false)
        }

        if (!TextUtils.isEmpty(serviceDutyPeopleModel.night)) {
            view.setNightTimeVisbile(true)
            view.setNightTime(context.getString(R.string.text_night) + serviceDutyPeopleModel.night)
        } else {
            view.setNightTimeVisbile(false)
        }

    }

    /**
     * Dials nothing until a duty entry with a non-empty mobile has been clicked.
     */
    fun doDutyCall() {
        if (!TextUtils.isEmpty(dutyMobile)) {
            AppUtils.diallPhoneNow(dutyMobile, context)
        }
    }

    /**
     * Only opens the dialog; the call itself is placed in onConfirmClick.
     */
    fun doExpertCall() {
        callDialogUtils.show()
    }

    override fun onCancelClick() {
        callDialogUtils.dismiss()
    }

    override fun onConfirmClick() {
        callDialogUtils.dismiss()
        // Dials the stored service value with its dashes removed, not dutyMobile; for example,
        // 400-123-4567 becomes 4001234567.
        val replace = PreferenceManager.getServiceInfo().replace("-", "")
        AppUtils.diallPhoneNow(replace, context)
    }
}
