// Stand-in for Android-PickerView's TimePickerView: a date and time picker whose columns are plain lists.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheelTime = new WheelTime(createContent(new String[]{"year", "month", "day", "hour", "min", "second"}, options.type),
                options.startDate, options.endDate, options.labels, options.timeSelectChangeListener);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Moves the columns to the date (kept within the range); the change listener is not told. */
    public void setDate(Calendar date) {
        wheelTime.setPicker(date);
    }

    /** Hands the date the columns show to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(wheelTime.getDate(), null);
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }

    @Override
    protected void onSubmit() {
        returnData();
    }
}
