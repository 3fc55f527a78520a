package app.collectmoney.ruisr.com.rsb.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map Alipay's AuthTask.authV2 returns: resultStatus ("9000" on success) and result, a
 * "key=value&..." string that holds auth_code. With removeBrackets the quotes around values go.
 */
public class AuthResultBeen {

    private String resultStatus;
    private String authCode;

    public AuthResultBeen(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("auth_code=")) {
                authCode = pair.substring("auth_code=".length());
                if (removeBrackets && authCode.startsWith("\"") && authCode.endsWith("\"") && authCode.length() > 1) {
                    authCode = authCode.substring(1, authCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}
