/*
 * Robolectric tests of the work order's linked alarm and the alarm detail pages, run against a
 * BackendStandIn started anew in setUp and stopped in tearDown. Each test saves a session, builds
 * the screen from an intent that carries the ids, and hands a condition to waitFor before it
 * asserts. Results are read from view texts, the intent a click started, the latest toast, or a
 * reflective read of the player's data source. A saved-state round trip through a Parcel checks
 * that the page arguments survive being parceled.
 */
package com.midarel.lingsi

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.lingsi.ui.activity.AlarmDetailActivity
import com.midarel.lingsi.ui.activity.RelationAlarmDetailActivity
import com.midarel.lingsi.ui.activity.WorkOrderDetailActivity
import com.midarel.lingsi.ui.fragment.AlarmDetailPersonControlFragment
import com.midarel.lingsi.ui.fragment.AlarmDetailVideoFragment
import com.midarel.stub.server.BackendStandIn
import com.midarel.videoplayer.assist.RelationAssist
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.VideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The alarm linked to a work order and an alarm's detail pages, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AlarmDetailTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets a server of
     * its own.
     */
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only once start() has given the address, and reused to build the expected cover and
     * stream URLs.
     */
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = backend.start()
        // This must run before any screen is built so that its requests reach this server.
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, baseUrl)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun linkedAlarmOpensFromTheWorkOrderAndShowsItsDevice() {
        savedSession(backend, "13800000001")
        val orderIntent = Intent(app, WorkOrderDetailActivity::class.java).putExtra("extra_work_order_id", "wo1")
        val order = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, orderIntent).setup().get()
        // The click waits until the order has loaded, which shows as a non-empty status text.
        waitFor { text(order, R.id.tv_work_order_status).isNotEmpty() }
        order.findViewById<View>(R.id.tv_referenced_warn).performClick()
        // The intent the click started is used as it is to build the next screen, so its extras
        // pass on unchanged.
        val next = shadowOf(order).nextStartedActivity
        assertEquals(RelationAlarmDetailActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(RelationAlarmDetailActivity::class.java, next).setup().get()
        waitFor { text(screen, R.id.tv_device_num).isNotEmpty() }
        assertEquals("SMK0001", text(screen, R.id.tv_device_num))
        assertEquals("烟感", text(screen, R.id.tv_device_type))
        assertEquals("1号楼3层东侧走廊", text(screen, R.id.tv_device_location))
        assertEquals("张工 13800000001", text(screen, R.id.tv_device_contact))
        assertEquals("1号楼3层烟感告警", text(screen, R.id.tv_alarm_name))
        assertEquals("处理中", text(screen, R.id.tv_alarm_status))
        assertEquals("烟雾报警", text(screen, R.id.tv_alarm_type))
        assertEquals("滨江科创园", text(screen, R.id.tv_merchant_name))
    }

    @Test
    fun alarmDetailVideoPagePlaysTheAlarmsRecord() {
        savedSession(backend, "13800000001")
        val intent = Intent(app, AlarmDetailActivity::class.java)
            .putExtra("extra_alarm_id", "al1").putExtra("extra_work_order_id", "wo1")
        val screen = Robolectric.buildActivity(AlarmDetailActivity::class.java, intent).setup().get()
        // A fragment with a non-null view has been created and inflated, not just added.
        waitFor { screen.supportFragmentManager.fragments.any { it is AlarmDetailVideoFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<AlarmDetailVideoFragment>().single().requireView()
        layout(screen.window.decorView, 1920)
        // a sensor alarm with a camera: its record first, then the live picture
        assertEquals(listOf("抓拍视频", "实时监控"), texts(page.findViewById(R.id.indicatorView)))
        // The pager's first child is the record page, whose video container holds one player view.
        val record = page.findViewById<ViewPager>(R.id.viewPager).getChildAt(0).findViewById<ViewGroup>(R.id.video)
        assertEquals(1, record.childCount)
        assertEquals(baseUrl + "alarms/al1/CAM0001.jpg", screen.getValue<String>("coverUrl"))
        assertFalse(screen.isPlaybackState())
        // the record waits for a tap on the player
        (record.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(screen.isPlaybackState())
        assertEquals(baseUrl + "alarms/al1/CAM0001.m3u8", playing(screen))
    }

    @Test
    fun personControlPageShowsTheMatchedPersonAndSurvivesSavingItsState() {
        savedSession(backend, "13800000001")
        val intent = Intent(app, AlarmDetailActivity::class.java)
            .putExtra("extra_alarm_id", "al2").putExtra("extra_work_order_id", "wo3")
        val controller = Robolectric.buildActivity(AlarmDetailActivity::class.java, intent).setup()
        val screen = controller.get()
        waitFor { screen.supportFragmentManager.fragments.any { it is AlarmDetailPersonControlFragment && it.view != null } }
        assertEquals("陈明", text(screen, R.id.tv_name))
        assertEquals("重点人员库", text(screen, R.id.tv_people_dbname))
        assertEquals("重点人员出入东门时告警", text(screen, R.id.tv_description))

        // the pages keep the alarm (with its card) in their arguments: the saved state goes into a parcel and back
        val state = Bundle()
        // Pause and stop come before saving, in the order Android follows when a screen goes to
        // the background.
        controller.pause().stop().saveInstanceState(state)
        // Writing the bundle into a Parcel and rewinding to 0 before reading makes every argument
        // really be parceled. A value that can't be parceled fails here.
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        // The test's class loader lets readBundle resolve the app's Parcelable classes. The new
        // screen is set up from the restored state.
        val restored = Robolectric.buildActivity(AlarmDetailActivity::class.java, intent).setup(parcel.readBundle(javaClass.classLoader)).get()
        val page = restored.supportFragmentManager.fragments.filterIsInstance<AlarmDetailPersonControlFragment>().first()
        assertEquals("陈明", page.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun unknownAlarmShowsTheServersMessage() {
        savedSession(backend, "13800000001")
        val intent = Intent(app, AlarmDetailActivity::class.java)
            .putExtra("extra_alarm_id", "al9").putExtra("extra_work_order_id", "wo1")
        Robolectric.buildActivity(AlarmDetailActivity::class.java, intent).setup()
        // Without a toast the check stays false, so the assertion below sees the server's message
        // for the unknown id.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("告警不存在", ShadowToast.getTextOfLatestToast())
    }

    /** The address the screen's player plays (the renderer stand-in holds it). */
    private fun playing(screen: AlarmDetailActivity): String? {
        // The getter is looked up on BasePlayActivity, which declares it, and then invoked on the
        // subclass instance. isAccessible allows a non-public getter to be called.
        val player = BasePlayActivity::class.java.getDeclaredMethod("getMVideoPlayer").apply { isAccessible = true }.invoke(screen)
        // The data source is null until something is set, so playing() returns null before
        // playback.
        val assist = VideoPlayer::class.java.getDeclaredField("assist").apply { isAccessible = true }.get(player) as RelationAssist
        return assist.dataSource?.data
    }
}
