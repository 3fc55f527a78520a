/*
 * Masks names and card numbers for display, numbers lines of text and truncates to two decimals;
 * both masking methods return "" for null or empty input.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    public static String getBankHoldName(String holdName) {
        if (!TextUtils.isEmpty(holdName)) {
            int bankLen = holdName.length();
            StringBuilder bankHolder = new StringBuilder();
            // Only the first character stays: a three-character name becomes that character
            // followed by "**".
            bankHolder.append(holdName.substring(0, 1));
            for (int i = 1; i < bankLen; i++) {
                bankHolder.append("*");
            }
            return bankHolder.toString();

        } else {
            return "";
        }
    }

    public static String getBankCardName(String bankName) {
        if (!TextUtils.isEmpty(bankName)) {
            StringBuffer stringBuffer = new StringBuffer("");
            for (int j = 1; j <= bankName.length(); j++) {
                // All but the last four characters become '*', with a space after every fourth
                // position: 16 digits end as "**** **** **** 1234 ", trailing space included.
                if ((j - 1) < bankName.length() - 4) {
                    stringBuffer.append("*");
                } else {
                    stringBuffer.append(bankName.charAt((j - 1)));
                }
                if (j % 4 == 0 && j > 0) {
                    stringBuffer.append(" ");
                }
            }
            return stringBuffer.toString();
        } else {
            return "";
        }
    }

    public static String fixLineFormat(String attention) {
        String fixAttention = "";
        // attention must not be null; "a\nb" becomes "1.a\n2.b\n".
        String[] strings = attention.split("\n");
        for (int i = 0; i < strings.length; i++) {
            fixAttention += (i + 1) + "." + strings[i] + "\n";
        }
        return fixAttention;
    }

    public static String saveNum2(double b) {
        // DOWN truncates toward zero: 2.679 gives "2.67" and -2.679 gives "-2.67".
        return BigDecimal.valueOf(b).setScale(2, RoundingMode.DOWN).toString();
    }
}
