/*
 * Lists the user's power-bank application records under two totals: the number of applications and
 * the number of units applied for. Creating the activity starts a refresh. getDatas signs the page
 * and page size with mToken and loads the record list. A successful response fills both counters
 * and the list. A null result, a failed check or a network error instead passes null to
 * setNewData.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.PowerIncomeRecodeAdapter;
import app.collectmoney.ruisr.com.rsb.bean.PowerRecordBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class PowerRecordActivity extends NewBaseListActivity {
    /**
     * Counter views for the totals; they keep their last text when a later request fails.
     */
    private TextView mtvapply_num,mtvapply_pbnum;
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Loading starts from the refresh here rather than in initView, which only finds the
        // views.
        mRefresh.autoRefresh();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initView() {
        super.initView();

        mtvapply_num = findViewById(R.id.tv_apply_num);
        mtvapply_pbnum = findViewById(R.id.tv_apply_pbnum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_record;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new PowerIncomeRecodeAdapter(this);
    }

    @Override
    public void getDatas() {
        RequestParam param = new RequestParam();
        param.addParam("page",""+mTargetPage);
        param.addParam("pageSize",""+mTagetSize);

        String sign = param.sign(mToken);

        Api.getInstance().apiService.getPbApplyRecord(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if(ResponseUtil.handleJson(response,PowerRecordActivity.this)) {
                    JSONObject json = response.getJSONObject("result");
                    // No result object means there are no records; the counters are left as they
                    // were.
                    if(json==null) {
                        setNewData(null);
                        return;
                    }

                    // getIntValue gives 0 for a missing key, so absent totals show as "0次" and
                    // "0个".
                    int applyNum = json.getIntValue("applyNum");
                    int applyPbNum = json.getIntValue("applyPbNum");
                    mtvapply_num.setText(applyNum+"次");
                    mtvapply_pbnum.setText(applyPbNum+"个");
                    JSONArray arry = json.getJSONArray("list");
                    // Records come from result.list; the array is turned back into text and parsed
                    // again into PowerRecordBean objects.
                    ArrayList<PowerRecordBean> bean = (ArrayList<PowerRecordBean>) JSON.parseArray(String.valueOf(arry), PowerRecordBean.class);
                    setNewData(bean);
                } else setNewData(null);
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }
}
