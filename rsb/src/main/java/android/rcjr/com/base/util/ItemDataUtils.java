package android.rcjr.com.base.util;

import android.text.TextUtils;

/**
 * Placeholders for list rows whose field the server left out.
 */
public class ItemDataUtils {

    /**
     * The text, or "--" when it is empty or "null".
     */
    public static String getStr(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text) ? "--" : text;
    }

    /**
     * A count, "0" when it is empty or "null".
     */
    public static String getNumString(String num) {
        return TextUtils.isEmpty(num) || "null".equalsIgnoreCase(num) ? "0" : num;
    }
}
