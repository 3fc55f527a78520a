/*
 * Builds a filter screen for pending orders with two tab rows: a fixed source row (own devices or
 * subordinate agent devices) and a device row loaded from the server. Each row has its own pair of
 * TextView and CheckBean lists kept aligned by index, and one setLisnter routes clicks to the
 * right pair through the isSource flag. The confirm button puts the chosen source and device names
 * into a FilterBean and opens AgentOrderActivity with pageType 2 and the incoming orderIsSelf
 * flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.ui.order.list.AgentOrderActivity;
import app.collectmoney.ruisr.com.rsb.util.TabUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class WaitFilterActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llType;
    private TextView mBtn;
    /**
     * Device-row views; index i here matches modelList entry i.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    private LinearLayout llSourceType;
    /**
     * Source-row views; index i here matches sourcelList entry i.
     */
    private ArrayList<TextView> textViewsSource = new ArrayList<>();
    private ArrayList<CheckBean> modelList = new ArrayList<>();
    private ArrayList<CheckBean> sourcelList = new ArrayList<>();
    private boolean orderIsSelf = false;

    @Override
    protected void getParam(Intent getIntent) {
        if(getIntent.hasExtra("orderIsSelf")){
            orderIsSelf=getIntent.getBooleanExtra("orderIsSelf",false);
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The device row fills in later from an asynchronous request, while getSourceType builds
        // the source row at once, so the source tabs can be present before any device tab.
        getType();
        getSourceType();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        llType = (LinearLayout) findViewById(R.id.llType);
        llSourceType = (LinearLayout) findViewById(R.id.llSourceType);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
    }

    private void getSourceType() {
        // The two source labels are fixed, and their list order sets their indices: 0 for own
        // devices, 1 for subordinate agent devices.
        List<String> strings = Arrays.asList("本人设备", "下级代理设备");

        for (int i = 0; i < strings.size(); i++) {
            String name = strings.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_model_filter, null);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(name);
            llSourceType.addView(view);
            textViewsSource.add(tv);
            sourcelList.add(new CheckBean(false, name));
        }
        // Indices restart at 0 for the source row, overlapping those of the device row; the
        // isSource flag passed alongside keeps the two from being confused.
        for (int i = 0; i < textViewsSource.size(); i++) {
            setLisnter(textViewsSource.get(i), i, true);
        }
    }

    private void getType() {
        Api.getLoadingInstance(this).apiService.haveOfequipmentOfAll(new RequestParam().addParam("token", mToken).sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, WaitFilterActivity.this)) {
                    JSONArray result = response.getJSONArray("result");
                    // An empty or missing result leaves the device row blank, modelList empty and
                    // no device listeners attached.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < result.size(); i++) {
                        JSONObject object = result.getJSONObject(i);
                        String name = object.getString("name");
                        String type = object.getString("type");
                        // Only type "2" entries become tabs here and no all entry is prepended, so
                        // index 0 is the first matching model.
                        if ("2".equals(type)) {
                            View view = LayoutInflater.from(WaitFilterActivity.this).inflate(R.layout.item_model_filter, null);
                            TextView tv = (TextView) view.findViewById(R.id.tv);
                            tv.setText(name);
                            llType.addView(view);
                            textViews.add(tv);
                            modelList.add(new CheckBean(false, name));
                        }
                    }
                    //设置监听者
                    for (int i = 0; i < textViews.size(); i++) {
                        setLisnter(textViews.get(i), i, false);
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
     * isSource picks which list pair the captured pos refers to; passing the wrong flag would
     * select a tab in the other row.
     */
    private void setLisnter(final TextView view, final int pos, final boolean isSource) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabUtil.selectTab(pos, isSource ? sourcelList : modelList, isSource ? textViewsSource : textViews, mActivity);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                FilterBean bean = new FilterBean();
                // Each row is read separately and a row with no choice leaves its field unset, so
                // the bean may carry only a source, only a device, or neither.
                CheckBean sourceChoice = TabUtil.getChoice(sourcelList);
                if (sourceChoice != null) {
                    bean.setSource(sourceChoice.getName());
                }
                CheckBean modelChoice = TabUtil.getChoice(modelList);
                if (modelChoice != null) {
                    bean.setDevice(modelChoice.getName());
                }
                // pageType 2 here differs from the 3 sent by the today filter; orderIsSelf is
                // forwarded unchanged from the launching Intent.
                IntentUtils.redirect(mActivity, AgentOrderActivity.class, new PageParam().addParam("filter", bean).addParam("pageType", 2).addParam("orderIsSelf", orderIsSelf));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_filter;
    }
}
