/*
 * Filters a numeric EditText on each change, keeping digits and at most one decimal point, capping
 * decimals at mSaveNum places and fixing a bare point or leading zero. Each fix rewrites the field
 * and moves the cursor to the end; the optional IEditTextChange callback then receives the change.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class IntNumTextWatcher implements TextWatcher {
    private EditText mEtPrice;
    // 保留几位小数
    private int mSaveNum;

    private IEditTextChange iEditTextChange;

    public interface IEditTextChange {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public IntNumTextWatcher(EditText mEtPrice, int mSaveNum) {
        this.mEtPrice = mEtPrice;
        this.mSaveNum = mSaveNum;
    }

    public IntNumTextWatcher(EditText mEtPrice, int mSaveNum, IEditTextChange iEditTextChange) {
        this.mEtPrice = mEtPrice;
        this.mSaveNum = mSaveNum;

        this.iEditTextChange = iEditTextChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String temp = s.toString().trim();
        // Blank or all-space text returns here, before the callback, so
        // IEditTextChange.onTextChanged is not told about it.
        if (TextUtils.isEmpty(temp)) {
            return;
        }

        String poiN = temp.substring(temp.length() - 1, temp.length());
        // Only the last character is tested; if it is neither a digit nor a point it is dropped,
        // e.g. "12a" becomes "12".
        if (!"0".equals(poiN) && !"1".equals(poiN) && !"2".equals(poiN) && !"3".equals(poiN) && !"4".equals(poiN)
                && !"5".equals(poiN) && !"6".equals(poiN) && !"7".equals(poiN) && !"8".equals(poiN) && !"9".equals(poiN)
                && !".".equals(poiN)) {
            s = temp.substring(0, temp.length() - 1);
            // setText fires the field's watchers again, so this watcher, if attached to the same
            // field, re-checks the shortened text.
            mEtPrice.setText(s);
            mEtPrice.setSelection(s.length());
        } else {
            char[] temp2 = temp.toCharArray();
            int count2 = 0;
            // 统计小数点的个数
            for (int i = 0; i < temp2.length; i++) {
                if ('.' == temp2[i]) {
                    count2++;
                }
            }
            // A second point cuts the text just before the last point, e.g. "1.2." becomes "1.2".
            if (count2 >= 2) {
                s = temp.subSequence(0, s.toString().lastIndexOf("."));
                mEtPrice.setText(s);
                mEtPrice.setSelection(s.length());
            }

            if (temp.contains(".")) {
                // 保留几位小数
                if (s.length() - 1 - s.toString().indexOf(".") > mSaveNum) {
                    s = temp.subSequence(0, s.toString().indexOf(".") + mSaveNum + 1);
                    mEtPrice.setText(s);
                    mEtPrice.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor placed after the point.
            if (temp.substring(0).equals(".")) {
                s = "0" + s;
                mEtPrice.setText(s);
                mEtPrice.setSelection(2);
            }

            // A leading zero not followed by a point is reduced to just "0", so "05" becomes "0"
            // while "0.5" stays.
            if (temp.startsWith("0") && temp.length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mEtPrice.setText(s.subSequence(0, 1));
                    mEtPrice.setSelection(1);
                }
            }
        }

        if (iEditTextChange != null) {
            iEditTextChange.onTextChanged(s, start, before, count);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (iEditTextChange != null) {
            iEditTextChange.afterTextChanged(s);
        }

    }

}
