/*
 * String-keyed request parameter map with chainable additions; sign passes the whole map plus the
 * token to SignUtil.encryptBean and returns its string.
 */
package app.collectmoney.ruisr.com.rsb.util.net;

import app.collectmoney.ruisr.com.rsb.util.SignUtil;

import java.util.HashMap;

public class RequestParam extends HashMap<String, String> {
    public RequestParam addParam(String key, String value) {
        // Adding an existing key replaces its earlier value.
        put(key, value);
        return this;
    }

    public String sign(String token) {
        return SignUtil.encryptBean(this, token);
    }
}
