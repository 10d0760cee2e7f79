package com.midarel.common.helper

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midarel.common.server.bean.DeployPicInfo
import com.midarel.common.utils.DateUtil
import com.midarel.common.base.ContextUtils
import com.midarel.common.constant.SpConst
import com.midarel.common.server.bean.AlarmConfigInfo
import com.midarel.common.server.bean.CameraCapturesConfig
import com.midarel.common.server.bean.DeviceConfigBean
import com.midarel.common.server.bean.MerchantInfo
import com.midarel.common.server.bean.UserInfo

/**
 * The session kept on the device: token, signed-in user and merchant, the back end's configs and
 * a few settings. Beans are stored as JSON, each in its own preferences file.
 * Callers read some values both as properties and through getX(), so those properties carry
 * another JVM name.
 */
object PreferenceManager {
    private val gson = Gson()

    private fun sp(name: String): SharedPreferences =
        ContextUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun scope(): SharedPreferences = sp(SpConst.PREFERENCE_SCOPE)

    private fun putBean(name: String, key: String, bean: Any?) {
        if (bean == null) {
            sp(name).edit().remove(key).apply()
        } else {
            sp(name).edit().putString(key, gson.toJson(bean)).apply()
        }
    }

    private fun <T> getBean(name: String, key: String, clazz: Class<T>): T? {
        val json = sp(name).getString(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    val token: String?
        @JvmName("token") get() = getToken()

    fun getToken(): String? = scope().getString(SpConst.SP_KEY_TOKEN, null)

    fun saveToken(token: String) {
        scope().edit().putString(SpConst.SP_KEY_TOKEN, token).apply()
    }

    fun clearToken() {
        scope().edit().remove(SpConst.SP_KEY_TOKEN).apply()
    }

    val userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()

    fun getUserInfo(): UserInfo? = getBean(SpConst.SP_NAME_USER_INFO, SpConst.SP_KEY_USER_INFO, UserInfo::class.java)

    fun saveUserInfo(userInfo: UserInfo?) {
        putBean(SpConst.SP_NAME_USER_INFO, SpConst.SP_KEY_USER_INFO, userInfo)
    }

    val merchantInfo: MerchantInfo?
        @JvmName("merchantInfo") get() = getMerchantInfo()

    fun getMerchantInfo(): MerchantInfo? =
        getBean(SpConst.SP_NAME_MERCHANT_INFO, SpConst.SP_KEY_MERCHANT_INFO, MerchantInfo::class.java)

    fun saveMerchantInfo(merchantInfo: MerchantInfo?) {
        putBean(SpConst.SP_NAME_MERCHANT_INFO, SpConst.SP_KEY_MERCHANT_INFO, merchantInfo)
    }

    fun clearMerchantInfo() {
        putBean(SpConst.SP_NAME_MERCHANT_INFO, SpConst.SP_KEY_MERCHANT_INFO, null)
    }

    fun saveAlarmConfig(alarmConfig: AlarmConfigInfo) {
        putBean(SpConst.SP_NAME_ALARM_CONFIG, SpConst.SP_KEY_ALARM_CONFIG, alarmConfig)
    }

    val sensorDeviceConfig: DeviceConfigBean?
        @JvmName("sensorDeviceConfig") get() = getSensorDeviceConfig()

    fun getSensorDeviceConfig(): DeviceConfigBean? =
        getBean(SpConst.SP_NAME_SENSOR_DEVICE_CONFIG, SpConst.SP_KEY_SENSOR_DEVICE_CONFIG, DeviceConfigBean::class.java)

    fun saveSensorDeviceConfig(config: DeviceConfigBean) {
        putBean(SpConst.SP_NAME_SENSOR_DEVICE_CONFIG, SpConst.SP_KEY_SENSOR_DEVICE_CONFIG, config)
    }

    /** Each vehicle dictionary goes under its own key, where the capture filters read it. */
    fun saveCameraCapturesConfig(config: CameraCapturesConfig) {
        sp(SpConst.SP_NAME_CAMERA_CAPTURES_CONFIG).edit()
            .putString(SpConst.PREFERENCE_KEY_VEHICLE_TYPE_CONFIG, gson.toJson(config.vehicleType))
            .putString(SpConst.PREFERENCE_KEY_VEHICLE_COLOR_CONFIG, gson.toJson(config.vehicleColor))
            .putString(SpConst.PREFERENCE_KEY_VEHICLE_PLATE_COLOR_CONFIG, gson.toJson(config.vehiclePlateColor))
            .apply()
    }

    /** The vehicle types the capture filters offer (saved with the captures config). */
    val vehicleTypeConfig: List<String>
        get() = sp(SpConst.SP_NAME_CAMERA_CAPTURES_CONFIG).getString(SpConst.PREFERENCE_KEY_VEHICLE_TYPE_CONFIG, null)
            ?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) } ?: emptyList()

