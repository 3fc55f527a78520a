package com.garnotor.sonata.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /** The server sends its times as local "yyyy-MM-dd HH:mm:ss" text. */
    private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** Pattern used when a caller passes an empty one; it reads the date part of a server time. */
    private const val DATE_FORMAT = "yyyy-MM-dd"

    /**
     * Parses [time] with [pattern], or with "yyyy-MM-dd" when the pattern is empty. Null for null
     * or unparsable text.
     */
    fun parseServerTime(time: String?, pattern: String): Date? {
        if (time.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern.ifEmpty { DATE_FORMAT }, Locale.getDefault()).parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    /** A server time shown in [pattern]; text that is not a server time is returned unchanged. */
    fun timeFormat(time: String?, pattern: String): String {
        val date = parseServerTime(time, SERVER_FORMAT) ?: return time ?: ""
        return getDateString(date, pattern)
    }

    fun getDateString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun getDateString(millis: Long, pattern: String): String = getDateString(Date(millis), pattern)

    /**
     * Milliseconds of [time] read with [pattern]; 0 when it cannot be read. Without a pattern only
     * the month is read ("yyyy-MM"): the date pickers compare two days by it to keep a range within
     * one month, and pass "yyyy-MM-dd" to order them.
     */
    fun Date2ms(time: String, pattern: String = "yyyy-MM"): Long =
        parseServerTime(time, pattern)?.time ?: 0L

    /** The last day of [month] (1-12) in [year], so its DATE field is the month's length. */
    fun getCalendar(year: Int, month: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, 1)
        add(Calendar.DATE, -1)
    }

    /** The first day of [month] (1-12) in [year], so its DAY_OF_WEEK is the weekday the month starts on. */
    fun getCalendarNew(year: Int, month: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }
}
