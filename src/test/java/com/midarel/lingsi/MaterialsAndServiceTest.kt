/*
 * Exercises the materials list and detail, the service page and the specialist page under
 * Robolectric against BackendStandIn, which setUp makes the Retrofit base URL. Each test saves a
 * session, builds one activity, waits with waitFor until rows or fields fill in, and reads texts
 * through the shared rows and views helpers. Some tests also call RetrofitServiceHelper directly
 * and await the answer, to check what the server holds before and after a UI action. Most tests
 * use the first user. The second user lacks the permission to add materials.
 */
package com.midarel.lingsi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.lingsi.ui.activity.MaterialManagementActivity
import com.midarel.lingsi.ui.activity.MaterialManagerMaterialDetailActivity
import com.midarel.lingsi.ui.activity.ServiceMoreActivity
import com.midarel.lingsi.ui.activity.ServiceSpecialistActivity
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The materials list and detail, and the service pages, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class MaterialsAndServiceTest {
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

    @Test
    fun materialsListShowsTheMaterialsAndTheTypeFilterNarrowsIt() {
        savedSession(backend, "13800000001")
        // setup() brings the activity to resumed, but the list fills after the answer arrives,
        // hence the waitFor.
        val activity = Robolectric.buildActivity(MaterialManagementActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { rows(list, R.id.tv_name).isNotEmpty() }
        // The three materials arrive in the server's order.
        assertEquals(listOf("干粉灭火器", "消防水带", "应急照明灯"), rows(list, R.id.tv_name))
        assertEquals("消防器材", rows(list, R.id.tv_type)[0])
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sl_add).visibility)

        // The type filter opens a PopupWindow. Its showing can be posted, so the test waits for
        // it.
        activity.findViewById<View>(R.id.ll_type).performClick()
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow.contentView
        views(popup).filterIsInstance<CheckBox>().first { it.text == "应急物资" }.performClick()
        // The save button is matched by the filter_save string resource rather than literal text.
        views(popup).filterIsInstance<TextView>().first { it.text == app.getString(R.string.filter_save) }.performClick()
        // Only one of the three materials has the type 应急物资.
        waitFor { rows(list, R.id.tv_name).size == 1 }

        assertEquals(listOf("应急照明灯"), rows(list, R.id.tv_name))
    }

    @Test
    fun deletingAsksFirstThenTheMaterialIsGoneFromTheServerAndTheList() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(MaterialManagementActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { rows(list, R.id.tv_name).isNotEmpty() }

        // The first row is mat1, the material whose delete button is pressed.
        list.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(true, confirm.isShowing)
        // Detail code 0 shows mat1 still exists, so opening the confirm dialog alone deleted
        // nothing.
        assertEquals(0, await(RetrofitServiceHelper.getInstance().getMaterialDetailInfo("mat1")).code)

        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { rows(list, R.id.tv_name).size == 2 }

        assertEquals(listOf("消防水带", "应急照明灯"), rows(list, R.id.tv_name))
        // A non-zero code shows the server no longer has mat1 after confirming.
        assertNotEquals(0, await(RetrofitServiceHelper.getInstance().getMaterialDetailInfo("mat1")).code)
    }

    @Test
    fun aUserWithoutTheAddPermissionSeesNoAddButton() {
        savedSession(backend, "13800000002")
        val activity = Robolectric.buildActivity(MaterialManagementActivity::class.java).setup().get()

        // Read right after setup with no wait: for the second user the add button is GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sl_add).visibility)
    }

    @Test
    fun materialDetailShowsItsFieldsAndTheFilledTemplateFields() {
        savedSession(backend, "13800000001")
        val intent = Intent(app, MaterialManagerMaterialDetailActivity::class.java).putExtra("extra_material_id", "mat1")
        val activity = Robolectric.buildActivity(MaterialManagerMaterialDetailActivity::class.java, intent).setup().get()
        waitFor { text(activity, R.id.tv_name).isNotEmpty() }

        assertEquals("干粉灭火器", text(activity, R.id.tv_name))
        assertEquals("MH-0001", text(activity, R.id.tv_code))
        assertEquals("消防器材", text(activity, R.id.tv_type))
        assertEquals("12", text(activity, R.id.tv_count))
        assertEquals("A栋一楼大厅东侧", text(activity, R.id.tv_position))
        assertEquals("是", text(activity, R.id.tv_is_check))
        // the video field and the empty one are left out
        assertEquals(listOf("有效期：2027-06-30"), views(activity.findViewById(R.id.ll_template)).drop(1).map { (it as TextView).text.toString() })
    }

    @Test
    fun servicePageListsTheProjectsServices() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(ServiceMoreActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_service_introduce)
        waitFor { rows(list, R.id.tv_name).isNotEmpty() }

        assertEquals(listOf("视频云存储", "远程运维"), rows(list, R.id.tv_name))
        // The service list holds four items, separate from the two service introductions above.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.rv_service_list).adapter!!.itemCount)
    }

    @Test
    fun specialistPageShowsTheExpertAndThePeopleOnDuty() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(ServiceSpecialistActivity::class.java).setup().get()
        val duty = activity.findViewById<RecyclerView>(R.id.rv_duty_people)
        // Waits on the duty rows and on the expert's name, so the assertions below don't run ahead
        // of either one.
        waitFor { rows(duty, R.id.tv_name).isNotEmpty() && text(activity, R.id.tv_special_name) == "陈专家" }

        assertEquals("陈专家", text(activity, R.id.tv_special_name))
        assertEquals("高级安防工程师", text(activity, R.id.tv_special_level))
        assertEquals(listOf("赵值班", "钱值班"), rows(duty, R.id.tv_name))
    }

    @Test
    fun callingThePersonOnDutyDialsTheNumberTheServerGave() {
        savedSession(backend, "13800000001")
        val activity = Robolectric.buildActivity(ServiceSpecialistActivity::class.java).setup().get()
        val duty = activity.findViewById<RecyclerView>(R.id.rv_duty_people)
        waitFor { rows(duty, R.id.tv_name).isNotEmpty() }

        // Clicking the first duty row selects that person. The shift times below then show that
        // person's hours, with the morning range after the text_am string.
        duty.getChildAt(0).performClick()
        assertEquals(app.getString(R.string.text_am) + "08:00-12:00", text(activity, R.id.tv_am_time))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_night_time).visibility)
        activity.findViewById<View>(R.id.tv_duty_contact).performClick()

        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:13900000011"), call.data)
    }

    /**
     * Reads a view's text by id from the given activity.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
