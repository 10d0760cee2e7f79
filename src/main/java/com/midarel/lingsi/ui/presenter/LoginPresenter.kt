/*
 * Runs the login screen: initData shows the logos and last login name, getVerifyCode checks the
 * phone number and starts a 60-tick countdown alongside the code request, and login runs a chain
 * of requests ending in MainActivity. Before that chain, login snapshots the stored token,
 * merchant, user and admin identity, then clears token and merchant. On success it stores the new
 * session; on any failure it restores the snapshot. The countdown Disposable is shared by
 * startCountDown, cancelCountDown and onDestroy. initData must run first, because login and
 * toPrivacyAgreementDetail build Intents from mActivity.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.igexin.sdk.PushManager
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.PathConst
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.CityResultThrowable
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmConfigInfo
import com.midarel.common.server.bean.UserMerchantRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.ui_common.ui_h5.CommonH5Activity
import com.midarel.common.utils.DeviceIdUtil
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.LingSiApplication
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.MainActivity
import com.midarel.lingsi.ui.imainviews.ILoginView
import com.tencent.bugly.beta.Beta
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * <pre>
 * LingSi
 * LoginPresenter
 * 登录
 *
 * </pre>
 */
class LoginPresenter : BasePresenter<ILoginView>() {
    private lateinit var mActivity: AppCompatActivity
    /**
     * 59, not 60: interval ticks 0,1,2,… map to 59,58,…, so tick 59 gives 0 and tick 60 gives -1,
     * which ends the stream after 60 updates.
     */
    private val count = (60 - 1).toLong()

    /**
     * Only assigned once a countdown starts, so cancelCountDown checks isInitialized before
     * disposing.
     */
    private lateinit var countDownObservable: Disposable

    override fun initData(activity: AppCompatActivity) {
        mActivity = activity
        view.loadLogo(PreferenceManager.getMerchantLogoUrl(PreferenceManager.getUserInfo()?.id,
                PreferenceManager.getMerchantInfo()?.id),
                PreferenceManager.getSystemLogoUrl()
        )
        // 显示上次登录名
        view.setLastLoginName(PreferenceManager.getLoginUserName())
        Beta.checkUpgrade(false, false)
    }

    override fun onDestroy() {
        cancelCountDown()
    }

