/*
 * Shows a full-screen popup below an anchor view where the user picks a date range on a calendar,
 * then reports that range to a listener. The selectable dates run from DateUtil.getPastDate(59) to
 * the end of the current month. show() stores the incoming range, rebuilds the calendar so that
 * range is preselected, places the popup and scrolls to the month of the start day, or of today if
 * no start is given. Calendar taps update startTime and endTime, Reset sets them back to zero, and
 * Confirm hands them to the listener. Tapping the dimmed area outside the content closes the popup
 * and fires the listener's dismiss callback.
 */
package com.midarel.common.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.updatePadding
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.ScreenUtils
import com.midarel.common.utils.toColorInt
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.databinding.PopCalendarBinding
import com.sunyuan.calendarlibrary.CalendarViewWrapper
import com.sunyuan.calendarlibrary.MonthTitleViewCallBack
import com.sunyuan.calendarlibrary.OnCalendarSelectDayListener
import com.sunyuan.calendarlibrary.SelectionMode
import com.sunyuan.calendarlibrary.model.CalendarDay
import com.sunyuan.calendarlibrary.model.CalendarSelectDay
import java.util.Calendar
import java.util.Date

class CalendarPopWindow(val context: Context) : PopupWindow() {
    var onPopEventListener: OnPopEventListener? = null
    private lateinit var mBinder: PopCalendarBinding

    /**
     * Both bounds are lazy, so they are computed once, on first use, and then kept for the life of
     * this popup instance.
     */
    private val mMinDate by lazy { DateUtil.getPastDate(59) }
    private val mMaxDate by lazy { Calendar.getInstance().let { DateUtil.getMillisOfMonthEnd(it[Calendar.YEAR], it[Calendar.MONTH]) } }

    /**
     * Zero means no day is selected; initCalendarView then leaves that end of the range unset.
     */
    private var startTime = 0L
    private var endTime = 0L

