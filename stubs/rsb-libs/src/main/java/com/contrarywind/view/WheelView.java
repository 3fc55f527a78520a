// Stand-in for contrarywind WheelView: one picker column, shown plainly as a list whose tapped row is the choice.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    public enum DividerType {FILL, WRAP}

    /** Told the row the user picked. */
    public interface OnPickListener {
        void onPick(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int current;
    private boolean scrollable = true;
    private int textSizeSp = 18;
    private int centerColor = Color.BLACK;
    private OnPickListener onPickListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(new ArrayAdapter<String>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                int pad = (int) (10 * getResources().getDisplayMetrics().density);
                row.setPadding(0, pad, 0, pad); // a year with its unit (2026年) fits one of five columns
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                row.setText(getItem(position));
                boolean picked = position == current;
                row.setTextColor(picked ? centerColor : Color.GRAY);
                row.setTypeface(null, picked ? Typeface.BOLD : Typeface.NORMAL);
                return row;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (!scrollable) return;
            setCurrentItem(position);
            if (onPickListener != null) onPickListener.onPick(position);
        });
    }

    /**
     * rsb passes true to let the user move this column and false to hold it at its row (the year
     * and month while an end date in the start's month is picked).
     */
    public void setNotScroll(boolean canScroll) {
        scrollable = canScroll;
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        if (current >= items.size()) current = Math.max(items.size() - 1, 0);
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
    }

    public void setCurrentItem(int index) {
        current = index;
        setItemChecked(index, true);
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
        setSelection(Math.max(index - 1, 0));
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    public void setStyle(int textSizeSp, int centerColor, int dividerColor) {
        this.textSizeSp = textSizeSp;
        this.centerColor = centerColor;
        setDivider(new ColorDrawable(dividerColor));
        setDividerHeight(1);
    }
}
