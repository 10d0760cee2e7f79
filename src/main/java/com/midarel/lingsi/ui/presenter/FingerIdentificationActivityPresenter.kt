/*
 * Runs a sign-in screen that shows a stored logo and logs in with the saved mobile number and
 * merchant id. On setup it draws the merchant logo, or the system logo if there is none. doLogin
 * sends the login call, then requests merchant data, sensor device config, system config and alarm
 * config, one after another, saving results to PreferenceManager. Success opens MainActivity;
 * failure puts back the earlier token and merchant info and shows the error. initData must run
 * before any method that reads context.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.igexin.sdk.PushManager
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmConfigInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.DeviceIdUtil
import com.midarel.lingsi.LingSiApplication
import com.midarel.lingsi.ui.activity.LoginActivity
import com.midarel.lingsi.ui.activity.MainActivity
import com.midarel.lingsi.ui.imainviews.IFingerIdentificationActivityView

import java.io.File

class FingerIdentificationActivityPresenter : BasePresenter<IFingerIdentificationActivityView>() {


    /**
     * Set only by initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: AppCompatActivity

    override fun initData(context: AppCompatActivity?) {
        // A null context fails here on the non-null assertion.
        this.context = context!!
        initImage()
    }


    private fun initImage() {
        val userInfo = PreferenceManager.getUserInfo()
        val merchantInfo = PreferenceManager.getMerchantInfo()
        // The logo path is looked up by user id and merchant id, and either id may be null when
        // nothing is stored.
        val merchantLogoUrl = PreferenceManager.getMerchantLogoUrl(userInfo?.id, merchantInfo?.id)
        val isExist = File(merchantLogoUrl).exists()
        if (!TextUtils.isEmpty(merchantLogoUrl) && isExist) {
            val logo = BitmapFactory.decodeFile(merchantLogoUrl)
            view.loadLogo(logo)
        }
        // Fall back to the system logo when there is no usable merchant logo
        if (TextUtils.isEmpty(merchantLogoUrl) || !isExist) {
            val logoUrl = PreferenceManager.getSystemLogoUrl()
            if (!TextUtils.isEmpty(logoUrl)) {
                val logo = BitmapFactory.decodeFile(logoUrl)
                view.loadLogo(logo)
            }
        }
    }


    /**
     * Starts LoginActivity and finishes this screen; does nothing while the view is detached.
     */
    fun doLoginByMobile() {
        if (isAttachedView) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            view.startAC(intent)
            view.finishAc()
        }
    }

    fun doMainPage() {
        if (isAttachedView) {
            val intent = Intent()
            intent.setClass(context, MainActivity::class.java)
            view.startAC(intent)
            view.finishAc()
        }
    }

    fun doLogin() {
        //验证合法后跳转到主页面
        if (isAttachedView) {
            // Only the dialog depends on attachment; the request below runs either way.
            view.showProgressDialog()
        }
        val userInfo = PreferenceManager.getUserInfo()
        val mobile = userInfo?.mobile
        val merchantInfo = PreferenceManager.getMerchantInfo()
        val merchantId = merchantInfo?.id
        // The push client id is preferred, with the device id used when it is empty; the chosen
        // value is saved only on full success.
        var clientId = PushManager.getInstance().getClientid(LingSiApplication.getInstance())
        if (TextUtils.isEmpty(clientId)) {
            clientId = DeviceIdUtil.getDeviceId(LingSiApplication.getInstance())
        }
        // Read before any request so onErrorMsg can restore them.
        val oldToken = PreferenceManager.getToken()
        val oldMerchantInfo = PreferenceManager.getMerchantInfo()
        RetrofitServiceHelper.getInstance().loginByBio(mobile, merchantId, clientId)
                .flatMap {
                    // The login response is not read; each flatMap only starts the next request
                    // once the previous one emits.
                    RetrofitServiceHelper.getInstance().userMerchant
                }
                .flatMap {
                    val data = it.data
                    // These values are written before the remaining requests, so they stay written
                    // even if a later request fails.
                    if (data != null) {
                        PreferenceManager.saveAdminIdentity(data.admin)
                        PermissionHelper.savePermission(data.permissionCodes)
                        PreferenceManager.saveMerchantInfo(data.merchant)
                        PreferenceManager.saveUserInfo(data.user)

                        val serviceTel = data.serviceTel
                        if (serviceTel != null) {
                            PreferenceManager.saveServiceInfo(serviceTel)
                        } else {
                            // A missing service phone clears the stored one instead of leaving the
                            // old value.
                            PreferenceManager.removeServiceInfo()
                        }

                    }
                    RetrofitServiceHelper.getInstance().sensorDeviceConfig
                }
                .flatMap {
                    // The sensor device config and system config results are not used by this
                    // chain.
                    RetrofitServiceHelper.getInstance().querySystemConfig()
                }.flatMap {
                    RetrofitServiceHelper.getInstance().queryAlarmConfig()
                }
                .compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<AlarmConfigInfo>>(this) {
                    override fun onCompleted(t: HttpResult<AlarmConfigInfo>?) {
                        PreferenceManager.saveClientId(clientId)
                        // Alarm config is saved only when the response has data; navigation
                        // happens either way.
                        if (t?.data != null) {
                            t.data?.let { it1 -> PreferenceManager.saveAlarmConfig(it1) }
                        }
                        doMainPage()
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        // Only the token and merchant info are restored; user info and permissions
                        // saved during the chain stay, and the admin flag is forced to false.
                        if (oldToken != null) {
                            PreferenceManager.saveToken(oldToken)
                        }
                        if (oldMerchantInfo != null) {
                            PreferenceManager.saveMerchantInfo(oldMerchantInfo)
                        }
                        PreferenceManager.saveAdminIdentity(false)
                        view.toastShort(errorMsg)
                        view.dismissProgressDialog()
                    }
                })

    }

    override fun onDestroy() {

    }
}