    init {
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_calendar, null)
        mBinder = PopCalendarBinding.bind(popView)
        contentView = mBinder.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        // The popup is MATCH_PARENT in both directions, so this colour fills everything outside
        // the content.
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.c_B3000000)))
        animationStyle = R.style.DialogFragmentDropDownAnim
        mBinder.svCalendarView.let {
            val screenHeight = ScreenUtils.getScreenHeight(context)
            // The calendar's scroll container gets half the screen height, for example 1000 px on
            // a 2000 px screen.
            it.layoutParams.height = (screenHeight * 0.5f).toInt()
        }

        initView()
        initCalendarView()

        mBinder.tvReset.run {
            setOnClickListener {
                // The fields are cleared only when a listener is set, because the clearing runs
                // inside apply. The calendar is not redrawn, so the old highlight stays visible
                // until the next show().
                onPopEventListener?.apply {
                    startTime = 0
                    endTime = 0
                    onClickReset()
                }
            }
        }

        mBinder.tvConfirm.run {
            setOnClickListener {
                onPopEventListener?.apply {
                    // Passes zeros if nothing was picked or Reset was pressed.
                    onClickConfirm(startTime, endTime)
                }
            }
        }
    }

    private fun initView() {
        // Swallow clicks on the content so they don't reach the root and dismiss the popup
        mBinder.llContent.run {
            setOnClickListener { }
        }
        mBinder.rootView.run {
            setOnClickListener {
                dismiss()
            }
        }

        setOnDismissListener(object : OnDismissListener {
            override fun onDismiss() {
                onPopEventListener?.run {
                    onDissmiss()
                }
            }
        })
    }

    /**
     * Runs once from init, while both times are still zero, and again on every show() with the new
     * range.
     */
    private fun initCalendarView() {
        val calendarSelectDay = CalendarSelectDay<CalendarDay>()
        if (startTime != 0L) {
            calendarSelectDay.firstSelectDay = getSelectedCalendarDay(startTime)
        }
        if (endTime != 0L) {
            calendarSelectDay.lastSelectDay = getSelectedCalendarDay(endTime)
        }
        CalendarViewWrapper.wrap(mBinder.calendarView).setDateRange(mMinDate, mMaxDate)
            .setCalendarSelectDay(calendarSelectDay)
            .setSelectionMode(SelectionMode.RANGE)
            .setOnCalendarSelectDayListener(object : OnCalendarSelectDayListener<CalendarDay> {
                override fun onCalendarSelectDay(calendarSelectDay: CalendarSelectDay<CalendarDay>) {
                    calendarSelectDay.firstSelectDay?.run {
                        // A new first day also sets endTime to the end of that same day, so
                        // choosing a single day still gives a full one-day range.
                        startTime = DateUtil.getDayStartTime(Date(toCalendar().timeInMillis)).time
                        endTime = DateUtil.getDayEndTime(Date(startTime)).time
                    }
                    calendarSelectDay.lastSelectDay?.run {
                        // A last day, when present, replaces the one-day end set just above.
                        endTime = DateUtil.getDayEndTime(Date(toCalendar().timeInMillis)).time
                    }
                }
            }).setStick(false).setShowMonthTitleView(true)
            .setMonthTitleViewCallBack(object : MonthTitleViewCallBack {
                override fun getMonthTitleView(position: Int, date: Date?): View? {
                    // A null date yields no title view for that month.
                    return date?.run {
                        TextView(context).run {
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            updatePadding(top = DpUtils.dp2px(context, 12f), bottom = DpUtils.dp2px(context, 4f))
                            textSize = 16f
                            setTextColor(R.color.c_505359.toColorInt())
                            paint.run {
                                isFakeBoldText = true
                            }
                            gravity = Gravity.CENTER
                            // The month title shows the year and a two-digit month, separated by a
                            // slash.
                            text = DateUtil.formatDateFromPattern("yyyy/MM", time)
                            this
                        }
                    }
                }

            }).display()
    }

    fun show(
        anchor: View?,
        startTime: Long,
        endTime: Long
    ) {
        this.startTime = startTime
        this.endTime = endTime
        val selectedCalendarDay =
            getSelectedCalendarDay(if (startTime <= 0L) System.currentTimeMillis() else startTime)
        initCalendarView()

        showAsDropDown(anchor)
        // -1 means the day is not in the calendar's range, so no scroll happens.
        val covertToPosition = mBinder.calendarView.covertToPosition(selectedCalendarDay)
        if (covertToPosition != -1) {
            // The 100 ms delay gives the calendar time to lay out its children before the child's
            // top is read.
            mBinder.calendarView.postDelayed({
                val childAt = mBinder.calendarView.getChildAt(covertToPosition)
                val top = childAt.top
                mBinder.svCalendarView.scrollTo(0, top)
            }, 100)
        }
    }

    /**
     * Calendar.MONTH is zero-based and is passed to CalendarDay unchanged.
     */
    private fun getSelectedCalendarDay(time: Long): CalendarDay {
        val first = Calendar.getInstance()
        first.timeInMillis = time
        val year = first[Calendar.YEAR]
        val month = first[Calendar.MONTH]
        val day = first[Calendar.DAY_OF_MONTH]
        return CalendarDay(year, month, day)
    }

    override fun showAsDropDown(anchor: View?) {
        // Calling this again while the popup is showing does nothing.
        if (isShowing) return
        if (Build.VERSION.SDK_INT < 24) {
            super.showAsDropDown(anchor)
        } else {
            // On API 24+ place the popup manually right below the anchor
            val windowPos = IntArray(2)
            anchor?.getLocationOnScreen(windowPos)
            // With clipping off, the full-size window can sit at the anchor's bottom edge and run
            // past the screen edge.
            isClippingEnabled = false
            val xOff = windowPos[0]
            val yOff = windowPos[1]
            showAtLocation(anchor, Gravity.NO_GRAVITY, xOff, yOff + anchor?.height!!)
        }
    }

    /**
     * The host implements this to learn about dismissal, Reset, and the confirmed start and end
     * millis.
     */
    interface OnPopEventListener {
        fun onDissmiss()
        fun onClickReset()
        fun onClickConfirm(startTime: Long, endTime: Long)
    }

}
