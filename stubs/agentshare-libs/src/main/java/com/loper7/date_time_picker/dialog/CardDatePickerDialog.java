// Stand-in for com.loper7 DateTimePicker's CardDatePickerDialog: a plain dialog with a picker per shown date
// field that hands the picked time, in millis, to setOnChoose's callback.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builder gathers the settings, and the constructor lays out the optional title, the picked-time
 * text, one NumberPicker column for each listed field in YEAR to MIN order, and the buttons, then
 * starts the Calendar at the default time or now. That one Calendar is the shared state: a picker
 * move goes through onPicked, the back-now button resets it to the current time, and both end in
 * settle, which clamps it to min and max, zeroes seconds and millis, and rewrites every shown
 * picker's range and value. The year range runs from the min year to the max year, or 100 years
 * either side of the start year where those are 0, and is widened to take in the current year.
 * Pickers are indexed by field constant, so unlisted fields stay null and keep the start time's
 * values. Choose hands the Calendar's millis to its listener and cancel calls its own listener,
 * and both then dismiss the dialog.
 */
public class CardDatePickerDialog extends Dialog {

    /** Display types: which fields get a picker. */
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnChooseListener {
        void onChoose(long millisecond);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private String title = "";
        private List<Integer> displayTypes = Arrays.asList(YEAR, MONTH, DAY, HOUR, MIN);
        private boolean backNow = true;
        private long defaultTime;
        private long maxTime;
        private long minTime;
        private boolean wrapSelectorWheel = true;
        private int themeColor = Color.rgb(0, 133, 119);
        private boolean dateLabel = true;
        private boolean focusDateInfo = true;
        private boolean touchHideable = true;
        private String[] labels = {"", "", "", "", ""};
        private String chooseText;
        private OnChooseListener onChoose;
        private String cancelText;
        private OnCancelListener onCancel;

        private Builder(Context context) {
            this.context = context;
            chooseText = context.getString(android.R.string.ok);
            cancelText = context.getString(android.R.string.cancel);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The fields shown, among YEAR, MONTH, DAY, HOUR and MIN; the others keep the default time's values. */
        public Builder setDisplayType(List<Integer> types) {
            this.displayTypes = new ArrayList<>(types);
            return this;
        }

        /** The plain dialog has a single background: the model is not used. */
        public Builder setBackGroundModel(int model) {
            return this;
        }

        /** Whether a button sets the pickers back to now. */
        public Builder showBackNow(boolean show) {
            this.backNow = show;
            return this;
        }

        /** The plain dialog builds its pickers in code: a picker layout is not used. */
        public Builder setPickerLayout(int layoutId) {
            return this;
        }

        /** The time shown first; 0 for now. */
        public Builder setDefaultTime(long millis) {
            this.defaultTime = millis;
            return this;
        }

        /** The latest time that can be picked; 0 for none. */
        public Builder setMaxTime(long millis) {
            this.maxTime = millis;
            return this;
        }

        /** The earliest time that can be picked; 0 for none. */
        public Builder setMinTime(long millis) {
            this.minTime = millis;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            this.wrapSelectorWheel = wrap;
            return this;
        }

        /** Colour of the title and the buttons. */
        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        /** Whether each picker has its label under it. */
        public Builder showDateLabel(boolean show) {
            this.dateLabel = show;
            return this;
        }

        /** Whether the picked time is shown as text above the pickers. */
        public Builder showFocusDateInfo(boolean show) {
            this.focusDateInfo = show;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setTouchHideable(boolean hideable) {
            this.touchHideable = hideable;
            return this;
        }

        public Builder setLabelText(String year, String month, String day, String hour, String min) {
            this.labels = new String[]{year, month, day, hour, min};
            return this;
        }

        /** The choose button's text and what it calls with the picked time. */
        public Builder setOnChoose(String text, OnChooseListener listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        /** The cancel button's text and what it calls. */
        public Builder setOnCancel(String text, OnCancelListener listener) {
            this.cancelText = text;
            this.onCancel = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }

    private final Builder builder;
    private final Calendar time = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final TextView info;
    private final int firstYear;
    private final int lastYear;

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        this.builder = b;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(b.touchHideable);
        Context context = b.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (b.title != null && !b.title.isEmpty()) {
            TextView title = new TextView(context);
            title.setText(b.title);
            title.setTextSize(18);
            title.setTextColor(b.themeColor);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        info = new TextView(context);
        info.setGravity(Gravity.CENTER);
        info.setVisibility(b.focusDateInfo ? View.VISIBLE : View.GONE);
        root.addView(info);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int type = YEAR; type <= MIN; type++) {
            if (!b.displayTypes.contains(type)) {
                continue;
            }
            final int field = type;
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> onPicked(field, newValue));
            pickers[type] = picker;
            column.addView(picker);
            if (b.dateLabel) {
                TextView label = new TextView(context);
                label.setText(b.labels[type]);
                column.addView(label);
            }
            row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(b.cancelText, v -> {
            if (b.onCancel != null) {
                b.onCancel.onCancel();
            }
            dismiss();
        }));
        if (b.backNow) {
            buttons.addView(button("现在", v -> {
                time.setTimeInMillis(System.currentTimeMillis());
                settle();
            }));
        }
        buttons.addView(button(b.chooseText, v -> {
            if (b.onChoose != null) {
                b.onChoose.onChoose(time.getTimeInMillis());
            }
            dismiss();
        }));
        root.addView(buttons);
        setContentView(root);

        time.setTimeInMillis(b.defaultTime != 0 ? b.defaultTime : System.currentTimeMillis());
        firstYear = yearOf(b.minTime, time.get(Calendar.YEAR) - 100);
        lastYear = yearOf(b.maxTime, time.get(Calendar.YEAR) + 100);
        settle();
    }

    private static int yearOf(long millis, int orElse) {
        if (millis == 0) {
            return orElse;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    private Button button(String text, View.OnClickListener onClick) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(builder.themeColor);
        button.setOnClickListener(onClick);
        return button;
    }

    /** A picker moved: the field takes the value; a day past the month's end becomes its last day. */
    private void onPicked(int type, int value) {
        int day = time.get(Calendar.DAY_OF_MONTH);
        time.set(Calendar.DAY_OF_MONTH, 1);
        time.set(FIELDS[type], type == MONTH ? value - 1 : value);
        if (type != DAY) {
            time.set(Calendar.DAY_OF_MONTH, Math.min(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        settle();
    }

    /** Keeps the time to the minute and within min and max, then shows it on the pickers. */
    private void settle() {
        if (builder.maxTime != 0 && time.getTimeInMillis() > builder.maxTime) {
            time.setTimeInMillis(builder.maxTime);
        }
        if (builder.minTime != 0 && time.getTimeInMillis() < builder.minTime) {
            time.setTimeInMillis(builder.minTime);
        }
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        int[][] ranges = {
                {Math.min(firstYear, time.get(Calendar.YEAR)), Math.max(lastYear, time.get(Calendar.YEAR))},
                {1, 12},
                {1, time.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23},
                {0, 59}};
        for (int type = YEAR; type <= MIN; type++) {
            NumberPicker picker = pickers[type];
            if (picker == null) {
                continue;
            }
            picker.setMinValue(ranges[type][0]);
            picker.setMaxValue(ranges[type][1]);
            picker.setWrapSelectorWheel(builder.wrapSelectorWheel);
            picker.setValue(type == MONTH ? time.get(Calendar.MONTH) + 1 : time.get(FIELDS[type]));
        }
        info.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time.getTime()));
    }
}
