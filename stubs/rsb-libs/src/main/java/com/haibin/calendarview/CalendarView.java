// Stand-in for haibin CalendarView: draws one month as a grid of day cells (number and small text), moves to a month on request and reports the day tapped.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, since it keeps no date range, unlike the
         * library, which calls it when a day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final List<Calendar> days = new ArrayList<>();
    /** Column of the month's first day, 0 for Sunday. */
    private int firstColumn;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(getCurYear(), getCurMonth());
        selected = days.get(today.get(java.util.Calendar.DAY_OF_MONTH) - 1);
    }

    private void show(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday in this stub, where the library lets the first day of the
        // week be set.
        firstColumn = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        days.clear();
        for (int d = 1; d <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) days.add(new Calendar(year, month, d));
    }

    /** Today's year. */
    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    /** The days of the month shown, 1st first; their text stays until another month is shown. */
    public List<Calendar> getCurrentMonthCalendars() {
        return days;
    }

    /** Shows that month with that day selected (month 1 to 12). */
    public void scrollToCalendar(int year, int month, int day) {
        int oldYear = days.get(0).getYear();
        show(year, month);
        selected = days.get(Math.max(1, Math.min(day, days.size())) - 1);
        invalidate();
        // Here onYearChange fires only from scrollToCalendar, as the stub has no paging; the
        // library also fires it when swiping between months crosses into another year.
        if (year != oldYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    /** Redraws the cells after their text changed. */
    public void update() {
        invalidate();
    }

    /** The stand-in has no swiping between months, weeks or years to switch. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    /** The stand-in has no swiping between months, weeks or years to switch. */
    public void setWeekViewScrollable(boolean scrollable) {
    }

    /** The stand-in has no swiping between months, weeks or years to switch. */
    public void setYearViewScrollable(boolean scrollable) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    private float headerHeight() {
        return 30 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (headerHeight() + width / 7f * 6);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cell = getWidth() / 7f, header = headerHeight(), rowHeight = (getHeight() - header) / 6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cell * i + cell / 2, header * 0.65f, paint);
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int at = firstColumn + i;
            float cx = cell * (at % 7) + cell / 2, top = header + rowHeight * (at / 7);
            boolean isToday = day.getYear() == getCurYear() && day.getMonth() == getCurMonth()
                    && day.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH);
            if (day == selected) {
                paint.setColor(0xFF20AC7B);
                canvas.drawCircle(cx, top + rowHeight / 2, Math.min(cell, rowHeight) / 2 - 2 * density, paint);
            }
            paint.setColor(day == selected ? Color.WHITE : isToday ? 0xFF20AC7B : Color.BLACK);
            paint.setTextSize(15 * density);
            canvas.drawText(String.valueOf(day.getDay()), cx, top + rowHeight * 0.45f, paint);
            paint.setTextSize(10 * density);
            // The text under each number stays empty until setLunar is called, whereas the library
            // fills in each day's lunar-calendar text itself.
            canvas.drawText(day.getLunar(), cx, top + rowHeight * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || event.getY() < headerHeight()) return super.onTouchEvent(event);
        int column = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) ((event.getY() - headerHeight()) / ((getHeight() - headerHeight()) / 6f));
        int index = row * 7 + column - firstColumn;
        if (index < 0 || index >= days.size()) return true;
        selected = days.get(index);
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
        return true;
    }
}
