// Stand-in for cn.qqtheme WheelPicker's TimePicker (24-hour): an hour list and a minute list in a dialog, within a start and end time.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimePicker {
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private int startHour, startMinute, endHour = 23, endMinute = 59;
    private int hour, minute;
    private boolean useWeight = true, topLineVisible = true;
    private int textPadding, textColor = Color.BLACK, labelTextColor = Color.BLACK, lineColor = Color.LTGRAY;
    private int titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private int topBackgroundColor = Color.WHITE;
    private String title = "";
    private OnTimePickListener onTimePickListener;

    /** rsb passes mode 3: hours 0 to 23. */
    public TimePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    /** true: the columns share the width; false: they sit side by side in the middle. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** The lists do not wrap around, so there is nothing to switch. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    /** In pixels, around each row's text. */
    public void setTextPadding(int padding) {
        textPadding = padding;
    }

    public void setTitleText(CharSequence title) {
        this.title = String.valueOf(title);
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    public void show() {
        hour = Math.max(startHour, Math.min(endHour, hour));
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        top.addView(text("取消", cancelTextColor, v -> dialog.dismiss()));
        top.addView(text(title, titleTextColor, null), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(text("确定", submitTextColor, v -> {
            dialog.dismiss();
            if (onTimePickListener != null) onTimePickListener.onTimePicked(two(hour), two(minute));
        }));
        root.addView(top);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(lineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        int height = (int) (240 * activity.getResources().getDisplayMetrics().density);
        List<String> hours = new ArrayList<>(), minutes = new ArrayList<>();
        for (int h = startHour; h <= endHour; h++) hours.add(two(h));
        ListView hourList = column(hours), minuteList = column(minutes);
        fillMinutes(minuteList, minutes);
        select(hourList, hour - startHour);
        hourList.setOnItemClickListener((parent, view, position, id) -> {
            hour = startHour + position;
            select(hourList, position);
            fillMinutes(minuteList, minutes);
        });
        minuteList.setOnItemClickListener((parent, view, position, id) -> {
            minute = Integer.parseInt(minutes.get(position));
            select(minuteList, position);
        });
        row.addView(hourList, columnParams(height));
        row.addView(text("时", labelTextColor, null));
        row.addView(minuteList, columnParams(height));
        row.addView(text("分", labelTextColor, null));
        root.addView(row);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** The minutes the chosen hour allows, keeping the chosen minute within them. */
    private void fillMinutes(ListView list, List<String> minutes) {
        int from = hour == startHour ? startMinute : 0, to = hour == endHour ? endMinute : 59;
        minute = Math.max(from, Math.min(to, minute));
        minutes.clear();
        for (int m = from; m <= to; m++) minutes.add(two(m));
        select(list, minute - from);
    }

    private static void select(ListView list, int position) {
        list.setItemChecked(position, true);
        ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        list.setSelection(Math.max(position - 1, 0));
    }

    private ListView column(List<String> items) {
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(lineColor));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
                row.setPadding(textPadding, textPadding / 2, textPadding, textPadding / 2);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(18);
                row.setText(getItem(position));
                boolean picked = list.isItemChecked(position);
                row.setTextColor(picked ? textColor : Color.GRAY);
                row.setTypeface(null, picked ? Typeface.BOLD : Typeface.NORMAL);
                return row;
            }
        });
        return list;
    }

    private LinearLayout.LayoutParams columnParams(int height) {
        return useWeight ? new LinearLayout.LayoutParams(0, height, 1) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
    }

    private TextView text(String text, int color, View.OnClickListener click) {
        TextView view = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(text);
        view.setTextColor(color);
        if (click != null) view.setOnClickListener(click);
        return view;
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
