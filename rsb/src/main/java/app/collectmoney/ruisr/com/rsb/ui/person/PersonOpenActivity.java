/*
 * Shows the signed-in user's personal and settlement details and links to the edit screen. On
 * start it registers with EventBus and fetches the details from one of two endpoints, chosen by
 * isStaffLogin. Agents get bank card, bank name and branch; staff get account, organisation and
 * sub-organisation, written into the same six text views. Locally stored name, phone and ID card
 * fill the views in initView until a response overwrites them. The gradeRale, superPid and
 * staffCode captured from responses are handed to PersonUpdateActivity, whose success dialog posts
 * a PersonRefreshEvent that makes this screen fetch again.
 */
package app.collectmoney.ruisr.com.rsb.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.msg.PersonRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PersonOpenActivity extends BaseActivity {

    private TextView mTvName1;
    private TextView mTvPhone;
    private TextView mTvPersonCard;
    private TextView mTvPersonBank;
    private TextView mTvBank;
    private TextView mTvNet;
    private TitleBar mTb;
    private boolean isShowBank = true;
    /**
     * Stays null unless a response contains the key; a null is passed on to the edit screen as it
     * is.
     */
    private String gradeRale = null;
    private String superPid = null;
    /**
     * Empty until a staff response sets it; the agent path never changes it.
     */
    private String staffCode = "";

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle bundle) {
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        // Kept in mToken because both fetch methods build and encrypt a TokenBean with it.
        mToken = getToken();
        if (isStaffLogin()) {
            findAgentStaffInfo();
        } else {
            findAgentInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void findAgentInfo() {
        // The token is both the payload and the key given to SignUtil.encryptToken.
        String encryptedToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.findAgentInfo(encryptedToken).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                // handleJson decides whether the response counts as success; a missing result
                // object leaves the views unchanged.
                if (ResponseUtil.handleJson(object, PersonOpenActivity.this)) {
                    JSONObject jsonObject = object.getJSONObject("result");
                    if (jsonObject == null) {
                        return;
                    }
                    String mname = jsonObject.getString("name");
                    String mphone = jsonObject.getString("phone");
                    String midcard = jsonObject.getString("idCard");
                    String mbankcard = jsonObject.getString("bankCard");
                    String mbankaddress = jsonObject.getString("bankAddress");
                    String mbankname = jsonObject.getString("bankName");
                    // The containsKey guards keep earlier values when a later response omits a
                    // key. For example, a refresh without superPid keeps the value from the first
                    // load.
                    if (jsonObject.containsKey("gradeRale")) {
                        gradeRale = jsonObject.getString("gradeRale");
                    }
                    if (jsonObject.containsKey("superPid")) {
                        superPid = jsonObject.getString("superPid");
                    }

                    mTvName1.setText(mname);
                    mTvPhone.setText(mphone);
                    mTvPersonCard.setText(midcard);
                    mTvPersonBank.setText(mbankcard);
                    mTvNet.setText(mbankaddress);
                    mTvBank.setText(mbankname);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void findAgentStaffInfo() {
        String encryptedToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.getAgentStaffInfo(encryptedToken).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                if (ResponseUtil.handleJson(object, PersonOpenActivity.this)) {
                    JSONObject jsonObject = object.getJSONObject("result");
                    if (jsonObject == null) {
                        return;
                    }
                    String mname = jsonObject.getString("name");
                    String mphone = jsonObject.getString("phone");
                    String midcard = jsonObject.getString("idCard");
                    // Staff responses use different keys: account, orgSubName and orgName fill the
                    // views that show bank card, branch and bank name for agents.
                    String mbankcard = jsonObject.getString("account");
                    String mbankaddress = jsonObject.getString("orgSubName");
                    String mbankname = jsonObject.getString("orgName");
                    if (jsonObject.containsKey("gradeRale")) {
                        gradeRale = jsonObject.getString("gradeRale");
                    }
                    if (jsonObject.containsKey("superPid")) {
                        superPid = jsonObject.getString("superPid");
                    }
                    // Read through JsonDataUtil.toString, unlike the other fields; this is the
                    // only place staffCode is set.
                    staffCode = JsonDataUtil.toString(jsonObject, "staffCode");

                    mTvName1.setText(mname);
                    mTvPhone.setText(mphone);
                    mTvPersonCard.setText(midcard);
                    mTvPersonBank.setText(mbankcard);
                    mTvNet.setText(mbankaddress);
                    mTvBank.setText(mbankname);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    protected void initView() {
        mTvName1 = (TextView) findViewById(R.id.tvName1);
        mTvPhone = (TextView) findViewById(R.id.tvPhone);
        mTvPersonCard = (TextView) findViewById(R.id.tvPersonCard);
        mTvPersonBank = (TextView) findViewById(R.id.tvPersonBank);
        mTvBank = (TextView) findViewById(R.id.tvBank);
        mTvNet = (TextView) findViewById(R.id.tvNet);

        mTb = (TitleBar) findViewById(R.id.tb);

        // The stored secret_phone is shown at first; the fetched phone replaces it once a response
        // arrives.
        String value = mParamService.getValue("name");
        mTvName1.setText(value);
        String value1 = mParamService.getValue("secret_phone");
        mTvPhone.setText(value1);
        String value2 = mParamService.getValue("idCard");
        mTvPersonCard.setText(value2);
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                // Passes the latest gradeRale, superPid and staffCode. If tapped before any
                // response arrives, these are still null, null and "".
                IntentUtils.redirect(mActivity, PersonUpdateActivity.class, new PageParam().addParam("gradeRale", gradeRale).addParam("superPid", superPid).addParam("staffCode", staffCode));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在主线程处理事件
    public void onMessageEvent(PersonRefreshEvent event) {
        // Only events with isRefresh true trigger a reload, using the same role check as the first
        // load.
        if (event.isRefresh) {

            if (isStaffLogin()) {
                findAgentStaffInfo();
            } else {
                findAgentInfo();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_open;
    }

    @Override
    public void initPresenter() {

    }
}
