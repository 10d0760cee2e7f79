package com.midarel.lingsi

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseApplication
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeviceCountDomainBean
import com.midarel.common.utils.AppUtils
import com.midarel.lingsi.ui.activity.DeviceListActivity
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.concurrent.TimeUnit

/** The device lists of DeviceListActivity, opened as the perception tab opens them, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
    }

    @After
    fun tearDown() {
        backend.stop()
        BaseApplication.getInstance().mLocationClient?.onDestroy()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun <T : Any> await(call: io.reactivex.Observable<T>): T {
        var result: T? = null
        call.subscribe { result = it }
        waitFor { result != null }
        return result!!
    }

    /** Logs in once through the server, as an earlier run of the app did, and keeps the session. */
    private fun savedSession(phone: String) {
        val helper = RetrofitServiceHelper.getInstance()
        await(helper.getVerityCode(phone, "CN"))
        PreferenceManager.saveToken(await(helper.login(phone, backend.sentCode(phone)!!, "cid")).message)
        val data = await(helper.getUserMerchantInfo()).data!!
        PreferenceManager.saveUserInfo(data.user)
        PreferenceManager.saveMerchantInfo(data.merchant)
        PreferenceManager.saveCurrentVersionCode(AppUtils.getVersionCode(app))
    }

    /** DeviceListActivity as the perception tab's domain list opens it. */
    private fun openDomain(domain: String, name: String, merchantIds: ArrayList<String>?): DeviceListActivity {
        val intent = Intent(app, DeviceListActivity::class.java)
            .putExtra("extra_system_domain_bean", DeviceCountDomainBean(domain, name))
            .putExtra("extra_merchant_ids", merchantIds)
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun cameraPageWithNoKnownLocationShowsTotalsSendsNoListRequestAndClosesItsIndicators() {
        savedSession("13800000001")

        val activity = openDomain("CAMERA_DOMAIN", "摄像机", arrayListOf("m1", "m2"))
        val total = activity.findViewById<TextView>(R.id.camera_total_tv)
        waitFor { total.text.isNotEmpty() }

        // the totals of both projects' cameras; the list asks nothing without the device's location
        assertEquals("摄像机 18 台 · 在线 11 · 离线 7", total.text.toString())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refresh.refreshRequested()
        ShadowLooper.idleMainLooper()
        assertEquals(false, SmartRefreshLayout::class.java.getDeclaredField("refreshing").apply { isAccessible = true }.get(refresh))
        assertEquals("摄像机", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
