package com.midarel.lingsi

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.imagepicker.ui.ImageGridActivity
import com.midarel.common.model.ImageItem
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.lingsi.ui.activity.HiddenDangerDetailActivity
import com.midarel.lingsi.ui.activity.RelationAlarmDetailActivity
import com.midarel.lingsi.ui.activity.WorkOrderDetailActivity
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Work orders, their linked alarm and hidden-danger reports against the back end's stand-in, opened as the host and links open them. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderAlarmReportTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Points the Retrofit helper at the address that start returns, before any screen or await
        // call reaches the server.
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** The work order screen as the host starts it. */
    private fun openWorkOrder(id: String): WorkOrderDetailActivity {
        // Carries the order id and a message id, as the host puts them.
        val intent = Intent(app, WorkOrderDetailActivity::class.java)
            .putExtra("extra_work_order_id", id).putExtra("extra_message_id", "msg1")
        val screen = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, intent).setup().get()
        // Waits until the status field shows one of the four status texts, meaning the detail has
        // arrived and been bound. waitFor gives up after its default 5 seconds without failing, so
        // only the asserts that follow can fail.
        waitFor { text(screen.findViewById(R.id.tv_work_order_status)) in listOf("已创建", "已完结", "待处理", "处理中") }
        return screen
    }

    /** The sheet that the screen's button opens. */
    private fun sheet(screen: WorkOrderDetailActivity, button: Int): Dialog {
        // Runs any tasks the click posted, so the sheet is already shown when getLatestDialog
        // reads the most recent dialog.
        screen.findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()
    }

    private fun text(view: TextView) = view.text.toString()

    private fun timeLineTexts(timeLine: RecyclerView): List<String> {
        // Lays the time line out 5000 pixels high so every entry gets a child view; texts only
        // reads views that exist.
        layout(timeLine, 5000)
        return texts(timeLine)
    }

    private fun status(id: String) = await(RetrofitServiceHelper.getInstance().getWorkOrderDetail(id)).data!!.status

    /**
     * The first phone number's user sees every field, then processes the order with a suggestion
     * and a camera photo. The screen's status, the time line's newest entry and the server's
     * status all change.
     */
    @Test
    fun workOrderShowsItsFieldsAndTheHandlerProcessesItWithAPicture() {
        savedSession(backend, "13800000001")
        val screen = openWorkOrder("wo1")
        assertEquals("1号楼烟感告警处置", text(screen.findViewById(R.id.tv_work_order_name)))
        assertEquals("GD20261201001", text(screen.findViewById(R.id.tv_work_order_code)))
        assertEquals("滨江科创园", text(screen.findViewById(R.id.tv_project)))
        assertEquals("待处理", text(screen.findViewById(R.id.tv_work_order_status)))
        assertEquals("紧急", text(screen.findViewById(R.id.tv_level)))
        assertEquals("告警处置", text(screen.findViewById(R.id.tv_work_order_type)))
        assertEquals("张工", text(screen.findViewById(R.id.tv_deal_person)))
        assertEquals("李巡检", text(screen.findViewById(R.id.tv_creator)))
        assertEquals("138 0000 0002", text(screen.findViewById(R.id.tv_creator_mobile)))
        assertEquals("到场确认火情，排除后复位设备", text(screen.findViewById(R.id.tv_suggest)))
        assertEquals("处置规范.pdf", text(screen.findViewById(R.id.tv_file)))
        // The detail carries one attached image.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rv_images).adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_referenced_warn).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_bottom).visibility)
        val before = timeLineTexts(screen.findViewById(R.id.rv_time_line))
        assertTrue(before.toString(), before.containsAll(listOf("指派工单", "请尽快处理", "创建工单")))
        // The time line lists newest first, so the assignment comes before the creation.
        assertTrue(before.indexOf("指派工单") < before.indexOf("创建工单"))

        // process: a suggestion and a picture taken with the camera
        val sheet = sheet(screen, R.id.tv_deal_event)
        sheet.findViewById<EditText>(R.id.et_suggest).setText("已到场复位")
        val images = sheet.findViewById<RecyclerView>(R.id.rv_image)
        // The image grid needs a layout before its add cell exists as a child that can be found.
        layout(images, 5000)
        images.findViewById<View>(R.id.ll_pic_add).performClick()
        ShadowLooper.idleMainLooper()
        // The add cell opens a chooser dialog; the TAKE extra checked below shows that its first
        // item leads to the camera.
        val chooser = findList(ShadowDialog.getLatestDialog().window!!.decorView)
        // performItemClick needs a row view, so the adapter builds the first one.
        chooser!!.performItemClick(chooser.adapter.getView(0, null, chooser), 0, 0)
        // The screen starts the picker for a result; this intent is kept so the result can go back
        // with the same request.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertTrue(pick.intent.getBooleanExtra("TAKE", false))
        // the picker hands the camera a file for the full photo, and returns what the camera wrote there
        val picker = Robolectric.buildActivity(ImageGridActivity::class.java, pick.intent).setup().get()
        // Started with TAKE, the picker at once starts the camera for a result.
        val camera = shadowOf(picker).nextStartedActivityForResult.intent
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        // Plays the camera: writes three bytes into the cache-dir file named by the URI's last
        // segment, which is where the picker's photo is read from below.
        File(app.cacheDir, output.lastPathSegment!!).writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null)
        // The picker finishes with result code 1004 and a single ImageItem whose file holds the
        // written bytes; the screen is handed that same code and intent.
        assertEquals(1004, shadowOf(picker).resultCode)
        val photo = (shadowOf(picker).resultIntent.getSerializableExtra("extra_result_items") as ArrayList<*>).single() as ImageItem
        assertArrayEquals(byteArrayOf(1, 2, 3), File(photo.path).readBytes())
        shadowOf(screen).receiveResult(pick.intent, 1004, shadowOf(picker).resultIntent)
        // The grid holds the photos plus its add cell, so one photo gives an item count of two.
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.rv_image).adapter!!.let { it.itemCount - 1 })
        sheet.findViewById<View>(R.id.tv_confirm).performClick()

        waitFor { text(screen.findViewById(R.id.tv_work_order_status)) == "处理中" }
        assertEquals("处理中", text(screen.findViewById(R.id.tv_work_order_status)))
        val after = timeLineTexts(screen.findViewById(R.id.rv_time_line))
        // Of the three action entries, the newest is now the processing one.
        assertEquals("处理工单", after.first { it in listOf("处理工单", "指派工单", "创建工单") })
        assertTrue(after.contains("已到场复位"))
        assertEquals("processing", status("wo1"))
    }

    /**
     * Opens the unit choice from the assign sheet, then recreates the activity as on a
     * configuration change.
     */
    @Test
    fun aUnitChoiceThatTheSystemRecreatesCloses() {
        savedSession(backend, "13800000001")
        // Keeps the controller rather than the activity, because recreate replaces the activity
        // that get returns.
        val controller = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, Intent(app, WorkOrderDetailActivity::class.java)
            .putExtra("extra_work_order_id", "wo1")).setup()
        sheet(controller.get(), R.id.tv_order_assign).findViewById<View>(R.id.ll_choice).performClick()
        waitFor { choice(controller.get())?.dialog != null }
        assertTrue((choice(controller.get())!!.dialog as AlertDialog).listView.adapter.count > 0)
        // the units and the listener aren't kept, so the recreated screen shows no empty choice
        controller.recreate()
        // Lets the recreated screen's posted work run before looking for the fragment.
        settle(200)
        assertNull(choice(controller.get()))
    }

    /**
     * Looks the choice up by the tag it is shown with; returns null when no such fragment is
     * attached.
     */
    private fun choice(screen: WorkOrderDetailActivity) =
        screen.supportFragmentManager.findFragmentByTag("SingleChoiceDialogFragment") as DialogFragment?

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun detailScrollsToItsTimeLineAndAPullAtTheTopShowsAChangeMadeElsewhere() {
        savedSession(backend, "13800000001")
        val screen = openWorkOrder("wo1")
        val refresh = screen.findViewById<View>(R.id.smartRefreshLayout)
        val timeLine = screen.findViewById<RecyclerView>(R.id.rv_time_line)
        // True when the last laid-out entry is wholly on screen, that is, when its globally
        // visible rectangle is as tall as the entry.
        val lastEntryShown = { timeLine.getChildAt(timeLine.childCount - 1).let { entry -> Rect().also { entry.getGlobalVisibleRect(it) }.height() == entry.height } }
        // Lays the refresh layout out as the window would, before checking what is visible.
        refresh.requestLayout()
        settle(100)
        assertFalse(lastEntryShown())
        assertFalse(screen.findViewById<View>(R.id.toolbar_title).isShown)

        drag(refresh, down = false)
        settle(300)
        assertTrue(lastEntryShown())
        assertTrue(screen.findViewById<View>(R.id.toolbar_title).isShown)

        await(RetrofitServiceHelper.getInstance().workOrderProcess("wo1", "processInternal", "已到场复位", "", arrayListOf()))
        val content = screen.findViewById<View>(R.id.nsv_content)
        // Drags down until the content can't scroll further up; these drags only scroll, so the
        // old status stays.
        do { drag(refresh, down = true); settle(300) } while (content.canScrollVertically(-1))
        assertEquals("待处理", text(screen.findViewById(R.id.tv_work_order_status)))
        // At the top, one more pull down starts the refresh that reloads the detail.
        drag(refresh, down = true)
        waitFor { text(screen.findViewById(R.id.tv_work_order_status)) == "处理中" }
        assertEquals("处理中", text(screen.findViewById(R.id.tv_work_order_status)))
        assertTrue(timeLineTexts(timeLine).contains("已到场复位"))
    }

    /**
     * Depth-first search for the first ListView under view, or null if there is none; it finds the
     * chooser's list inside its dialog window.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The second phone number's user sees neither the bottom actions nor the linked-alarm link.
     */
    @Test
    fun userWithoutTheProcessPermissionSeesNoActions() {
        savedSession(backend, "13800000002")
        val screen = openWorkOrder("wo2")
        assertEquals("东区水压巡检", text(screen.findViewById(R.id.tv_work_order_name)))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_bottom).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_referenced_warn).visibility)
    }

    /**
     * The confirm button follows the suggestion's text: whitespace alone keeps it disabled, real
     * text enables it.
     */
    @Test
    fun processingWithABlankSuggestionCannotBeConfirmed() {
        savedSession(backend, "13800000001")
        val screen = openWorkOrder("wo1")
        val sheet = sheet(screen, R.id.tv_deal_event)
        sheet.findViewById<EditText>(R.id.et_suggest).setText("   ")
        assertFalse(sheet.findViewById<View>(R.id.tv_confirm).isEnabled)
        sheet.findViewById<EditText>(R.id.et_suggest).setText("已处理")
        assertTrue(sheet.findViewById<View>(R.id.tv_confirm).isEnabled)
    }

    @Test
    fun assigningCannotBeConfirmedUntilAUnitIsChosen() {
        savedSession(backend, "13800000001")
        val screen = openWorkOrder("wo1")
        val sheet = sheet(screen, R.id.tv_order_assign)
        assertFalse(sheet.findViewById<View>(R.id.tv_confirm).isEnabled)
        sheet.findViewById<View>(R.id.ll_choice).performClick()
        waitFor { (screen.supportFragmentManager.findFragmentByTag("SingleChoiceDialogFragment") as? DialogFragment)?.dialog != null }
        val picker = (screen.supportFragmentManager.findFragmentByTag("SingleChoiceDialogFragment") as DialogFragment).dialog as AlertDialog
        // A null view is enough here: performItemClick selects position 0 and calls the dialog's
        // item listener.
        picker.listView.performItemClick(null, 0, 0)
        assertEquals("滨江科创园东区", text(sheet.findViewById(R.id.tv_chose)))
        assertTrue(sheet.findViewById<View>(R.id.tv_confirm).isEnabled)
    }

    @Test
    fun closingAsksFirstAndSendsNothingWhenCancelled() {
        savedSession(backend, "13800000001")
        val screen = openWorkOrder("wo1")
        screen.findViewById<View>(R.id.tv_confirm_finish).performClick()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("工单完结", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
        // Also checked on the server, so any request sent on cancel would show here.
        assertEquals("assigned", status("wo1"))
        assertEquals("待处理", text(screen.findViewById(R.id.tv_work_order_status)))

        screen.findViewById<View>(R.id.tv_confirm_finish).performClick()
        // The second click shows a new dialog, which is read again as the latest.
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { text(screen.findViewById(R.id.tv_work_order_status)) == "已完结" }
        assertEquals("已完结", text(screen.findViewById(R.id.tv_work_order_status)))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_bottom).visibility)
        assertEquals("closed", status("wo1"))
    }

    /**
     * The linked-alarm link starts the alarm detail with the alarm id and the work order's id.
     */
    @Test
    fun linkedAlarmOpensFromTheWorkOrder() {
        savedSession(backend, "13800000001")
        val screen = openWorkOrder("wo1")
        screen.findViewById<View>(R.id.tv_referenced_warn).performClick()
        // Robolectric records the started intent instead of launching it, so its extras can be
        // read.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RelationAlarmDetailActivity::class.java.name, next.component!!.className)
        assertEquals("al1", next.getStringExtra("extra_alarm_id"))
        assertEquals("wo1", next.getStringExtra("extra_work_order_id"))
    }

    /**
     * A hidden-danger report opened by its id shows its header fields, two template lists and its
     * time line newest first.
     */
    @Test
    fun hiddenDangerReportShowsItsFieldsImagesAndTimeLine() {
        savedSession(backend, "13800000001")
        val intent = Intent(app, HiddenDangerDetailActivity::class.java).putExtra("extra_hidden_id", "hd1")
        val screen = Robolectric.buildActivity(HiddenDangerDetailActivity::class.java, intent).setup().get()
        val timeLine = screen.findViewById<RecyclerView>(R.id.rv_time_line)
        // Waits for both the time line's entries and the report's title.
        waitFor { timeLine.adapter!!.itemCount > 0 && text(screen.findViewById(R.id.tv_event_title)) == "2号楼消防通道堆放杂物" }
        assertEquals("一般隐患", text(screen.findViewById(R.id.tv_level)))
        assertEquals("李巡检", text(screen.findViewById(R.id.tv_people_name)))
        assertEquals("138 0000 0002", text(screen.findViewById(R.id.tv_mobile)))
        // two photos of the common template, one of the report's own; the blank text field is left out
        val images = screen.findViewById<RecyclerView>(R.id.rv_common_temp_list)
        layout(images, 5000)
        assertEquals(listOf("照片1", "补充信息1"), texts(images))
        assertEquals(3, images.adapter!!.itemCount)
        val videos = screen.findViewById<RecyclerView>(R.id.rv_temp_list)
        layout(videos, 5000)
        assertEquals(listOf("视频1"), texts(videos))
        val lines = timeLineTexts(timeLine)
        assertTrue(lines.toString(), lines.containsAll(listOf("确认隐患", "已通知物业清理", "上报隐患", "通道被纸箱占用")))
        assertTrue(lines.indexOf("确认隐患") < lines.indexOf("上报隐患"))
        // The refresh layout stays visible once the report has loaded.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.smartRefreshLayout).visibility)
    }
}
