/*
 * Wraps request payloads in two layers of encryption and unwraps server responses, using the base
 * library's AESOperator for AES and RSAEncryptByPublicKey for RSA. For a request, the payload is
 * serialized to JSON and AES-encrypted with a key cut from the token. The result is wrapped with a
 * random nonce and the token, and that wrapper is then RSA-encrypted. For a response, decryptRes
 * AES-decrypts the sign field and RSA-decrypts the inner tran_sign field. Failures show a dialog
 * on the current activity, and session failures lead to LoginActivity.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.bean.TokenRsaBean;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.sign.AESOperator;
import android.rcjr.com.base.util.sign.RSAEncryptByPublicKey;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

public class SignUtil {

    /**
     * Reads net_type and net_custom_key on every call; the custom key is used only when net_type
     * is 2 and the key is non-empty, otherwise the built-in key is used.
     */
    public static RSAEncryptByPublicKey getInstance() {
        ParamService paramService = new ParamService(ActivityManager.getInstance().getActivity());
        String customKey = paramService.getValue("net_custom_key");
        if (paramService.getIntValue("net_type") == 2 && !TextUtils.isEmpty(customKey))
            return RSAEncryptByPublicKey.getInstance(customKey);
        return RSAEncryptByPublicKey.getInstance("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCjBUlTjf14nn//2sKMvGDJ5q7au3nZIT38sIQf\n+bcHNL6TQyAzXqsoH2egQUeApmMNdbDuAhMv8dtpelz8XkaIkswWyplrh2cemJK2zYE1ONs4/kDg\nbJzZCtD0+gNtkp/4obNWdh060c2Li/CD91cjD5D+pIngqkxi9ZkSBpM1KwIDAQAB");
    }

    /**
     * Nothing is caught here, so an exception thrown by the RSA call reaches the caller's catch
     * block.
     */
    public static String rsaSign(String string) {
        String rsaStr = getInstance().encryptPublicRSA(string);
        return rsaStr;
    }

    /**
     * If AES encryption fails, the error is printed and an empty string is returned.
     */
    public static String aesSign(String token, String string) {
        String aesString = "";
        try {
            aesString = AESOperator.getInstance().encrypt(token, string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aesString;
    }

    public static String aesKey(String randomNumber) {
        String aesString = "";
        // The input must have at least 16 characters; a shorter value, or null (which becomes the
        // four-character "null"), makes substring throw outside the try, so the caller gets the
        // exception.
        String aesKey = ("" + randomNumber).substring(0, 16);
        try {
            aesString = AESOperator.getInstance().encrypt(aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aesString;
    }

    /**
     * First RSA-decrypts the input into a JSON object with uuid, userId and data, then
     * AES-decrypts data with a key built from uuid and userId; any failure is printed and null is
     * returned.
     */
    public static String decode(String decodeStr) {
        String resString = null;
        try {
            JSONObject rsaDecodeJson = JSON.parseObject(SignUtil.decodeRsa(decodeStr));
            // The key is the first 16 Base64 characters of uuid+userId; 10 bytes already encode to
            // 16 characters, so a shorter combined value makes substring throw and the method
            // return null.
            String aesKey = Base64.encodeToString((rsaDecodeJson.getString("uuid") + rsaDecodeJson.getString("userId")).getBytes(), Base64.NO_WRAP).substring(0, 16);
            resString = SignUtil.decodeAes(aesKey, rsaDecodeJson.getString("data"));

            LoggerUtil.v("解密后的数据--%s", resString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resString;
    }

    /**
     * Empty or null input skips decryption and gives an empty string.
     */
    public static String decodeRsa(String decodeStr) {
        String resString = "";
        if (!TextUtils.isEmpty(decodeStr)) {
            resString = rsaUnsign2(decodeStr);
        }
        return resString;
    }

    public static String decodeAes(String aesKey, String decodeStr) {
        String resString = null;
        try {
            resString = AESOperator.getInstance().decrypt(aesKey, decodeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resString;
    }

    /**
     * Uses the shared AESOperator.sKey; decryptRes uses this overload for the response's sign
     * field.
     */
    public static String decodeAes(String decodeStr) {
        String resString = null;
        try {
            resString = AESOperator.getInstance().decrypt(AESOperator.sKey, decodeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resString;
    }

    public static String rsaUnsign2(String string) {
        String rsaStr = getInstance().decryptPublicRSA(string);
        return rsaStr;
    }

    /**
     * 随机数nounstr
     */
    public static int getRandom() {
        // A new SecureRandom is created on each call, and the result covers the whole int range,
        // so the nonce text can be negative, e.g. "-123".
        return new SecureRandom().nextInt();
    }

    /**
     * Any failure, including a token under 16 characters, ends in the catch, which shows a warning
     * dialog and returns an empty string.
     */
    public static String encryptToken(Object obj, String token) {
        String aesString = "";
        try {
            aesString = JsonUtil.objToJson(obj);
            LoggerUtil.v("请求参数--%s--%s", aesString, obj.getClass().getName());
            // The nonce only travels in the wrapper bean and is not part of the AES-encrypted
            // payload.
            int nounstr = getRandom();
            aesString = aesSign(aesKey(token).substring(0, 16), aesString);
            TokenRsaBean bean = new TokenRsaBean(aesString, String.valueOf(nounstr), token);
            aesString = rsaSign(JsonUtil.objToJson(bean));

        } catch (Exception e) {
            aesString = "";
            LoggerUtil.v("%s", e.getMessage());
            OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), "请求加密失败，请重启或者更新客户端");
        }
        return aesString;
    }

    /**
     * The AES payload is the bean's JSON taken before sign, nounstr and token are set, so it holds
     * their earlier values; the caller's bean is left changed.
     */
    public static String encryptBean(TokenRsaBean bean, String token) {
        String aesString = "";
        try {
            aesString = JsonUtil.objToJson(bean);
            int nounstr = getRandom();
            bean.setSign(aesSign(aesKey(token).substring(0, 16), aesString));
            bean.setNounstr(String.valueOf(nounstr));
            bean.setToken(token);

            aesString = rsaSign(JsonUtil.objToJson(bean));

        } catch (Exception e) {
            aesString = "";
            LoggerUtil.v("%s", e.getMessage());
            OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), "请求加密失败，请重启或者更新客户端");
        }
        return aesString;
    }

    public static String encryptBean(Map map, String key) {
        String aesString = "";
        try {
            aesString = JsonUtil.mapToJson(map);
            int nounstr = getRandom();
            // The sign covers the map as it was before these three keys were put, so any old
            // values are signed and then overwritten; the caller's map keeps the new keys.
            map.put("sign", aesSign(aesKey(key).substring(0, 16), aesString));
            map.put("nounstr", String.valueOf(nounstr));
            map.put("token", key);
            aesString = rsaSign(JsonUtil.mapToJson(map));
        } catch (Exception e) {
            aesString = "";
            LoggerUtil.v("%s", e.getMessage());
            e.printStackTrace();
            OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), "请求加密失败，请重启或者更新客户端");
        }
        return aesString;
    }

    public static JSONObject decryptRes(JSONObject params) {
        return decryptRes(params, true);
    }

    /**
     * Success means code "0000" or no code at all. For any other code the flag only decides
     * whether the server message is shown, and null is returned either way.
     */
    public static JSONObject decryptRes(JSONObject params, boolean dismissDialog) {
        String code = params.getString("code");
        String msg = params.getString("msg");
        if ("0000".equals(code) || TextUtils.isEmpty(code)) {
            try {
                JSONObject json = JsonUtil.jsonToJSONObject(SignUtil.decodeAes(params.getString("sign")));
                String requestCode = json.getString("code");
                String requestMsg = json.getString("msg");
                // Inner code -1 shows the server's message and opens LoginActivity when the user
                // confirms.
                if ("-1".equals(requestCode)) {
                    OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), requestMsg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            IntentUtils.redirect(ActivityManager.getInstance().getActivity(), LoginActivity.class);
                        }
                    });
                    return null;
                }
                // On success the caller gets the object decrypted from tran_sign, not the outer
                // response.
                params = JsonUtil.jsonToJSONObject(SignUtil.rsaUnsign2(json.getString("tran_sign")));

            } catch (Exception e) {
                // Any exception while decrypting or parsing is treated as an expired session.
                OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), "会话超时，请重新登录", new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        IntentUtils.redirect(ActivityManager.getInstance().getActivity(), LoginActivity.class);
                    }
                });
                return null;
            }
        } else {
            if (dismissDialog) {
                OneButtonDialog.showWarm(ActivityManager.getInstance().getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                    }
                });
            }
            return null;
        }
        return params;
    }
}
