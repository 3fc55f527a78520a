// Stand-in for MPAndroidChart 3.1.0's LineChart: keeps its LineData and draws it plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the left and right axes' labels and grid, the x axis' labels below, each data set's line,
 * fill, points and values, the highlighted entry with its marker, the description and the legend.
 * A tap highlights the entry nearest in x (a second tap on it clears it) and tells the listener; a
 * drag pans along x when zoomed in, a pinch zooms when scaling is on.
 */
public class LineChart extends View {

    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private static final int AXIS_LINE_COLOR = Color.GRAY;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * One default formatter writes every point's value here, and a data set's own value formatter
     * is never asked. MPAndroidChart instead formats each value with its set's formatter.
     */
    private final ValueFormatter valueFormatter = new ValueFormatter() { };
    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    /** Zoom factors (1 shows everything) and the smallest x value on screen. */
    private float zoomX = 1f;
    private float zoomY = 1f;
    private float lowX = -Float.MAX_VALUE;

    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float dp;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;
    private float downX;
    private float lastX;
    private boolean moved;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dp = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float sx = d.getScaleFactor();
                float sy = sx;
                if (!pinchZoom) {
                    // each axis follows the fingers' spread along it
                    sx = ratio(d.getCurrentSpanX(), d.getPreviousSpanX());
                    sy = ratio(d.getCurrentSpanY(), d.getPreviousSpanY());
                }
                zoom(sx, sy, d.getFocusX(), d.getFocusY());
                moved = true;
                return true;
            }
        });
    }

    private static float ratio(float now, float before) {
        return before > 0f ? now / before : 1f;
    }

    public LineData getData() {
        return data;
    }

    /** Shows new data; any highlight is cleared. */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Takes in changes to the data's entries. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Shown instead of the chart while there is no entry. */
    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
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

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** Drawn at the highlighted entry, refreshed with it on every draw. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Without touch, taps, drags and pinches are not taken. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** With pinch zoom both axes scale together; without, each follows the spread along it. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Multiplies the zoom by scaleX and scaleY, never below 1 (everything shown); the x value
     * under pixel x stays where it is. The y axis zooms from its minimum.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float fraction = content.width() > 0f
                ? Math.max(0f, Math.min(1f, (x - content.left) / content.width())) : 0f;
        float anchor = lowestVisibleX() + fraction * visibleXRange();
        zoomX = Math.max(1f, zoomX * scaleX);
        // The y argument is ignored, and the y factor only stretches the axis upward from its
        // minimum. MPAndroidChart instead keeps the point under y in place, as this method does
        // for x.
        zoomY = Math.max(1f, zoomY * scaleY);
        lowX = anchor - fraction * visibleXRange();
        invalidate();
    }

    /** Scrolls so that xValue is the left edge, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        lowX = xValue;
        invalidate();
    }

    /** Zooms out to show everything. */
    public void fitScreen() {
        zoomX = 1f;
        zoomY = 1f;
        lowX = -Float.MAX_VALUE;
        invalidate();
    }

    private float xMin() {
        return xAxis.getAxisMinimum(data == null ? 0f : data.getXMin());
    }

    private float xMax() {
        return xAxis.getAxisMaximum(data == null ? 0f : data.getXMax());
    }

    private float visibleXRange() {
        float range = xMax() - xMin();
        return (range > 0f ? range : 1f) / zoomX;
    }

    private float lowestVisibleX() {
        float min = xMin();
        float max = Math.max(min, xMax() - visibleXRange());
        return Math.max(min, Math.min(max, lowX));
    }

    /** The visible {low, high} of a y axis. */
    private float[] yRange(YAxis axis) {
        float low = axis.getAxisMinimum(data.getYMin());
        float high = axis.getAxisMaximum(data.getYMax());
        float range = high > low ? high - low : 1f;
        return new float[]{low, low + range / zoomY};
    }

    private float px(float x) {
        return content.left + (x - lowestVisibleX()) / visibleXRange() * content.width();
    }

    private float py(float y) {
        // Every data set is placed against the left axis' range here, whichever axis the set
        // depends on. MPAndroidChart instead maps each set through the axis it names.
        float[] r = yRange(axisLeft);
        return content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height();
    }

    /** Label values from low to high: labelCount of them, steps no finer than the granularity. */
    private static List<Float> labels(AxisBase axis, float low, float high) {
        List<Float> values = new ArrayList<>();
        float step = (high - low) / (axis.getLabelCount() - 1);
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0f) {
            step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
        }
        if (!(step > 0f)) {
            values.add(low);
            return values;
        }
        float first = (float) Math.ceil(low / step - 1e-4) * step;
        for (int i = 0; i < 1000; i++) {
            float v = first + i * step;
            if (v > high + step * 1e-3f) {
                break;
            }
            values.add(v);
        }
        return values;
    }

    private boolean legendShown() {
        if (!legend.isEnabled() || data == null) {
            return false;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float widestLabel(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        float[] r = yRange(axis);
        float widest = 0f;
        for (float v : labels(axis, r[0], r[1])) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return widest;
    }

    private void layoutContent() {
        float text = 10 * dp;
        float pad = 5 * dp;
        paint.setTextSize(text);
        float left = getPaddingLeft() + pad + (axisLeft.isEnabled() ? widestLabel(axisLeft) + pad : 0f);
        float right = getWidth() - getPaddingRight() - pad - (axisRight.isEnabled() ? widestLabel(axisRight) + pad : 0f);
        float bottom = getHeight() - getPaddingBottom() - pad
                - (xAxis.isEnabled() ? text + pad : 0f) - (legendShown() ? text + pad : 0f);
        content.set(left, getPaddingTop() + pad + text / 2, Math.max(left + 1, right), bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(content);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        canvas.restore();
        drawHighlight(canvas);
        drawDescriptionAndLegend(canvas);
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2) {
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }

    private void strokePaint(int color, float width, AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setPathEffect(axis == null ? null : axis.getGridDashPathEffect());
    }

    private void textPaint(int color, float size, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(align);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] r = yRange(axis);
        float pad = 5 * dp;
        for (float v : labels(axis, r[0], r[1])) {
            float y = content.bottom - (v - r[0]) / (r[1] - r[0]) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                strokePaint(GRID_COLOR, dp, axis);
                line(canvas, content.left, y, content.right, y);
            }
            textPaint(axis.getTextColor(), 10 * dp, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v),
                    left ? content.left - pad : content.right + pad, y + 3 * dp, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(AXIS_LINE_COLOR, dp, null);
            float x = left ? content.left : content.right;
            line(canvas, x, content.top, x, content.bottom);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float low = lowestVisibleX();
        // The x labels always go below the plot here. MPAndroidChart's x axis sits at the top by
        // default.
        float textY = content.bottom + 5 * dp + 10 * dp;
        for (float v : labels(xAxis, low, low + visibleXRange())) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                strokePaint(GRID_COLOR, dp, xAxis);
                line(canvas, x, content.top, x, content.bottom);
            }
            textPaint(xAxis.getTextColor(), 10 * dp, Paint.Align.CENTER);
            String label = xAxis.getValueFormatter().getFormattedValue(v);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(label) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, textY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            strokePaint(AXIS_LINE_COLOR, dp, null);
            line(canvas, content.left, content.bottom, content.right, content.bottom);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = px(e.getX());
            ys[i] = py(e.getY());
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // control points follow the slope through the neighbours of each end
                int before = Math.max(i - 2, 0);
                int after = Math.min(i + 1, n - 1);
                line.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * k, ys[i - 1] + (ys[i] - ys[before]) * k,
                        xs[i] - (xs[after] - xs[i - 1]) * k, ys[i] - (ys[after] - ys[i - 1]) * k, xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[n - 1], content.bottom);
            fill.lineTo(xs[0], content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                // Without a drawable, the fill here takes the line colour at alpha 0x55.
                // MPAndroidChart instead fills with the set's own fill colour and fill alpha.
                paint.setColor((set.getColor() & 0x00ffffff) | 0x55000000);
                canvas.drawPath(fill, paint);
            }
        }
        strokePaint(set.getColor(), set.getLineWidth() * dp, null);
        canvas.drawPath(line, paint);
        for (int i = 0; i < n; i++) {
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * dp, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], set.getCircleHoleRadius() * dp, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint(set.getColor(), set.getValueTextSize() * dp, Paint.Align.CENTER);
                canvas.drawText(valueFormatter.getFormattedValue(set.getEntryForIndex(i).getY()),
                        xs[i], ys[i] - (set.getCircleRadius() + 3) * dp, paint);
            }
        }
    }

    private static Entry entryAt(ILineDataSet set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        Entry e = entryAt(set, highlight.getX());
        if (e == null || !set.isHighlightEnabled()) {
            return;
        }
        float x = px(e.getX());
        float y = py(e.getY());
        if (x < content.left - 1 || x > content.right + 1) {
            return;
        }
        strokePaint(set.getHighLightColor(), set.getHighlightLineWidth() * dp, null);
        paint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            line(canvas, x, content.top, x, content.bottom);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            line(canvas, content.left, y, content.right, y);
        }
        paint.setPathEffect(null);
        if (marker != null) {
            marker.refreshContent(e, highlight);
            MPPointF offset = marker.getOffsetForDrawingAtPoint(x, y);
            canvas.save();
            canvas.translate(x + offset.x, y + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        float bottom = getHeight() - getPaddingBottom() - 5 * dp;
        String text = description == null ? null : description.getText();
        if (description != null && description.isEnabled() && text != null && !text.isEmpty()) {
            textPaint(description.getTextColor(), 8 * dp, Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - 5 * dp, bottom, paint);
        }
        if (!legendShown()) {
            return;
        }
        float x = content.left;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            strokePaint(set.getColor(), set.getFormLineWidth() * dp, null);
            // Each legend form is drawn here as a short line in the set's colour. MPAndroidChart's
            // default legend form is a filled square.
            line(canvas, x, bottom - 3 * dp, x + set.getFormSize() * dp, bottom - 3 * dp);
            x += (set.getFormSize() + 4) * dp;
            textPaint(legend.getTextColor(), 10 * dp, Paint.Align.LEFT);
            canvas.drawText(label, x, bottom, paint);
            x += paint.measureText(label) + 12 * dp;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    if (!moved && Math.abs(event.getX() - downX) > touchSlop) {
                        moved = true;
                        if (dragEnabled && getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (moved && dragEnabled && content.width() > 0f) {
                        lowX = lowestVisibleX() - (event.getX() - lastX) / content.width() * visibleXRange();
                        invalidate();
                    }
                }
                lastX = event.getX();
                return true;
            // Here a drag stops as soon as the finger lifts, with no fling deceleration, and a
            // double tap does not zoom. MPAndroidChart has both of these on by default.
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    highlightNearest(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest in x to a tap (then in y), or clears the highlight. */
    private void highlightNearest(float x, float y) {
        if (content.isEmpty()) {
            layoutContent();
        }
        Highlight found = null;
        Entry foundEntry = null;
        float bestX = Float.MAX_VALUE;
        float bestY = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float ex = px(e.getX());
                if (ex < content.left - 1 || ex > content.right + 1) {
                    continue;
                }
                float dx = Math.abs(ex - x);
                float dy = Math.abs(py(e.getY()) - y);
                // Here any entry on screen can win, however far the tap is from it. By default
                // MPAndroidChart highlights nothing beyond a maximum highlight distance of 500 dp.
                if (dx < bestX || (dx == bestX && dy < bestY)) {
                    bestX = dx;
                    bestY = dy;
                    found = new Highlight(e.getX(), e.getY(), s);
                    foundEntry = e;
                }
            }
        }
        boolean same = found != null && highlight != null
                && highlight.getDataSetIndex() == found.getDataSetIndex() && highlight.getX() == found.getX();
        if (found == null || same) {
            highlight = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = found;
            if (selectionListener != null) {
                selectionListener.onValueSelected(foundEntry, found);
            }
        }
        invalidate();
    }
}
