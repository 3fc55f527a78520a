/*
 * Builds OkHttp Calls for GET and JSON POST requests without running them; the caller must execute
 * or enqueue the returned Call. Every URL first passes through served, which swaps in the custom
 * server's scheme, host and port when the stored net_type selects the custom environment. A new
 * OkHttpClient is made for each request, so no connection pool or settings are shared between
 * calls.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.app.NetC;
import android.rcjr.com.base.db.service.ParamService;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * HTTP请求封装类
 */

public class HttpUtil {
    /**
     * In the custom environment (ParamService net_type 2) the custom server answers the absolute
     * addresses too (WeChat's, Alipay's): they go to it by their path.
     */
    private static String served(String url) {
        if (new ParamService(ActivityManager.getInstance().getActivity()).getIntValue("net_type") != NetC.NET_CUSTOM) return url;
        HttpUrl server = HttpUrl.get(Api.getServerUrl());
        return HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    public static Call doGet(String url) {
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(served(url))
                .get()
                .build();
        return httpClient.newCall(request);
    }

    public static Call doPost(String url, JSONObject json) {
        // The body is the JSONObject's toString output, sent as UTF-8 JSON, the same as the String
        // overload.
        String jsonStr = json.toString();
        //创建一个mediatype对象
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        //创建requestbody
        RequestBody requestBody = FormBody.create(mediaType, jsonStr);
        //创建request
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(served(url))
                .post(requestBody)
                .build();
        //放在网络请求队列

        return httpClient.newCall(request);
    }

    public static Call doPost(String url, String jsonStr) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody requestBody = FormBody.create(mediaType, jsonStr);
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(served(url))
                .post(requestBody)
                .build();

        return httpClient.newCall(request);
    }
}
