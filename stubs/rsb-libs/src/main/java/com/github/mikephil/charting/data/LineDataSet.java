// Stand-in for MPAndroidChart 3.0.x's LineDataSet as rsb calls it, with setDrawCirclesXValue (circle only the point at that x).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * The stub has only these two modes, unlike the library's Mode, which also has STEPPED and
     * HORIZONTAL_BEZIER.
     */
    public enum Mode {LINEAR, CUBIC_BEZIER}

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    /**
     * The stub starts the line at 1 dp, unlike the library, which starts it at 2.5 dp.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true, drawCircleHole = true;
    private Float drawCirclesX;
    private int circleColor = Color.rgb(140, 234, 255), circleHoleColor = Color.WHITE;
    /**
     * The stub starts circles at 4 dp with a 2 dp hole, unlike the library's LineDataSet, which
     * starts them at 8 and 4.
     */
    private float circleRadius = 4f, circleHoleRadius = 2f;
    private boolean drawFilled, drawHorizontalHighlightIndicator = true;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** 0.05 to 1: how far each curve bends toward its neighbours. */
    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /** Circles are drawn only at the entry whose x is this value. */
    public void setDrawCirclesXValue(float x) {
        drawCirclesX = x;
    }

    public boolean isCircled(Entry entry) {
        return drawCircles && (drawCirclesX == null || entry.getX() == drawCirclesX);
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** In dp. */
    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }
}
