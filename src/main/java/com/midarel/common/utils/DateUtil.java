package com.midarel.common.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    /** Month and day, e.g. 05.21. */
    public static final String TIME_PATTERN_22 = "MM.dd";
    /** Time of day, e.g. 09:05:30. */
    public static final String TIME_PATTERN_8 = "HH:mm:ss";
    /** Year, month and day, e.g. 2024.05.21. */
    public static final String TIME_PATTERN_7 = "yyyy.MM.dd";
    /** Date and time to the second, e.g. 2024-05-21 08:30:00. */
    public static final String TIME_PATTERN_21 = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static String formatDateFromPattern(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The moment past days before now. */
    public static Date getPastDate(int past) {
        return getFrontDay(new Date(), past);
    }

    /** The moment day days before date (after it for a negative day). */
    public static Date getFrontDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return calendar.getTime();
    }

    /** 00:00:00.000 of the day of date. */
    public static Date getDayStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** e.g. 05-21 */
    public static String getStrTime_md(long time) {
        return formatDateFromPattern("MM-dd", time);
    }

    /** e.g. 14:30:05 */
    public static String getStrTime_hms(long time) {
        return formatDateFromPattern("HH:mm:ss", time);
    }

    /** e.g. 2024-05-21 */
    public static String getDate(long time) {
        return formatDateFromPattern("yyyy-MM-dd", time);
    }

    /** e.g. 2024年05月21日 */
    public static String getFullMonthDate(long time) {
        return formatDateFromPattern("yyyy年MM月dd日", time);
    }

    /** 23:59:59.999 of the day of date. */
    public static Date getDayEndTime(Date date) {
        return new Date(getDayStartTime(getFrontDay(date, -1)).getTime() - 1);
    }

    /** The last millisecond of month (0-based) of year. */
    public static long getMillisOfMonthEnd(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month + 1, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /** e.g. 2024-05-21 14:30:05 */
    public static String getFullDate(long time) {
        return formatDateFromPattern("yyyy-MM-dd HH:mm:ss", time);
    }

    /** e.g. 今天 14:05, 昨天 09:30, or 05-21 14:05 before that */
    public static String getStrTimeTodayYesBefore(Context context, long time) {
        long today = getDayStartTime(new Date()).getTime();
        if (time >= today) {
            return "今天 " + formatDateFromPattern("HH:mm", time);
        }
        if (time >= today - 24L * 3600 * 1000) {
            return "昨天 " + formatDateFromPattern("HH:mm", time);
        }
        return formatDateFromPattern("MM-dd HH:mm", time);
    }

    /** A period of seconds in hours, minutes or seconds, e.g. 3600 -> 1小时, 90 -> 1分钟30秒 */
    public static String secToTimeBeforeByHour(Context context, int seconds) {
        StringBuilder text = new StringBuilder();
        if (seconds >= 3600) {
            text.append(seconds / 3600).append("小时");
        }
        if (seconds % 3600 >= 60) {
            text.append(seconds % 3600 / 60).append("分钟");
        }
        if (seconds % 60 > 0) {
            text.append(seconds % 60).append("秒");
        }
        return text.toString();
    }

    /** e.g. 240521 */
    public static String getStrTime_yymmdd(long time) {
        return formatDateFromPattern("yyMMdd", time);
    }

    /** The hour of time, e.g. 2024-05-21 10:00; the texts sort as the hours do. */
    public static String getHourFormatDate(long time) {
        return formatDateFromPattern("yyyy-MM-dd HH:00", time);
    }

    /** 00:00 of today. */
    public static Date getDayBegin() {
        return getDayStartTime(new Date());
    }

    /** The last millisecond of today. */
    public static Date getDayEnd() {
        return getDayEndTime(new Date());
    }


    /** e.g. 05-21 14:05 */
    public static String getHourMmFormatDate(long time) {
        return formatDateFromPattern("MM-dd HH:mm", time);
    }
}
