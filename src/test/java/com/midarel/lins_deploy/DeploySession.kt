package com.midarel.lins_deploy

import android.content.Context
import android.content.Intent
import com.midarel.lingsi.savedSession
import com.midarel.stub.server.BackendStandIn
import org.robolectric.manifest.AndroidManifest
import java.nio.file.Paths

/**
 * The deploy app has no sign-in screen: it works on the session that the common part keeps. This
 * signs a user in through the server, as the lingsi app's login does, and keeps that session.
 */
object DeploySession {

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

    fun signIn(backend: BackendStandIn, phone: String) = savedSession(backend, phone)
}
