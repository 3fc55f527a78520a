/*
 * Retrofit callback that parses the raw response body as JSON with no decryption and passes it to
 * onSuccess. A null body, null JSON, any exception or a network failure goes to onError, which
 * does nothing unless overridden.
 */
package app.collectmoney.ruisr.com.rsb.util.net;

import android.rcjr.com.base.util.LoggerUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CommonCallback implements Callback<ResponseBody> {


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (body == null) {
            onError();
        } else {
            try {
                // string() consumes the body, so it can be read only once.
                JSONObject res = JSON.parseObject(body.string());
                if (res != null) {
                    LoggerUtil.i("loginForWx:" + res.toJSONString());

                    onSuccess(call,res);
                } else {
                    onError();
                }
            } catch (Exception e) {
                LoggerUtil.v("%s", e.getMessage());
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
