/*
 * Formats y-axis values like the value labels, through AmountUtils.saveTwo turned into a String.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.rcjr.com.base.util.AmountUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class MyYFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return AmountUtils.saveTwo(value) + "";
    }
}
