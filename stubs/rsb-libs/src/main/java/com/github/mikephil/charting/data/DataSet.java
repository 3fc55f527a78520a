// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with their colours and value text.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private IValueFormatter valueFormatter;
    private boolean drawValues = true;
    /**
     * The stub starts value text at 9, unlike the library's data sets, which start at 17.
     */
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private int highLightColor = Color.rgb(255, 187, 115);

    /** The label names the set in a legend, which the stand-in does not draw. */
    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public List<T> getValues() {
        return values;
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colours repeat when there are more entries than colours. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedValue(float value, T entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // With no formatter set, this stub writes the value as "0.#" (1.0 gives 1), unlike the
        // library, whose default value formatter keeps one fixed decimal.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, entry, dataSetIndex, viewPortHandler)
                : new DecimalFormat("0.#").format(value);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
