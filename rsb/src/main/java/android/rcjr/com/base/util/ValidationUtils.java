package android.rcjr.com.base.util;

/**
 * Length limits of form fields.
 */
public class ValidationUtils {

    /**
     * True when text holds min to max characters (both included); null counts as empty.
     */
    public static boolean limitLength(String text, int min, int max) {
        int length = text == null ? 0 : text.length();
        return length >= min && length <= max;
    }
}
