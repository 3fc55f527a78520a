/*
 * Retrofit callback for requests shown behind a wait dialog. onResponse parses the body and
 * decrypts it through SignUtil.decryptRes, then posts to a Handler instead of calling back
 * directly. Message 100 dismisses the dialog and message 200 delivers the decrypted JSON to
 * onSuccess. The no-argument Handler is bound to the Looper of the thread that constructs the
 * callback, so onSuccess runs there. Every error path sends message 100.
 */
package app.collectmoney.ruisr.com.rsb.util.net;

import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.view.dialog.WaitDialog;

import app.collectmoney.ruisr.com.rsb.util.SignUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public abstract class LoadingCallback implements retrofit2.Callback<ResponseBody> {

    /**
     * Passed through to decryptRes; set to false with the second constructor.
     */
    boolean isShowTip = true;
    /**
     * The call and decrypted JSON are held in fields so the Handler can read them when message 200
     * arrives.
     */
    private Call<ResponseBody> call;
    private JSONObject decryptJson;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Dismissal is posted 100 ms late while message 200 is sent at once, so onSuccess
                // normally runs while the dialog is still visible.
                case 100:
                    WaitDialog.dismiss();
                    break;
                case 200:
                    LoggerUtil.i("http://back： " + decryptJson.toJSONString());
                    onSuccess(call, decryptJson);
                    break;
            }
        }
    };

    public LoadingCallback() {
    }

    public LoadingCallback(boolean isShowTip) {
        this.isShowTip = isShowTip;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (body == null) {
            onError();
        } else {
            try {
                JSONObject json = JSON.parseObject(body.string());
                if (json != null) {

                    LoggerUtil.v("http:// 返回参数--%s" + json, new Object[0]);

                    // Read from the undecrypted JSON so they can be passed to onError(code, msg)
                    // if decryption fails.
                    String code = json.getString("code");
                    String msg = json.getString("msg");

                    JSONObject decryptJson = SignUtil.decryptRes(json, isShowTip);
                    if (decryptJson != null) {

                        LoggerUtil.v("http:// 响应参数--%s" + response, decryptJson.toJSONString());

                        this.call = call;
                        this.decryptJson = decryptJson;

                        handler.sendEmptyMessageDelayed(100, 100);
                        handler.sendEmptyMessage(200);

                    } else {
                        LoggerUtil.v("http:// 返回参数解密 onError--%s" + json, new Object[0]);
                        // Both overloads are called, so the dismiss message is sent twice on this
                        // path.
                        onError(code, msg);
                        onError();
                    }
                } else {
                    onError();
                }
            } catch (Exception e) {
                LoggerUtil.v("http:// %s", e.getMessage());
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

    /**
     * A subclass that overrides this without calling super leaves the wait dialog open.
     */
    public void onError() {

        handler.sendEmptyMessage(100);
    }

    public void onError(String code, String info) {
        handler.sendEmptyMessage(100);
    }
}
