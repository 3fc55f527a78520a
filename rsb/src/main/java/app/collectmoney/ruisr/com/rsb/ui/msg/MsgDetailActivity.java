/*
 * Shows one message passed in under the "item" extra and tells the server it has been read when
 * its read type is 2. getParam must run before initView and initViewAndData, because both
 * dereference msgBean. After the server accepts the update, a MsgNumRefreshBus event is posted,
 * and MsgListActivity handles it by marking its last opened item as read.
 */
package app.collectmoney.ruisr.com.rsb.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MsgBean;
import app.collectmoney.ruisr.com.rsb.bean.bus.MsgNumRefreshBus;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MsgDetailActivity extends BaseActivity {


    private TextView mTvTime;
    private TextView mTvContent;
    private MsgBean msgBean;
    private TextView mTvTitle1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void getParam(Intent intent) {
        msgBean = intent.getParcelableExtra("item");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        // Only read type 2 triggers the update request; any other value just shows the message.
        if (msgBean.getReadType() == 2) {
            //执行更新
            updateMsgStatus();
        }
    }

    private void updateMsgStatus() {
        // 先调接口更新为已读,然后发一个EventBus通知刷新消息状态

        String params = new RequestParam().addParam("messageCode", msgBean.getId())
                .addParam("messageType", String.valueOf(1))
                .addParam("token", mToken)
                .sign(mToken);
        // Sends messageCode from the bean id, messageType fixed at "1" and the token, all signed
        // with the token. The event is posted only when ResponseUtil.handleJson accepts the reply,
        // so a failed update leaves the list item unchanged.
        Api.getInstance().apiService.msgUpdate(params).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject o) {

                if (ResponseUtil.handleJson(o, MsgDetailActivity.this)) {
                    EventBus.getDefault().post(new MsgNumRefreshBus());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle1 = (TextView) findViewById(R.id.tvTitle1);
        mTvTime = (TextView) findViewById(R.id.tvTime);
        mTvContent = (TextView) findViewById(R.id.tvContent);

        mTvTitle1.setText(msgBean.getTitle());
        mTvContent.setText(msgBean.getContent());
        // The time shown is formatted here from the raw time value with DateUtils rather than
        // taken from the bean's time string.
        mTvTime.setText(DateUtils.getYMDHM(msgBean.getTime()));
    }
}
