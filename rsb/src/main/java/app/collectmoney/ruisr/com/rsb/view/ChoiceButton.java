/*
 * Builds a centred, multi-line text button in code, with vertical padding only; the constructor
 * calls setButton(false), so every button starts grey with a down arrow until setButton(true)
 * turns it green with an up arrow.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One filter button of a ChoiceLayout. setButton(true) marks it open while its popup is shown.
 */
public class ChoiceButton extends TextView {

    public ChoiceButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(false);
        // 10 dp converted to pixels at the screen density, for example 20 px at density 2.0.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setButton(false);
    }

    public void setButton(boolean open) {
        setTextColor(open ? Color.parseColor("#ff13b88a") : Color.parseColor("#ff333333"));
        // The arrow sits in the right-hand slot of the left, top, right, bottom order, and 0
        // leaves the other three slots empty.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float, 0);
    }
}
