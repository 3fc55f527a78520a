/*
 * Colours each non-overlapping match of a keyword in a text with a fixed green span, and switches
 * an EditText between editable and read-only.
 */
package android.rcjr.com.base.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * Small view helpers.
 */
public class ViewUtil {

    /**
     * The text with every occurrence of keyword in the highlight colour.
     */
    public static SpannableString matcherSearchText(String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // An empty keyword has to return here: indexOf("") would match at the same index each time
        // and the loop would never end.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        // The search resumes after the end of each match, so matches never overlap: in "aaa" the
        // keyword "aa" colours only the first two characters.
        int index = text.indexOf(keyword);
        while (index >= 0) {
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#13b88a")), index,
                    index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(keyword, index + keyword.length());
        }
        return s;
    }

    /**
     * Makes the field editable or read-only.
     */
    public static void setEtIsEdit(EditText editText, boolean isEdit) {
        editText.setFocusable(isEdit);
        editText.setFocusableInTouchMode(isEdit);
        editText.setCursorVisible(isEdit);
        editText.setEnabled(isEdit);
    }
}
