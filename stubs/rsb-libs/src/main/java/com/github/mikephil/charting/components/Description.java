// Stand-in for MPAndroidChart's Description: rsb only turns it off, and it has no text here, so nothing is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
