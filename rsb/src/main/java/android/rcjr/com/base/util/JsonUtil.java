/*
 * Thin wrappers over fastjson's JSON class: they turn any object or map into a JSON string and
 * parse a JSON string into a JSONObject.
 */
package android.rcjr.com.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * fastjson conversions used when building and reading requests.
 */
public class JsonUtil {

    public static String objToJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static String mapToJson(Map map) {
        return JSON.toJSONString(map);
    }

    public static JSONObject jsonToJSONObject(String json) {
        return JSON.parseObject(json);
    }
}
