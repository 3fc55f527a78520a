// Stand-in for MPAndroidChart 3.0.x's PieChart: draws its entries as slices with their labels, an optional hole and ring in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues, drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are shown as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the pie's radius: a half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** The stand-in does not turn the pie by touch; rsb switches this off. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** The stand-in does not turn the pie by touch, so there is no fling to slow. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** The stand-in does not highlight slices on a tap; rsb switches this off. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** rsb sets no centre text, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float total = 0;
        for (PieEntry e : entries) total += e.getY();
        if (total <= 0) return;
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(area.width(), area.height()) / 2 - shift;
        float cx = area.centerX(), cy = area.centerY();
        float angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getY() / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float out = isHighlighted(i) ? shift : 0;
            float ox = cx + (float) Math.cos(mid) * out, oy = cy + (float) Math.sin(mid) * out;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(ox - radius, oy - radius, ox + radius, oy + radius), angle, sweep, true, paint);
            float tx = ox + (float) Math.cos(mid) * radius * 0.7f, ty = oy + (float) Math.sin(mid) * radius * 0.7f;
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int ix = (int) (tx + dp(set.getIconsOffset().x)), iy = (int) (ty + dp(set.getIconsOffset().y));
                icon.setBounds(ix - icon.getIntrinsicWidth() / 2, iy - icon.getIntrinsicHeight() / 2,
                        ix + icon.getIntrinsicWidth() / 2, iy + icon.getIntrinsicHeight() / 2);
                icon.draw(canvas);
            }
            if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(12));
                canvas.drawText(e.getLabel(), tx, ty, paint);
                ty += dp(14);
            }
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? e.getY() / total * 100f : e.getY();
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.getFormattedValue(value, e, 0, viewPortHandler) + (usePercentValues ? " %" : ""), tx, ty, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            if (transparentCircleRadius > holeRadius) {
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
                paint.setAlpha(255);
            }
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) return false;
        for (Highlight h : highlights) if (h != null && (int) h.getX() == index) return true;
        return false;
    }
}
