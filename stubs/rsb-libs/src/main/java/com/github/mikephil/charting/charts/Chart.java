// Stand-in for MPAndroidChart's Chart: a view that keeps its data, draws it plainly on a Canvas, animates it in and reports taps.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Highlight[] highlights;
    protected OnChartValueSelectedListener selectionListener;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How much of the data an animation has drawn so far, along x and along y. */
    protected float phaseX = 1f, phaseY = 1f;
    /**
     * Nothing here draws the description or the legend; the library's chart draws both.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float[] extraOffsets = new float[4];
    /**
     * Empty by default, so a chart without data stays blank; the library starts with its own
     * no-data message.
     */
    private String noDataText = "";
    private int noDataTextColor = Color.BLACK;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlights = null;
        // Redraws at once; the library's setData waits for a later invalidate() call.
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        highlights = null;
        invalidate();
    }

    /** The chart works out its ranges each time it draws, so there is nothing to recompute. */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** null clears them. */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    /** In dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true);
        animate(durationMillisY, false);
    }

    private void animate(int duration, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue();
            else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data holding no data sets also gets the no-data text here; the library tests only for
        // null data.
        if (mData == null || mData.getDataSetCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas, new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3])));
    }

    /** Draws mData (which holds at least one data set) within the area. */
    protected abstract void drawData(Canvas canvas, RectF area);
}
