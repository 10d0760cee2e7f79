/*
 * Runs the sign-in paths under Robolectric against a backend object started before each test, with
 * every permission the manifest requests granted. The tests log in with an SMS code read back from
 * the backend, with a fingerprint after an app update, and from a saved session through the splash
 * screen. They check the stored token, user and merchant, refused logins and the screen started
 * next. nextStarted waits for and consumes the next started intent of an activity, and most tests
 * assert its target class.
 */
package com.midarel.lingsi

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.MerchantInfo
import com.midarel.common.utils.AppUtils
import com.midarel.lingsi.ui.activity.FingerIdentificationActivity
import com.midarel.lingsi.ui.activity.LoginActivity
import com.midarel.lingsi.ui.activity.MainActivity
import com.midarel.lingsi.ui.activity.SplashActivity
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadow.api.Shadow

/** Sign-in against the back end's stand-in: SMS code, fingerprint and a saved session. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        // GET_PERMISSIONS fills requestedPermissions from the manifest, and the array is spread
        // into the vararg grantPermissions.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * nextStartedActivity consumes the intent it returns, so the wait's condition stores it as it
     * checks it; calling it again afterwards would give the following intent or null.
     */
    private fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        waitFor {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next
    }

    private fun smsLogin(phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phoneEt).setText(phone)
        login.findViewById<TextView>(R.id.verifyCodeTv).performClick()
        // The code is read back from what the backend recorded for this phone, so the test needs
        // no fixed code.
        waitFor { backend.sentCode(phone) != null }
        login.findViewById<EditText>(R.id.codeEt).setText(backend.sentCode(phone))
        login.findViewById<View>(R.id.protocolCl).performClick()
        login.findViewById<TextView>(R.id.loginTv).performClick()
        // Returns straight after the login click; callers wait for the outcome themselves.
        return login
    }

    @Test
    fun smsCodeLoginOpensMainAndSavesSession() {
        val login = smsLogin("13800000001")

        assertEquals(MainActivity::class.java.name, nextStarted(login)!!.component!!.className)
        assertEquals("13800000001", PreferenceManager.getUserInfo()!!.mobile)
        assertEquals("13800000001", PreferenceManager.getLoginUserName())
        assertEquals(true, PreferenceManager.getToken()!!.isNotEmpty())
        // the back end now has this phone's push channel
        assertEquals(PreferenceManager.clientId, await(RetrofitServiceHelper.getInstance().queryAlarmConfig()).data!!.userImei)
    }

    @Test
    fun phoneOfWrongLengthSendsNoRequest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Ten digits, one fewer than the 11-digit numbers that sign in.
        login.findViewById<EditText>(R.id.phoneEt).setText("1380000000")
        login.findViewById<TextView>(R.id.verifyCodeTv).performClick()
        // Runs the posted work so the toast is shown before it is read.
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.invalid_phone), ShadowToast.getTextOfLatestToast())
        assertNull(backend.sentCode("1380000000"))
        // The code button stays enabled, so no countdown was started.
        assertEquals(true, login.findViewById<TextView>(R.id.verifyCodeTv).isEnabled)
    }

    @Test
    fun refusedLoginShowsItsMessageAndKeepsTheEarlierSession() {
        // An earlier session is stored before the refused attempt, so the test can check that the
        // refusal leaves it alone.
        PreferenceManager.saveToken("earlier-token")
        PreferenceManager.saveMerchantInfo(MerchantInfo("m1", "M1"))

        // The backend refuses this number, and the screen shows the server_error_3010 text.
        val login = smsLogin("13800000003")
        val refused = app.getString(R.string.server_error_3010)
        waitFor { ShadowToast.getTextOfLatestToast() == refused }

        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        // A refused login starts no screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("earlier-token", PreferenceManager.getToken())
        assertEquals("m1", PreferenceManager.getMerchantInfo()!!.id)
    }

    @Test
    fun refusedLoginWithNoEarlierSessionOpensLoginOnTheNextStart() {
        // an earlier start of this version opened the login screen
        PreferenceManager.saveCurrentVersionCode(AppUtils.getVersionCode(app))
        val login = smsLogin("13800000003")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.server_error_3010) }
        assertNull(shadowOf(login).nextStartedActivity)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The refused login stored no session, so the splash sends the next start to the login
        // screen.
        assertEquals(LoginActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun fingerprintLoginOpensMain() {
        savedSession(backend, sensorConfig = false, phone = "13800000001")
        // an update of the app asks to sign in again, here by fingerprint
        PreferenceManager.saveCurrentVersionCode(AppUtils.getVersionCode(app) - 1)
        PreferenceManager.isFingerEnable = true
        // The shadow reports fingerprint hardware with one enrolled fingerprint; together with
        // isFingerEnable this leads the splash to the fingerprint screen.
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val finger = nextStarted(splash)!!
        assertEquals(FingerIdentificationActivity::class.java.name, finger.component!!.className)

        val fingerScreen = Robolectric.buildActivity(FingerIdentificationActivity::class.java, finger).setup().get()
        // Success is reported only after setup, so the screen has already started listening for
        // the result.
        sensor.authenticationSucceeds()

        assertEquals(MainActivity::class.java.name, nextStarted(fingerScreen)!!.component!!.className)
    }

    @Test
    fun savedSessionLoadsConfigAndOpensMainWithPushExtras() {
        savedSession(backend, sensorConfig = false, phone = "13800000001")
        // The push fields type, dataID and msgId go in on the launch intent and must be passed on
        // unchanged to MainActivity.
        val launch = Intent(app, SplashActivity::class.java)
            .putExtra("type", "workOrder").putExtra("dataID", "wo1").putExtra("msgId", "msg1")

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val main = nextStarted(splash)!!

        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("workOrder", main.getStringExtra("type"))
        assertEquals("wo1", main.getStringExtra("dataID"))
        assertEquals("msg1", main.getStringExtra("msgId"))
        // savedSession was called with sensorConfig = false, so a non-null sensor config after the
        // splash has run is taken as loaded by the splash.
        assertNotEquals(null, PreferenceManager.getSensorDeviceConfig())
    }

    @Test
    fun mainScreenTabsShowTheirFirstData() {
        savedSession(backend, sensorConfig = false, phone = "13800000001")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mobile = { main.findViewById<TextView>(R.id.tv_mobile).text.toString() }
        val total = { main.findViewById<TextView>(R.id.tv_total_count).text.toString() }
        // The mobile shows masked, so 13800000001 becomes 138****0001, and the total is awaited
        // until it contains 5.
        waitFor { mobile() == "138****0001" && total().contains("5") }

        // Runs the remaining posted work so layout has finished before heights are measured.
        ShadowLooper.idleMainLooper()

        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.hvp_main_content)
        val bottom = main.findViewById<View>(R.id.bnve_bottom)
        // the pages fill the window above the bottom navigation, which shows
        assertEquals(main.window.decorView.findViewById<View>(android.R.id.content).height, pager.height + bottom.height)
        assertEquals(true, bottom.height > 0 && bottom.isShown)
        assertEquals(true, main.findViewById<TextView>(R.id.tv_total_count).height > 0)
        assertEquals(true, total().contains("5"))
        val domains = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_domain_list)
        // Four domain rows are laid out as children, and the first has a real height.
        assertEquals(4, domains.childCount)
        assertEquals(true, domains.getChildAt(0).height > 0)

        // a tap on "my" in the bottom navigation shows that page
        main.findViewById<View>(R.id.tab_my).performClick()
        ShadowLooper.idleMainLooper()
        // The "my" tab shows pager page 1, where the masked mobile and the settings entry are
        // visible.
        assertEquals(1, pager.currentItem)
        assertEquals("138****0001", mobile())
        assertEquals(true, main.findViewById<TextView>(R.id.tv_mobile).isShown)
        assertEquals(true, main.findViewById<TextView>(R.id.tv_setting).height > 0)
    }
}
