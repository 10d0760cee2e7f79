package com.midarel.lingsi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.lingsi.ui.activity.MainPersonFilesActivity
import com.midarel.lingsi.ui.activity.MainVehicleSearchActivity
import com.midarel.lingsi.ui.activity.PersonFilesListActivity
import com.midarel.lingsi.ui.activity.VehicleSearchListActivity
import com.midarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Face and vehicle records, person files and the person and vehicle searches, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecordsAndSearchesTest {
    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        RetrofitServiceHelper.getInstance().saveBaseUrlType(1, backend.start())
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun personSearchPassesItsTextAndThePersonFileTagsToItsList() {
        savedSession("13800000001")
        val activity = Robolectric.buildActivity(MainPersonFilesActivity::class.java).setup().get()
        val next = search(activity, "张三")
        assertEquals(PersonFilesListActivity::class.java.name, next.component?.className)
        assertEquals("张三", next.getStringExtra("extra_search_key"))
        assertEquals(listOf("重点人员", "访客", "员工"), next.getStringArrayListExtra("extra_person_file_tags"))
    }

    @Test
    fun vehicleSearchPassesItsTextAndTheVehicleTagsToItsList() {
        savedSession("13800000001")
        val activity = Robolectric.buildActivity(MainVehicleSearchActivity::class.java).setup().get()
        val next = search(activity, "浙A")
        assertEquals(VehicleSearchListActivity::class.java.name, next.component?.className)
        assertEquals("浙A", next.getStringExtra("extra_search_key"))
        assertEquals(listOf("内部车辆", "访客车辆"), next.getStringArrayListExtra("extra_person_file_tags"))
    }

    /** Waits for the tags the search shows, searches the text and returns the screen it opens. */
    private fun search(activity: Activity, text: String): Intent {
        val tags = activity.findViewById<RecyclerView>(R.id.rv_tags)
        waitFor { rows(tags, R.id.tv_tag).isNotEmpty() }
        val edit = activity.findViewById<EditText>(R.id.et_search)
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return shadowOf(activity).nextStartedActivity
    }

    /** The texts of the view id in each row the list shows. */
    private fun rows(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun <T : Any> await(call: io.reactivex.Observable<T>): T {
        var result: T? = null
        call.subscribe { result = it }
        assertNull(result)
        waitFor { result != null }
        return result!!
    }

    /** Logs in through the server and keeps the session and the permissions, as the app's start does. */
    private fun savedSession(phone: String) {
        val helper = RetrofitServiceHelper.getInstance()
        await(helper.getVerityCode(phone, "CN"))
        PreferenceManager.saveToken(await(helper.login(phone, backend.sentCode(phone)!!, "cid")).message)
        val data = await(helper.getUserMerchantInfo()).data!!
        PreferenceManager.saveUserInfo(data.user)
        data.merchant?.let { PreferenceManager.saveMerchantInfo(it) }
        PermissionHelper.savePermission(data.permissionCodes)
    }
}
