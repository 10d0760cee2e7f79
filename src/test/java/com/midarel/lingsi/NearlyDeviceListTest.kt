package com.midarel.lingsi

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.libbleserver.ble.BLEDeviceManager
import com.midarel.libbleserver.ble.connection.MidarelDeviceConnection
import com.midarel.libbleserver.ble.entity.BLEDevice
import com.midarel.lingsi.ui.activity.NearlyDeviceListActivity
import com.midarel.lingsi.ui.presenter.NearlyDeviceSearchActivityPresenter
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The nearby devices: the server's details for the serials found, and each device's commands (light alarm, Bluetooth). */
@RunWith(RobolectricTestRunner::class)
class NearlyDeviceListTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        // The session is saved in setUp, since every test here signs in as the same user.
        savedSession(backend, "13800000001")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** The rows a list shows, each as its visible texts. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Joins the row's non-blank texts with spaces, so a single contains check can match any field
     * of the row.
     */
    private fun rowText(row: View) = texts(row).filter { it.isNotBlank() }.joinToString(" ")

    /** The nearby list for these serials (as the Bluetooth search hands them on), once its rows show. */
    private fun openList(vararg sns: String, rowCount: Int): RecyclerView {
        val intent = Intent(app, NearlyDeviceListActivity::class.java).putExtra("extra_device_sn_list", arrayListOf(*sns))
        val screen = Robolectric.buildActivity(NearlyDeviceListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for the exact count, not just any rows, so rows that arrive in steps are all
        // present before the test reads them.
        waitFor(8000) { list.childCount == rowCount }
        return list
    }

    /** Opens the command sheet of the row holding label; the sheet once its commands show. */
    private fun openSheet(list: RecyclerView, label: String): Dialog {
        // first throws NoSuchElementException if no row contains label, which fails the test at
        // that point.
        rows(list).first { rowText(it).contains(label) }.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's commands load after it opens, so the test waits for them.
        waitFor(8000) { sheet.findViewById<RecyclerView>(R.id.rv_cmd).childCount > 0 }
        return sheet
    }

    /**
     * Finds the command row in the sheet's rv_cmd whose text contains name.
     */
    private fun command(sheet: Dialog, name: String): View =
        rows(sheet.findViewById(R.id.rv_cmd)).first { rowText(it).contains(name) }

    private fun confirm() {
        // Idling first puts the prompt, shown by the command's click, on screen before its
        // tv_confirm is looked up.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
    }

    @Test
    fun listShowsTheServersDetailsOfTheSerialsGiven() {
        // SMK0002 is of a type the list doesn't ask for; XYZ00000 is no device
        val list = openList("SMK20240001", "CAM20240001", "SMK0002", "XYZ00000", rowCount = 2)
        val shown = rows(list).map(::rowText)
        // Four serials went in and two rows come out.
        assertEquals(2, shown.size)
        assertTrue(shown[0], shown[0].contains("南区烟感") && shown[0].contains("SMK20240001") && shown[0].contains("烟感"))
        assertTrue(shown[1], shown[1].contains("南区大门") && shown[1].contains("CAM20240001"))
    }

    @Test
    fun lightAlarmIsSentAndCountsDown() {
        val sheet = openSheet(openList("SMK20240001", "CAM20240001", rowCount = 2), "南区大门")
        assertEquals("南区大门", sheet.findViewById<TextView>(R.id.device_name_tv).text.toString())
        command(sheet, "开启报警").performClick()
        // Starting the alarm asks first, in a prompt titled 操作提醒.
        assertEquals("操作提醒", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        confirm()

        val countdown = sheet.findViewById<TextView>(R.id.tv_warning_time)
        waitFor(8000) { countdown.visibility == View.VISIBLE }
        val sent = backend.deviceCommands().single().asJsonObject
        assertEquals("CAM20240001", sent["sn"].asString)
        assertEquals(1, sent["status"].asInt)
        // The countdown starts at 10 seconds, and the command now reads 报警中.
        assertEquals("10", countdown.text.toString())
        assertEquals("报警中", sheet.findViewById<TextView>(R.id.tv_cmd).text.toString())
        // Advancing the clock by 1 second takes the countdown from 10 to 9.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("9", countdown.text.toString())
        // Nine more seconds bring it to 10 − 1 − 9 = 0. It hides, and the command reads 开启报警
        // again. The failure message shows the text at that point.
        repeat(9) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals(countdown.text.toString(), View.GONE, countdown.visibility)
        assertEquals("开启报警", sheet.findViewById<TextView>(R.id.tv_cmd).text.toString())
    }

    @Test
    fun alarmPressedWhileCountingDownIsSwitchedOffWithoutAsking() {
        val sheet = openSheet(openList("CAM20240001", rowCount = 1), "南区大门")
        command(sheet, "开启报警").performClick()
        confirm()
        val countdown = sheet.findViewById<TextView>(R.id.tv_warning_time)
        waitFor(8000) { countdown.visibility == View.VISIBLE }
        // Two seconds into the countdown, so it is still running when the command is pressed
        // again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        command(sheet, "报警中").performClick()
        // the loading dialog, until the server's answer shows in it
        val loading = ShadowDialog.getLatestDialog()
        waitFor(8000) { texts(loading.window!!.decorView).contains("操作成功") }
        // No showing dialog has a tv_confirm, so switching off went ahead without a prompt.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_confirm) != null })
        // The second command sent carries status 2, the switch-off, and the countdown and label
        // reset.
        assertEquals(2, backend.deviceCommands()[1].asJsonObject["status"].asInt)
        assertEquals(View.GONE, countdown.visibility)
        assertEquals("开启报警", sheet.findViewById<TextView>(R.id.tv_cmd).text.toString())
    }

    @Test
    fun bluetoothCommandReachesTheDeviceTheSearchFound() {
        val device = BLEDevice().apply { sn = "SMK20240001"; macAddress = "00:11:22:33:44:55" }
        // The device is placed in range for BLEDeviceManager and in the presenter's bleDeviceMap
        // under its serial, as a search would leave it.
        BLEDeviceManager.inRange(device, "ble-smk1")
        NearlyDeviceSearchActivityPresenter.bleDeviceMap["SMK20240001"] = device
        val sheet = openSheet(openList("SMK20240001", rowCount = 1), "南区烟感")
        command(sheet, "自检").performClick()
        assertEquals(app.getString(R.string.is_device_self_check), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        confirm()

        // carriedOut lists the commands the connection ran for the serial. Only check, the
        // self-check, is expected.
        waitFor(8000) { MidarelDeviceConnection.carriedOut("SMK20240001").isNotEmpty() }
        assertEquals(listOf("check"), MidarelDeviceConnection.carriedOut("SMK20240001"))
        val loading = ShadowDialog.getLatestDialog()
        waitFor(8000) { texts(loading.window!!.decorView).contains("操作成功") }
        assertTrue(texts(loading.window!!.decorView).contains("操作成功"))
    }
}
