/*
 * Resolves an ARouter path string from a bare Robolectric host activity and checks that the
 * activity it starts is SwitchMerchantActivity.
 */
package com.midarel.lingsi

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.midarel.lingsi.ui.activity.SwitchMerchantActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's ARouter paths open their screens: the routes of the build load in this host. */
@RunWith(RobolectricTestRunner::class)
class RoutePathTest {

    @Test
    fun pathOpensItsScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        ARouter.getInstance().build("/app/lingsi/ui/activity/SwitchMerchantActivity").navigation(activity)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SwitchMerchantActivity::class.java.name, next.component!!.className)
        // Building the screen from the recorded intent makes the test fail if that screen cannot
        // set up with what the route put in it, not only if the class name differs.
        Robolectric.buildActivity(SwitchMerchantActivity::class.java, next).setup()
    }
}
