/*
 * Two lowercase hex characters per byte; an empty array gives an empty string.
 */
package app.collectmoney.ruisr.com.rsb.util;

/**
 * The shop photo travels to uploadFile as hex text.
 */
public class PhotoUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String byte2hex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift discards sign extension, so byte 0xff maps to "ff" rather
            // than a negative index.
            hex[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
            hex[2 * i + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(hex);
    }
}
