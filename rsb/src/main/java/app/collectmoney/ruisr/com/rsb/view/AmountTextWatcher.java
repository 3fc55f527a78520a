package app.collectmoney.ruisr.com.rsb.view;

import android.widget.EditText;

/**
 * Amount input: digits and one point with at most mSaveNum decimals, as IntNumTextWatcher shapes
 * it; IEditTextChange is IntNumTextWatcher's.
 */
public class AmountTextWatcher extends IntNumTextWatcher {

    public AmountTextWatcher(EditText mEtPrice, int mSaveNum) {
        super(mEtPrice, mSaveNum);
    }

    public AmountTextWatcher(EditText mEtPrice, int mSaveNum, IEditTextChange iEditTextChange) {
        super(mEtPrice, mSaveNum, iEditTextChange);
    }
}
