// Stand-in for MPAndroidChart's ViewPortHandler: how far the x axis is zoomed and dragged.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private float scaleX = 1f, transX;

    /** Takes the matrix's x scale (at least 1: the whole range fits) and shows the range's start. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        scaleX = Math.max(1f, values[Matrix.MSCALE_X]);
        transX = 0;
        if (invalidate) chart.invalidate();
        return newMatrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    /** The drag offset in pixels, kept so the zoomed range still covers a plot this wide. */
    public float getTransX(float width) {
        transX = Math.min(0, Math.max(transX, -(scaleX - 1) * width));
        return transX;
    }

    public void drag(float dx) {
        transX += dx;
    }
}
