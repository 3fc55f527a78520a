/*
 * Turns chart x-axis positions into labels from a supplied list.
 */
package app.collectmoney.ruisr.com.rsb.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

public class MyXFormatter implements IAxisValueFormatter {
    List<String> mValues;

    public MyXFormatter(List<String> mValues) {
        this.mValues = mValues;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With one label, only position 0 shows it and every other tick is blank, so the label is
        // not repeated.
        if (mValues.size() == 1) {
            if (value == 0)
                return mValues.get(0);
            else
                return "";
        }
        // The cast applies before %, so 7.6 with five labels picks index 7 % 5 = 2.
        int i = (int) value % mValues.size();
        Log.v("hehe", value + "------" + String.valueOf(i));

        return mValues.get(i);
    }
}
