/*
 * Drives the device lookup screens under Robolectric against a backend object that is started
 * before each test and stopped after it, with a saved session for one phone number. Each case
 * enters a serial in one way: typed into the scan screen's input dialog, decoded from a generated
 * QR picture returned by the album picker, or carried in an NDEF text record sent to the NFC
 * screen. The test then waits for the result dialog, a field error or the next started activity,
 * and checks which serials reached the backend. Small helpers read the latest showing dialog and
 * search a view tree for its input field.
 */
package com.midarel.lingsi

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.lingsi.ui.activity.CameraDetailActivity
import com.midarel.lingsi.ui.activity.DeviceDetailActivity
import com.midarel.lingsi.ui.activity.ScanActivity
import com.midarel.lingsi.ui.activity.ScanNfcActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Finding a device by its serial: typed, scanned from a picture, read from an NFC tag, and the errors shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanDeviceTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets a fresh backend
     * and no recorded serials carry over.
     */
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The value returned by start() is saved as base URL type 1 before any screen is built, so
        // the lookups made by the screens go to this backend.
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
        // Granted up front so neither the scan screen nor the album picker stops at a runtime
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        savedSession(backend, "13800000001")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Only the latest dialog counts, and only while it shows; a dismissed one gives null.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Gives an empty string when no dialog shows, so the waits' contains() checks stay false
     * instead of throwing.
     */
    private fun dialogText(): String = shownDialog()?.window?.decorView?.let { texts(it).joinToString(" ") } ?: ""

    /**
     * Opens the serial input dialog from its icon, fills the first EditText in that dialog and
     * presses its positive button; the cast fails if the latest dialog is not an AlertDialog.
     */
    private fun typeSerial(scan: Activity, serial: String) {
        scan.findViewById<View>(R.id.iv_scan_input_sn).performClick()
        val input = shownDialog() as AlertDialog
        edit(input.window!!.decorView)!!.setText(serial)
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The scan screen as the deployment app opens it, through its route. */
    private fun openScan(): ScanActivity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/lingsi/ui/activity/ScanActivity").with(Bundle()).navigation(home)
        // The intent that the route started from the host is fed to a real ScanActivity build, so
        // any extras the route added reach the screen.
        return Robolectric.buildActivity(ScanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun typedSerialOfSensorOpensItsDetail() {
        val scan = openScan()
        // Typed in lower case; the checks below expect SMK20240001, so the screen is expected to
        // upper-case the serial before showing and sending it.
        typeSerial(scan, "smk20240001")
        // The wait ends once the lookup answer has put the device's name into the result dialog.
        waitFor(8000) { dialogText().contains("南区烟感") }
        assertTrue(dialogText(), dialogText().contains("SN：SMK20240001"))
        (shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Intents without a component are skipped until the first explicit one. When
        // nextStartedActivity runs out it returns null, which ends the sequence, and first then
        // throws NoSuchElementException.
        val next = generateSequence { shadowOf(scan).nextStartedActivity }.first { it.component != null }
        assertEquals(DeviceDetailActivity::class.java.name, next.component!!.className)
        assertEquals("SMK20240001", next.getStringExtra("extra_device_sn"))
        // The scan screen finishes itself once it has handed the serial to the detail.
        assertTrue(scan.isFinishing)
    }

    @Test
    fun qrCodeInAlbumPictureOpensCameraDetail() {
        // The picture holds the serial and, after a bar, a kind; the expected screen is the camera
        // detail with only the part before the bar as its serial.
        val matrix = QRCodeWriter().encode("CAM20240001|camera", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // matrix[x, y] is the BitMatrix get operator: set modules are painted black (0) and the
        // rest white (0xFFFFFF), pixel by pixel over 240 by 240.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // Written into the app's cache directory so the screen can open it through a file Uri.
        val file = File(app.cacheDir, "qr.png")
        ImageIO.write(image, "png", file)

        val scan = openScan()
        scan.findViewById<View>(R.id.iv_scan_photo).performClick()
        // The album icon must have started an ACTION_PICK for a result; that same request is then
        // answered with RESULT_OK and the file's Uri, as a gallery would answer it.
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor(8000) { dialogText().contains("南区大门") }
        assertTrue(dialogText(), dialogText().contains("SN：CAM20240001"))
        (shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val next = generateSequence { shadowOf(scan).nextStartedActivity }.first { it.component != null }
        assertEquals(CameraDetailActivity::class.java.name, next.component!!.className)
        // The id does not appear in the picture, so it can only come from the backend's answer to
        // the lookup.
        assertEquals("c20", next.getStringExtra("extra_device_id"))
        assertEquals("CAM20240001", next.getStringExtra("extra_device_sn"))
    }

    @Test
    fun nfcTagWithSeededSerialOpensItsDevice() {
        // Reported before the screen is built, so NFC counts as present when the screen starts.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val controller = Robolectric.buildActivity(ScanNfcActivity::class.java, Intent(app, ScanNfcActivity::class.java)).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.nfcCl).performClick()
        val tag = NdefMessage(NdefRecord.createTextRecord("en", "SMK20240001"))
        // controller.newIntent hands the intent to the running screen's onNewIntent; the intent
        // holds one NdefMessage with a single text record in language "en".
        controller.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(tag)))
        // peek does not consume the intent, so the next line still receives it.
        waitFor(8000) { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        // If no screen opened, the failure message is the latest toast, which shows what the
        // screen said instead.
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "no toast", next != null)
        assertEquals(DeviceDetailActivity::class.java.name, next.component!!.className)
        assertEquals("SMK20240001", next.getStringExtra("extra_device_sn"))
    }

    @Test
    fun serialOfFiveCharactersShowsItsMessageAndSendsNothing() {
        val scan = openScan()
        // Five characters, which the screen turns into ABCDE in its not-found dialog.
        typeSerial(scan, "abcde")
        waitFor(8000) { dialogText().contains("未找到设备") }
        assertTrue(dialogText(), dialogText().contains("SN：ABCDE"))
        // Runs 300 ms more of main-looper work, so a request posted late would already be recorded
        // before the backend's list is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // An empty list means the five-character serial was rejected on the device and never sent.
        assertEquals(emptyList<String>(), backend.scannedSerials())
    }

    @Test
    fun unknownSerialShowsItsMessage() {
        val scan = openScan()
        typeSerial(scan, "XYZ99999")
        // The not-found answer shows as an error on the input field of the dialog that is still
        // open, not in a new dialog; error is a CharSequence, hence toString.
        waitFor(8000) { shownDialog()?.window?.decorView?.let { v -> edit(v)?.error?.toString() } == "未找到该设备" }
        assertEquals("未找到该设备", edit(shownDialog()!!.window!!.decorView)!!.error.toString())
        // The eight-character serial reached the backend exactly once, as typed.
        assertEquals(listOf("XYZ99999"), backend.scannedSerials())
    }

    /**
     * Depth-first in child order, returning the first EditText or null if the tree has none;
     * typeSerial and the error checks rely on the input dialog having a single field.
     */
    private fun edit(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) }
    }
}
