/*
 * Builds a filter screen for orders: text fields for agent name, SN and shop name, two time
 * pickers, and a row of device tabs loaded from the server. initViewAndData starts the
 * haveOfequipmentOfAll request, and its success callback inflates one tab for an all entry plus
 * one per result item of type "2" or "3", keeping textViews and modelList aligned by index.
 * Tapping a tab passes its index and both lists to TabUtil.selectTab. The confirm button packs
 * every input and the chosen tab's name into a FilterBean and opens AgentOrderActivity with
 * pageType 3 and the orderIsSelf flag from the launching Intent.
 */
package app.collectmoney.ruisr.com.rsb.ui.order.filter;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.CheckBean;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.ui.order.list.AgentOrderActivity;
import app.collectmoney.ruisr.com.rsb.util.TabUtil;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;

public class TodayFilterActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout llType;
    private EditText mEtAgentName;
    private EditText mEtSn;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private TextView mTvEndTime;
    private LinearLayout mLlEndTime;
    private TextView mBtn;
    /**
     * Tab views and their CheckBeans are appended in the same order, so index i in one list
     * describes the same tab as index i in the other; each click listener passes one index that is
     * used for both lists.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<CheckBean> modelList = new ArrayList<>();
    /**
     * Stays false unless the launching Intent carries the orderIsSelf extra; it is not read here
     * and is only forwarded to AgentOrderActivity.
     */
    private boolean orderIsSelf = false;
    private EditText mEtShopName;

    @Override
    protected void getParam(Intent getIntent) {
        if (getIntent.hasExtra("orderIsSelf")) {
            orderIsSelf = getIntent.getBooleanExtra("orderIsSelf", false);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        llType = (LinearLayout) findViewById(R.id.llType);
        mEtAgentName = (EditText) findViewById(R.id.etAgentName);
        mEtSn = (EditText) findViewById(R.id.etSn);
        mTvStartTime = (TextView) findViewById(R.id.tvStartTime);
        mLlStartTime = (LinearLayout) findViewById(R.id.llStartTime);
        mTvEndTime = (TextView) findViewById(R.id.tvEndTime);
        mLlEndTime = (LinearLayout) findViewById(R.id.llEndTime);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        mEtShopName = (EditText) findViewById(R.id.etShopName);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getType();
    }

    private void getType() {
        // The request is signed with mToken and runs asynchronously, so the tab row stays empty
        // until onSuccess runs; a confirm press before then reads an empty modelList.
        Api.getLoadingInstance(this).apiService.haveOfequipmentOfAll(new RequestParam().addParam("token", mToken).sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, TodayFilterActivity.this)) {
                    JSONArray result = response.getJSONArray("result");
                    // A missing or empty result leaves the row with no tabs at all, not even the
                    // all entry, and no listeners are attached.
                    if (result == null || result.isEmpty()) {
                        return;
                    }

                    // The all entry is added first, so it sits at index 0 of both lists, ahead of
                    // every server-supplied model.
                    View view1 = LayoutInflater.from(TodayFilterActivity.this).inflate(R.layout.item_model_filter, null);
                    TextView tv1 = (TextView) view1.findViewById(R.id.tv);
                    tv1.setText("全部");
                    llType.addView(view1);
                    textViews.add(tv1);
                    modelList.add(new CheckBean(false, "全部"));
                    // Called with position 0 while the lists hold only the all entry; the model
                    // tabs added below are not yet in the lists at this call.
                    TabUtil.selectTab(0, modelList, textViews, mActivity);
                    for (int i = 0; i < result.size(); i++) {
                        JSONObject object = result.getJSONObject(i);
                        String name = object.getString("name");
                        String type = object.getString("type");

                        // Only entries whose type is "2" or "3" become tabs and the rest are
                        // skipped, so tab indices do not follow result indices: result types [1,
                        // 2, 3] give the all tab at index 0, the second entry at 1 and the third
                        // at 2.
                        if ("2".equals(type) || "3".equals(type)) {
                            View view = LayoutInflater.from(TodayFilterActivity.this).inflate(R.layout.item_model_filter, null);
                            TextView tv = (TextView) view.findViewById(R.id.tv);
                            tv.setText(name);
                            llType.addView(view);
                            textViews.add(tv);
                            modelList.add(new CheckBean(false, name));
                        }

                    }
                    //设置监听者
                    for (int i = 0; i < textViews.size(); i++) {
                        // Listeners are attached only after every tab exists, each capturing its
                        // own index; with the all entry plus two models the indices are 0, 1 and
                        // 2.
                        setLisnter(textViews.get(i), i);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * pos is captured as a final copy, so each tab's click selects its own position in both lists.
     */
    private void setLisnter(final TextView view, final int pos) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabUtil.selectTab(pos, modelList, textViews, mActivity);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_today_filter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Inputs are read only when the button is pressed; each value is trimmed, so
                // whitespace-only input becomes an empty string.
                String sn = mEtSn.getText().toString().trim();
                String agentName = mEtAgentName.getText().toString().trim();
                String startTime = mTvStartTime.getText().toString().trim();
                String endTime = mTvEndTime.getText().toString().trim();
                String shop = mEtShopName.getText().toString().trim();
                FilterBean bean = new FilterBean();
                // When getChoice returns null, for instance while modelList is still empty, the
                // bean is given no device value.
                CheckBean choice = TabUtil.getChoice(modelList);
                if (choice != null) {
                    bean.setDevice(choice.getName());
                }
                bean.setAgentName(agentName);
                bean.setSn(sn);
                bean.setStartTime(startTime);
                bean.setEndTime(endTime);
                bean.setShopName(shop);
                // pageType 3 and orderIsSelf travel with the bean, so AgentOrderActivity receives
                // the same launch flag this screen got.
                IntentUtils.redirect(mActivity, AgentOrderActivity.class, new PageParam().addParam("filter",bean).addParam("pageType",3).addParam("orderIsSelf",orderIsSelf));
                break;
            case R.id.llStartTime:
                // Each time row hands its own TextView to TimeSheetUtil, and the text of those
                // views is what the confirm button later reads as start and end time.
                TimeSheetUtil.chooseTime(mTvStartTime, this);
                break;
            case R.id.llEndTime:
                TimeSheetUtil.chooseTime(mTvEndTime, this);
                break;
            default:
                break;
        }
    }
}
