/*
 * Runs the splash screen. It shows cached logo and banner images and keeps the push-message extras
 * the activity was launched with. Each time the screen starts it asks for runtime permissions, and
 * once they are granted it either goes to the login or fingerprint screen or loads the user,
 * merchant and config data and opens the main screen. The shared handler carries every delayed
 * navigation and the request timeout, and onDestroy clears it. initData must run before onStart
 * because mContext is lateinit and is set only there.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.fingerprint.FingerprintManager
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.codersun.fingerprintcompat.FingerManager
import com.igexin.sdk.IUserLoggerInterface
import com.igexin.sdk.PushManager
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.imagepicker.util.BitmapUtil
import com.midarel.common.iwidget.IOnCreate
import com.midarel.common.iwidget.IOnStart
import com.midarel.common.manger.RxApiManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmConfigInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.AppUtils
import com.midarel.common.utils.LogUtils
import com.midarel.common.utils.MyPermissionManager
import com.midarel.common.utils.ScreenUtils
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.FingerIdentificationActivity
import com.midarel.lingsi.ui.activity.LoginActivity
import com.midarel.lingsi.ui.activity.MainActivity
import com.midarel.lingsi.ui.imainviews.ISplashActivityView
import com.yanzhenjie.permission.AndPermission
import java.io.File

class SplashActivityPresenter : BasePresenter<ISplashActivityView>(), IOnStart, IOnCreate {
    /**
     * Assigned only in initData; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: AppCompatActivity
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the creating
     * thread. It carries the delayed openLogin, the 3-second timeout in getData and the
     * minimum-delay posts.
     */
    internal val handler = Handler()
    /**
     * Lazy, so the dialog is built only on first use, after mContext is set. The rationale dialog
     * and the always-denied dialog share this one instance, so each setter chain overwrites the
     * previous message and listener.
     */
    internal val permissionDialogUtils by lazy {
        ConfirmDialogUtils(mContext).setTitle(R.string.permission_tip.toStringValue()).setTitleTextSize(20f).setMessageVisible(true)
    }

    /**
     * Requested on every onStart; when some are denied but not permanently, only that denied
     * subset is requested again.
     */
    private val requestPermissions = arrayOf("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE")
    /**
     * These six fields hold launch extras read in initPushExtraData; each stays null unless the
     * extra is a String.
     */
    private var actionID: String? = null
    private var taskID: String? = null
    private var dataReceiverRole: String? = null
    private var extraID: String? = null
    private var extraType: String? = null
    private var msgId: String? = null
    /**
     * Makes checkLoginState run its navigation flow once, even if onStart grants permissions again
     * later.
     */
    private var loginCheckStarted = false
    override fun initData(context: AppCompatActivity?) {
        mContext = context!!
        // Both steps read mContext, so they must come after the assignment above.
        initImage()
        initPushExtraData()
    }

    /**
     * 解析消息类型
     *    alarm,  //告警类型
     *     workOrder  //工单类型
     *     dataAuth
     */
    private fun initPushExtraData() {
        // An absent value or a non-String value leaves the matching field null.
        val bundleValue = getBundleValue(mContext, "type")
        if (bundleValue is String) {
            extraType = bundleValue
        }
        val bundleValue1 = getBundleValue(mContext, "dataID")
        if (bundleValue1 is String) {
            extraID = bundleValue1
        }
        val bundleValue2 = getBundleValue(mContext, "taskID")
        if (bundleValue2 is String) {
            taskID = bundleValue2
        }
        val bundleValue3 = getBundleValue(mContext, "actionID")
        if (bundleValue3 is String) {
            actionID = bundleValue3
        }
        val bundleValue4 = getBundleValue(mContext, "msgId")
        if (bundleValue4 is String) {
            msgId = bundleValue4
        }
        val bundleValue5 = getBundleValue(mContext, "dataReceiverRole")
        if (bundleValue5 is String) {
            dataReceiverRole = bundleValue5
        }
    }

    /**
     * For each image, the merchant-specific cached file wins; the system image is used only when
     * the merchant path is empty or its file is missing. For example, if the merchant logo path is
     * set but the file was deleted, logoExist is false and the system logo is loaded instead.
     */
    private fun initImage() {
        val userInfo = PreferenceManager.userInfo
        val merchantInfo = PreferenceManager.merchantInfo
        val merchantLogoUrl = PreferenceManager.getMerchantLogoUrl(userInfo?.id, merchantInfo?.id)
        val merchantBannerUrl = PreferenceManager.getMerchantBannerUrl(userInfo?.id, merchantInfo?.id)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)

        // The File objects and existence checks are computed before the emptiness tests, and those
        // tests reuse them.
        val logoFile = File(merchantLogoUrl)
        val bannerFile = File(merchantBannerUrl)
        val logoExist = logoFile.exists()
        val bannerExist = bannerFile.exists()

        if (!TextUtils.isEmpty(merchantLogoUrl) && logoExist) {
            val bitmap = BitmapFactory.decodeFile(merchantLogoUrl)
            view.loadLogo(bitmap)
        }
        if (!TextUtils.isEmpty(merchantBannerUrl) && bannerExist) {
            val decodeFile = BitmapFactory.decodeFile(merchantBannerUrl)
            // Passes the screen width and 2.5 times it as bounds; for a width of 1080 the second
            // bound is 2700.
            val scaleBitmap = BitmapUtil.getScaleBitmap(decodeFile, screenWidth, (screenWidth * 2.5f).toInt())
            view.loadBanner(scaleBitmap)
        }
        // This test is the exact negation of the one above, so for each image exactly one of the
        // merchant branch and the fallback branch runs.
        if (TextUtils.isEmpty(merchantLogoUrl) || !logoExist) {
            val logoUrl = PreferenceManager.systemLogoUrl
            if (!TextUtils.isEmpty(logoUrl)) {
                val bitmap = BitmapFactory.decodeFile(logoUrl)
                view.loadLogo(bitmap)
            }
        }
        if (TextUtils.isEmpty(merchantBannerUrl) || !bannerExist) {
            val bannerUrl = PreferenceManager.systemBannerUrl
            if (!TextUtils.isEmpty(bannerUrl)) {
                val decodeFile = BitmapFactory.decodeFile(bannerUrl)
                val scaleBitmap = BitmapUtil.getScaleBitmap(decodeFile, screenWidth, (screenWidth * 2.5f).toInt())
                view.loadBanner(scaleBitmap)
            }
        }
    }

    /**
     * Runs on every start; loginCheckStarted keeps a repeated grant from navigating twice.
     */
    override fun onStart() {
        requestPermissions(requestPermissions)

    }

    override fun onStop() {


    }

    override fun onDestroy() {
        try {
            LogUtils.loge("SplashActivityPresenter onDestroy ")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        permissionDialogUtils.destroy()
        // Passing null removes every pending post: the delayed openLogin or openMain and the
        // getData timeout, so nothing navigates after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreate() {

    }

    /**
     * Waits 500 ms, then chooses the target when the post runs. The fingerprint screen is chosen
     * only if all of these hold: a FingerprintManager service exists, a merchant id is stored,
     * FingerManager reports SUPPORT and the fingerprint preference is enabled. If any one fails,
     * the login screen opens.
     */
    internal fun openLogin() {
        handler.postDelayed({
            val merchantInfo = PreferenceManager.merchantInfo
            val merchantId = merchantInfo?.id
            val intent = Intent()

            if (mContext.getSystemService(FingerprintManager::class.java) == null || TextUtils.isEmpty(merchantId) || FingerManager.checkSupport(mContext) != FingerManager.SupportResult.SUPPORT   || !PreferenceManager.isFingerEnable) {
                intent.setClass(mContext, LoginActivity::class.java)
            } else {
                intent.setClass(mContext, FingerIdentificationActivity::class.java)
            }
            // The splash is finished right after the next screen starts, so it is left behind.
            view.startAC(intent)
            view.finishAc()
        }, 500)
    }

    /**
     * Forwards push extras only for the types alarm, workOrder and dataAuth, matched ignoring
     * case. dataID, taskID and actionID are added only when extraID is non-null. msgId is added
     * for workOrder and dataAuth even without extraID, and dataReceiverRole only for dataAuth. For
     * example, type "ALARM" with dataID "42" reaches MainActivity as type "alarm". An unknown type
     * gives a plain intent.
     */
    internal fun openMain() {
        val intent = Intent()
        intent.setClass(mContext, MainActivity::class.java)
        if ("alarm".equals(extraType, true)) {
            val ex = extraID
            if (ex != null) {
                intent.putExtra("type", "alarm")
                intent.putExtra("dataID", ex)
                // taskID and actionID may be null here and are put as null String extras.
                intent.putExtra("taskID", taskID)
                intent.putExtra("actionID", actionID)
            }
        } else if ("workOrder".equals(extraType, true)) {
            val ex = extraID
            if (ex != null) {
                intent.putExtra("type", "workOrder")
                intent.putExtra("dataID", ex)
                intent.putExtra("taskID", taskID)
                intent.putExtra("actionID", actionID)
            }
            msgId?.let {
                intent.putExtra("msgId", it)
            }
        } else if ("dataAuth".equals(extraType, true)) {
            val ex = extraID
            if (ex != null) {
                intent.putExtra("type", "dataAuth")
                intent.putExtra("dataID", ex)
                intent.putExtra("taskID", taskID)
                intent.putExtra("actionID", actionID)
            }
            dataReceiverRole?.let {
                intent.putExtra("dataReceiverRole", it)
            }
            msgId?.let {
                intent.putExtra("msgId", it)
            }

        }
        view.startAC(intent)
        view.finishAc()
    }


    /**
     * The rationale callback shows the shared dialog. Confirm resumes the request through
     * executor.execute; cancel aborts it and calls MyPermissionManager.restart. onGranted leads to
     * checkLoginState. Every callback checks isAttachedView, so no UI work happens once the view
     * has detached.
     */
    internal fun requestPermissions(permissions: Array<String>) {
        AndPermission.with(mContext).runtime().permission(permissions).rationale { context, list, executor ->
            val sb = StringBuilder()
            for (permission in list) {
                sb.append(permission).append(",")
            }
            try {
                LogUtils.loge("AndPermission--->>> 权限列表：$sb")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (isAttachedView) {
                permissionDialogUtils.setMessage(R.string.permission_descript.toStringValue()).setConfirmText(R.string.reauthorization.toStringValue()).setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onCancelClick() {
                        if (isAttachedView) {
                            executor.cancel()
                            permissionDialogUtils.dismiss()
                            MyPermissionManager.restart(mContext)
                        }
                    }

                    override fun onConfirmClick() {
                        if (isAttachedView) {
                            executor.execute()
                            permissionDialogUtils.dismiss()
                        }

                    }
                }).show()
            }
        }.onGranted { permissions ->
            if (isAttachedView) {
                checkLoginState()
                try {
                    LogUtils.loge("AndPermission--->>> SplashActivityPresenter 进入界面 ")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }.onDenied { permissions ->
            if (isAttachedView) {
                try {
                    LogUtils.loge("AndPermission--->>> onDenied 权限列表：" + permissions.size)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // If the user permanently refused some permission, asking again would show no
                // system prompt, so the dialog offers the app settings screen instead.
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    val permissionTips = MyPermissionManager.getPermissionTips(permissions)
                    // Title, size and message visibility are set again because the shared dialog
                    // may still hold the rationale configuration.
                    permissionDialogUtils.setConfirmText(R.string.go_setting.toStringValue()).setTitle(R.string.permission_tip.toStringValue()).setTitleTextSize(20f).setMessageVisible(true).setMessage(permissionTips + R.string.permission_check.toStringValue()).setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                        override fun onCancelClick() {
                            if (isAttachedView) {
                                permissionDialogUtils.dismiss()
                                MyPermissionManager.restart(mContext)
                            }
                        }

                        override fun onConfirmClick() {
                            if (isAttachedView) {
                                permissionDialogUtils.dismiss()
                                MyPermissionManager.startAppSetting(mContext)
                            }

                        }
                    }).show()
                } else {
                    // Recurses with only the denied permissions. This repeats until they are all
                    // granted or one is permanently denied.
                    requestPermissions(permissions.toTypedArray<String>())
                }
            }
        }.start()
    }

    /**
     * Initializes push first. A stored version code of -1, or a newer installed version, saves the
     * new code and forces login even when a token exists; for example, saved 10 and installed 11
     * goes to login. Otherwise an empty token goes to login and a stored token goes to getData.
     * Any exception here also falls back to login.
     */
    private fun checkLoginState() {
        if (loginCheckStarted) return
        loginCheckStarted = true
        try {
            initPushSDK()
            val retrofitServiceHelper = RetrofitServiceHelper.getInstance()
            val baseUrl = retrofitServiceHelper.baseUrlType
            val token = PreferenceManager.token
            try {
                LogUtils.loge("token isEmpty = ${TextUtils.isEmpty(token)}")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            val saveVersionCode = PreferenceManager.saveVersionCode
            val versionCode = AppUtils.getVersionCode(mContext)
            if (saveVersionCode == -1 || versionCode > saveVersionCode) {
                PreferenceManager.saveCurrentVersionCode(versionCode)
                openLogin()
            } else {
                if (TextUtils.isEmpty(token)) {
                    openLogin()
                } else {
                    getData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                LogUtils.loge("login Exception : " + e.message)
            } catch (e1: Throwable) {
                e1.printStackTrace()
            }
            openLogin()
        }
    }


    private fun initPushSDK() {
        // Uses the application instance rather than the activity for initialization and for the
        // debug logger.
        PushManager.getInstance().initialize(BaseApplication.getInstance())
        PushManager.getInstance().setDebugLogger(BaseApplication.getInstance(), object : IUserLoggerInterface {
            override fun log(text: String) {
                LogUtils.loge("PushManager --->>  text = $text")
            }
        })
        val clientId = PreferenceManager.clientId
        LogUtils.loge("PushManager --->>  clientId = $clientId")
        // Push stays off until a client id has been stored.
        if (TextUtils.isEmpty(clientId)) {
            PushManager.getInstance().turnOffPush(BaseApplication.getInstance())
        } else {
            PushManager.getInstance().turnOnPush(BaseApplication.getInstance())
        }
    }

    /**
     * Posts a 3-second timeout that cancels all requests through RxApiManager and opens login. The
     * four requests run one after another: user and merchant info, sensor device config, camera
     * capture config, then alarm config. Each result is saved before the next request starts. Both
     * completion and error remove the timeout.
     */
    fun getData() {
        val requestTime = System.currentTimeMillis()
        val runnable = Runnable {
            RxApiManager.getInstance().cancelAll()
            openLogin()
        }
        handler.postDelayed(runnable, 3000)
        val retrofitServiceHelper = RetrofitServiceHelper.getInstance()
        retrofitServiceHelper.userMerchantInfo.flatMap { httpResult ->
            val data = httpResult.data
            // without user/merchant data no source is returned and the chain fails
            data?.let { saveData ->
                PermissionHelper.savePermission(saveData.permissionCodes)
                PreferenceManager.saveMerchantInfo(saveData.merchant)
                PreferenceManager.saveUserInfo(saveData.user)
                PreferenceManager.saveAdminIdentity(saveData.admin)
                saveData.serviceTel?.let {
                    PreferenceManager.saveServiceInfo(it)
                } ?: PreferenceManager.removeServiceInfo()
                val retrofitServiceHelper = RetrofitServiceHelper.getInstance()
                retrofitServiceHelper.sensorDeviceConfig
            }
        }.flatMap { httpResult ->
            val data = httpResult.data
            // Missing sensor config is skipped and does not stop the chain; the same holds for
            // camera config below.
            data?.let {
                PreferenceManager.saveSensorDeviceConfig(it)
            }
            val retrofitServiceHelper = RetrofitServiceHelper.getInstance()
            retrofitServiceHelper.cameraCapturesConfig
        }.flatMap { httpResult ->
            val data = httpResult.data
            data?.let {
                PreferenceManager.saveCameraCapturesConfig(it)
            }
            val retrofitServiceHelper = RetrofitServiceHelper.getInstance()
            retrofitServiceHelper.alarmConfig
        }.compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<AlarmConfigInfo>>(this) {
                    override fun onCompleted(t: HttpResult<AlarmConfigInfo>?) {
                        handler.removeCallbacks(runnable)
                        t?.data?.let {
                            PreferenceManager.saveAlarmConfig(it)
                        }
                        // Keeps the splash visible for at least 500 ms after the request started.
                        // A response after 200 ms opens main 300 ms later; one after 800 ms opens
                        // it at once.
                        val differDis = 500L
                        val currentTimeMillis = System.currentTimeMillis() - requestTime
                        if (currentTimeMillis >= differDis) {
                            openMain()
                        } else {
                            handler.postDelayed({
                                openMain()
                            }, differDis - currentTimeMillis)
                        }
                    }

                    // Errors go to login with the same 500 ms minimum, and openLogin then adds its
                    // own 500 ms delay on top.
                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        handler.removeCallbacks(runnable)
                        val differDis = 500L
                        val currentTimeMillis = System.currentTimeMillis() - requestTime
                        if (currentTimeMillis >= differDis) {
                            openLogin()
                        } else {
                            handler.postDelayed({
                                openLogin()
                            }, differDis - currentTimeMillis)
                        }
                    }
                })
    }
}
