/*
 * Lists timed-out orders page by page and reports screenshots taken while this list is in front.
 * The base list class supplies mTargetPage, mTagetSize and setNewData. getDatas requests one page,
 * maps each entry of "list" to a TimeoutBean and hands the page to the adapter from initAdapter.
 * It passes null when the list is empty, the response is rejected or the request fails. The
 * screenshot listener is created in initViewAndData, started in onResume and stopped in onPause,
 * and isHasScreenShotListener keeps starts and stops paired.
 */
package app.collectmoney.ruisr.com.rsb.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.util.Log;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.TimeoutAdapter;
import app.collectmoney.ruisr.com.rsb.bean.TimeoutBean;
import app.collectmoney.ruisr.com.rsb.util.PublicScreenShot;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TimeoutOrderActivity extends NewBaseListActivity {

    /**
     * Created in initViewAndData. Both the start and the stop method check it for null, so they do
     * nothing before it exists.
     */
    private PublicScreenShot screenShotListenManager;

    /**
     * True while listening, so a repeated onResume does not register a second listener and onPause
     * does not stop a listener that was never started.
     */
    private boolean isHasScreenShotListener = false;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getDatas();
         screenShotListenManager = PublicScreenShot.newInstance(this);
        mContext = this;
    }

    @Override
    public void getDatas() {
        // The page number and page size come from the base list class and are sent as strings.
        String sign = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTagetSize))
                .sign(mToken);
        Api.getInstance().apiService.timeoutOrders(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject o) {
                if (ResponseUtil.handleJson(o, TimeoutOrderActivity.this)) {
                    JSONObject result = o.getJSONObject("result");
                    if (result == null) {
                        return;
                    }
                    JSONArray content = result.getJSONArray("list");
                    if (content == null || content.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<TimeoutBean> list = new ArrayList<>();
                    for (int i = 0; i < content.size(); i++) {
                        JSONObject json = content.getJSONObject(i);
                        TimeoutBean item = new TimeoutBean();
                        item.setMerchantName(json.getString("merchantName"));
                        item.setModel(json.getString("model"));
                        // JSON keys and bean fields differ here: "powerbankSnid" goes to snId,
                        // "addr" to merchantAddress, and "createDate" to rentTime.
                        item.setSnId(json.getString("powerbankSnid"));
                        item.setMerchantAddress(json.getString("addr"));
                        item.setRentTime(json.getString("createDate"));
                        item.setIsGiveBack(json.getString("isGiveBack"));
                        item.setOrderCode(json.getString("orderCode"));
                        //consumeScheme 免费时长
                        item.setFreeType(JsonDataUtil.toString(json, "consumeScheme"));
                        list.add(item);
                    }
                    setNewData(list);

                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new TimeoutAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始截屏监听
        startScreenShotListen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止截屏监听
        stopScreenShotListen();
    }

    /**
     * 开始截屏监听
     */
    private void startScreenShotListen() {
        // Registers only when not already listening. Each screenshot sends a signed request
        // carrying the token, and the reply is ignored because the UnLoadingCallback success body
        // is empty.
        if(!isHasScreenShotListener && screenShotListenManager != null){
            // 注册截屏监听
            screenShotListenManager.setListener(new PublicScreenShot.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    // The image path is used as the log tag.
                    Log.v(imagePath,"成功");
                    //上传接口去处理
                    String sign = new RequestParam()
                            .addParam("token", mToken)
                            .sign(mToken);
                    Api.getInstance().apiService.haveScreenShot(sign).enqueue(new UnLoadingCallback(){
                        @Override
                        public void onSuccess(Call call, JSONObject o) {

                        }
                    });
                }
            });
            screenShotListenManager.startListen();
            // The flag is set only after startListen, so stopScreenShotListen later stops exactly
            // this registration.
            isHasScreenShotListener = true;
        }
    }

    /**
     * 停止截屏监听
     */
    private void stopScreenShotListen() {
        // Stops only a listener that was actually started, then clears the flag so the next
        // onResume can register again.
        if(isHasScreenShotListener && screenShotListenManager != null){
            screenShotListenManager.stopListen();
            isHasScreenShotListener = false;
        }
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_timeout;
    }
}
