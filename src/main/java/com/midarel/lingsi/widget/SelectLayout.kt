/*
 * Builds one form row for a Template and keeps template.value in step with what the user picks.
 * The constructor inflates the row, fills the label and any stored value, and routes taps on the
 * value text by template.type to a date picker, a single-choice dialog, or another activity for
 * locations and multi-selects. Results from those activities come back over the default EventBus
 * and are matched to this row by its hashCode string. Each change writes template.value, updates
 * the value text and calls dataChangedListener.onDataChange.
 */
package com.midarel.lingsi.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midarel.common.base.BaseApplication
import com.midarel.common.model.EventData
import com.midarel.common.model.MapInfoModel
import com.midarel.common.server.bean.Option
import com.midarel.common.server.bean.Template
import com.midarel.common.utils.DateUtil_K
import com.midarel.common.utils.KeyboardManager
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.invisible
import com.midarel.common.widgets.SelectDialog
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.DeployMapActivity
import com.midarel.lingsi.ui.activity.HiddenDangerMultiSelectActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date

class SelectLayout(context: Context, var template: Template, var dataChangedListener: DataChangedListener?) : ConstraintLayout(context), CustomLayoutAttachListener {
    /**
     * Last picked or loaded date, used to open the picker on it; stays null until a valid
     * timestamp is seen.
     */
    private var mDate: Date? = null

    /**
     * Built on first use. On confirm it shows the date with TIME_PATTERN_21 and stores the epoch
     * milliseconds as a String, the same form the dates branch of init parses back with toLong.
     * The type array enables the first five of the six picker columns.
     */
    private val mDateSelectDialog: TimePickerView by lazy {
        if (context is AppCompatActivity) {
            return@lazy TimePickerBuilder(context) { date, _ ->
                mDate = date
                findViewById<TextView>(R.id.valueTv).text = DateUtil_K.formatDateFromPattern(DateUtil_K.TIME_PATTERN_21, mDate!!.time)
                template.value = mDate!!.time.toString()
                dataChangedListener?.onDataChange()
            }.setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLineSpacingMultiplier(2.5f)
                    .build()
        } else {
            return@lazy TimePickerBuilder(context) { date, _ ->
                mDate = date
                findViewById<TextView>(R.id.valueTv).text = DateUtil_K.formatDateFromPattern(DateUtil_K.TIME_PATTERN_21, mDate!!.time)
                template.value = mDate!!.time.toString()
                dataChangedListener?.onDataChange()
            }.setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLineSpacingMultiplier(2.5f).build()
        }
    }

    init {
        // Registered before any view exists so results from the launched activities can reach the
        // @Subscribe methods.
        EventBus.getDefault().register(this)
        View.inflate(context, R.layout.hidden_danger_select_layout, this)
        findViewById<TextView>(R.id.keyTv).text = template.name
        // required == 1 shows an empty marker; any other value shows the optional label text.
        findViewById<TextView>(R.id.requireTv).text = if (template.required == 1) "" else "(选填)"
        // Hides the soft keyboard first so it does not cover the picker or dialog; a type matching
        // no branch makes the tap do nothing.
        findViewById<TextView>(R.id.valueTv).setOnClickListener {
            KeyboardManager.hideKeyboard(it)
            when (template.type) {
                "locations" -> {
                    if (context is AppCompatActivity) {
                        val mapInfoModel = MapInfoModel()
                        // The row's hashCode string is the reply address:
                        // onMessageEvent(MapInfoModel) accepts only a model whose sn equals it, so
                        // several rows on one form don't take each other's results.
                        mapInfoModel.sn = hashCode().toString()
                        val intent = Intent(context as Activity, DeployMapActivity::class.java)
                        fillIntentArguments(
                                intent,
                                "extra_map_modify_action" to true,
                                "extra_map_modify" to mapInfoModel
                        )
                        startAC(context, intent)
                    }
                }
                "multiSelects" -> {
                    if (context is AppCompatActivity) {
                        val intent = Intent(context as Activity, HiddenDangerMultiSelectActivity::class.java)
                        fillIntentArguments(
                                intent,
                                "extra_hidden_template" to template,
                                "extra_hidden_multi_select_tag" to hashCode().toString()
                        )
                        startAC(context, intent)
                    }
                }
                "dates" -> {
                    showDateSelectDialog()
                }
                "selects" -> {
                    showSingleSelectDialog()
                }
            }
        }
        // Shows a value already present in the template.
        when (template.type) {
            "locations" -> {
                template.value?.let {
                    // A stored location is a map keyed lnglat and location, as written by
                    // fillDefaultLocation or the map result handler; anything else falls back to
                    // the last known location.
                    if (it is Map<*, *>) {
                        findViewById<TextView>(R.id.valueTv).text = "${it["location"]}"
                    } else {
                        fillDefaultLocation()
                    }
                } ?: fillDefaultLocation()
            }
            "dates" -> {
                template.value?.let {
                    if (it is String) {
                        // A non-numeric string makes toLong throw, so the row stays blank and
                        // mDate stays null.
                        try {
                            mDate = Date(it.toLong())
                            findViewById<TextView>(R.id.valueTv).text = DateUtil_K.formatDateFromPattern(DateUtil_K.TIME_PATTERN_21, mDate!!.time)
                        } catch (e: Exception) {
                            // not a timestamp, leave the value empty
                        }
                    }
                }
            }
            "selects" -> {
                // No option whose id equals the stored value leaves the text empty.
                template.options.find { it.id == template.value }?.let {
                    findViewById<TextView>(R.id.valueTv).text = it.name
                }
            }
            "multiSelects" -> {
                template.value?.let { it1 ->
                    if (it1 is List<*>) {
                        val stringBuilder = StringBuilder()
                        // Names follow template.options order, not the stored list's order; e.g.
                        // options with ids 1, 2, 3 named A, B, C and value [3, 1] show A、C.
                        val selectedOptions = template.options.filter {
                            it1.contains(it.id)
                        }
                        selectedOptions.forEachIndexed { index, option ->
                            stringBuilder.append(option.name)
                            if (index < selectedOptions.size - 1) {
                                stringBuilder.append("、")
                            }
                        }
                        findViewById<TextView>(R.id.valueTv).text = stringBuilder.toString()
                    }
                }
            }
        }
    }

