package com.midarel.lingsi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.midarel.stub.server.BackendStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Starts the app in Robolectric, its host here: the manifest's Application, then its launcher
 * activity, following each activity that the shown one starts until none does, and prints the
 * screen that shows with its visible texts. The back end's stand-in serves it meanwhile. Run by the README's start command (not a test).
 */
@RunWith(RobolectricTestRunner::class)
open class StartApp {

    @Test
    fun start() {
        // the back end's stand-in, reached through the app's own base-URL setting
        val backend = BackendStandIn()
        System.setProperty("lingsi.server.url", backend.start())
        signIn(backend)
        val app = RuntimeEnvironment.getApplication()
        // the runtime permissions that the splash asks for, as a user grants them
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
        var intent: Intent? = launchIntent(app)
        var activity: Activity? = null
        while (intent != null) {
            val clazz = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(clazz, intent).setup().get()
            // the server's answers come from other threads: move the main looper on with real time
            intent = null
            val end = System.currentTimeMillis() + 3000
            while (intent == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(20)
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        println("Screen: ${activity!!.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        backend.stop()
    }

    /** What a user did before this start (nothing here: the lingsi app signs in on its login screen). */
    protected open fun signIn(backend: BackendStandIn) {
    }

    /** The manifest's launcher activity. */
    protected open fun launchIntent(app: android.app.Application): Intent? =
        app.packageManager.getLaunchIntentForPackage(app.packageName)

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = if (view is EditText && view.text.isEmpty()) "[${view.hint ?: ""}]" else view.text.toString()
            if (text.isNotBlank()) println("  $text")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
