// Stand-in for haibin CalendarView's Calendar: one day cell, with the small text drawn under its number.
package com.haibin.calendarview;

public class Calendar {
    private final int year, month, day;
    private String lunar = "";

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The text drawn under the day's number (rsb puts the day's income there). */
    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getLunar() {
        return lunar;
    }
}