    /**
     * Rejects an empty number and any length other than 11 (a 10-digit "1380013800" fails),
     * resetting the verify button each time.
     */
    fun getVerifyCode(phone: String) {
        if (phone.isEmpty()) {
            view.toastShort(R.string.please_input_phone_warn.toStringValue())
            view.resetVerifyState()
            return
        }
        if (phone.length != 11) {
            view.toastShort(R.string.invalid_phone.toStringValue())
            view.resetVerifyState()
            return
        }
        // Both the view's countdown and this timer start before the request is sent, so onErrorMsg
        // has to cancel them if sending fails.
        view.startCountDown()
        startCountDown()

        RetrofitServiceHelper.getInstance().getVerityCode(phone, Locale.getDefault().country)
                .doOnSubscribe {
                    view.showProgressDialog()
                }
                .doFinally {
                    // The request can finish after the view detaches, so the dialog is only
                    // dismissed while still attached.
                    if (isAttachedView) {
                        view.dismissProgressDialog()
                    }
                }
                .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>) {
                        view.toastShort(R.string.verify_code_send_success.toStringValue())
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                        cancelCountDown()
                    }
                })
    }

    private fun startCountDown() {
        // Ticks on the main thread, so updateCountDown and resetVerifyState touch the view on the
        // UI thread.
        countDownObservable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map {
                    count - it
                }
                .takeWhile { aLong -> aLong >= 0 }
                .subscribe({ aLong ->
                    if (isAttachedView) {
                        view.updateCountDown(aLong)
                    }
                }, {
                    if (isAttachedView) {
                        view.resetVerifyState()
                    }
                    // On error or completion the subscription disposes itself, leaving a finished
                    // Disposable that cancelCountDown can still dispose again.
                    countDownObservable.dispose()
                }) {
                    if (isAttachedView) {
                        view.resetVerifyState()
                    }
                    countDownObservable.dispose()

                }
    }

    private fun cancelCountDown() {
        // Safe to call when no countdown ever started; the view is reset only while attached.
        if (::countDownObservable.isInitialized) {
            countDownObservable.dispose()
        }
        if (isAttachedView) {
            view.resetVerifyState()
        }
    }

    fun login(phone: String, code: String) {
        // Saved before the request runs, so even a failed attempt becomes the next last login
        // name.
        PreferenceManager.saveLoginUserName(phone)

        val clientId = PushManager.getInstance().getClientid(LingSiApplication.getInstance())
        // An empty push client id falls back to the device id; this cid is sent at login and later
        // to modifyPushChannel.
        val cid = if (TextUtils.isEmpty(clientId)) {
            DeviceIdUtil.getDeviceId(LingSiApplication.getInstance())
        } else {
            clientId
        }
        if (isAttachedView) {
            view.showProgressDialog()
        }
        // 登录失败还原数据
        val beforeToken = PreferenceManager.getToken()
        // Snapshot taken before the clears below so onErrorMsg can put these values back.
        val beforeMerchantInfo = PreferenceManager.getMerchantInfo()
        val beforeCurrentUser = PreferenceManager.getUserInfo()
        val beforeMerchantUserCount = PreferenceManager.hasAdminIdentity()
        PreferenceManager.clearMerchantInfo()
        PreferenceManager.clearToken()
        var tempLoginData: UserMerchantRsp? = null

        val loginStep1 = RetrofitServiceHelper.getInstance().login(phone, code, cid).flatMap {
            // Step 1 needs non-null data and a non-empty message; the message is stored as the
            // token before permissions are queried.
            if (it.data != null && it.message.isNotEmpty()) {
                PreferenceManager.saveToken(it.message)
                return@flatMap RetrofitServiceHelper.getInstance().queryMyPermissions()
            } else {
                throw CityResultThrowable(it?.code ?: 0, "登录失败")
            }
        }

        val loginStep2 = loginStep1

        val loginStep3 = loginStep2.flatMap {
            // An empty or null permission list stops the chain with an error instead of querying
            // merchant info.
            if (!it.list.isNullOrEmpty()) {
                return@flatMap RetrofitServiceHelper.getInstance().queryUserMerchantInfo()
            } else {
                throw CityResultThrowable(it?.code ?: 0, "无权限，请联系管理员")
            }
        }
        val loginStep4 = loginStep3.flatMap {
            // Kept outside the chain so onCompleted can store it later; it is set before the
            // checks below, even when one of them throws.
            tempLoginData = it
            if (it.permissionCodes.isNullOrEmpty()) {
                throw CityResultThrowable(it?.code ?: 0, "无权限，请联系管理员")
            }
            // The no-merchant and without-auth cases give the same codes: 3004 when admin is true,
            // 3010 when it is false or null.
            if (it.isNoMerchant()) {
                if (it.admin ?: false) {
                    throw CityResultThrowable(3004)
                } else {
                    throw CityResultThrowable(3010)
                }
            }
            if (it.isWithoutAuth()) {
                if (it.admin ?: false) {
                    throw CityResultThrowable(3004)
                } else {
                    throw CityResultThrowable(3010)
                }
            }
            if (it.isNoDevice()) {
                throw CityResultThrowable(3009)
            }
            if (it.user == null) {
                throw CityResultThrowable(3002)
            }
            // Admins get queryAlarmConfig and others queryBaseConfig; the next step reads only
            // data.userImei from this result.
            if (it.isAdmin()) {
                return@flatMap RetrofitServiceHelper.getInstance().queryAlarmConfig()
            } else {
                return@flatMap RetrofitServiceHelper.getInstance().queryBaseConfig()
            }
        }
        val loginStep5 = loginStep4.flatMap {
            //更新推送id
            val userImei = it.data?.userImei
            // When the current push client id differs from the server's userImei, cid is sent;
            // otherwise an empty HttpResult keeps the chain going.
            if (PushManager.getInstance().getClientid(LingSiApplication.getInstance()) != userImei) {
                RetrofitServiceHelper.getInstance().modifyPushChannel(cid)
            } else {
                Observable.just(HttpResult<Any>())
            }
        }
        // Whatever step 5 returns, alarm config is always fetched here, and its data decides
        // success in onCompleted.
        val loginStep6 = loginStep5.flatMap {
            RetrofitServiceHelper.getInstance().queryAlarmConfig()
        }.compose(applySchedulers())
        loginStep6.subscribe(object : CityObserver<HttpResult<AlarmConfigInfo?>>(this) {
            override fun onCompleted(t: HttpResult<AlarmConfigInfo?>) {
                view.dismissProgressDialog()
                val alarmConfigInfo = t.data
                // With null data nothing is saved, the previous values are restored and an error
                // message is shown.
                if (alarmConfigInfo != null) {
                    // The new session is stored only after the whole chain succeeded; serviceTel
                    // null removes any older service info.
                    PreferenceManager.saveClientId(cid)
                    PreferenceManager.saveAlarmConfig(alarmConfigInfo)
                    tempLoginData?.let { data ->
                        PreferenceManager.saveAdminIdentity(data.admin)
                        PermissionHelper.savePermission(data.permissionCodes)
                        PreferenceManager.saveMerchantInfo(data.merchant)
                        PreferenceManager.saveUserInfo(data.user)
                        val serviceTel = data.serviceTel
                        if (serviceTel != null) {
                            PreferenceManager.saveServiceInfo(serviceTel)
                        } else {
                            PreferenceManager.removeServiceInfo()
                        }
                    }



                    // Multi-level view resets when the account changes (account A before, B now)
                    // or, same account, when the merchant id changes.
                    if (beforeCurrentUser != null && beforeCurrentUser.accountId != tempLoginData?.user?.accountId) {
                        // 说明用户切换，重置一下用户多层权限
                        // admin 切换多层权限无法还原，需要重置一下，然后获取地图的时候看是否为一层级
                        PreferenceManager.setMultiLevelView(false)
                    } else if (beforeMerchantInfo != null && beforeMerchantInfo.id != tempLoginData?.merchant?.id) {
                        PreferenceManager.setMultiLevelView(false)
                    }
                    view.startAC(Intent(mActivity, MainActivity::class.java))
                    view.finishAc()

                } else {
                    // Null data goes through onErrorMsg so the snapshot is restored.
                    onErrorMsg(t.code, "登录失败")
                }
            }

            // The values from before are put back and a token that wasn't there before is cleared;
            // admin identity is always restored.
            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                // 登录失败还原数据
                if (beforeToken != null) {
                    PreferenceManager.saveToken(beforeToken)
                } else {
                    PreferenceManager.clearToken()
                }
                if (beforeMerchantInfo != null) {
                    PreferenceManager.saveMerchantInfo(beforeMerchantInfo)
                }
                if (beforeCurrentUser != null) {
                    PreferenceManager.saveUserInfo(beforeCurrentUser)
                }
                // Restores the value taken from hasAdminIdentity before login.
                PreferenceManager.saveAdminIdentity(beforeMerchantUserCount)
                view.toastShort(errorMsg)
            }
        })

    }

    fun toPrivacyAgreementDetail() {
        view.startAC(Intent(mActivity, CommonH5Activity::class.java).apply {
            putExtra("extra_url", PathConst.privacyAgreementUrl)
            putExtra("extra_title", R.string.privacy_agreement_title.toStringValue())
        })
    }

    /**
     * True only when both fields hold non-blank text, the protocol box is selected and the phone
     * has 11 chars, e.g. "13800138000".
     */
    fun checkLoginBtnEnable(phone: String, code: String, isProtocolIvSelected: Boolean): Boolean {
        return phone.isNotBlank() && code.isNotBlank() && isProtocolIvSelected && phone.length == 11
    }

    /**
     * Stores the typed base URL with type 1, then closes the dialog and stops any running
     * countdown.
     */
    fun doSaveMyBaseUrl(text: String?) {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, text)
        view.dismissLoginDialog()
        cancelCountDown()
        view.resetVerifyState()
    }

    fun doMyBaseUrl() {
        view.showMyBaseUrlDialog(PreferenceManager.getMyBaseUrl())
    }
}
