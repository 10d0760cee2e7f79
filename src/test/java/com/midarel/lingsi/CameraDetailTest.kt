/*
 * Robolectric tests of the camera detail, the all-captures tabs and the national camera detail,
 * run against BackendStandIn and its MQTT broker. The broker address is passed as a system
 * property. Tests seed captures with recordCapture at offsets from today's start, then open a
 * screen and drive it with clicks, popups, calendar taps or touch events. rows, captures and cells
 * read what lists show: they lay a list out at full height and bind every grid item into fresh
 * holders. Some assertions read the commands the backend received, in order, through
 * deviceCommands.
 */
package com.midarel.lingsi

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.utils.DateUtil
import com.midarel.common.widgets.CalendarPopWindow
import com.midarel.lingsi.ui.activity.CameraDetailActivity
import com.midarel.lingsi.ui.activity.CameraIdentifyAllActivity
import com.midarel.lingsi.ui.activity.CameraNationalDetailActivity
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.fragment.CameraFaceAllIdentifyFragment
import com.midarel.lingsi.ui.fragment.CameraVehicleAllIdentifyFragment
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Date
import java.util.concurrent.TimeUnit

/** A camera's detail and all its captures against the back end's stand-in and its MQTT broker. */
@RunWith(RobolectricTestRunner::class)
class CameraDetailTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The start of the local day in milliseconds. Seeded times are offsets from it, so hours(9) +
     * 600_000 is 09:10 today.
     */
    private val today = DateUtil.getDayStartTime(Date()).time

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        // Set before any screen opens, alongside pointing the helper at the server.
        System.setProperty("lingsi.mqtt.url", backend.mqttUrl())
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun detailShowsTheCameraAndTodaysCapturesByHourAndANewOneOverMqtt() {
        // a camera of the session's merchant with no seeded capture today
        savedSession(backend, "13800000002")
        backend.recordCapture("CAM0002", "face", today + hours(9) + 600_000, fields("name", "王五"))
        backend.recordCapture("CAM0002", "motorVehicle", today + hours(10) + 1_200_000, fields("plateText", "浙A12345"))
        // Two hours before today's start falls on yesterday, so this capture must not appear in
        // today's rows.
        backend.recordCapture("CAM0002", "face", today - hours(2), fields("name", "昨天的人"))

        val activity = open("CAM0002")
        val list = activity.findViewById<RecyclerView>(R.id.rv_camera_content)
        // Two rows means one for each of today's two hours, with yesterday's capture left out.
        waitFor { rows(list).size == 2 }

        assertEquals("二号仓库", text(activity.findViewById(R.id.tv_camera_name)))
        assertEquals("离线", text(activity.findViewById(R.id.tv_device_online_state)))
        val day = DateUtil.getDate(today)
        // The newest hour comes first, so the 10:00 row with the plate precedes 09:00. The plate
        // shows with a dot after its first two characters.
        assertEquals(listOf(listOf("$day 10:00", "浙A·12345"), listOf("$day 09:00", "王五")), rows(list))

        // the app connects to the broker and subscribes to the camera's realtime stream
        waitFor { backend.mqttClients() > 0 }
        settle(1000)
        val now = System.currentTimeMillis()
        // A capture stamped now reaches the open screen only through the broker, since the list
        // was loaded earlier.
        backend.recordCapture("CAM0002", "face", now, fields("name", "赵六"))
        waitFor { rows(list).any { "赵六" in it } }

        // The new capture's row is labelled with the hour of now, formatted by DateUtil's hour
        // format.
        assertEquals(DateUtil.getHourFormatDate(now), rows(list).first { "赵六" in it }[0])
    }

    @Test
    fun aCaptureRecordedTodayOpensAsItsRecordAndASeededOneStillOpens() {
        savedSession(backend, "13800000001")
        // Only a personId is given, so the name the list shows has to come from the person the
        // backend keeps under p2.
        backend.recordCapture("CAM0002", "face", System.currentTimeMillis(), fields("personId", "p2"))
        val detail = open("CAM0002")
        val list = detail.findViewById<RecyclerView>(R.id.rv_camera_content)
        // drop(1) removes the hour column, which depends on the clock, so only the capture texts
        // are compared.
        waitFor { rows(list).map { it.drop(1) } == listOf(listOf("林晓")) }
        assertEquals(listOf(listOf("林晓")), rows(list).map { it.drop(1) })

        ((list.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView).getChildAt(0).performClick()
        // The capture's click started this intent, and building from it checks that the record
        // loads from what the detail passed on.
        val record = Robolectric.buildActivity(IdentificationRecordNewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { text(record.findViewById(R.id.tv_name)) == "林晓" }
        assertEquals("林晓", text(record.findViewById(R.id.tv_name)))
        assertEquals("二号仓库", text(record.findViewById(R.id.tv_device_name)))

        // A seeded capture is opened by building its extras directly, with no list click.
        val seeded = Intent(app, IdentificationRecordNewActivity::class.java).putExtra("extra_person_id", "p1").putExtra("extra_face_id", "f1")
            .putExtra("extra_device_sn", "CAM0001").putExtra("extra_device_name", "东门入口")
        val other = Robolectric.buildActivity(IdentificationRecordNewActivity::class.java, seeded).setup().get()
        waitFor { text(other.findViewById(R.id.tv_name)) == "陈明" }
        assertEquals("陈明", text(other.findViewById(R.id.tv_name)))
    }

    @Test
    fun sirenCommandCountsDown() {
        savedSession(backend, "13800000001")
        val activity = open("CAM0001")
        waitFor { text(activity.findViewById(R.id.tv_camera_name)) == "东门入口" }

        activity.findViewById<View>(R.id.tv_action).performClick()
        // The controls dialog is kept because the confirm dialog opened next becomes the latest
        // one. The countdown is then read from the controls.
        val controls = ShadowDialog.getLatestDialog()
        controls.findViewById<View>(R.id.alarmSl).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val countdown = controls.findViewById<TextView>(R.id.alarmCountdownTv)
        waitFor { text(countdown) == "10s" }

        // The first recorded command carries this camera's sn and status 1.
        assertEquals("CAM0001", backend.deviceCommands()[0].asJsonObject["sn"].asString)
        assertEquals(1, backend.deviceCommands()[0].asJsonObject["status"].asInt)
        // Three seconds of main-looper time take the countdown from 10s to 7s, one second per
        // tick.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("7s", text(countdown))
        // Eight more seconds make eleven in all, past the ten-second count, so the label is
        // hidden.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertEquals(View.GONE, countdown.visibility)
    }

    @Test
    fun unknownCameraOpensTheScanErrorRoute() {
        savedSession(backend, "13800000001")
        // In debug mode ARouter reports an unmatched path in a toast, which the else branch reads.
        ARouter.openDebug()
        val activity = open("NOPE0001")
        settle(1000)
        // An unknown sn loads no captures, so the list has no rows.
        assertEquals(0, rows(activity.findViewById(R.id.rv_camera_content)).size)

        // its deploy info changed elsewhere: the detail is asked for again, and the camera is not in the project
        EventBus.getDefault().post(EventData().apply { code = "event_deploy_info_modify_result"; data = "NOPE0001" })
        val path = "/linsDeploy/lins_deploy/ui/activity/ScanErrorResultActivity"
        var started: Intent? = null
        // The condition polls both outcomes and keeps the started intent, if any, for the branch
        // below.
        waitFor {
            started = shadowOf(activity).nextStartedActivity
            started != null || ShadowToast.getTextOfLatestToast()?.contains(path) == true
        }

        // the scan-error screen, where the build holds it; else ARouter's word that the path has no screen
        if (started != null) {
            assertTrue(started!!.component!!.className.endsWith("ScanErrorResultActivity"))
        } else {
            assertTrue(ShadowToast.getTextOfLatestToast().contains(path))
        }
    }

    @Test
    fun faceTabFilteredByGenderShowsOnlyThoseAndTheNextPageContinuesFromTheCursor() {
        savedSession(backend, "13800000001")
        // Twenty-three female captures fall at minutes 1 to 23 of today.
        for (i in 1..23) {
            backend.recordCapture("CAM0001", "face", today + i * 60_000L, fields("name", "女$i").apply { addProperty("gender", "female") })
        }
        for (i in 1..2) {
            // Two male captures fall at minutes 31 and 32. The male capture on CAM0002 below must
            // never appear in CAM0001's tab.
            backend.recordCapture("CAM0001", "face", today + (30 + i) * 60_000L, fields("name", "男$i").apply { addProperty("gender", "male") })
        }
        backend.recordCapture("CAM0002", "face", today + 60_000L, fields("name", "别处的人").apply { addProperty("gender", "male") })

        val intent = Intent(app, CameraIdentifyAllActivity::class.java).putExtra("extra_device_sn", "CAM0001")
        val activity = Robolectric.buildActivity(CameraIdentifyAllActivity::class.java, intent).setup().get()
        val face = activity.supportFragmentManager.fragments.filterIsInstance<CameraFaceAllIdentifyFragment>().single()
        val list = face.requireView().findViewById<RecyclerView>(R.id.rv_content)
        // The first page holds 20 of CAM0001's 25 captures.
        waitFor { captures(list).size == 20 }

        face.requireView().findViewById<View>(R.id.ll_category).performClick()
        val genders = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        // The check box is checked directly, not clicked, and saving applies the choice.
        views(genders).filterIsInstance<CheckBox>().first { it.text == "男性" }.isChecked = true
        views(genders).filterIsInstance<TextView>().first { it.text == app.getString(R.string.filter_save) }.performClick()
        // The two male captures come newest first: minute 32 before minute 31.
        waitFor { captures(list) == listOf("男2", "男1") }

        assertEquals(listOf("男2", "男1"), captures(list))
        assertEquals("男性", text(face.requireView().findViewById(R.id.tv_category)))

        face.requireView().findViewById<View>(R.id.ll_category).performClick()
        // Each box is set to whether its text is the female option, so the male box from the
        // earlier filter is unchecked.
        views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<CheckBox>().forEach { it.isChecked = it.text == "女性" }
        views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<TextView>().first { it.text == app.getString(R.string.filter_save) }.performClick()
        waitFor { captures(list).firstOrNull() == "女23" }
        // The first page is 20 captures, minutes 23 down to 4.
        assertEquals((23 downTo 4).map { "女$it" }, captures(list))

        scrollToEnd(face.requireView().findViewById(R.id.smartRefreshLayout_list), list)
        // The next page continues from the cursor with the 3 left, making 23 in all with no
        // repeats.
        waitFor { captures(list).size == 23 }
        assertEquals((23 downTo 1).map { "女$it" }, captures(list))
    }

    @Test
    fun faceTabRangeConfirmedInItsCalendarShowsOnlyThatRangesCaptures() {
        savedSession(backend, "13800000001")
        backend.recordCapture("CAM0001", "face", today + hours(9), fields("name", "今天的人"))
        backend.recordCapture("CAM0001", "face", today - hours(72) + hours(9), fields("name", "三天前的人"))
        // Captures today at 09:00, three days back at 09:00 and ten days back at 00:00, so a range
        // of four to three days back holds only the middle one.
        backend.recordCapture("CAM0001", "face", today - hours(240), fields("name", "十天前的人"))
        val intent = Intent(app, CameraIdentifyAllActivity::class.java).putExtra("extra_device_sn", "CAM0001")
        val activity = Robolectric.buildActivity(CameraIdentifyAllActivity::class.java, intent).setup().get()
        val face = activity.supportFragmentManager.fragments.filterIsInstance<CameraFaceAllIdentifyFragment>().single()
        val list = face.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { captures(list) == listOf("今天的人") }

        face.requireView().findViewById<View>(R.id.ll_time).performClick()
        val calendar = shadowOf(app).latestPopupWindow as CalendarPopWindow
        tapDay(calendar, today - hours(96))
        // The second tap is the start of the day three days back. The test expects that day's
        // 09:00 capture to be inside, so the range covers the whole last day.
        tapDay(calendar, today - hours(72))
        calendar.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { captures(list) == listOf("三天前的人") }

        assertEquals(listOf("三天前的人"), captures(list))
        assertEquals(false, calendar.isShowing)
        // Confirming closes the popup and marks the time filter as set.
        assertEquals(true, face.requireView().findViewById<View>(R.id.tv_time).isSelected)
    }

    @Test
    fun vehicleTabColourFilterShowsOnlyThatColoursCaptures() {
        savedSession(backend, "13800000001")
        // The captures config is fetched from the server and saved before the screen opens.
        PreferenceManager.saveCameraCapturesConfig(await(RetrofitServiceHelper.getInstance().cameraCapturesConfig).data!!)
        backend.recordCapture("CAM0001", "motorVehicle", today + hours(8), fields("plateText", "浙A00001").apply { addProperty("vehicleColor", "white") })
        backend.recordCapture("CAM0001", "motorVehicle", today + hours(9), fields("plateText", "浙A00002").apply { addProperty("vehicleColor", "black") })
        // extra_type "vehicle" makes the vehicle tab the one built.
        val intent = Intent(app, CameraIdentifyAllActivity::class.java).putExtra("extra_device_sn", "CAM0001").putExtra("extra_type", "vehicle")
        val activity = Robolectric.buildActivity(CameraIdentifyAllActivity::class.java, intent).setup().get()
        val vehicle = activity.supportFragmentManager.fragments.filterIsInstance<CameraVehicleAllIdentifyFragment>().single()
        val list = vehicle.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { captures(list).size == 2 }

        vehicle.requireView().findViewById<View>(R.id.ll_color).performClick()
        val colours = shadowOf(app).latestPopupWindow.contentView
        views(colours).filterIsInstance<CheckBox>().first { it.text == "白色" }.isChecked = true
        views(colours).filterIsInstance<TextView>().first { it.text == app.getString(R.string.filter_save) }.performClick()
        waitFor { captures(list).size == 1 }

        // Only the white vehicle's plate is left, shown with the dot added.
        assertEquals(listOf("浙A·00001"), captures(list))
    }

    @Test
    fun nationalTimedRefreshShowsTheChannelCountWithoutATap() {
        savedSession(backend, "13800000001")
        val activity = openNational()
        val count = activity.findViewById<TextView>(R.id.tv_number)
        // Right after opening, the count is not yet "2".
        assertNotEquals("2", text(count))

        // the detail's subscribeInterval: 30 seconds
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        waitFor { text(count) == "2" }
        assertEquals("2", text(count))
    }

    @Test
    fun nationalPtzLeftThenStopReachTheCameraInThatOrder() {
        savedSession(backend, "13800000001")
        val activity = openNational()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_national_has_operation).visibility)
        assertEquals("南门通道1", text(activity.findViewById(R.id.tv_desc)))

        val pad = activity.findViewById<View>(R.id.dv_content)
        // The down event lands at x = -100, left of the pad's origin, which the screen sends as a
        // left move.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -100f, 0f, 0))
        // held until the move has reached the camera: each press is a request of its own
        waitFor { backend.deviceCommands().size() == 1 }
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, -100f, 0f, 0))
        waitFor { backend.deviceCommands().size() == 2 }

        // Each command reduces to "serviceId:status", and the list order is the order the backend
        // received them.
        assertEquals(listOf("ptz:left", "ptz:ptzStop"), backend.deviceCommands().map { it.asJsonObject.let { c -> c["serviceId"].asString + ":" + c["status"].asString } })
    }

    private fun open(sn: String): CameraDetailActivity {
        // The sn doubles as the device id.
        val intent = Intent(app, CameraDetailActivity::class.java).putExtra("extra_device_id", sn).putExtra("extra_device_sn", sn)
        return Robolectric.buildActivity(CameraDetailActivity::class.java, intent).setup().get()
    }

    /** The national camera GB00001's detail, once its name shows. */
    private fun openNational(): CameraNationalDetailActivity {
        val intent = Intent(app, CameraNationalDetailActivity::class.java).putExtra("extra_device_id", "GB00001").putExtra("extra_device_sn", "GB00001")
        val activity = Robolectric.buildActivity(CameraNationalDetailActivity::class.java, intent).setup().get()
        waitFor { text(activity.findViewById(R.id.tv_camera_name)) == "南门球机" }
        return activity
    }

    /**
     * hours(3) is 3 × 3,600,000 = 10,800,000 ms.
     */
    private fun hours(count: Int) = count * 3_600_000L

    private fun fields(name: String, value: String) = JsonObject().apply { addProperty(name, value) }

    private fun text(view: TextView) = view.text.toString()

    /** Each hour row: its hour, then the texts its captures show. */
    private fun rows(list: RecyclerView): List<List<String>> {
        // The full-height layout lets the RecyclerView create a child for every row, so childCount
        // counts all rows, not just those on screen.
        layout(list)
        return (0 until list.childCount).map { index ->
            val row = list.getChildAt(index) as ViewGroup
            // Child 0 of a row is its hour label and child 1 is its grid of captures.
            listOf(text(row.getChildAt(0) as TextView)) + cells(row.getChildAt(1) as RecyclerView)
        }
    }

    /** The texts of the captures the day rows show, in order. */
    private fun captures(list: RecyclerView): List<String> {
        layout(list)
        // Day rows are flattened in order, so the result is every capture in list order.
        return (0 until list.childCount).flatMap { index ->
            cells((list.getChildAt(index) as ViewGroup).getChildAt(1) as RecyclerView)
        }
    }

    /** What each capture of a row's grid shows (its visible texts), bound as the grid binds it. */
    private fun cells(grid: RecyclerView): List<String> {
        // The !! fails the test if the grid has no adapter.
        val adapter = grid.adapter!!
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(grid, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // Only visible texts are joined, with no separator, so a hidden label doesn't change
            // the result.
            views(holder.itemView).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.joinToString("") { text(it) }
        }
    }

    /** Lays the view out at full height, so a list shows every row. */
    private fun layout(view: View) {
        // The width is exactly 1080 and the height is unspecified, so the measured height is as
        // tall as the content needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }
}
