// Stand-in for MPAndroidChart 3.1.0's Legend: a row of each labelled data set's colour and label.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
