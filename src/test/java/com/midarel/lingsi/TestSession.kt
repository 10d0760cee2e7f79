package com.midarel.lingsi

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.utils.AppUtils
import com.midarel.stub.server.BackendStandIn
import io.reactivex.Observable
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Waits until condition holds, or millis pass; the app's answers and delays run on the main looper, moved on with real time. */
fun waitFor(millis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Moves the main looper on for millis of real time. */
fun settle(millis: Long) = waitFor(millis) { false }

/** The first result of a server call: the request runs off the main thread, the answer comes later, on it. */
fun <T : Any> await(call: Observable<T>): T {
    var result: T? = null
    call.subscribe { result = it }
    assertNull(result)
    waitFor { result != null }
    return result!!
}

/** A session as the sign-in leaves it: token, user, merchant, permissions, version and (unless the start is to load it) the sensor config. */
fun savedSession(backend: BackendStandIn, phone: String, sensorConfig: Boolean = true) {
    val helper = RetrofitServiceHelper.getInstance()
    await(helper.getVerityCode(phone, "CN"))
    PreferenceManager.saveToken(await(helper.login(phone, backend.sentCode(phone)!!, "cid")).message)
    val data = await(helper.getUserMerchantInfo()).data!!
    PreferenceManager.saveUserInfo(data.user)
    PreferenceManager.saveMerchantInfo(data.merchant)
    PermissionHelper.savePermission(data.permissionCodes)
    PreferenceManager.saveCurrentVersionCode(AppUtils.getVersionCode(RuntimeEnvironment.getApplication()))
    if (sensorConfig) {
        PreferenceManager.saveSensorDeviceConfig(await(helper.getSensorDeviceConfig()).data!!)
    }
}

/** The view and every view under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Every text shown under view. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays the view out 1080 wide and height high. */
fun layout(view: View, height: Int) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
}

/** The texts of the view id in each row the list shows. */
fun rows(list: RecyclerView, id: Int): List<String> {
    layout(list, 4000)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
}

/** A finger drawn down (or up) over 80% of the view, laid out as its window lays it out. */
fun drag(view: View, down: Boolean) {
    view.requestLayout()
    settle(50)
    val from = view.height * if (down) 0.1f else 0.9f
    val distance = view.height * if (down) 0.8f else -0.8f
    val start = SystemClock.uptimeMillis()
    val event = { action: Int, step: Int -> MotionEvent.obtain(start, start + step * 20L, action, view.width / 2f, from + distance * step / 10, 0) }
    view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0))
    (1..10).forEach { view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it)) }
    view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10))
}

/** The user draws the list in refresh up until it shows its end or its next page. */
fun scrollToEnd(refresh: View, list: RecyclerView) {
    val shown = list.adapter!!.itemCount
    do drag(refresh, down = false) while (list.canScrollVertically(1) && list.adapter!!.itemCount == shown)
}

/** Taps time's day in the calendar popup's month of that day, once the popup has laid out and scrolled. */
fun tapDay(calendar: PopupWindow, time: Long) {
    val day = Calendar.getInstance().apply { timeInMillis = time }
    val months = calendar.contentView.findViewById<RecyclerView>(R.id.calendarView)
    settle(200)
    val month = (0 until months.childCount).map { months.getChildAt(it) }.first { SimpleDateFormat("yyyy/MM").format(day.time) in texts(it) }
    views(month).filterIsInstance<TextView>().first { it.text == day[Calendar.DAY_OF_MONTH].toString() }.performClick()
}
