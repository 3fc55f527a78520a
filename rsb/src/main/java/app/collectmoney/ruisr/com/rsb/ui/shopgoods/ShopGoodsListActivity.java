/*
 * Shows the devices found for the agent code passed in as "childAgentCode", optionally filtered by
 * a keyword. Every load goes through the refresh layout: pull-to-refresh, the first automatic
 * refresh and the search button all reset to page 1 and call getDatas. getDatas sends a signed,
 * encrypted request and maps each device in "deviceInfoList" to a ChargeBean for ShopListAdapter.
 * Every failure or empty result hands null to setNewData.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopListAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AcodeKeyWordPageBean;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

public class ShopGoodsListActivity extends NewBaseListActivity {
    private String aCode;
    /**
     * Stays null until the first search and is kept for later refreshes; an empty field clears it
     * to "".
     */
    private String keywords;
    private EditText mEt;
    private TextView tvNum;

    @Override
    protected void getParam(Intent intent) {
        aCode = intent.getStringExtra("childAgentCode");
    }

    @Override
    protected void initView() {
        super.initView();
        mEt = (EditText) findViewById(R.id.et);
        tvNum = (TextView) findViewById(R.id.tvNum);
        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh starts again from page 1 before loading.
                mTargetPage = 1;
                getDatas();
            }

        });
        // Triggers onRefresh, which makes the first load.
        mRefresh.autoRefresh();

    }

    /**
     * Reads the keyword first, then lets autoRefresh reload from page 1 with it.
     */
    private void search() {
        keywords = mEt.getText().toString().trim();
        mRefresh.autoRefresh();
    }

    @Override
    public void getDatas() {
        // Asks for 100 devices per page for the current page number, keyword and agent code, with
        // the token both inside the bean and used as the encryption key.
        AcodeKeyWordPageBean bean = new AcodeKeyWordPageBean();
        bean.setSize("100");
        bean.setPage("" + mTargetPage);
        bean.setKeywords(keywords);
        bean.setaCode(aCode);
        bean.setToken(mToken);
        String s = SignUtil.encryptBean(bean, mToken);
        Api.getInstance().apiService.findShopEqByAgentAndAllChildrenAgent(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject body) {
                if (ResponseUtil.handleJson(body, ShopGoodsListActivity.this)) {
                    // A missing result object or an empty device list is treated the same as a
                    // failed request.
                    JSONObject result = body.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray deviceInfoList = result.getJSONArray("deviceInfoList");
                    if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    ArrayList data = new ArrayList<>();
                    // Counts are read with getIntValue, which gives 0 when a key is missing.
                    for (int i = 0; i < deviceInfoList.size(); i++) {
                        JSONObject jsonObject = deviceInfoList.getJSONObject(i);
                        ChargeBean shopBean = new ChargeBean();
                        shopBean.setAddress(jsonObject.getString("address"));
                        shopBean.setBorrowNum(jsonObject.getIntValue("canBorrow"));
                        shopBean.setReturnNum(jsonObject.getIntValue("canAlso"));
                        shopBean.setModel(jsonObject.getString("snid"));
                        shopBean.setAbnormal(jsonObject.getIntValue("abnormal"));
                        // Every item gets type 0, whatever the response holds.
                        shopBean.setType(0);
                        shopBean.setModelType(JsonDataUtil.toString(jsonObject, "model"));
                        shopBean.setmCode(jsonObject.getString("mcode"));
                        shopBean.setMerchantName(jsonObject.getString("merchantName"));
                        shopBean.setDropLine(jsonObject.getString("dropLine"));
                        shopBean.setAgentName(JsonDataUtil.toString(jsonObject, "agentName"));
                        shopBean.setPhone(JsonDataUtil.toString(jsonObject, "agentPhone"));
                        data.add(shopBean);
                    }
                    setNewData(data);
                } else {
                    // Responses rejected by handleJson also clear the list.
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Network errors hand null to the list as well, so the refresh always gets an
                // outcome.
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new ShopListAdapter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods_list;
    }

    @Override
    public void initPresenter() {

    }
}
