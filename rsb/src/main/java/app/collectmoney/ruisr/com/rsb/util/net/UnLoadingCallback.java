/*
 * Retrofit callback that parses and decrypts the body like LoadingCallback, but without a dialog
 * or Handler. onSuccess is called directly on whatever thread Retrofit delivers responses on. A
 * null body, null or undecryptable JSON, any exception or a network failure goes to onError, which
 * does nothing by default.
 */
package app.collectmoney.ruisr.com.rsb.util.net;

import android.rcjr.com.base.util.LoggerUtil;

import app.collectmoney.ruisr.com.rsb.util.SignUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class UnLoadingCallback implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (body == null) {
            onError();
        } else {
            try {
                JSONObject json = JSON.parseObject(body.string());
                if (json != null) {
                    // Uses the one-argument decryptRes; on failure there is no code or msg
                    // overload, only the plain onError.
                    JSONObject decryptJson = SignUtil.decryptRes(json);
                    if (decryptJson != null) {
                        LoggerUtil.v("响应参数--%s", decryptJson.toJSONString());
                        onSuccess(call, decryptJson);
                    } else {
                        onError();
                    }
                } else {
                    onError();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onError();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        onError();
    }

    public abstract void onSuccess(Call call, JSONObject res);

    public void onError() {

    }
}
