package android.rcjr.com.base.util;

import java.util.HashMap;

/**
 * An empty parameter map for a request.
 */
public class RequestUtil {

    public static HashMap<String, String> createMap() {
        return new HashMap<>();
    }
}
