package com.midarel.lins_deploy

import android.content.Context
import android.content.Intent
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.stub.server.BackendStandIn
import io.reactivex.Observable
import org.robolectric.manifest.AndroidManifest
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The deploy app has no sign-in screen: it works on the session that the common part keeps. This
 * signs a user in through the server, as the lingsi app's login does, and keeps that session.
 */
object DeploySession {

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // the answers come on the main looper: move it on with real time
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The first result of a server call, which arrives on the main thread. */
    fun <T : Any> await(call: Observable<T>): T {
        var result: T? = null
        call.subscribe { result = it }
        waitFor { result != null }
        return result!!
    }

    /**
     * The launcher of the deploy app's manifest. Robolectric takes the package's activities from the
     * one resource package the build makes (with lingsi's manifest), so the launcher is read here.
     */
    fun launchIntent(context: Context): Intent {
        val path = Paths.get(javaClass.classLoader.getResource("lins_deploy/AndroidManifest.xml")!!.toURI())
        val launcher = AndroidManifest(path, null, null).activityDatas.values
            .first { activity -> activity.intentFilters.any { Intent.CATEGORY_LAUNCHER in it.categories } }
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, launcher.name)
    }

    fun signIn(backend: BackendStandIn, phone: String) {
        val helper = RetrofitServiceHelper.getInstance()
        await(helper.getVerityCode(phone, "CN"))
        PreferenceManager.saveToken(await(helper.login(phone, backend.sentCode(phone)!!, "cid")).message)
        val data = await(helper.getUserMerchantInfo()).data!!
        PreferenceManager.saveUserInfo(data.user)
        PreferenceManager.saveMerchantInfo(data.merchant)
        PreferenceManager.saveSensorDeviceConfig(await(helper.getSensorDeviceConfig()).data!!)
    }
}
