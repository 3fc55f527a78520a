// Stand-in for MPAndroidChart 3.1.0's OnChartValueSelectedListener: told when a tap selects a value or clears it.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
