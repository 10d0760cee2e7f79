/*
 * Robolectric tests of the camera's playback, screenshot starring, photo preview and audio/video
 * settings, run against BackendStandIn. setUp sets the default time zone to UTC, points the helper
 * at the server, grants every permission the manifest requests and saves a session, in that order,
 * before any screen is built. Helpers build each screen's intent as its caller would. Results are
 * checked both in the views and in what the server then reports: screenshot counts, gallery files
 * and the camera's stored config.
 */
package com.midarel.lingsi

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.gson.Gson
import android.widget.TextView
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraConfigDetailInfo
import com.midarel.common.server.bean.VideoAndAudio
import com.midarel.common.utils.getPath
import com.midarel.common.widgets.CommonTextLabelView
import com.midarel.common.widgets.TimeLine
import com.midarel.constantlib.bean.DevicePlatType
import com.midarel.lingsi.model.BaseCameraInfo
import com.midarel.lingsi.ui.activity.CameraAudioVideoSettingActivity
import com.midarel.lingsi.ui.activity.CameraPlaybackActivity
import com.midarel.lingsi.ui.activity.CameraResolutionSettingActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.TimeZone

/** The camera's video screens against the back end's stand-in: playback, screenshots, preview, audio/video settings. */
@RunWith(RobolectricTestRunner::class)
class CameraVideoTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the singleton again.
     */
    private val helper get() = RetrofitServiceHelper.getInstance()

    /** 2026-12-01 08:10 UTC: the stand-in's CAM0001 records 08:00-09:00 and 10:30-11:00 that day. */
    private val dec1At0810 = 1796112000000L + 10 * 60 * 1000

    @Before
    fun setUp() {
        // Formatted times such as "08:00:00" come from epoch millis in the default zone, so this
        // must run before any screen is built.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        helper.saveBaseUrlType(1, backend.start())
        // The spread operator passes the manifest's requested permissions array as varargs.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        savedSession(backend, "13800000001")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** As the camera detail screen starts it. */
    private fun playback(sn: String, cid: String?, type: DevicePlatType, time: Long): CameraPlaybackActivity {
        val intent = Intent(app, CameraPlaybackActivity::class.java)
            .putExtra("extra_device_base_info", BaseCameraInfo(sn, cid, "东门", "园区东门", "30.2", "120.1"))
            .putExtra("extra_play_position_time", time)
            .putExtra("extra_device_plat_type", type)
            .putExtra("extra_device_channel_id", "")
        return Robolectric.buildActivity(CameraPlaybackActivity::class.java, intent).setup().get()
    }

    /**
     * The count is read from the server's statistics, so it reflects what the server stored.
     */
    private fun screenshotCount() = await(helper.getCollectionStatistic()).data!!.videoScreenShotCount

    @Test
    fun playbackShowsTheDaysSegmentsAndMarksTheCalendar() {
        val screen = playback("CAM0001", null, DevicePlatType.LINS_CAMERA, dec1At0810)
        val timeLine = screen.findViewById<TimeLine>(R.id.timeLineView)
        waitFor { screen.getValue<List<String>>("playbackCalendar") != null && timeLine.getEvents().isNotEmpty() }

        // 1796121000000 − 1796112000000 = 9,000,000 ms, or 2.5 hours, so the second segment starts
        // at 10:30.
        assertEquals(listOf(1796112000000L, 1796121000000L), timeLine.getEvents().map { it.from })
        // it plays the segment holding the chosen time, from that time
        assertEquals(dec1At0810, timeLine.getCurrentTime())
        // The label shows the segment's start, while the timeline is at 08:10.
        assertEquals("08:00:00", screen.findViewById<TextView>(R.id.coverTimeTv).text.toString())
        // Only the days that have records are marked.
        assertEquals(listOf("2026-12-01", "2026-12-03"), screen.getValue<List<String>>("playbackCalendar"))
    }

    @Test
    fun starredScreenshotIsAFavouriteUntilTheStarIsTakenBack() {
        val before = screenshotCount()
        val screen = playback("CAM0001", null, DevicePlatType.LINS_CAMERA, dec1At0810)
        // The button belongs to RecordPreviewControllerCover, and its click runs the onShot
        // callback the playback screen set.
        screen.findViewById<android.view.View>(com.midarel.videoplayerui.R.id.player_shot).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val star = dialog.findViewById<TextView>(R.id.starTv)

        star.performClick()
        waitFor { star.text == app.getString(R.string.shot_unstar) }
        assertEquals(app.getString(R.string.star_success), ShadowToast.getTextOfLatestToast())
        // Starring adds one screenshot to the server's count, compared with the count read before
        // the screen opened.
        assertEquals(before + 1, screenshotCount())

        star.performClick()
        waitFor { star.text == app.getString(R.string.shot_star) }
        assertEquals(app.getString(R.string.unstar_success), ShadowToast.getTextOfLatestToast())
        // Taking the star back brings the count back to its value before.
        assertEquals(before, screenshotCount())
    }

    /** An image on the stand-in, as the app uploads one. */
    private fun uploadedImage(name: String): String {
        val file = File(app.cacheDir, name)
        file.outputStream().use {
            // A 40 × 30 PNG. PNG is lossless, so the quality of 100 has no effect.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // The image's "origin" URL is returned.
        return await(helper.doUploadImg("screenshot", file)).data!!.origin
    }

    @Test
    fun previewTitlesThePageAndDownloadsTheImageToTheGallery() {
        val urls = arrayListOf(uploadedImage("a.png"), uploadedImage("b.png"), uploadedImage("c.png"))
        val intent = Intent(app, PhotoPreviewActivity::class.java)
            .putExtra("extra_image_list", urls)
            .putExtra("extra_image_position", 1)
            .putExtra("extra_image_download_enabled", true)
            .putExtra("extra_image_has_water", true)
            .putExtra("extra_image_water_text", "张工")
        val screen = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).setup().get()

        // The position is zero-based, so 1 of three images shows as "2/3".
        assertEquals("2/3", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())

        val gallery = File(getPath("lins"))
        // Names are recorded before the download so that only a new .png counts. The !! fails if
        // the directory can't be listed.
        val before = gallery.list()!!.toSet()
        screen.findViewById<TextView>(R.id.tv_download).performClick()
        waitFor { gallery.list()!!.any { it !in before && it.endsWith(".png") } }
        assertEquals(1, gallery.list()!!.count { it !in before && it.endsWith(".png") })
    }

    /** As the camera's settings screen starts it, with the config the stand-in keeps for the camera. */
    private fun audioVideoSetting(sn: String): CameraAudioVideoSettingActivity {
        // Only the video/audio slot of CameraConfigDetailInfo is filled, from the JSON the server
        // keeps for the camera.
        val settings = Gson().fromJson(backend.cameraVideoAudio(sn), VideoAndAudio::class.java)
        val intent = Intent(app, CameraAudioVideoSettingActivity::class.java)
            .putExtra("extra_device_id", sn)
            .putExtra("extra_camera_config_detail_info",
                CameraConfigDetailInfo(null, null, null, null, null, null, settings, null, null, null))
        return Robolectric.buildActivity(CameraAudioVideoSettingActivity::class.java, intent).setup().get()
    }

    /** Opens the resolution screen from the settings screen's row and chooses full HD there. */
    private fun chooseFullHd(settings: CameraAudioVideoSettingActivity) {
        settings.findViewById<View>(R.id.resolutionLabel).performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(CameraResolutionSettingActivity::class.java.name, next.component!!.className)
        // The resolution screen is built from the intent the row started, and full HD is tapped
        // there.
        Robolectric.buildActivity(CameraResolutionSettingActivity::class.java, next).setup().get()
            .findViewById<View>(R.id.fhdLabel).performClick()
    }

    @Test
    fun resolutionChosenOnItsScreenReachesTheCameraAndShowsInTheSettings() {
        val settings = audioVideoSetting("CAM0001")
        val row = settings.findViewById<CommonTextLabelView>(R.id.resolutionLabel)
        assertEquals(app.getString(R.string.resolution_hd), row.getRightText())

        chooseFullHd(settings)
        waitFor { row.getRightText() == app.getString(R.string.resolution_fhd) }

        assertEquals(app.getString(R.string.resolution_fhd), row.getRightText())
        // The server's stored resolution value changes too, not just the row's label.
        assertEquals(0, backend.cameraVideoAudio("CAM0001")!!.get("iVideoResolutionSet").asInt)
    }

    @Test
    fun commandRefusedForAnOfflineCameraShowsItsMessageAndKeepsTheSetting() {
        val settings = audioVideoSetting("CAM0003")
        val mic = settings.findViewById<CommonTextLabelView>(R.id.micLabel)
        assertEquals(app.getString(R.string.switch_off), mic.getRightText())

        mic.performClick()
        // CAM0003 is refused as offline, and the server's message appears as a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "设备离线，设置失败" }

        assertEquals("设备离线，设置失败", ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.switch_off), mic.getRightText())
        // The server still holds the microphone as disabled, matching the unchanged row.
        assertEquals(0, backend.cameraVideoAudio("CAM0003")!!.getAsJsonObject("sMicSet").get("iEnable").asInt)
    }
}
