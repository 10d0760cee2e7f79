package com.midarel.lins_deploy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.ErrorInfoModel
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.lingsi.await
import com.midarel.lingsi.scrollToEnd
import com.midarel.lingsi.tapDay
import com.midarel.lingsi.waitFor
import com.midarel.lins_deploy.ui.activity.DeviceContactsActivity
import com.midarel.lins_deploy.ui.activity.ScanErrorResultActivity
import com.midarel.lins_deploy.ui.fragment.DeployRecordFragment
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Date

/** The deployment app, run with its own manifest against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(manifest = "lins_deploy/AndroidManifest.xml")
class DeployAppTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Signs in, checks that the launch intent names the main activity, then starts the class the
     * intent names, so a change of launcher is caught here.
     */
    private fun startHome(): Activity {
        DeploySession.signIn(backend, "13800000001")
        val launch = DeploySession.launchIntent(app)
        assertEquals(com.midarel.lins_deploy.ui.activity.MainActivity::class.java.name, launch.component!!.className)
        // Built from the intent's class name, so the activity started is the one the launch intent
        // names.
        return Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
    }

    /**
     * The list of the home's record page.
     */
    private fun records(home: Activity) = home.findViewById<RecyclerView>(R.id.rv_content)

    /**
     * The first DeployRecordFragment the home has attached; its calendar popup is reached through
     * it.
     */
    private fun recordFragment(home: Activity) =
        (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DeployRecordFragment>().first()

    /**
     * clear drops the current time so the date falls at local midnight; Calendar months are
     * zero-based, so 10 is November.
     */
    private fun day(month: Int, day: Int): Date = Calendar.getInstance().apply { clear(); set(2026, month, day) }.time

    /**
     * Home loads a first page of 15 records and lays its pages out above the scan button and
     * bottom bar. A pull up at the list's end then loads 3 more, for 18.
     */
    @Test
    fun homeShowsTheProjectsDeployRecordsAndLoadsTheNextPage() {
        val home = startHome()
        waitFor { records(home).adapter!!.itemCount == 15 }

        val pager = home.findViewById<ViewPager>(R.id.vp)
        val bottom = home.findViewById<View>(R.id.bnve_home_bottom)
        val scan = home.findViewById<View>(R.id.fab)
        // its own pages fill the window above its scan button and bottom navigation; lingsi's take no room
        assertEquals(home.findViewById<View>(android.R.id.content).height, pager.height + scan.height + bottom.height)
        assertEquals(true, bottom.height > 0 && scan.height > 0 && pager.isShown)
        // The other content container is laid out with zero height.
        assertEquals(0, home.findViewById<View>(R.id.hvp_main_content).height)
        assertEquals(15, records(home).adapter!!.itemCount)
        assertEquals("滨江科创园", home.findViewById<TextView>(R.id.tv_merchant_name).text.toString())
        // newest first: the last deployment of the project's gate camera
        val first = records(home).getChildAt(0)
        assertEquals("大门摄像机", first.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertEquals("CAM0001", first.findViewById<TextView>(R.id.tv_device_sn).text.toString())

        // auto load-more is off here: the user draws the list up at its end
        scrollToEnd(home.findViewById(R.id.smartRefreshLayout), records(home))
        // 18 is the first 15 plus a second page of 3.
        waitFor { records(home).adapter!!.itemCount == 18 }
        assertEquals(18, records(home).adapter!!.itemCount)
    }

    /**
     * A range picked in the calendar popup narrows the list to 3 records and labels the button.
     * Reset clears the label and reloads all 15.
     */
    @Test
    fun dateFilterNarrowsTheRecordsAndItsResetLoadsThemAll() {
        val home = startHome()
        waitFor { records(home).adapter!!.itemCount == 15 }
        val fragment = recordFragment(home)

        home.findViewById<TextView>(R.id.tv_deploy_time).performClick()
        // Runs the click's posted work so the popup is shown before its days are tapped.
        ShadowLooper.idleMainLooper()
        // Two taps pick the range's start and end, November 1 and November 5.
        tapDay(fragment.calendarPopWindow, day(10, 1).time)
        tapDay(fragment.calendarPopWindow, day(10, 5).time)
        fragment.calendarPopWindow.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { records(home).adapter!!.itemCount == 3 }
        assertEquals(3, records(home).adapter!!.itemCount)
        // The label is month.day for each end: zero-based month 10 plus one gives 11.
        assertEquals("11.01-11.05", home.findViewById<TextView>(R.id.tv_deploy_time).text.toString())

        home.findViewById<TextView>(R.id.tv_deploy_time).performClick()
        ShadowLooper.idleMainLooper()
        // The popup is opened again, and this time it is reset instead of confirmed.
        fragment.calendarPopWindow.contentView.findViewById<View>(R.id.tv_reset).performClick()
        waitFor { records(home).adapter!!.itemCount == 15 }
        assertEquals(15, records(home).adapter!!.itemCount)
        assertEquals("", home.findViewById<TextView>(R.id.tv_deploy_time).text.toString())
    }

    /**
     * The my page shows the signed-in user and the version. Logout, once confirmed, clears the
     * stored token and user and finishes the home screen.
     */
    @Test
    fun myPageShowsTheUserAndLogoutClearsTheSession() {
        val home = startHome()
        home.findViewById<View>(R.id.i_my).performClick()
        ShadowLooper.idleMainLooper()

        // Tapping the my item moves the pager to page 1.
        assertEquals(1, home.findViewById<ViewPager>(R.id.vp).currentItem)
        // drawn back and forth, the pager marks its page's item, past the placeholder in the middle
        home.findViewById<ViewPager>(R.id.vp).currentItem = 0
        home.findViewById<ViewPager>(R.id.vp).currentItem = 1
        assertEquals(R.id.i_my, home.findViewById<BottomNavigationView>(R.id.bnve_home_bottom).selectedItemId)
        assertEquals("张工", home.findViewById<TextView>(R.id.tv_name).text.toString())
        // Here the mobile shows without spaces, unlike the creator's number on the lingsi detail.
        assertEquals("13800000001", home.findViewById<TextView>(R.id.tv_mobile).text.toString())
        assertEquals(true, home.findViewById<TextView>(R.id.tv_mobile).isShown)
        assertEquals("V1.0", home.findViewById<TextView>(R.id.tv_version).text.toString())

        home.findViewById<View>(R.id.ll_main_manage_exit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Runs the confirm's work on the looper before the session is checked.
        ShadowLooper.idleMainLooper()
        assertNull(PreferenceManager.getToken())
        assertNull(PreferenceManager.getUserInfo())
        assertEquals(true, home.isFinishing)
    }

    /**
     * Opens the contacts screen for one device serial number, passed in the extra the screen
     * reads.
     */
    private fun contactsOf(sn: String): Activity = Robolectric.buildActivity(DeviceContactsActivity::class.java,
        Intent(app, DeviceContactsActivity::class.java).putExtra("extra_device_sn", sn)).setup().get()

    /**
     * Reads only attached rows, so the list is empty until the contacts arrive and bind.
     */
    private fun names(screen: Activity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.contacts_rv)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameTv).text.toString() }
    }

    @Test
    fun contactAddedOnTheContactsScreenIsStoredAndListed() {
        DeploySession.signIn(backend, "13800000001")
        val screen = contactsOf("SMK0001")
        waitFor { names(screen) == listOf("张工") }

        screen.findViewById<View>(R.id.toolbar_right_tv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_contact_name).setText("孙保安")
        dialog.findViewById<EditText>(R.id.et_contact_phone).setText("13700000009")
        dialog.findViewById<View>(R.id.tv_contact_confirm).performClick()
        waitFor { names(screen).size == 2 }

        assertEquals(listOf("张工", "孙保安"), names(screen))
        assertEquals(false, dialog.isShowing)
        val again = contactsOf("SMK0001")
        waitFor { names(again).size == 2 }
        assertEquals(listOf("张工", "孙保安"), names(again))
    }

    @Test
    fun deletingAContactAsksFirstAndCancelKeepsIt() {
        DeploySession.signIn(backend, "13800000001")
        val screen = contactsOf("ELE0001")
        waitFor { names(screen).size == 2 }

        screen.findViewById<RecyclerView>(R.id.contacts_rv).getChildAt(0).findViewById<View>(R.id.delTv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals("确定删除联系人赵电工吗？", dialog.findViewById<TextView>(R.id.tvMsg).text.toString())
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(false, dialog.isShowing)
        assertEquals(listOf("赵电工", "钱值班"), names(screen))
        assertEquals(2, await(RetrofitServiceHelper.getInstance().getDeviceContacts("ELE0001")).data!!.size)
    }

    /**
     * The scan-error page needs no session; it shows the title and description of the model passed
     * in its extra.
     */
    @Test
    fun scanErrorPageShowsTheModelItWasGiven() {
        // The model carries an icon resource, a title and a description, in that order.
        val model = ErrorInfoModel(R.drawable.icon_page_search_empty, "项目下未找到该设备", "设备已从该项目下移除")
        val screen = Robolectric.buildActivity(ScanErrorResultActivity::class.java,
            Intent(app, ScanErrorResultActivity::class.java).putExtra("extra_scan_has_deploy_error", model)).setup().get()

        assertEquals("项目下未找到该设备", screen.findViewById<TextView>(R.id.tv_scan_error_result_title).text.toString())
        assertEquals("设备已从该项目下移除", screen.findViewById<TextView>(R.id.tv_scan_error_result_desc).text.toString())
        // The toolbar shows a shorter title than the model's.
        assertEquals("未找到该设备", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(true, screen.findViewById<View>(R.id.iv_scan_error_result).isShown)
    }
}
