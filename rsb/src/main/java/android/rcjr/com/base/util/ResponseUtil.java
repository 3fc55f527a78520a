package android.rcjr.com.base.util;

import android.app.Activity;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.ResponseBody;

/**
 * Reads the server's answer {code, msg, result}: code "0000" is success; any other code shows msg
 * in a popup and the caller stops.
 */
public class ResponseUtil {

    public static final String SUCCESS = "0000";

    public static boolean handleJson(JSONObject json, Activity activity) {
        return handleJson(json, activity, null);
    }

    /**
     * listener runs when the failure popup is confirmed.
     */
    public static boolean handleJson(JSONObject json, Activity activity, ResultPopup.OnConfirmClickListener listener) {
        if (SUCCESS.equals(json.getString("code"))) {
            return true;
        }
        OneButtonDialog.showWarm(activity, json.getString("msg"), listener);
        return false;
    }

    /**
     * The body of an okhttp answer as JSON, null when it is missing or not JSON.
     */
    public static JSONObject getJson(okhttp3.Response response) {
        return response == null ? null : parse(response.body());
    }

    /**
     * The body of a Retrofit answer as JSON, null when it is missing or not JSON.
     */
    public static JSONObject getJson(retrofit2.Response<ResponseBody> response) {
        return response == null ? null : parse(response.body());
    }

    private static JSONObject parse(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return JSON.parseObject(body.string());
        } catch (Exception e) {
            return null;
        }
    }
}
