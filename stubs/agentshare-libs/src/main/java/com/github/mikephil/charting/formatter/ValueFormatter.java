// Stand-in for MPAndroidChart 3.1.0's ValueFormatter: turns axis and point values into label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("0.##");

    /** Plain decimal text by default, at most two decimals. */
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
