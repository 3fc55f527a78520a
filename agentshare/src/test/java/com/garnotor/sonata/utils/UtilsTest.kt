/*
 * Checks DateUtils on server time strings, and DecimalDigitsInputFilter on typed amount text.
 */
package com.garnotor.sonata.utils

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun dateUtilsReadsTheServerTimeFormat() {
        val date = DateUtils.parseServerTime("2024-02-29 23:59:58", "yyyy-MM-dd HH:mm:ss")!!
        val calendar = Calendar.getInstance().apply { time = date }
        // Each Calendar field constant is mapped to its value in the parsed date, so one assert
        // checks all six parts, February 29 of a leap year included.
        assertEquals(listOf(2024, Calendar.FEBRUARY, 29, 23, 59, 58), listOf(Calendar.YEAR, Calendar.MONTH,
            Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND).map { calendar[it] })
        // An empty pattern reads the date part, as the income screens' cut-off "2021-08-16" needs.
        assertEquals(DateUtils.Date2ms("2021-08-16", "yyyy-MM-dd"), DateUtils.parseServerTime("2021-08-16 10:00:00", "")!!.time)
        // Text that does not parse is expected to give null, not an exception.
        assertNull(DateUtils.parseServerTime("not a time", "yyyy-MM-dd HH:mm:ss"))
        assertEquals("2023-05-01 14:30", DateUtils.timeFormat("2023-05-01 14:30:10", "yyyy-MM-dd HH:mm"))
        assertEquals(29, DateUtils.getCalendar(2024, 2)[Calendar.DATE])
    }

    @Test
    fun decimalDigitsInputFilterKeepsAnAmountToTwoDecimals() {
        val filter = DecimalDigitsInputFilter(2)
        // Types at the end of text: text is dest, with dstart and dend at its length. By the
        // InputFilter rule, null keeps the input and an empty string drops it.
        fun type(text: String, typed: String) = filter.filter(typed, 0, typed.length, SpannedString(text), text.length, text.length)
        assertNull(type("12.3", "4"))
        assertNull(type("", "0.5"))
        // These expect a third decimal, a second dot and a letter to be dropped.
        assertEquals("", type("12.34", "5"))
        assertEquals("", type("12.3", "."))
        assertEquals("", type("12", "a"))
    }
}
