/*
 * Drives DeviceListActivity under Robolectric against a local BackendStandIn, whose started
 * address is saved as the Retrofit base URL before each test. Each test saves a session, opens the
 * activity with a domain bean and merchant ids in its intent, waits with waitFor until views
 * change, and then checks the headers, the rows and the dialogs. The camera tests hinge on the
 * device's location. One feeds a simulated GPS location through the shadow LocationManager before
 * pulling to refresh, and the other never sets one. Setup and teardown both clear the location
 * SDK's statics, so a location from one test never reaches the next.
 */
package com.midarel.lingsi

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseApplication
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.DeviceCountDomainBean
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
import org.robolectric.shadows.ShadowToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.uis.stackview.StackLayout
import androidx.appcompat.app.AlertDialog

/** The device lists of DeviceListActivity, opened as the perception tab opens them, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Cleared before anything can ask for a location, so the activity can't pick up one stored
        // by an earlier test.
        forgetAMapFix()
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        // Reads every permission the manifest requests (PackageInfo with GET_PERMISSIONS) and
        // grants them all through the shadow application, so the activity's permission checks
        // succeed.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
    }

    @After
    fun tearDown() {
        backend.stop()
        // The safe call allows for a test in which the application never created a location
        // client. The statics are then cleared again, after the client has stopped.
        BaseApplication.getInstance().mLocationClient?.onDestroy()
        forgetAMapFix()
    }

    /**
     * AMap keeps the last fix and the database it stores it in (opened on a test's device) in statics of its own,
     * which outlive the test (this class's or another's): each test's device starts with none.
     */
    private fun forgetAMapFix() {
        // Reflection sets the static fields b and e of com.loc.i to null. isAccessible lets the
        // set go through whatever their visibility, and the null receiver addresses static fields.
        // Class.forName throws if the class is missing, which fails setUp and tearDown.
        for (field in listOf("b", "e")) Class.forName("com.loc.i").getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }

    /** DeviceListActivity as the perception tab's domain list opens it. */
    private fun openDomain(domain: String, name: String, merchantIds: ArrayList<String>?): DeviceListActivity {
        val intent = Intent(app, DeviceListActivity::class.java)
            .putExtra("extra_system_domain_bean", DeviceCountDomainBean(domain, name))
            .putExtra("extra_merchant_ids", merchantIds)
        // setup() takes the activity through create, start, resume and visible. idleMainLooper
        // then runs whatever those steps posted to the main looper, before the test reads any
        // view.
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The device's GPS fix as its location provider reports one (satellites in view, an altitude). */
    private fun deviceLocatedAt(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The provider is enabled before the location is simulated, so listeners on GPS get the
        // location as an update.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            altitude = 12.0
            accuracy = 5f
            // Both timestamps take the current clocks, so the location carries a present time
            // rather than zero.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            extras = Bundle().apply { putInt("satellites", 8) }
        })
    }

    /**
     * Measuring and laying out at 1080 by 100000 px lets RecyclerView bind as many rows as fit,
     * here all the rows loaded. The texts then come from the attached children only, by default
     * from name_tv.
     */
    private fun rowTexts(list: RecyclerView, id: Int = R.id.name_tv): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun cameraPageShowsTheUsersCamerasNearestFirstAndPagesOn() {
        savedSession(backend, "13800000001")

        val activity = openDomain("CAMERA_DOMAIN", "摄像机", arrayListOf("m1", "m2"))
        val total = activity.findViewById<TextView>(R.id.camera_total_tv)
        // The header gains text only once the counts request has returned, so this waits for the
        // totals before the location is set.
        waitFor(15000) { total.text.isNotEmpty() }
        // the device gets a fix near the east gate; the user pulls the list down
        deviceLocatedAt(30.2765, 120.1505)
        // The pull must come after the client has a last known location. Without one, no list
        // request goes out, as the third test shows.
        waitFor(15000) { BaseApplication.getInstance().mLocationClient.lastKnownLocation != null }
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Pulling down starts a refresh, and that refresh is what asks for cameras near the
        // location.
        drag(refresh, down = true)
        waitFor(15000) { list.adapter!!.itemCount > 0 }

        // The header adds up the cameras of both merchants: 11 online + 7 offline = 18.
        assertEquals("摄像机 18 台 · 在线 11 · 离线 7", total.text.toString())
        // The first page holds 15 of the 18 cameras, which leaves 18 − 15 = 3 for the next page.
        assertEquals(15, list.adapter!!.itemCount)
        // Rows are sorted by distance from 30.2765, 120.1505, so the camera at the east entrance
        // comes first.
        assertEquals(listOf("东门入口", "北门出口"), rowTexts(list).take(2))
        // the next page brings the last three of m1's and m2's cameras (m3's is not the user's)
        scrollToEnd(refresh, list)
        waitFor(15000) { list.adapter!!.itemCount > 15 }
        // 15 rows + 3 more = 18, every camera counted in the header.
        assertEquals(18, list.adapter!!.itemCount)
        assertEquals(false, rowTexts(list).contains("城西仓库门口"))
        scrollToEnd(refresh, list)
        // A third scroll finds nothing further. The activity says so in a toast, and the count
        // stays at 18.
        waitFor(15000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast())
        assertEquals(18, list.adapter!!.itemCount)
    }

    @Test
    fun sensorPageStatusFilterSendsTheFilterAndShowsOnlyMatchingDevicesUnderTheHeadersCounts() {
        savedSession(backend, "13800000001")

        val activity = openDomain("fire", "消防安全", arrayListOf("m1", "m2"))
        val stack = activity.findViewById<StackLayout>(R.id.stack_layout)
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The stack must hold both cards, network and events, and the list must have rows before
        // the counts are read.
        waitFor(15000) { stack.childCount == 2 && list.adapter!!.itemCount > 0 }
        // Reads the given TextView ids from the stack's child at index: 0 is the network card, 1
        // the events card.
        val card = { index: Int, ids: List<Int> -> ids.map { stack.getChildAt(index).findViewById<TextView>(it).text.toString() } }
        val netCounts = { card(0, listOf(R.id.device_total_tv, R.id.online_tv, R.id.offline_tv)) }
        val eventCounts = { card(1, listOf(R.id.alarm_num_tv, R.id.hide_danger_num_tv, R.id.error_num_tv, R.id.normal_num_tv, R.id.isolation_num_tv, R.id.lose_num_tv)) }
        // the fire sensors of both projects: total, online, offline; alarm, danger, fault, normal, isolation, lost
        assertEquals(listOf("7", "5", "2"), netCounts())
        // 2 alarm + 1 danger + 0 fault + 2 normal + 1 isolation + 1 lost = 7, the same as the
        // network card's total.
        assertEquals(listOf("2", "1", "0", "2", "1", "1"), eventCounts())
        assertEquals(7, list.adapter!!.itemCount)

        // the filter: 报警 ticked and saved
        activity.findViewById<TextView>(R.id.filter_tv).performClick()
        // Runs the click's posted work, so the filter dialog is showing before getLatestDialog is
        // called.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The choices are read by their text, so 报警 is found whatever its position in the list.
        val choices = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // performItemClick with a null view ticks the choice at that position.
        dialog.listView.performItemClick(null, choices.indexOf("报警"), 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Two rows remain, which matches the alarm count of 2 on the events card.
        waitFor(15000) { list.adapter!!.itemCount == 2 }

        assertEquals(listOf("一号楼烟感", "二号仓库烟感"), rowTexts(list, R.id.device_name_tv))
        assertEquals(listOf("报警", "报警"), rowTexts(list, R.id.flag_tv))
        assertEquals(true, activity.findViewById<TextView>(R.id.filter_tv).isSelected)
        // The cards keep counting every device; the filter narrows only the list.
        assertEquals(listOf("7", "5", "2"), netCounts())
        assertEquals(listOf("2", "1", "0", "2", "1", "1"), eventCounts())
    }

    @Test
    fun cameraPageWithNoKnownLocationShowsTotalsSendsNoListRequestAndClosesItsIndicators() {
        savedSession(backend, "13800000001")

        val activity = openDomain("CAMERA_DOMAIN", "摄像机", arrayListOf("m1", "m2"))
        val total = activity.findViewById<TextView>(R.id.camera_total_tv)
        waitFor(15000) { total.text.isNotEmpty() }

        // the totals of both projects' cameras; the list asks nothing without the device's location
        assertEquals("摄像机 18 台 · 在线 11 · 离线 7", total.text.toString())
        // No location was simulated, so the list stays empty because no request was sent.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        // The last dialog the activity showed is no longer on screen.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        drag(refresh, down = true)
        ShadowLooper.idleMainLooper()
        // SmartRefreshLayout's refreshing field is read by reflection. It is false after the pull,
        // so the refresh without a location ends rather than spinning.
        assertEquals(false, SmartRefreshLayout::class.java.getDeclaredField("refreshing").apply { isAccessible = true }.get(refresh))
        // The title comes from the name in the domain bean passed at open.
        assertEquals("摄像机", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
