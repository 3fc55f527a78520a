// Stand-in for Android-PickerView's WheelTime: the year, month, day, hour, minute and second columns of a time picker and the date they show.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    /** The form getTime() gives the date in. */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels;
    private final Calendar start, end;
    private final String[] labels;
    private final OnTimeSelectChangeListener listener;
    private final Calendar current = Calendar.getInstance();

    WheelTime(WheelView[] wheels, Calendar start, Calendar end, String[] labels, OnTimeSelectChangeListener listener) {
        this.wheels = wheels;
        this.start = start;
        this.end = end;
        this.labels = labels;
        this.listener = listener;
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            if (wheels[i] != null) wheels[i].setOnPickListener(index -> pick(column, index));
        }
    }

    private int firstYear() {
        return start != null ? start.get(Calendar.YEAR) : 1900;
    }

    /** The number row 0 of a column shows; Calendar counts months from 0. */
    private int first(int column) {
        return column == 0 ? firstYear() : column <= 2 ? 1 : 0;
    }

    private int count(int column) {
        switch (column) {
            case 0: return (end != null ? end.get(Calendar.YEAR) : 2100) - firstYear() + 1;
            case 1: return 12;
            case 2: return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 24;
            default: return 60;
        }
    }

    private int row(int column) {
        return current.get(FIELDS[column]) + (column == 1 ? 1 : 0) - first(column);
    }

    void setPicker(Calendar date) {
        current.setTimeInMillis(clamp(date.getTimeInMillis()));
        refresh();
    }

    private void pick(int column, int row) {
        Calendar c = (Calendar) current.clone();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(FIELDS[column], first(column) + row - (column == 1 ? 1 : 0));
        if (column != 2) c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        current.setTimeInMillis(clamp(c.getTimeInMillis()));
        refresh();
        if (listener != null) listener.onTimeSelectChanged(new Date(current.getTimeInMillis() / 1000 * 1000));
    }

    private long clamp(long millis) {
        if (start != null) millis = Math.max(millis, start.getTimeInMillis());
        if (end != null) millis = Math.min(millis, end.getTimeInMillis());
        return millis;
    }

    private void refresh() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            List<String> items = new ArrayList<>();
            for (int k = 0; k < count(i); k++) items.add(String.format(Locale.getDefault(), "%02d", first(i) + k) + labels[i]);
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(row(i));
        }
    }

    Date getDate() {
        return current.getTime();
    }

    public String getTime() {
        return dateFormat.format(current.getTime());
    }
}
