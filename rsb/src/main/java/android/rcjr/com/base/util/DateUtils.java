/*
 * Formats and parses dates for screens and requests. A private parse picks its pattern from the
 * text's length, or reads all-digit text as epoch milliseconds. The public helpers turn the
 * current time, a given millisecond time or reparsed text into fixed patterns. The String helpers
 * give "" on unreadable text and the numeric ones give 0 or false, while getD and the dateToStamp
 * methods pass the ParseException on. Weeks run Monday to Sunday, and all results use the device's
 * default time zone.
 */
package android.rcjr.com.base.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them. Text dates come as "yyyy-MM-dd HH:mm:ss",
 * "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM" (a month picked in a filter), or as a millisecond
 * timestamp written out in digits.
 */
public class DateUtils {

    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMD = "yyyy-MM-dd";
    private static final String YM = "yyyy-MM";

    /**
     * Creates a new SimpleDateFormat on each call, because that class keeps mutable state while it
     * works. This way no instance is shared between callers on different threads.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, long time) {
        return format(pattern, new Date(time));
    }

    /**
     * Reads any of the text forms above; the pattern follows the text's length.
     */
    private static Date parse(String text) throws ParseException {
        // Null or "" throws at offset 0, so callers handle a blank date like any other unreadable
        // one.
        if (TextUtils.isEmpty(text)) {
            throw new ParseException("empty date", 0);
        }
        String s = text.trim();
        // All-digit text is taken as epoch milliseconds, so a compact eight-digit day is read as a
        // timestamp, not as a calendar day.
        if (TextUtils.isDigitsOnly(s)) {
            return new Date(Long.parseLong(s));
        }
        // Length picks the pattern: the 19 characters of a full time exceed 16, the 16 of a time
        // without seconds exceed 10, the 10 of a day exceed 7, and 7 or fewer fall to YM.
        String pattern = s.length() > 16 ? YMDHMS : s.length() > 10 ? YMDHM : s.length() > 7 ? YMD : YM;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
        // into the next year.
        format.setLenient(false);
        return format.parse(s);
    }

    /**
     * Empty or unreadable text gives "" instead of an exception, so every String helper built on
     * this shows a blank.
     */
    private static String reformat(String pattern, String text) {
        try {
            return format(pattern, parse(text));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Returns a default-zone Calendar set to the parsed instant. The ParseException passes to the
     * caller, which picks its own fallback.
     */
    private static Calendar calendar(String text) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(text));
        return c;
    }

    /* ---------- now ---------- */

    public static String getCurrentYM() {
        return format(YM, new Date());
    }

    /**
     * 当月的表名后缀，例如 2024_05
     */
    public static String getCurrentYM_() {
        return format("yyyy_MM", new Date());
    }

    public static String getCurrentYMD() {
        return format(YMD, new Date());
    }

    public static String getCurrentYMDHMS1() {
        return format(YMDHMS, new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January gives 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getYeaterDay() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return format(YMD, c.getTime());
    }

    public static String getMondayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 is the number of days since
        // Monday: Monday (2) gives 0, Saturday (7) gives 5 and Sunday (1) gives 6.
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return format(YMD, c.getTime());
    }

    public static String getSundayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Six days after this week's Monday. On a Sunday back is 6, so the result is that same
        // day.
        c.add(Calendar.DAY_OF_MONTH, 6 - back);
        return format(YMD, c.getTime());
    }

    public static String getFirstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(YMD, c.getTime());
    }

    public static String getLastDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum follows the month's real length: 28 or 29 in February, 30 or 31
        // otherwise.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(YMD, c.getTime());
    }

    /**
     * Start of the statistics period shown by default: the first day of this month.
     */
    public static String totalStartTime() {
        return getFirstDayOfMonth();
    }

    /**
     * End of the period that starts at start: the last day of start's month, or today when that
     * is earlier. "" when start is not a date.
     */
    public static String totalEndTime(String start) {
        try {
            Calendar c = calendar(start);
            // Moves start to the last day of its month, keeping its time of day. Because it is
            // compared with the current instant, a month still running ends today.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date end = c.getTime();
            Date now = new Date();
            return format(YMD, end.after(now) ? now : end);
        } catch (ParseException e) {
            return "";
        }
    }

    /* ---------- formatting a given time ---------- */

    public static String getChoiceYM(long time) {
        return format(YM, time);
    }

    public static String getChoiceYMD(long time) {
        return format(YMD, time);
    }

    public static String getYMD(long time) {
        return format(YMD, time);
    }

    public static String getYYMD(long time) {
        return format("yyyy.MM.dd", time);
    }

    public static String getYMDHM(long time) {
        return format(YMDHM, time);
    }

    /**
     * Reparses text in any accepted form and drops the seconds. A bare day gets 00:00.
     */
    public static String getYMDHM(String time) {
        return reformat(YMDHM, time);
    }

    public static String getYMDHMS(long time) {
        return format(YMDHMS, time);
    }

    public static String getYMDHMS(String time) {
        return reformat(YMDHMS, time);
    }

    public static String getYMDWords(String time) {
        return reformat("yyyy年MM月dd日", time);
    }

    public static String getM_D(long time) {
        return format("MM-dd", time);
    }

    public static String getM_D(String time) {
        return reformat("MM-dd", time);
    }

    /**
     * 日，例如 2024-05-07 -> "7"
     */
    public static String getD(String date) throws ParseException {
        return String.valueOf(calendar(date).get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 结算月份，例如 2024-05-20 -> "2024年05月"
     */
    public static String getTimeFor(String date) {
        return reformat("yyyy年MM月", date);
    }

    public static String getTimeYear(String date) {
        return reformat("yyyy", date);
    }

    /**
     * Month 1-12 of date, 0 when it is not a date.
     */
    public static int getTimeMonth(String date) {
        try {
            return calendar(date).get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            return 0;
        }
    }

    /* ---------- comparing ---------- */

    public static long dateToStamp(String date) throws ParseException {
        // Milliseconds since the epoch for any text parse accepts, read in the default zone. Empty
        // or unreadable text throws.
        return parse(date).getTime();
    }

    public static long dateToStampLong(String date) throws ParseException {
        // Same result as dateToStamp for the same text.
        return parse(date).getTime();
    }

    public static long dateToStampLongChoice(String date) throws ParseException {
        // Same result as dateToStamp for the same text.
        return parse(date).getTime();
    }

    /**
     * True when start and end are not within two consecutive months, e.g. 2024-03 to 2024-05-01.
     */
    public static boolean timeTwoMonth(String start, String end) {
        try {
            Calendar s = calendar(start);
            Calendar e = calendar(end);
            // Counts calendar months and ignores days. December to the next January gives
            // 12*1+0-11 = 1, so the result is false. An end earlier than the start gives a
            // negative count, which is also false.
            int months = (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12
                    + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
            return months > 1;
        } catch (ParseException ex) {
            return false;
        }
    }

    /**
     * Whole days from start to end (negative when end is earlier); 0 when either is not a date.
     */
    public static long marginBig(String start, String end) {
        try {
            Calendar s = calendar(start);
            Calendar e = calendar(end);
            for (Calendar c : new Calendar[]{s, e}) {
                // Noon on both ends drops the time of day, so 23:00 one day to 01:00 the next
                // counts as 1 day, not 0 from the two-hour gap.
                c.set(Calendar.HOUR_OF_DAY, 12);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
            }
            // Integer division truncates toward zero, so a span running backwards gives the same
            // count with a minus sign.
            return (e.getTimeInMillis() - s.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        } catch (ParseException ex) {
            return 0;
        }
    }
}
