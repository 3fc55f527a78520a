/*
 * Hides the soft keyboard for the focused view of an Activity, and installs an input filter that
 * keeps only ASCII digits and letters in an EditText.
 */
package android.rcjr.com.base.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard and input restrictions.
 */
public class KeyboardUtil {

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no window token to pass, so the call is skipped.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Lets only digits and letters into the field (serial numbers); other typed characters are
     * dropped.
     */
    public static void regularNumZi(EditText editText) {
        // setFilters replaces every filter the field already has, including a maxLength limit set
        // in XML.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                        kept.append(c);
                    }
                }
                // Returning null tells Android to accept the input unchanged; otherwise the
                // filtered text replaces it, so pasting "ab-12" inserts "ab12".
                return kept.length() == end - start ? null : kept.toString();
            }
        }});
    }
}