    private fun fillDefaultLocation() {
        // Does nothing when the location client has no last known location, leaving template.value
        // as it was.
        if (template.type == "locations") {
            BaseApplication.getInstance().mLocationClient.lastKnownLocation?.let {
                findViewById<TextView>(R.id.valueTv).text = it.address
                // Longitude comes before latitude in lnglat.
                template.value = mapOf("lnglat" to listOf(it.longitude, it.latitude), "location" to it.address)
                dataChangedListener?.onDataChange()
            }
        }
    }

    override fun checkDataReady(): Boolean {
        // Rows with required == 0 are always ready; otherwise template.value only has to be
        // non-null, so an empty list still counts.
        return template.required == 0 || template.value != null
    }

    private fun showSingleSelectDialog() {
        SelectDialog(context as Activity, R.style.transparentFrameWindowStyle,
                object : SelectDialog.SelectDialogListener {
                    override fun onItemClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {
                        // The click position indexes template.options directly, matching the
                        // mapped name list passed to the dialog below.
                        template.value = template.options[position].id
                        findViewById<TextView>(R.id.valueTv).text = template.options[position].name
                        dataChangedListener?.onDataChange()
                    }

                }, template.options.map { it.name }, "请选择${template.name}").show()
    }

    @Subscribe
    fun onMessageEvent(mapInfoModel: MapInfoModel) {
        // Every registered row receives each MapInfoModel; only the one whose hashCode was sent as
        // sn reacts.
        if (mapInfoModel.sn == hashCode().toString()) {
            findViewById<TextView>(R.id.valueTv).text = mapInfoModel.location
            template.value = mapOf("lnglat" to mapInfoModel.lngLat, "location" to mapInfoModel.location)
            dataChangedListener?.onDataChange()
        }
    }

    @Subscribe
    fun onMessageEvent(eventData: EventData) {
        if (eventData.code == hashCode().toString()) {
            // Relies on the multi-select screen posting a List of Option under this row's code.
            @Suppress("UNCHECKED_CAST") val options = eventData.data as List<Option>
            template.value = options.map { option -> option.id }
            // Joins names in the order received, with the separator before every name but the
            // first; e.g. A, B, C gives A、B、C.
            findViewById<TextView>(R.id.valueTv).text = with(StringBuilder()) {
                options.map { it.name }.forEach {
                    if (isEmpty()) {
                        append(it)
                    } else {
                        append("、")
                        append(it)
                    }
                }
                toString()
            }
            dataChangedListener?.onDataChange()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    private fun showDateSelectDialog() {
        // With no mDate the picker keeps its own starting date.
        mDate?.let {
            mDateSelectDialog.setDate(Calendar.getInstance().apply { time = it })
        }
        mDateSelectDialog.show()
    }

    override fun onLastViewAttached() {
        // Hides this row's divider line.
        findViewById<View>(R.id.line).invisible()
    }

    fun startAC(activity: AppCompatActivity, intent: Intent) {
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // starting another.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out)
    }
}