    /** Vehicle colour key to its name (saved with the captures config). */
    val vehicleColorConfig: Map<String, String>
        get() = sp(SpConst.SP_NAME_CAMERA_CAPTURES_CONFIG).getString(SpConst.PREFERENCE_KEY_VEHICLE_COLOR_CONFIG, null)
            ?.let { gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) } ?: emptyMap()

    fun saveAdminIdentity(admin: Boolean?) {
        scope().edit().putBoolean(SpConst.SP_KEY_HAS_ADMIN_IDENTIFY, admin == true).apply()
    }

    fun hasAdminIdentity(): Boolean = scope().getBoolean(SpConst.SP_KEY_HAS_ADMIN_IDENTIFY, false)

    val isMultiLevelView: Boolean
        @JvmName("isMultiLevelViewValue") get() = isMultiLevelView()

    fun isMultiLevelView(): Boolean = scope().getBoolean(SpConst.SP_KEY_MULTI_LEVEL_VIEW, false)

    fun setMultiLevelView(multiLevelView: Boolean) {
        scope().edit().putBoolean(SpConst.SP_KEY_MULTI_LEVEL_VIEW, multiLevelView).apply()
    }

    /** The service hotline; empty when the merchant has none. */
    val serviceInfo: String
        @JvmName("serviceInfo") get() = getServiceInfo()

    fun getServiceInfo(): String = scope().getString(SpConst.SP_KEY_SERVICE_TEL_INFO, null) ?: ""

    fun saveServiceInfo(serviceTel: String) {
        scope().edit().putString(SpConst.SP_KEY_SERVICE_TEL_INFO, serviceTel).apply()
    }

    fun removeServiceInfo() {
        scope().edit().remove(SpConst.SP_KEY_SERVICE_TEL_INFO).apply()
    }

    val clientId: String?
        get() = scope().getString(SpConst.SP_KEY_CLIENT_ID, null)

    fun saveClientId(clientId: String) {
        scope().edit().putString(SpConst.SP_KEY_CLIENT_ID, clientId).apply()
    }

    /** The local file of the merchant's logo for this user and merchant; empty when none is kept. */
    fun getMerchantLogoUrl(userId: String?, merchantId: String?): String =
        scope().getString("${SpConst.SP_KEY_MERCHANT_LOGO}_${userId}_$merchantId", null) ?: ""

    fun getMerchantBannerUrl(userId: String?, merchantId: String?): String =
        scope().getString("${SpConst.SP_KEY_MERCHANT_BANNER}_${userId}_$merchantId", null) ?: ""

    val systemLogoUrl: String
        @JvmName("systemLogoUrl") get() = getSystemLogoUrl()

    fun getSystemLogoUrl(): String = scope().getString(SpConst.SP_KEY_SYSTEM_LOGO, null) ?: ""

    val systemBannerUrl: String
        get() = scope().getString(SpConst.SP_KEY_SYSTEM_BANNAR, null) ?: ""

    fun getLoginUserName(): String = scope().getString(SpConst.PREFERENCE_KEY_LOGIN_USER_NAME, null) ?: ""

    fun saveLoginUserName(name: String) {
        scope().edit().putString(SpConst.PREFERENCE_KEY_LOGIN_USER_NAME, name).apply()
    }

    /** The back end address the user typed in; null while the built-in one is used. */
    fun getMyBaseUrl(): String? = scope().getString(SpConst.PREFERENCE_KEY_MY_BASE_URL, null)

    fun saveMyBaseUrl(url: String?) {
        scope().edit().putString(SpConst.PREFERENCE_KEY_MY_BASE_URL, url).apply()
    }

    /** The version code of the last run; -1 before the first. */
    val saveVersionCode: Int
        get() = scope().getInt(SpConst.PREFERENCE_KEY_VERSION_CODE, -1)

    fun saveCurrentVersionCode(versionCode: Int) {
        scope().edit().putInt(SpConst.PREFERENCE_KEY_VERSION_CODE, versionCode).apply()
    }

    var isFingerEnable: Boolean
        get() = scope().getBoolean(SpConst.SP_KEY_FINGER_IDENTIFY, false)
        set(value) {
            scope().edit().putBoolean(SpConst.SP_KEY_FINGER_IDENTIFY, value).apply()
        }

    // deploy pictures
    /** The picture slots the back end configured for a device category, or null for the built-in ones. */
    fun getConfigDeviceDeployPic(category: String): List<DeployPicInfo>? =
        getBean(SpConst.PREFERENCE_SCOPE, "deploy_pic_config_$category", Array<DeployPicInfo>::class.java)?.toList()

    /** The day (yyMMdd) the example of a picture slot was last shown, or null. */
    fun getDeployExamplePicTimestamp(tag: String): String? = scope().getString("deploy_example_pic_$tag", null)

    /** Notes today as the day the example of a picture slot was shown. */
    fun saveDeployExamplePicTimestamp(tag: String) {
        scope().edit().putString("deploy_example_pic_$tag", DateUtil.getStrTime_yymmdd(System.currentTimeMillis())).apply()
    }
}
