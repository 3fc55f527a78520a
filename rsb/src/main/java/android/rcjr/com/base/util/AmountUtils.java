package android.rcjr.com.base.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts: the server counts in fen (分), the screens show yuan (元). Text that is not a number
 * makes the converters throw NumberFormatException, except changeF2YNoError.
 */
public class AmountUtils {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * 分转元，12345 -> 123.45
     */
    public static double changeF2Y(long amount) {
        return BigDecimal.valueOf(amount).divide(HUNDRED).doubleValue();
    }

    /**
     * 分转元，12345 -> "123.45"
     */
    public static String changeF2Y(Long amount) {
        return BigDecimal.valueOf(amount).divide(HUNDRED).toPlainString();
    }

    /**
     * 分转元，"12345" -> "123.45"
     */
    public static String changeF2Y(String amount) {
        return new BigDecimal(amount.trim()).divide(HUNDRED).toPlainString();
    }

    /**
     * 分转元，as a number to compare against what is typed in yuan
     */
    public static double changeF2YNotComma(long amount) {
        return changeF2Y(amount);
    }

    /**
     * 分转元 for display; empty or malformed text gives "0".
     */
    public static String changeF2YNoError(String amount) {
        try {
            return changeF2Y(amount);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 元转分，"123.45" -> "12345"; fractions of a fen are rounded half up.
     */
    public static String changeY2F(String amount) {
        return new BigDecimal(amount.trim()).multiply(HUNDRED)
                .setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留一位小数，3.25 -> "3.3"
     */
    public static String saveOne(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数，3 -> "3.00"
     */
    public static String saveTwo(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数；empty or malformed text gives "0.00"
     */
    public static String saveTwo(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
