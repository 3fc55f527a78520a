/*
 * Lists the devices of one child agent, either power units or the other hardware type, depending
 * on the isPower extra. The list can be filtered by a keyword search. getDatas builds an
 * AgentKeyWordPageBean, encrypts it with the session token and maps each returned row into a
 * ChargeBean. isPower decides both the hardwareType sent and which count fields are read. Tapping
 * a row opens DeviceDetailActivity for that row's serial. The first load is a direct getDatas
 * call, while a search re-runs loading through the refresh layout after updating keywords.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.device;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.IndexAgentAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentKeyWordPageBean;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.ui.shop.DeviceDetailActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 设备列表
 */
public class AgentDeviceListActivity extends NewBaseListActivity {

    private EditText mEt;
    /**
     * Null until the first search, after that the trimmed text of mEt; it is sent as-is on every
     * page request.
     */
    private String keywords;
    private String childAgentCode;
    private TextView tvNum;
    /**
     * Defaults to false when the extra is absent, which selects hardwareType "1" and the
     * canBorrow/canAlso field mapping.
     */
    private boolean isPower;

    @Override
    protected void getParam(Intent intent) {
        childAgentCode = intent.getStringExtra("childAgentCode");
        isPower = intent.getBooleanExtra("isPower",false);
    }

    @Override
    protected void initView() {
        // The base initView runs first, and then this screen's search and back views are looked up
        // and wired.
        super.initView();
        mEt = findViewById(R.id.et);
        tvNum = findViewById(R.id.tvNum);

        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Loads the first page directly, with keywords still null, before the item listener is
        // attached.
        getDatas();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The position indexes the adapter's data, and only ChargeBean objects are put
                // there by getDatas.
                ChargeBean bean = (ChargeBean) mAdapter.getData().get(i);
                // ChargeBean's model field holds the row's "snId" (set in getDatas), so the detail
                // screen receives the serial; the device model name is kept in modelType.
                IntentUtils.redirect(AgentDeviceListActivity.this, DeviceDetailActivity.class, new PageParam().addParam("snId", bean.getModel()));

            }
        });
    }

    private void search() {
        // An empty search box yields "", not null, so after any search keywords is never null
        // again.
        keywords = mEt.getText().toString().trim();
        mRefresh.autoRefresh();
    }

    @Override
    public void getDatas() {
        AgentKeyWordPageBean agentKeyWordPageBean = new AgentKeyWordPageBean();
        // The page size is fixed at "100" here, independent of mTagetSize, and the page number
        // still comes from mTargetPage.
        agentKeyWordPageBean.setSize("100");
        agentKeyWordPageBean.setPage(mTargetPage + "");
        agentKeyWordPageBean.setKeywords(keywords);
        agentKeyWordPageBean.setAgentCode(childAgentCode);

        // Power devices request hardwareType "2", and all others request "1".
        if (isPower){
            agentKeyWordPageBean.setHardwareType("2");
        }else {
            agentKeyWordPageBean.setHardwareType("1");
        }

        // The bean and the token are turned into the single encrypted parameter the
        // agentDeviceAndPower call takes.
        final String param = SignUtil.encryptBean(agentKeyWordPageBean, mToken);

        Api.getInstance().apiService.agentDeviceAndPower(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, AgentDeviceListActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray rows = result.getJSONArray("rows");
                    if (rows == null || rows.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<ChargeBean> chargeBeanList = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        ChargeBean chargeBean = new ChargeBean();
                        chargeBean.setAddress(row.getString("addr"));
                        chargeBean.setModel(row.getString("snId"));
                        // getIntValue gives 0 when "abnormal" is missing, the same as a
                        // non-abnormal row.
                        chargeBean.setAbnormal(row.getIntValue("abnormal"));
                        // Power rows use type 1 and take borrowNum from "borrowCount" with no
                        // return count. Other rows use type 0, returnNum from "canAlso" and
                        // borrowNum from "canBorrow".
                        if(isPower){
                            chargeBean.setType(1);
                            chargeBean.setBorrowNum(row.getIntValue("borrowCount"));
                        }else {
                            chargeBean.setReturnNum(row.getIntValue("canAlso"));
                            chargeBean.setType(0);
                            chargeBean.setBorrowNum(row.getIntValue("canBorrow"));
                        }

                        chargeBean.setmCode(row.getString("mcode"));
                        chargeBean.setMerchantName(row.getString("merchantName"));
                        chargeBean.setDropLine(row.getString("dropLine"));
                        chargeBean.setAgentName(row.getString("name"));
                        chargeBean.setPhone(row.getString("phone"));
                        chargeBean.setIsOnLine(row.getString("isOnLine"));
                        chargeBean.setDistribution(row.getString("distribution"));
                        chargeBean.setModelType(row.getString("model"));
                        chargeBeanList.add(chargeBean);
                    }
                    // The count is the number of rows in this response, not a server total: 37
                    // returned rows show "掉线设备(37)", and at most 100 can show with the fixed page
                    // size.
                    tvNum.setText("掉线设备("+rows.size()+")");
                    setNewData(chargeBeanList);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                // The inherited error handling runs first, and then the list is emptied so stale
                // rows do not remain after a failed request.
                super.onError();
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new IndexAgentAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initPresenter() {

    }
}
