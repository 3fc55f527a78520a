package app.collectmoney.ruisr.com.rsb.util;

import android.widget.EditText;

import app.collectmoney.ruisr.com.rsb.view.IntNumTextWatcher;

/**
 * Money input: digits and one point with at most two decimals (IntNumTextWatcher's rules).
 */
public class MoneyTextWatcher extends IntNumTextWatcher {

    public MoneyTextWatcher(EditText editText) {
        super(editText, 2);
    }
}
