/*
 * Builds a SpannableString from three parts joined in order, where only the middle part gets a
 * color or size span. The span runs from preStr.length() to preStr.length() + colorStr.length().
 * For example, "Pay ", "10", " yuan" styles characters 4 to 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
 * inserted at either edge outside the styled range.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {
    /**
     * Always uses the color #F54137. With no null checks, a null part becomes the text "null" in
     * the concatenation, and the length() call then throws NullPointerException.
     */
    public static SpannableString toSpan(String preStr, String colorStr, String aftStr) {
        String fixStr = preStr + colorStr + aftStr;
        SpannableString spannableString = new SpannableString(fixStr);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F54137"));
        spannableString.setSpan(foregroundColorSpan, preStr.length(), preStr.length() + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString toSizeSpan(String preStr, String colorStr, String aftStr, int size) {
        String fixStr = preStr + colorStr + aftStr;
        SpannableString spannableString = new SpannableString(fixStr);

        // The true flag reads size as dip, so the text scales with screen density.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(sizeSpan, preStr.length(), preStr.length() + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Null or empty parts are replaced by "", so a null colorStr gives an empty span instead of an
     * exception.
     */
    public static SpannableString toColorSpan(String preStr, String colorStr, String aftStr, int color) {
        if (TextUtils.isEmpty(preStr)) {
            preStr = "";
        }
        if (TextUtils.isEmpty(colorStr)) {
            colorStr = "";
        }
        if (TextUtils.isEmpty(aftStr)) {
            aftStr = "";
        }

        String fixStr = preStr + colorStr + aftStr;
        SpannableString spannableString = new SpannableString(fixStr);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, preStr.length(), preStr.length() + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString toColorSpan(String preStr, String colorStr, String aftStr, String color) {
        if (TextUtils.isEmpty(preStr)) {
            preStr = "";
        }
        if (TextUtils.isEmpty(colorStr)) {
            colorStr = "";
        }
        if (TextUtils.isEmpty(aftStr)) {
            aftStr = "";
        }

        String fixStr = preStr + colorStr + aftStr;
        SpannableString spannableString = new SpannableString(fixStr);

        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
        // color without '#'.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, preStr.length(), preStr.length() + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString toColorAndSizeSpan(String preStr, String colorStr, String aftStr, String color, int size) {
        String fixStr = preStr + colorStr + aftStr;
        SpannableString spannableString = new SpannableString(fixStr);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, preStr.length(), preStr.length() + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike toSizeSpan, this size is in pixels because no dip flag is passed.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sizeSpan, preStr.length(), preStr.length() + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
