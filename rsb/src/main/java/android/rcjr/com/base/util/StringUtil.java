package android.rcjr.com.base.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Text checks and formatting for forms.
 */
public class StringUtil {

    /**
     * MD5 of the admin password that opens the environment switch (FactoryActivity); the README's
     * "Start rsb" names the password.
     */
    private static final String ADMIN_PASSWORD_MD5 = "40f05144d07f5be212f00d60317c7c50";

    public static boolean equalAdminPassword(String password) {
        return !TextUtils.isEmpty(password) && ADMIN_PASSWORD_MD5.equals(Md5Encrypt.md5(password));
    }

    /**
     * 金额：整数或最多两位小数，例如 12、12.5、12.50
     */
    public static boolean isAmount(String text) {
        return text != null && Pattern.matches("^\\d+(\\.\\d{1,2})?$", text);
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /**
     * 姓名只能是中文或英文字母
     */
    public static boolean checkNameCheseOrEnglish(String name) {
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z]+$", name);
    }

    /**
     * Drops Chinese characters, e.g. "2元/小时" -> "2/".
     */
    public static String removeChinese(String text) {
        return text == null ? "" : text.replaceAll("[\\u4e00-\\u9fa5]", "");
    }

    /**
     * At most two decimals, none when whole: 12.0 -> "12", 0.125 -> "0.13".
     */
    public static String decimalFormat(double value) {
        return new DecimalFormat("0.##").format(value);
    }
}
