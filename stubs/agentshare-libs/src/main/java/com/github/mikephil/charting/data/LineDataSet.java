// Stand-in for MPAndroidChart 3.1.0's LineDataSet: a labelled list of entries and how its line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Sizes and widths are in dp. */
public class LineDataSet implements ILineDataSet {

    /** How the points are joined; without a mode they are joined by straight lines. */
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(68, 138, 255);
    private float lineWidth = 1f;
    /**
     * Null until setMode is called, whereas the library's LineDataSet starts at Mode.LINEAR. This
     * stub's enum has no LINEAR, so code reading getMode here gets null by default.
     */
    private Mode mode;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean drawCircles = true;
    private int circleColor = color;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private float circleHoleRadius = 2f;
    private boolean drawValues = true;
    private float valueTextSize = 10f;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private DashPathEffect highlightDash;
    private float formSize = 8f;
    private float formLineWidth = 3f;

    /** The list is kept, not copied: entries added to it later are drawn after notifyDataChanged. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    @Override public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override public String getLabel() {
        return label;
    }

    @Override public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    @Override public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override public float getCubicIntensity() {
        return cubicIntensity;
    }

    /** How far the curve's control points reach, 0 (straight) to 1. */
    public void setCubicIntensity(float intensity) {
        // Clamped to 0..1 here, whereas the library's setCubicIntensity raises anything under 0.05
        // to 0.05, so an intensity of 0 stays 0 only in this stub.
        this.cubicIntensity = Math.max(0f, Math.min(1f, intensity));
    }

    @Override public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override public Drawable getFillDrawable() {
        return fillDrawable;
    }

    /** Drawn under the line when filling is on; without it the area takes the line colour, faded. */
    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    @Override public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    @Override public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    @Override public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        this.circleHoleRadius = radius;
    }

    @Override public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    @Override public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        this.highlightLineWidth = width;
    }

    /** Turns both highlight lines on or off. */
    public void setDrawHighlightIndicators(boolean enabled) {
        this.drawVerticalHighlight = enabled;
        this.drawHorizontalHighlight = enabled;
    }

    @Override public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlight = enabled;
    }

    @Override public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlight = enabled;
    }

    @Override public DashPathEffect getDashPathEffectHighlight() {
        return highlightDash;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        this.highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override public float getFormSize() {
        return formSize;
    }

    /** Size of the data set's mark in the legend. */
    public void setFormSize(float size) {
        this.formSize = size;
    }

    @Override public float getFormLineWidth() {
        return formLineWidth;
    }

    /** Thickness of the line beside the label in the legend. */
    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }
}
