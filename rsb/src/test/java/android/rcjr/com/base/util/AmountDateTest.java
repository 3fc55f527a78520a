/*
 * Pins the amount conversions between fen and yuan and the date helpers behind the filters, using
 * fixed inputs with known answers.
 */
package android.rcjr.com.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AmountDateTest {

    @Test
    public void amountsGoFromFenToYuanAndBack() {
        // 12345 fen divided by 100 is 123.45 yuan; a delta of 0 demands an exact double.
        assertEquals(123.45, AmountUtils.changeF2Y(12345L), 0);
        assertEquals("123.45", AmountUtils.changeF2Y("12345"));
        assertEquals("12345", AmountUtils.changeY2F("123.45"));
        // A yuan amount with one decimal still becomes whole fen: 100.0 × 100 = 10000.
        assertEquals("10000", AmountUtils.changeY2F("100.0"));
        assertEquals("3.00", AmountUtils.saveTwo("3"));
        assertEquals("0.00", AmountUtils.saveTwo(AmountUtils.changeF2YNoError("")));
        // 0.125 rounds half up to 0.13.
        assertEquals("0.13", AmountUtils.saveTwo(0.125));
    }

    @Test
    public void datesFormatAndLimitAFilterToTwoMonths() throws Exception {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MAY, 7, 9, 5, 30);
        assertEquals("2024-05-07 09:05", DateUtils.getYMDHM(c.getTimeInMillis()));
        assertEquals("7", DateUtils.getD("2024-05-07"));
        assertEquals("2024年05月", DateUtils.getTimeFor("2024-05-20"));
        // 2020 is a leap year, so February ends on the 29th.
        assertEquals("2020-02-29", DateUtils.totalEndTime("2020-02"));
        assertFalse(DateUtils.timeTwoMonth("2024-03", "2024-04-30"));
        // Counting from March, timeTwoMonth is false for 30 April and true from 1 May.
        assertTrue(DateUtils.timeTwoMonth("2024-03", "2024-05-01"));
        // From 1 January to 1 February is 31 days; the hour on the first argument does not change
        // the count.
        assertEquals(31, DateUtils.marginBig("2024-01-01 23:00:00", "2024-02-01"));
    }
}
