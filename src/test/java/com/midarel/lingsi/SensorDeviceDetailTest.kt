/*
 * Opens DeviceDetailActivity by serial under Robolectric against a backend object that serves both
 * HTTP and MQTT, with a saved session set up before each test. Each test waits until the SN field
 * is bound, then reads the status, readings, contacts and sub-devices, or drives a command, a
 * firmware update over Bluetooth, or a change of deploy pictures. After each action it checks what
 * the backend recorded for that serial and what the screen reloads. List rows are built directly
 * from each RecyclerView's adapter, and dialogs are read from the latest one shown.
 */
package com.midarel.lingsi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.model.ImageItem
import com.midarel.lingsi.ui.activity.DeviceDetailActivity
import com.midarel.lingsi.ui.activity.ModifyDeployPicsActivity
import com.midarel.libbleserver.ble.BLEDeviceManager
import com.midarel.libbleserver.ble.entity.BLEDevice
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The sensor device detail against the back end's stand-in: status, readings, commands over MQTT, firmware, sub-devices. */
@RunWith(RobolectricTestRunner::class)
class SensorDeviceDetailTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        // Set before any detail opens, since the detail's command answers come over MQTT at this
        // address.
        System.setProperty("lingsi.mqtt.url", backend.mqttUrl())
        savedSession(backend, "13800000001")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** The detail as the device lists open it, once its data shows. */
    private fun openDetail(sn: String): DeviceDetailActivity {
        // Built from a plain intent carrying only the serial, the same way the device lists start
        // the detail.
        val intent = Intent(app, DeviceDetailActivity::class.java).putExtra("extra_device_sn", sn)
        val detail = Robolectric.buildActivity(DeviceDetailActivity::class.java, intent).setup().get()
        // The SN field reads "SN：" (full-width colon) plus the serial only after the device query
        // has been answered and bound, so returning from here means the screen holds its data.
        waitFor(8000) { text(detail, R.id.tv_device_sn) == "SN：$sn" }
        return detail
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** A list's rows as its adapter makes them. */
    @Suppress("UNCHECKED_CAST")
    private fun rowViews(list: RecyclerView): List<View> {
        // Rows are created and bound straight from the adapter instead of being read from the
        // RecyclerView's children, so rows outside the laid-out area count too; the unchecked cast
        // only lets the generic create and bind calls compile.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /** The texts of a list's rows. */
    private fun rows(list: RecyclerView) = rowViews(list).map { row -> texts(row).filter { it.isNotBlank() }.joinToString(" ") }

    private fun clickRow(list: RecyclerView, label: String) {
        // Matches a row whose texts include label as a whole element, not as a substring; the
        // looper then runs so the click's dialog or navigation is in place.
        rowViews(list).first { texts(it).contains(label) }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches the latest dialog whether or not it still shows, using ids from the app's own
     * dialog layout.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun detailShowsStatusAndReadings_confirmedCommandIsAnsweredOverMqtt() {
        val detail = openDetail("SMK0001")
        assertTrue(text(detail, R.id.tv_device_name).contains("报警"))
        // The two spaces and the trailing space are part of the screen's formatted text, so the
        // match must keep them.
        assertEquals("报警原因  烟雾浓度超限 ", text(detail, R.id.tv_reason))
        // this week's events: the seed's event of a month ago is left out
        assertEquals("4", text(detail, R.id.tv_event_count))
        // Each reading row is its name followed by its value with unit, in the adapter's order.
        assertEquals(listOf("烟雾浓度 12.5%", "温度 26℃"), rows(detail.findViewById(R.id.rv_device_params)))
        val contacts = rows(detail.findViewById(R.id.rv_device_contacts))
        // Exactly two contacts, in this order, each row holding both the name and the phone
        // number.
        assertEquals(2, contacts.size)
        assertTrue(contacts[0].contains("赵安全") && contacts[0].contains("13900000001"))
        assertTrue(contacts[1].contains("钱物业") && contacts[1].contains("13900000002"))

        clickRow(detail.findViewById(R.id.rv_device_cmd), "消音")
        // The title comes from the string resource is_device_erasure; nothing is sent until
        // confirm is pressed.
        assertEquals(app.getString(R.string.is_device_erasure), dialogButton(R.id.tvTitle).text.toString())
        dialogButton(R.id.tv_confirm).performClick()

        waitFor(8000) { ShadowToast.getTextOfLatestToast() == "消音成功" }
        assertEquals("消音成功", ShadowToast.getTextOfLatestToast())
        // single() also fails if more than one command was recorded, so one confirm must send
        // exactly one command, of type mute.
        assertEquals("mute", backend.commandsFor("SMK0001").single().get("type").asString)
        // the answer reloads the detail: the device is back to normal
        waitFor(8000) { text(detail, R.id.tv_reason) == "设备正常运转中" }
        assertEquals("设备正常运转中", text(detail, R.id.tv_reason))
    }

    @Test
    fun commandCancelledInItsDialogSendsNothing() {
        val detail = openDetail("SMK0001")
        clickRow(detail.findViewById(R.id.rv_device_cmd), "自检")
        dialogButton(R.id.tv_cancel).performClick()
        // Runs 500 ms of main-looper work, so a send that was posted despite the cancel would be
        // recorded by now.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertTrue(backend.commandsFor("SMK0001").isEmpty())
        // Cancel also closes the dialog.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun subDeviceOpensItsOwnDetail() {
        val detail = openDetail("SMK0001")
        val subDevices = detail.findViewById<RecyclerView>(R.id.rv_sub_device_list)
        // The detail for SMK0001 lists exactly one sub-device.
        assertEquals(1, rows(subDevices).size)
        clickRow(subDevices, "SMK0002")

        // The row click starts another DeviceDetailActivity with the sub-device's serial;
        // openDetail then builds that screen from a fresh intent carrying the same serial.
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(DeviceDetailActivity::class.java.name, next.component!!.className)
        assertEquals("SMK0002", next.getStringExtra("extra_device_sn"))
        val sub = openDetail("SMK0002")
        // The sub-device's detail names its main device, which is the detail opened first.
        assertEquals("一号楼烟感", text(sub, R.id.tv_main_device_name))
    }

    @Test
    fun firmwareUpdateOverBluetoothEndsWithTheNewVersion() {
        // Put in range under a name before the detail opens, so the presenter can find the device
        // by its serial.
        BLEDeviceManager.inRange(BLEDevice().apply { sn = "SMK0001" }, "ble-smk1")
        val detail = openDetail("SMK0001")
        assertEquals("V1.0.2", text(detail, R.id.tv_device_fire_version))
        // The update click only does its work once the presenter's shared bleDeviceMap holds the
        // serial, so the wait comes first.
        waitFor(8000) { com.midarel.lingsi.ui.presenter.DeviceDetailPresenter.bleDeviceMap.containsKey("SMK0001") }

        detail.findViewById<View>(R.id.tv_device_fire_version_update).performClick()
        ShadowLooper.idleMainLooper()
        // Confirms the dialog that the update click opened.
        dialogButton(R.id.tv_confirm).performClick()

        waitFor(8000) { text(detail, R.id.tv_device_fire_version) == "V1.1.0" }
        assertEquals("V1.1.0", text(detail, R.id.tv_device_fire_version))
        // The firmware change is recorded on the backend as a single command of type
        // alterFirmwareVersion.
        assertEquals("alterFirmwareVersion", backend.commandsFor("SMK0001").single().get("type").asString)
    }

    @Test
    fun newDeployPicturesReachTheStandInAndTheDetailShowsThem() {
        val detail = openDetail("SMK0001")
        val images = detail.findViewById<RecyclerView>(R.id.rv_deploy_image)
        // Before the change the detail shows one deploy picture.
        assertEquals(1, images.adapter!!.itemCount)
        detail.findViewById<View>(R.id.include_device_deploy_images_title).findViewById<View>(R.id.tv_detail_title_action).performClick()
        val open = shadowOf(detail).nextStartedActivity
        assertEquals(ModifyDeployPicsActivity::class.java.name, open.component!!.className)

        val modify = Robolectric.buildActivity(ModifyDeployPicsActivity::class.java, open).setup().get()
        // Three required slots in this order; index 1, the site slot, is filled next.
        assertEquals(listOf("设备照片", "安装现场", "店铺门头"),
            rowViews(modify.findViewById(R.id.rv_pics)).map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // the required site picture, taken after its example
        rowViews(modify.findViewById(R.id.rv_pics))[1].findViewById<View>(R.id.ll_pic_add).performClick()
        // The dialog offers its choices as TextViews, and single() fails unless exactly one reads
        // "拍照".
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().single { it.text == "拍照" }.performClick()
        // The camera choice started its picker with request code 256.
        pick(modify, 256, "site.jpg")
        // another picture, from the album
        rowViews(modify.findViewById(R.id.rv_other_pic))[0].findViewById<View>(R.id.ll_pic_add).performClick()
        val choices = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        // performItemClick with no view, position 1 and id 1 picks the second choice of the list,
        // which starts the picker with request code 258.
        choices.performItemClick(null, 1, 1)
        pick(modify, 258, "door.jpg")
        assertTrue(modify.findViewById<View>(R.id.tv_confirm).isEnabled)

        modify.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor(8000) { modify.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val stored = backend.deployPicturesOf("SMK0001")
        // The device picture keeps its earlier address, and only the site picture is replaced by
        // the new file.
        assertEquals("https://pictures.invalid/smk0001-device.jpg", stored.getAsJsonObject("requiredPictures").get("deviceImg").asString)
        assertTrue(stored.getAsJsonObject("requiredPictures").get("envImg").asString.endsWith("site.jpg"))
        // The other pictures now hold exactly one entry, the door picture.
        assertTrue(stored.getAsJsonArray("pictures").single().asString.endsWith("door.jpg"))
        // the detail reloads with the new pictures
        waitFor(8000) { images.adapter!!.itemCount == 3 }
        assertEquals(3, images.adapter!!.itemCount)
    }

    /** The picker started for requestCode gives back a picture file named name. */
    private fun pick(activity: Activity, requestCode: Int, name: String) {
        // Consumes the next started-for-result intent and checks its request code, so the calls
        // must follow the order in which the pickers were opened.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, picker.requestCode)
        // A 64-byte file with bytes 0 to 63 is written under the given name in the cache
        // directory.
        val picture = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers with result code 1004 rather than RESULT_OK, and with a one-item list of
        // ImageItem under extra_result_items whose path is the new file.
        shadowOf(activity).receiveResult(picker.intent, 1004,
            Intent().putExtra("extra_result_items", arrayListOf(ImageItem().apply { path = picture.path })))
    }
}
