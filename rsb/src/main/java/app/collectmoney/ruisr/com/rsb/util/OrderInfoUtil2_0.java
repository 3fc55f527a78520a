/*
 * Builds the authorisation parameters in a TreeMap, so iteration follows ascending key order, then
 * joins any map into one query string; the sorted order makes equal inputs give an identical
 * string.
 */
package app.collectmoney.ruisr.com.rsb.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * The auth info string Alipay's AuthTask.authV2 takes for a quick-login authorisation.
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
        // TreeMap sorts the keys, so buildOrderParam emits them as apiname, app_id, app_name,
        // auth_type and so on.
        Map<String, String> map = new TreeMap<>();
        map.put("app_id", appId);
        map.put("pid", pid);
        map.put("apiname", "com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        map.put("app_name", "mc");
        map.put("biz_type", "openservice");
        map.put("product_id", "APP_FAST_LOGIN");
        map.put("scope", "kuaijie");
        map.put("target_id", targetId);
        map.put("auth_type", "AUTHACCOUNT");
        // rsa2 only chooses the label RSA2 or RSA; nothing is signed here.
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return map;
    }

    /**
     * key=value pairs joined by "&", values URL-encoded.
     */
    public static String buildOrderParam(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            try {
                // Keys are appended unencoded; each value must be non-null because
                // URLEncoder.encode reads its length.
                sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // The JVM must support UTF-8, so this raw fallback does not run in practice.
                sb.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        return sb.toString();
    }
}
