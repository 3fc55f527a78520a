// Stand-in for MPAndroidChart 3.0.x's LineChart: draws its data sets as lines (straight or cubic) over labelled axes; a tap highlights the nearest value and a drag moves a zoomed x axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final int Y_LABELS = 6;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private boolean dragEnabled = true, drawBorders;
    private final RectF plot = new RectF();
    private float xMin, xMax, yMin, yMax;
    private float downX, lastX;
    private boolean moved;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The stand-in has no pinch zoom to switch; the x zoom comes from the ViewPortHandler. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    private float px(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width() * viewPortHandler.getScaleX() + viewPortHandler.getTransX(plot.width());
    }

    private float py(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        // Starting yMin at 0 keeps zero in the y range and lets the highest value touch the plot's
        // top; the library fits the range to the data with extra space above and below.
        yMin = 0;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) xMin = xMax = 0;
        if (xAxis.getAxisMaximum() != null) xMax = xAxis.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;

        float text = dp(10);
        paint.setTextSize(text);
        plot.set(area.left + dp(4), area.top + text * 2, area.right - dp(4), area.bottom - dp(4));
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) plot.bottom -= text + dp(6);
            else plot.top += text + dp(6);
        }
        if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            plot.left += paint.measureText(axisLeft.getFormattedLabel(yMax)) + dp(6);
        }
        if (axisRight.isEnabled() && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            plot.right -= paint.measureText(axisRight.getFormattedLabel(yMax)) + dp(6);
        }

        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, area);

        canvas.save();
        canvas.clipRect(plot.left, area.top, plot.right, plot.bottom);
        for (int i = 0; i < mData.getDataSetCount(); i++) drawSet(canvas, mData.getDataSetByIndex(i));
        if (highlights != null) {
            for (Highlight h : highlights) {
                if (h == null || h.getDataSetIndex() >= mData.getDataSetCount()) continue;
                LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(set.getHighLightColor());
                canvas.drawLine(px(h.getX()), plot.top, px(h.getX()), plot.bottom, paint);
                if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(plot.left, py(h.getY()), plot.right, py(h.getY()), paint);
            }
        }
        canvas.restore();
        for (int i = 0; i < mData.getDataSetCount(); i++) drawValues(canvas, mData.getDataSetByIndex(i), i, area);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(plot, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setStrokeWidth(dp(1));
        for (int k = 0; k < Y_LABELS; k++) {
            // Labels fall at five equal steps from yMin to yMax whatever the values, e.g. 0 to 7
            // gives 0, 1.4, 2.8, 4.2, 5.6, 7; the library rounds its steps to tidy numbers.
            float value = yMin + (yMax - yMin) * k / (Y_LABELS - 1);
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            paint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = left ? (inside ? plot.left + dp(2) : plot.left - dp(4)) : (inside ? plot.right - dp(2) : plot.right + dp(4));
            canvas.drawText(axis.getFormattedLabel(value), x, inside ? y - dp(2) : y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            float x = left ? plot.left : plot.right;
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF area) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? plot.bottom : plot.top;
        paint.setStrokeWidth(dp(1));
        paint.setTextAlign(Paint.Align.CENTER);
        // One label and grid line per whole x value, e.g. x from 0.5 to 4 gives 1, 2, 3, 4; the
        // library spaces x labels by its label count and granularity.
        for (float x = (float) Math.ceil(xMin); x <= xMax; x++) {
            float sx = px(x);
            if (sx < plot.left - 1 || sx > plot.right + 1) continue;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(sx, plot.top, sx, plot.bottom, paint);
            }
            String label = xAxis.getFormattedLabel(x);
            if (label == null) continue;
            float half = paint.measureText(label) / 2;
            // Every label that would cross the area's edge is pulled inside, not only the first
            // and last as in the library.
            if (xAxis.isAvoidFirstLastClippingEnabled()) sx = Math.max(area.left + half, Math.min(area.right - half, sx));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(label, sx, bottom ? lineY + paint.getTextSize() + dp(4) : lineY - dp(4), paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(plot.left, lineY, plot.right, lineY, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        int count = (int) Math.ceil(values.size() * phaseX);
        if (count == 0) return;
        PointF[] points = new PointF[count];
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            // During a y animation points rise from yMin, the plot's bottom; the library
            // multiplies each y by the phase, so points grow from zero, which differs for data
            // below zero.
            points[i] = new PointF(px(e.getX()), py(yMin + (e.getY() - yMin) * phaseY));
        }
        Path line = new Path();
        line.moveTo(points[0].x, points[0].y);
        float k = set.getCubicIntensity();
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                PointF before = points[Math.max(i - 2, 0)], prev = points[i - 1], cur = points[i], next = points[Math.min(i + 1, count - 1)];
                line.cubicTo(prev.x + (cur.x - before.x) * k, prev.y + (cur.y - before.y) * k,
                        cur.x - (next.x - prev.x) * k, cur.y - (next.y - prev.y) * k, cur.x, cur.y);
            } else {
                line.lineTo(points[i].x, points[i].y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(points[count - 1].x, plot.bottom);
            fill.lineTo(points[0].x, plot.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            if (set.isCircled(e)) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(points[i].x, points[i].y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(points[i].x, points[i].y, dp(set.getCircleHoleRadius()), paint);
                }
            }
        }
    }

    /** Writes each value above its point, outside the plot's clip but within the area, as the x axis keeps its labels; a point scrolled off the plot shows none. */
    private void drawValues(Canvas canvas, LineDataSet set, int index, RectF area) {
        // Values are drawn however many points there are; the library drops them once the entries
        // outnumber its max visible count (100 by default) at the current zoom.
        if (!set.isDrawValuesEnabled()) return;
        List<Entry> values = set.getValues();
        int count = (int) Math.ceil(values.size() * phaseX);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            float x = px(e.getX());
            if (x < plot.left - 1 || x > plot.right + 1) continue;
            String text = set.getFormattedValue(e.getY(), e, index, viewPortHandler);
            if (text == null || text.isEmpty()) continue;
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            float half = paint.measureText(text) / 2;
            canvas.drawText(text, Math.max(area.left + half, Math.min(area.right - half, x)),
                    py(yMin + (e.getY() - yMin) * phaseY) - dp(set.getCircleRadius()) - dp(4), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(viewPortHandler.getScaleX() > 1f && dragEnabled);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) moved = true;
                if (moved && dragEnabled) {
                    viewPortHandler.drag(event.getX() - lastX);
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && mData.isHighlightEnabled()) tap(event.getX());
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Highlights the value whose x is nearest the tapped point and tells the listener. */
    private void tap(float touchX) {
        if (plot.width() <= 0) return;
        float x = xMin + (touchX - plot.left - viewPortHandler.getTransX(plot.width())) / (plot.width() * viewPortHandler.getScaleX()) * (xMax - xMin);
        Entry nearest = null;
        int nearestSet = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                // On equal x distance the earlier entry stays, so the first data set wins; the
                // library also weighs the distance from the touch in y.
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest == null) {
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        // Tapping the same value again highlights it again; the library clears the highlight and
        // reports onNothingSelected instead.
        Highlight h = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        highlightValues(new Highlight[]{h});
        if (selectionListener != null) selectionListener.onValueSelected(nearest, h);
    }
}
