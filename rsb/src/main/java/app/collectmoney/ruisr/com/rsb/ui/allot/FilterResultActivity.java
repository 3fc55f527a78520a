/*
 * Lists the power bank serial numbers between a start and end serial from the launching intent,
 * lets the user toggle which ones are selected in a grid, and forwards the selection to
 * ShopGoodsActivity. initViewAndData turns off paging and refresh, then calls getDatas once. The
 * signed request fills the grid with every returned item already marked chosen and copies each
 * item into choiceList. choiceList and the grid data hold the same bean objects, so grid taps flip
 * a bean's flag and keep choiceList in step, and the button sends choiceList onward as one joined
 * string.
 */
package app.collectmoney.ruisr.com.rsb.ui.allot;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseGridActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.FilterResultAdapter;
import app.collectmoney.ruisr.com.rsb.bean.UnbindBean;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class FilterResultActivity extends BaseGridActivity implements View.OnClickListener {

    /**
     * 开始sn
     */
    private String startSn;

    /**
     * 结束sn
     */
    private String endSn;

    /**
     * model and type are not sent in the query; they are only forwarded to ShopGoodsActivity.
     */
    private String model;

    private String type;

    private TextView mTvTotal;

    private TextView mTvChoice;

    private TextView mBtn;

    /**
     * 选择的集合
     */
    private List<UnbindBean> choiceList = new ArrayList<>();

    @Override
    protected void getParam(Intent intent) {
        startSn = intent.getStringExtra("startSn");
        endSn = intent.getStringExtra("endSn");
        model = intent.getStringExtra("model");
        type = intent.getStringExtra("type");
    }

    @Override
    public void getDatas() {

        HashMap<String, String> map = RequestUtil.createMap();
        map.put("start", startSn);
        map.put("end", endSn);

        // Only the signed string built from the map and the token is passed to the service.
        String sign = SignUtil.encryptBean(map, mToken);
        Call obj = Api.getLoadingInstance(this).apiService.listOfLineOfPowerbank(sign);
        obj.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, FilterResultActivity.this)) {
                    JSONObject json = response.getJSONObject("result");
                    // A missing result leaves the grid in its empty state and the counters
                    // unchanged.
                    if (json == null) {
                        setRvStatus();
                        return;
                    }

                    String countNum = json.getString("countNum");
                    // The total comes from countNum, so it is shown even when the list below turns
                    // out empty.
                    mTvTotal.setText(countNum + "个");
                    JSONArray array = json.getJSONArray("list");
                    if (array == null || array.isEmpty()) {
                        setRvStatus();
                        return;
                    }

                    List<UnbindBean> mList = new ArrayList<>();
                    // choiceList is cleared before refilling so a reload does not duplicate
                    // entries; each new bean goes into both lists as the same instance.
                    choiceList.clear();
                    for (int i = 0; i < array.size(); i++) {
                        String snId = array.getString(i);
                        UnbindBean bean = new UnbindBean();
                        bean.setChoice(true); //默认是选择的
                        bean.setSnId(snId);
                        choiceList.add(bean);
                        mList.add(bean);
                    }

                    mTvChoice.setText(choiceList.size() + "个");
                    setNewData(mList);
                    return;
                }

                // Reached when handleJson rejects the response; the grid is set to its empty
                // state.
                setRvStatus();
            }
        });
    }

    @Override
    public BaseListAdapter initAdapter() {
        return new FilterResultAdapter(this, mDatas);
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTotal = findViewById(R.id.tvTotal);
        mTvChoice = findViewById(R.id.tvChoice);
        mBtn = findViewById(R.id.btn);
        mBtn.setOnClickListener(this);

        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because setNewData only ever receives UnbindBean items.
                UnbindBean bean = (UnbindBean) mDatas.get(position);

                // The flag is read before it is flipped. For example, with 5 chosen, tapping a
                // chosen item removes it, the counter shows 4 and its flag becomes false.
                if (bean.isChoice()) {
                    choiceList.remove(bean);
                } else {
                    choiceList.add(bean);
                }

                mTvChoice.setText(choiceList.size() + "个");
                bean.setChoice(!bean.isChoice());
                // Redraws the grid so the adapter shows the bean's new flag.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_result;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle bundle) {
        // All results arrive in one response, so there is no paging or pull-to-refresh.
        setNoLoadMore();
        setNoRefresh();
        getDatas();
    }

    /**
     * 拼接选中设备的编号并跳转
     */
    private void shopGood(){
        // With nothing chosen, a warning is shown and the user stays on this screen.
        if(this.choiceList.isEmpty()){
            OneButtonDialog.showWarm(this, "请选择设备");
            return;
        }

        StringBuilder sn = new StringBuilder();
        for(int i = 0;i < this.choiceList.size();i++){
            UnbindBean bean = this.choiceList.get(i);
            // A comma goes after every code but the last, so A, B and C become "A,B,C".
            if(i == this.choiceList.size() -1){
                sn.append(bean.getSnId());
            }else{
                sn.append(bean.getSnId()).append(",");
            }
        }

        Bundle data = IntentUtils.createData();
        data.putString("codes", sn.toString());
        data.putString("type", this.type);
        data.putString("model", this.model);
        IntentUtils.redirect(this, ShopGoodsActivity.class, data);
        // Closes this screen after redirecting, so going back skips it.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the button with id btn is handled; other views do nothing.
        switch (v.getId()) {
            case R.id.btn: {
                shopGood();
                break;
            }
        }
    }
}
