package com.midarel.lingsi

import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.utils.AppUtils
import com.midarel.stub.server.BackendStandIn
import io.reactivex.Observable
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Waits until condition holds, or millis pass; the app's answers and delays run on the main looper, moved on with real time. */
fun waitFor(millis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Moves the main looper on for millis of real time. */
fun settle(millis: Long) = waitFor(millis) { false }

/** The first result of a server call: the request runs off the main thread, the answer comes later, on it. */
fun <T : Any> await(call: Observable<T>): T {
    var result: T? = null
    call.subscribe { result = it }
    assertNull(result)
    waitFor { result != null }
    return result!!
}

/** A session as the sign-in leaves it: token, user, merchant, permissions, version and (unless the start is to load it) the sensor config. */
fun savedSession(backend: BackendStandIn, phone: String, sensorConfig: Boolean = true) {
    val helper = RetrofitServiceHelper.getInstance()
    await(helper.getVerityCode(phone, "CN"))
    PreferenceManager.saveToken(await(helper.login(phone, backend.sentCode(phone)!!, "cid")).message)
    val data = await(helper.getUserMerchantInfo()).data!!
    PreferenceManager.saveUserInfo(data.user)
    PreferenceManager.saveMerchantInfo(data.merchant)
    PermissionHelper.savePermission(data.permissionCodes)
    PreferenceManager.saveCurrentVersionCode(AppUtils.getVersionCode(RuntimeEnvironment.getApplication()))
    if (sensorConfig) {
        PreferenceManager.saveSensorDeviceConfig(await(helper.getSensorDeviceConfig()).data!!)
    }
}
