// Stand-in for com.zyyoona7's WheelView 1.x: shows its data as a list, the selected item on the middle row.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows above and below the middle one show the neighbouring items. A drag scrolls the list and
 * selects the item that comes to rest on the middle row; a tap on a row selects its item. The
 * listener hears selections the user makes, not those set through setSelectedItemPosition.
 */
public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {

        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<T> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final int touchSlop;
    private OnItemSelectedListener<T> listener;
    private int selected;
    /** How far a drag has moved the list, in pixels. */
    private float scroll;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = paint.getTextSize() * 2.4f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the items; the selected position stays, within the new items. */
    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        selected = clamp(selected);
        scroll = 0f;
        requestLayout();
        invalidate();
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        selected = clamp(position);
        scroll = 0f;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    private void select(int position) {
        int target = clamp(position);
        scroll = 0f;
        invalidate();
        if (target != selected && !data.isEmpty()) {
            selected = target;
            if (listener != null) {
                listener.onItemSelected(this, data.get(target), target);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (T item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) (widest + rowHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int atMiddle = clamp(selected - Math.round(scroll / rowHeight));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - rowHeight / 2, getWidth(), middle - rowHeight / 2, paint);
        canvas.drawLine(0, middle + rowHeight / 2, getWidth(), middle + rowHeight / 2, paint);
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = middle + (i - selected) * rowHeight + scroll;
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            paint.setColor(i == atMiddle ? Color.rgb(51, 51, 51) : Color.rgb(170, 170, 170));
            paint.setTypeface(i == atMiddle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // the list stops at its first and last items
                    float max = selected * rowHeight;
                    float min = -(data.size() - 1 - selected) * rowHeight;
                    scroll = Math.max(min, Math.min(max, scroll + event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // There is no fling here: lifting the finger settles on the row nearest to where
                // the drag stopped. The library's wheel keeps scrolling with the drag's speed
                // before it settles.
                if (dragging) {
                    select(selected - Math.round(scroll / rowHeight));
                } else {
                    float middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    select(selected + Math.round((event.getY() - middle) / rowHeight));
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                select(selected - Math.round(scroll / rowHeight));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
