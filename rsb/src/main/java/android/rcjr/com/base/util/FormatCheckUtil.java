package android.rcjr.com.base.util;

import java.util.regex.Pattern;

/**
 * Mobile number checks (mainland China, 11 digits).
 */
public class FormatCheckUtil {

    /**
     * 1 followed by a carrier digit 3-9 and nine more digits.
     */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * The looser check for staff numbers: any 11 digits that start with 1.
     */
    public static boolean isPhoneLegalFive(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }
}
