/*
 * Checks a first run with every requested permission granted. The manifest's launcher activity
 * must be the splash. Within one second of main-looper time, the splash must start the login
 * screen and finish itself.
 */
package com.midarel.lingsi

import com.midarel.lingsi.ui.activity.LoginActivity
import com.midarel.lingsi.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashLaunchTest {

    @Test
    fun cleanFirstRunOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        // Grants each permission the package requests, as a user would, before the splash starts.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Runs the main-looper tasks due within one second, which covers any hand-off the splash
        // posts with a delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(true, splash.isFinishing)
    }
}
