package android.rcjr.com.base.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * Reads a field of a server answer without failing on a missing, null or malformed value.
 */
public class JsonDataUtil {

    /**
     * The value toInt gives for a missing, empty or non-integer field.
     */
    public static final int NO_INT = 0x1100;

    /**
     * The field as text; "" when it is missing or null.
     */
    public static String toString(JSONObject json, String key) {
        String value = json == null ? null : json.getString(key);
        return value == null ? "" : value;
    }

    /**
     * The field as an int, or NO_INT (0x1100) when it has no integer value.
     */
    public static int toInt(JSONObject json, String key) {
        try {
            return Integer.parseInt(toString(json, key).trim());
        } catch (NumberFormatException e) {
            return NO_INT;
        }
    }

    /**
     * The field as an int, or 0 when it has no integer value.
     */
    public static int toIntNoEmpty(JSONObject json, String key) {
        int value = toInt(json, key);
        return value == NO_INT ? 0 : value;
    }

    /**
     * An amount in fen as yuan text, "0" when the field is missing or empty.
     */
    public static String toMoneyString(JSONObject json, String key) {
        String value = toString(json, key);
        return TextUtils.isEmpty(value) ? "0" : AmountUtils.changeF2YNoError(value);
    }
}
