// Stand-in for MPAndroidChart's Legend: rsb turns every legend off and names no data set, so the stand-in draws none and its placement settings have nothing to place.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment {LEFT, CENTER, RIGHT}

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setDrawInside(boolean drawInside) {
    }
}
