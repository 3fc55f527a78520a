// Stand-in for MPAndroidChart 3.1.0's ILineDataSet: what a line chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    float getLineWidth();

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    boolean isDrawCirclesEnabled();

    /**
     * Takes no index here, whereas the library's ILineDataSet reads a circle colour per index
     * through getCircleColor(int).
     */
    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    float getCircleHoleRadius();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    boolean isHighlightEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    DashPathEffect getDashPathEffectHighlight();

    float getFormSize();

    float getFormLineWidth();
}
