/*
 * Shows a list of offline devices in one of three modes, chosen from the launch intent and the
 * login role. getParam reads the "code", "deviceType" and "isAgent" extras. initView, initAdapter
 * and getDatas then branch the same way, so each request is paired with one layout and one
 * adapter. Each request callback turns JSON into ChargeBean rows and hands them to setNewData.
 * Tapping a row opens a detail screen. A DeviceEvent posted on EventBus, or a search tap, triggers
 * a reload through the refresh widget.
 */
package app.collectmoney.ruisr.com.rsb.ui.online;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OnLineAdapterNew;
import app.collectmoney.ruisr.com.rsb.adapter.OnlineAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AcodeKeyWordPageBean;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.ui.shop.DeviceLineDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopDetailActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OnlineActivity extends NewBaseListActivity {

    private TextView tvNum;
    private TitleBar mtb;
    /**
     * True only when the intent carries a "code" extra; it selects the agent-and-children query
     * and overrides the staff/agent split everywhere else.
     */
    private boolean keyFlags = false;
    /**
     * Defaults to true, so row taps open details unless the caller explicitly passes
     * isAgent=false.
     */
    private boolean isAgent = true;
    private String keywords
            ;
    private LinearLayout mllph;
    /**
     * Agent code sent as aCode; it is only set, and only read, in the keyFlags mode.
     */
    private String code;
    /**
     * Model string that rows must equal to be kept in the keyFlags mode; it is read only when
     * "code" was present.
     */
    private String deviceType;
    private EditText mEt;
    private LinearLayout mLlTop;
    /**
     * Index of the last tab passed to selectTab; 0 until a tab is tapped.
     */
    private int currentPos = 0;
    /**
     * Parallel to viewArrayList: index i in both lists belongs to the same inflated tab, and
     * selectTab relies on the two sizes matching.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<View> viewArrayList = new ArrayList<>();

    @Override
    protected void getParam(Intent intent) {
        // hasExtra is used rather than a null check, so an intent with "code" mapped to null still
        // switches to the keyed mode.
        keyFlags = intent.hasExtra("code");
        if (keyFlags) {
            code = intent.getStringExtra("code");
            deviceType = intent.getStringExtra("deviceType");
        }

        if (intent.hasExtra("isAgent")) {
            isAgent = intent.getBooleanExtra("isAgent", true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the bus holds this activity only while
        // it is alive.
        EventBus.getDefault().register(this);
        mEt = (EditText) findViewById(R.id.et);
        tvNum = (TextView) findViewById(R.id.tvNum);
        mllph = (LinearLayout) findViewById(R.id.ll_ph);
        mtb = (TitleBar) findViewById(R.id.tb);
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

        // The lists are fetched in one request each, so paging is turned off both here and on the
        // adapter in initViewAndData.
        setNotLoadMore();
        mLlTop = findViewById(R.id.llTop);

        // In the keyed and staff modes the phone-style header stays visible and the title bar is
        // hidden. The agent mode does the reverse and builds the tab strip.
        if (keyFlags) {
            mllph.setVisibility(View.VISIBLE);
            mtb.setVisibility(View.GONE);
        } else {
            if (isStaffLogin()) {
                mllph.setVisibility(View.VISIBLE);
                mtb.setVisibility(View.GONE);
            } else {
                mllph.setVisibility(View.GONE);
                mtb.setVisibility(View.VISIBLE);
                // The tab container is hidden here even though tabs are added to it below, so the
                // tabs exist but are not shown unless the container is made visible elsewhere.
                mLlTop.setVisibility(View.GONE);
                String[] titles = new String[]{"U系设备", "M系设备"};
                for (int i = 0; i < titles.length; i++) {
                    // Each title inflates one tab view; its label and underline are stored at the
                    // same index so selectTab can style them together.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_renting_top, null);
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setText(titles[i]);
                    View viewLine = view.findViewById(R.id.line);
                    mLlTop.addView(view);
                    textViews.add(tv);
                    viewArrayList.add(viewLine);
                    // A final copy of i is needed because the anonymous listener cannot capture
                    // the changing loop variable.
                    final int finalI = i;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setPos(finalI);
                        }
                    });

                }
            }
        }

    }

    private void setPos(int i) {
        selectTab(i);
    }

    /**
     * Only restyles the tabs and records currentPos. The selected tab gets the blue colour and a
     * visible underline; the rest get the grey text and an INVISIBLE underline, which keeps the
     * layout width stable.
     */
    private void selectTab(int pos) {
        currentPos = pos;
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            View lineView = viewArrayList.get(i);
            if (i == pos) {
                textView.setTextColor(getResources().getColor(R.color.color_blue));
                lineView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                lineView.setVisibility(View.INVISIBLE);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getDatas();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Non-agent users get a warning dialog instead of navigation, and the row data is
                // never read.
                if (!isAgent) {
                    OneButtonDialog.showWarm(OnlineActivity.this, "此设备已分配给下级用户，不可点击查看详情");
                    return;
                }

                ChargeBean mBean = (ChargeBean) mAdapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("snId", mBean.getSnid());
                // type is passed as a string because the detail screens receive it through the
                // Bundle as text; for the rows built here it is always "0".
                mBundle.putString("type", mBean.getType() + "");
                mBundle.putString("model", mBean.getModel());
                mBundle.putBoolean("isDevice", true);
                // A listType of 2 routes to the device-line detail screen; any other value goes to
                // the shop detail screen.
                if (2 == mBean.getListType()) {
                    IntentUtils.redirect(mActivity, DeviceLineDetailActivity.class, mBundle);
                } else {
                    IntentUtils.redirect(mActivity, ShopDetailActivity.class, mBundle);
                }

            }
        });

        mAdapter.setEnableLoadMore(false);
    }

    private void search() {
        // Stored in a field because all three request builders read keywords when they sign their
        // parameters. autoRefresh starts the reload instead of calling getDatas directly.
        keywords = mEt.getText().toString().trim();
        mRefresh.autoRefresh();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void getDatas() {
        // Same three-way branch as initView and initAdapter, so the request always matches the
        // adapter built for that mode.
        if (keyFlags) {
            indShopEqByAgentAndAllChildren();
        } else {
            if (isStaffLogin()) {
                findAgentStaffAllDrop();
            } else {
                findAgentAllDrop();
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_online;
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        // The keyed and staff modes share OnlineAdapter; only the plain agent mode uses
        // OnLineAdapterNew.
        if (keyFlags) {
            return new OnlineAdapter(this);
        } else {
            if (isStaffLogin()) {
                return new OnlineAdapter(this);
            } else {
                return new OnLineAdapterNew(this);
            }

        }

    }


    /**
     * 代理商掉线设备列表
     */
    private void findAgentAllDrop() {
        // Parameters are signed with mToken before the call; a null keywords is passed as is.
        String s = new RequestParam().addParam("keywords", keywords).sign(mToken);
        Api.getInstance().apiService.findAgentAllDropLineEqs(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // When handleJson rejects the response, the list is cleared just as it is in
                // onError.
                if (ResponseUtil.handleJson(response, OnlineActivity.this)) {
                    JSONArray jsonArray = response.getJSONArray("result");
                    // A missing or empty result clears the list and resets tvNum to zero.
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        tvNum.setText("掉线设备(0)");
                        setNewData(null);
                        return;
                    }

                    ArrayList<ChargeBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ChargeBean bean = new ChargeBean();

                        bean.setAddress(jsonObject.getString("address"));
                        // canBorrow and canAlso are read with getIntValue, so a missing key yields
                        // 0 rather than null.
                        bean.setBorrowNum(jsonObject.getIntValue("canBorrow"));
                        bean.setReturnNum(jsonObject.getIntValue("canAlso"));
                        bean.setSnid(jsonObject.getString("snid"));
                        bean.setAbnormal(jsonObject.getIntValue("abnormal"));
                        bean.setType(0);
                        bean.setmCode(jsonObject.getString("mcode"));
                        bean.setMerchantName(jsonObject.getString("merchantName"));
                        bean.setDropLine(jsonObject.getString("dropLine"));
                        // This endpoint reports the model under "eqModel", unlike the staff
                        // endpoint, which uses "model".
                        bean.setModel(JsonDataUtil.toString(jsonObject, "eqModel"));
                        bean.setKeyFlags(keyFlags);
                        bean.setDiffTime(JsonDataUtil.toString(jsonObject,"diffTime"));
                        bean.setLastTime(JsonDataUtil.toString(jsonObject,"dropTime"));
                        list.add(bean);
                    }

                    // The count comes from the raw array size, so three entries give the text
                    // 掉线设备(3).
                    tvNum.setText("掉线设备(" + jsonArray.size() + ")");
                    setNewData(list);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                // The base callback's error handling runs first; the list is then emptied so stale
                // rows are not shown.
                super.onError();
                setNewData(null);
            }
        });
    }


    /**
     * 业务员
     * 掉线设备列表
     */
    private void findAgentStaffAllDrop() {
        // Same signing scheme as the agent request, carrying only the keywords.
        String s = new RequestParam().addParam("keywords", keywords).sign(mToken);
        Api.getInstance().apiService.findStaffOffLineEqs(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, OnlineActivity.this)) {
                    JSONArray jsonArray = response.getJSONArray("result");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        tvNum.setText("掉线设备(0)");
                        setNewData(null);
                        return;
                    }

                    ArrayList<ChargeBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ChargeBean bean = new ChargeBean();

                        bean.setAddress(jsonObject.getString("address"));
                        bean.setBorrowNum(jsonObject.getIntValue("canBorrow"));
                        bean.setReturnNum(jsonObject.getIntValue("canAlso"));
                        bean.setSnid(jsonObject.getString("snid"));
                        bean.setAbnormal(jsonObject.getIntValue("abnormal"));
                        bean.setType(0);
                        bean.setmCode(jsonObject.getString("mcode"));
                        bean.setMerchantName(jsonObject.getString("merchantName"));
                        bean.setDropLine(jsonObject.getString("dropLine"));
                        // The staff rows set no diffTime or lastTime; they fill the same fields as
                        // the agent rows except those two.
                        bean.setModel(JsonDataUtil.toString(jsonObject, "model"));
                        bean.setKeyFlags(keyFlags);
                        list.add(bean);
                    }

                    // Header count equals the number of returned entries, one row per entry.
                    tvNum.setText("掉线设备(" + jsonArray.size() + ")");
                    setNewData(list);
                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Failure clears the list but leaves tvNum showing its previous count.
                setNewData(null);
            }
        });
    }

    //代理商及其全部下级的设备列表，按设备型号过滤
    private void indShopEqByAgentAndAllChildren() {
        AcodeKeyWordPageBean acodeKeyWordPageBean = new AcodeKeyWordPageBean();
        // Requests up to 100 devices for page mTargetPage; since load-more is disabled, only the
        // page current at request time is fetched.
        acodeKeyWordPageBean.setSize("100");
        acodeKeyWordPageBean.setPage(mTargetPage + "");
        acodeKeyWordPageBean.setKeywords(keywords);
        acodeKeyWordPageBean.setaCode(code);
        acodeKeyWordPageBean.setToken(mToken);
        // This mode signs a whole bean, which also carries the token inside, instead of using
        // RequestParam.
        String s = SignUtil.encryptBean(acodeKeyWordPageBean, mToken);
        Api.getInstance().apiService.findShopEqByAgentAndAllChildrenAgent(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, OnlineActivity.this)) {
                    JSONObject shopObj = response.getJSONObject("result");
                    // The result here is an object wrapping deviceInfoList, not a bare array as in
                    // the other two endpoints.
                    if (shopObj == null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray jsonArray = shopObj.getJSONArray("deviceInfoList");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        setNewData(null);
                        return;
                    }

                    ArrayList<ChargeBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Rows are filtered on the client. With deviceType "A" and models A, B, A
                        // in the response, two beans are kept. If nothing matches, an empty list
                        // is set rather than null.
                        if (deviceType.equals(jsonObject.getString("model"))) {
                            ChargeBean bean = new ChargeBean();
                            bean.setAddress(jsonObject.getString("address"));
                            bean.setBorrowNum(jsonObject.getIntValue("canBorrow"));
                            bean.setReturnNum(jsonObject.getIntValue("canAlso"));
                            bean.setSnid(jsonObject.getString("snid"));
                            bean.setAbnormal(jsonObject.getIntValue("abnormal"));
                            bean.setType(0);
                            // model is stored twice, as modelType and as model, and the agent name
                            // and phone are added for the keyed adapter.
                            bean.setModelType(JsonDataUtil.toString(jsonObject, "model"));
                            bean.setmCode(jsonObject.getString("mcode"));
                            bean.setMerchantName(jsonObject.getString("merchantName"));
                            bean.setDropLine(jsonObject.getString("dropLine"));
                            bean.setAgentName(JsonDataUtil.toString(jsonObject, "agentName"));
                            bean.setPhone(JsonDataUtil.toString(jsonObject, "agentPhone"));
                            bean.setModel(JsonDataUtil.toString(jsonObject, "model"));
                            bean.setKeyFlags(keyFlags);
                            list.add(bean);
                        }

                    }
                    // tvNum is not updated in this mode, matching the hidden title bar in
                    // initView.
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


    //刷新当前
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DeviceEvent deviceEvent) {
        if (deviceEvent.isRefresh) {
            mRefresh.autoRefresh();
        }

    }
}
