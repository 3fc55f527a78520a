package com.rsr.xiudian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.collectmoney.ruisr.com.rsb.bean.WeiXin;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answers come to <applicationId>.wxapi.WXEntryActivity. The answer to the authorisation
 * request of WXAPIUtil.reqPass is posted as a WeiXin event of type 1 with the code, empty when the
 * user refused; WXAPIUtil (login, binding) waits for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            WeiXin weiXin = new WeiXin();
            weiXin.setType(1);
            weiXin.setCode(resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "");
            EventBus.getDefault().post(weiXin);
        }
    }
}
