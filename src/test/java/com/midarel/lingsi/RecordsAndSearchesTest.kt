package com.midarel.lingsi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.utils.DateUtil
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.activity.IdentificationRecordSimpleActivity
import com.midarel.lingsi.ui.activity.MainActivity
import com.midarel.lingsi.ui.activity.MainPersonFilesActivity
import com.midarel.lingsi.ui.activity.MainVehicleSearchActivity
import com.midarel.lingsi.ui.activity.PersonalFilesActivity
import com.midarel.lingsi.ui.activity.VehicleIdentificationRecordActivity
import com.midarel.lingsi.ui.activity.PersonFilesListActivity
import com.midarel.lingsi.ui.activity.VehicleSearchListActivity
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import com.google.android.flexbox.FlexboxLayout

/** Face and vehicle records, person files and the person and vehicle searches, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecordsAndSearchesTest {
    private val backend = BackendStandIn()
    /**
     * Set in setUp before any test runs, and read when the player's address is compared.
     */
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = backend.start()
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, baseUrl)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun personSearchPassesItsTextAndThePersonFileTagsToItsList() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(MainPersonFilesActivity::class.java).setup().get()
        // The search helper waits for the tags, submits the text and returns the intent of the
        // screen it started.
        val next = search(activity, "张三")
        assertEquals(PersonFilesListActivity::class.java.name, next.component?.className)
        assertEquals("张三", next.getStringExtra("extra_search_key"))
        // The tags are passed on in the order the server gave them.
        assertEquals(listOf("重点人员", "访客", "员工"), next.getStringArrayListExtra("extra_person_file_tags"))
    }

    @Test
    fun vehicleSearchPassesItsTextAndTheVehicleTagsToItsList() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(MainVehicleSearchActivity::class.java).setup().get()
        val next = search(activity, "浙A")
        assertEquals(VehicleSearchListActivity::class.java.name, next.component?.className)
        assertEquals("浙A", next.getStringExtra("extra_search_key"))
        // The vehicle search uses the same extra key as the person search for its tags.
        assertEquals(listOf("内部车辆", "访客车辆"), next.getStringArrayListExtra("extra_person_file_tags"))
    }

    @Test
    fun faceRecordShowsThePersonAndRecentRecordsAndStoresAnAddedCustomTag() {
        savedSession(backend, "13800000001")
        val activity = faceRecord("f1")
        waitFor { text(activity, R.id.tv_name) == "陈明" }
        // Sex, age and ethnicity are joined with " | ".
        assertEquals("男 | 35岁 | 汉族", text(activity, R.id.tv_sex))
        val records = activity.findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(listOf("东门入口", "二号仓库"), rows(records, R.id.tv_device_name))
        // The count says 2, matching the two record rows above.
        assertEquals("（共2次）", text(activity, R.id.tv_record_count))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_photo_together).adapter!!.itemCount)

        val identity = activity.findViewById<FlexboxLayout>(R.id.flv_identity)
        val popup = addCustomTag(identity, "常客")
        // The new tag's check box appears only after the add has round-tripped to the server.
        waitFor { views(popup).filterIsInstance<CheckBox>().any { it.text == "常客" } }
        views(popup).filterIsInstance<CheckBox>().first { it.text == "常客" }.performClick()
        views(popup).filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        waitFor { tags(identity).contains("常客") }

        // The added tag joins the identity tags, and the edit item stays last.
        assertEquals(listOf("重点人员", "访客", "常客", "编辑"), tags(identity))
        // Read back from the server: the custom tags now hold 夜班 and 常客, so the tag was stored and
        // not only shown.
        assertEquals(listOf("夜班", "常客"), await(RetrofitServiceHelper.getInstance().personalTagConfig).data!!.custom.map { it.name })
    }

    @Test
    fun favouritingThenUnfavouritingTheCaptureLeavesNoFavourite() {
        savedSession(backend, "13800000001")
        val activity = faceRecord("f1")
        waitFor { text(activity, R.id.tv_name) == "陈明" }
        val star = activity.findViewById<ImageView>(R.id.toolbar_right_iv)
        star.performClick()
        // the screen knows the new favourite once it says so
        waitFor { favouriteOf("f1") != null && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ==
            RuntimeEnvironment.getApplication().getString(R.string.star_success) }
        star.performClick()
        // The second click removes the favourite, so the record's load finds no id.
        waitFor { favouriteOf("f1") == null }
        assertNull(favouriteOf("f1"))
    }

    @Test
    fun thePrivateDataLockMovesFromLockedToAppliedWhenTheApprovalArrives() {
        savedSession(backend, "13800000002")
        System.setProperty("lingsi.mqtt.url", backend.mqttUrl())
        // the main screen, below the record, hands the user's MQTT messages on to it
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = faceRecord("f1")
        waitFor { text(activity, R.id.tv_approve) == "正在审批" && backend.mqttClients() > 0 }
        // The lock icon over the head shows while approval is pending.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_head_lock).visibility)
        settle(1000) // the subscription follows the connection

        // Approving pa1 reaches the record as an MQTT message, and the button turns to 立即确认.
        backend.answerPrivacyRequest("pa1", true)
        waitFor { text(activity, R.id.tv_approve) == "立即确认" }
        assertEquals("解锁申请已通过，点击确认", text(activity, R.id.tv_content))
    }

    @Test
    fun simpleVehicleRecordPlaysItsClip() {
        savedSession(backend, "13800000001")
        // Fetches vehicle captures and picks v1; first throws if none matches.
        val capture = await(RetrofitServiceHelper.getInstance().getCameraFaceList(null, null, 15, null, null, null, null, "vehicle", null))
            .data!!.list!!.first { it.motorVehicleId == "v1" }
        val activity = Robolectric.buildActivity(IdentificationRecordSimpleActivity::class.java, Intent(RuntimeEnvironment.getApplication(), IdentificationRecordSimpleActivity::class.java)
            .putExtra("extra_identification_record_type", "record_type_vehicle")
            .putExtra("extra_record_data", capture)).setup().get()
        // The tab bar shows once the record has loaded, and only then is the video tab pressed.
        waitFor { activity.findViewById<View>(R.id.fl_tab).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.tv_tab_video).performClick()
        waitFor { playing(activity) != null }
        assertEquals(baseUrl + "files/captures/v1.m3u8", playing(activity))
    }

    @Test
    fun personFileShowsItsCompanions() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(PersonalFilesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PersonalFilesActivity::class.java)
            .putExtra("extra_person_id", "p1")).setup().get()
        val together = activity.findViewById<RecyclerView>(R.id.rv_together)
        waitFor { rows(together, R.id.tv_device_name).isNotEmpty() }
        // One companion, with a count of one time together.
        assertEquals(listOf("林晓"), rows(together, R.id.tv_device_name))
        assertEquals(listOf("同行1次"), rows(together, R.id.tv_time))
        assertEquals("陈明", text(activity, R.id.toolbar_title))
        assertEquals(listOf("东门入口", "二号仓库"), rows(activity.findViewById(R.id.rv_record), R.id.tv_device_name))

        // the profile shows its fields (the private ones to this user, who may see them) and its tags
        val fields = listOf(R.id.tv_name, R.id.tv_sex, R.id.tv_update_time, R.id.tv_card_type, R.id.tv_card, R.id.tv_mobile, R.id.tv_marry,
            R.id.tv_education, R.id.tv_occupation, R.id.tv_native_place, R.id.tv_address, R.id.tv_remark).map { activity.findViewById<TextView>(it) }
        // isShown needs the view and every ancestor visible and attached, so this proves the
        // private fields were revealed to this user.
        waitFor { fields.all { it.isShown } }
        assertTrue(fields.all { it.isShown })
        // The update time is formatted by the same DateUtil.getFullDate the screen uses, so the
        // expectation follows its format and time zone.
        assertEquals(listOf("陈明", "男 | 35岁 | 汉族", DateUtil.getFullDate(1765785600000L), "身份证", "330106198901010011", "13900001111", "已婚",
            "本科", "工程师", "浙江杭州", "滨江区江南大道1号", "常驻访客"), fields.map { it.text.toString() })
        assertEquals(listOf("重点人员", "访客", "编辑"), tags(activity.findViewById(R.id.flv_identity)))
        assertEquals(listOf("戴眼镜"), tags(activity.findViewById(R.id.flv_features)))
        assertTrue(activity.findViewById<View>(R.id.flv_features).isShown)

        // a custom tag added in the tag popup shows there, and goes once removed
        val identity = activity.findViewById<FlexboxLayout>(R.id.flv_identity)
        val popup = addCustomTag(identity, "常客")
        // The popup lists the stored 夜班 first, then the new 常客.
        waitFor { customTags(popup) == listOf("夜班", "常客") }
        assertEquals(listOf("夜班", "常客"), customTags(popup))
        // Index 1 picks the second 删除, the one beside 常客.
        views(popup).filterIsInstance<TextView>().filter { it.text == "删除" }[1].performClick()
        waitFor { customTags(popup) == listOf("夜班") }
        assertEquals(listOf("夜班"), customTags(popup))
    }

    @Test
    fun vehicleRecordShowsPlateTypeAndOwner() {
        savedSession(backend, "13800000001")
        // The server's capture config is saved into PreferenceManager before the record opens.
        PreferenceManager.saveCameraCapturesConfig(await(RetrofitServiceHelper.getInstance().cameraCapturesConfig).data!!)
        // The first vehicle capture for the plate supplies the record's extras.
        val capture = await(RetrofitServiceHelper.getInstance().getCameraVehicleList("浙A12345", null, 15, null, null, null)).data!!.list!!.first()
        val activity = Robolectric.buildActivity(VehicleIdentificationRecordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VehicleIdentificationRecordActivity::class.java)
            .putExtra("extra_device_sn", "CAM0001")
            .putExtra("extra_capture_time", capture.captureTime)
            .putExtra("extra_device_name", "CAM0001")
            .putExtra("extra_image_url", capture.imageUrl)
            .putExtra("extra_vehicle_files_id", capture.motorVehicleId)
            .putExtra("extra_vehicle_car_no", capture.plateText)).setup().get()
        waitFor { text(activity, R.id.tv_plate) == "浙A12345" }
        assertEquals("陈明", text(activity, R.id.tv_name))
        assertEquals("13900001111", text(activity, R.id.tv_mobile))
        // Color, make and body type are joined with " | ".
        assertEquals("白色 | 大众 | 轿车", text(activity, R.id.tv_car_info))
        assertEquals("蓝牌", text(activity, R.id.tv_vehicle_color))
    }

    /**
     * The Config qualifiers run this test on a 360 by 740 dp screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aPullOnTheFaceRecordShowsAnUnlockRequestMadeElsewhere() {
        // pa1 is denied before the record opens, so it first shows 立即确认.
        backend.answerPrivacyRequest("pa1", false)
        savedSession(backend, "13800000002")
        val activity = faceRecord("f1")
        waitFor { text(activity, R.id.tv_approve) == "立即确认" }
        // A request made elsewhere sends nothing to the record. 300 ms later the button is still
        // unchanged.
        backend.requestPrivacy("u2", "u1", "核查访客")
        settle(300)
        assertEquals("立即确认", text(activity, R.id.tv_approve))

        // Only the pull reloads the approval state, and that shows 正在审批.
        drag(activity.findViewById(R.id.smartRefreshLayout), down = true)
        waitFor { text(activity, R.id.tv_approve) == "正在审批" }
        assertEquals("正在审批", text(activity, R.id.tv_approve))
    }

    private fun faceRecord(faceId: String): Activity {
        // Fetches the person's captures and picks the one with faceId; first throws if none
        // matches.
        val capture = await(RetrofitServiceHelper.getInstance().getCameraFaceList("p1", null, 15, null, null, null, null, null, null))
            .data!!.list!!.first { it.faceId == faceId }
        // A capture with no device info passes empty strings for the serial and the name.
        return Robolectric.buildActivity(IdentificationRecordNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), IdentificationRecordNewActivity::class.java)
            .putExtra("extra_person_id", capture.personId)
            .putExtra("extra_device_sn", capture.deviceInfo?.sn ?: "")
            .putExtra("extra_face_id", capture.faceId)
            .putExtra("extra_capture_time", capture.captureTime)
            .putExtra("extra_device_name", capture.deviceInfo?.name ?: "")
            .putExtra("extra_image_url", capture.imageUrl)).setup().get()
    }

    /** The id of the user's favourite of the capture, as the record loads it. */
    private fun favouriteOf(faceId: String): String? =
        await(RetrofitServiceHelper.getInstance().getPersonalFileInfo(faceId, "CAM0001", "p1", 0L)).data!!.myFavoriteId

    /** The address the record's player was given. */
    private fun playing(activity: Activity): String? {
        // getMVideoPlayer is declared on the activity's superclass, so it is looked up there and
        // invoked by reflection.
        val player = activity.javaClass.superclass.getDeclaredMethod("getMVideoPlayer").apply { isAccessible = true }.invoke(activity)
        // The player's assist field is read by reflection, whatever its visibility.
        val assist = player.javaClass.getDeclaredField("assist").apply { isAccessible = true }.get(player)
        // The result is null until the player has been given a data source.
        return (assist as com.midarel.videoplayer.assist.RelationAssist).dataSource?.data
    }

    /** The tag popup's content, once it shows. */
    private fun tagPopup(): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        .firstOrNull { views(it).any { view -> view is EditText } }

    /** Opens the tag popup from the identity tags' edit item, adds tag there and returns the popup. */
    private fun addCustomTag(identity: FlexboxLayout, tag: String): View {
        // The identity layout's last child is the edit item that opens the tag popup.
        identity.getChildAt(identity.childCount - 1).performClick()
        // The popup is found as the showing dialog that holds an EditText.
        waitFor { tagPopup() != null }
        val popup = tagPopup()!!
        views(popup).filterIsInstance<EditText>().first().setText(tag)
        // Pressing 添加 adds the typed text as a custom tag. Ticking and confirming it is left to
        // the caller.
        views(popup).filterIsInstance<Button>().first { it.text == "添加" }.performClick()
        return popup
    }

    /** The custom tags in the tag popup: each row holds its check box and its remove action. */
    private fun customTags(popup: View) = views(popup).filterIsInstance<CheckBox>()
        .filter { box -> views(box.parent as View).any { it !is CheckBox && it is TextView && it.text == "删除" } }.map { it.text.toString() }

    /**
     * Every child of the layout is cast to TextView, the edit item included.
     */
    private fun tags(layout: FlexboxLayout) = (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() }

    /**
     * Reads a view's text by id from the given activity.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Waits for the tags the search shows, searches the text and returns the screen it opens. */
    private fun search(activity: Activity, text: String): Intent {
        val tags = activity.findViewById<RecyclerView>(R.id.rv_tags)
        // Waits for the tags to load before searching, because the started intent carries them.
        waitFor { rows(tags, R.id.tv_tag).isNotEmpty() }
        val edit = activity.findViewById<EditText>(R.id.et_search)
        edit.setText(text)
        // Sends the IME search action, as the keyboard's search key would, and the screen starts
        // the list activity.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // nextStartedActivity returns the intent of the screen the search started.
        return shadowOf(activity).nextStartedActivity
    }
}
