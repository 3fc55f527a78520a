// Stand-in for MPAndroidChart's AxisBase: an axis's line, grid lines, range end and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawAxisLine = true;
    private Float axisMaximum;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** null: the largest value of the data. */
    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        // With no formatter set, this stub writes the value as "0.##", unlike the library, whose
        // default axis formatter shows a fixed number of decimals worked out from the axis range.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : new DecimalFormat("0.##").format(value);
    }
}
