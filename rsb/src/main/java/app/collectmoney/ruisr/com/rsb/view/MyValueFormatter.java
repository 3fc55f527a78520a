/*
 * Formats each chart entry's value label by passing the float to AmountUtils.saveTwo and turning
 * the result into a String.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.rcjr.com.base.util.AmountUtils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return AmountUtils.saveTwo(value) + "";
    }
}
