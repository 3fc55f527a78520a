/*
 * Follows the same list flow as the device page, but for power banks. The hardware type is fixed
 * at "2" rather than read from the arguments, and each row keeps the serial, borrow count and
 * error type instead of merchant and contact fields. getDatas builds a signed page request with
 * the current keyword, maps the "rows" array into ChargeBean objects and, when unfiltered,
 * refreshes both static tab labels in AllocatedActivity. The activity drives search and
 * emptyKeyWord on this page together with the device page.
 */
package app.collectmoney.ruisr.com.rsb.ui.allocate;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.yfpDeivceAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;
import app.collectmoney.ruisr.com.rsb.bean.KeyWordHardwarePageBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import retrofit2.Call;

public class AllocatedPowerFragment extends BaseListFragment {
    private LinearLayout llTop;
    private TextView tvAmount;
    /**
     * Null until search or emptyKeyWord sets it; TextUtils.isEmpty treats null and "" alike as no
     * filter.
     */
    private String keywords;

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void LazyLoad() {
        // Unlike the device page, this reads no "type" argument; only the token is refreshed
        // before the first load.
        mToken = getToken();
        mRefresh.autoRefresh();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tvAmount = (TextView) rootView.findViewById(R.id.tvAmount);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        // Rows cannot be opened; any tap only shows the same warning dialog as the device page.
        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OneButtonDialog.showWarm(getActivity(), "此设备已分配给下级用户，不可点击查看详情");
            }
        });
    }

    @Override
    protected void getParam(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earn;
    }



    @Override
    public void getDatas() {
        // The token is read again on every load because SignUtil encrypts the request with it.
        mToken = getToken();
        KeyWordHardwarePageBean keyWordHardwarePageBean = new KeyWordHardwarePageBean();
        keyWordHardwarePageBean.setSize("100");
        keyWordHardwarePageBean.setPage(mTargetPage + "");
        keyWordHardwarePageBean.setKeywords(keywords);
        // Fixed at "2", matching the argument the activity passes, which this class does not read.
        keyWordHardwarePageBean.setHardwareType("2");
        String encryptParam = SignUtil.encryptBean(keyWordHardwarePageBean, mToken);
        Api.getInstance().apiService.hardware(encryptParam).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, getActivity())) {
                    JSONObject jsonObjectData = result.getJSONObject("result");
                    if(jsonObjectData == null){
                        setRvStatus();
                        return;
                    }
                    // Only an unfiltered reply updates the labels, so the counts stay the full
                    // totals while a search narrows the list.
                    if (TextUtils.isEmpty(keywords)){
                        AllocatedActivity.mTv1.setText("已分配底座（" + jsonObjectData.getString("equipmentTotals") + ")");
                        AllocatedActivity.mTv2.setText("已分配充电宝（" + jsonObjectData.getString("powerbankTotals") + ")");
                    }
                    JSONArray jsonArray = jsonObjectData.getJSONArray("rows");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    ArrayList chargeBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ChargeBean chargeBean = new ChargeBean();
                        chargeBean.setModel(jsonObject.getString("snId"));
                        // getIntValue gives 0 when "borrowCount" is absent, so a missing value
                        // shows as zero borrows rather than failing.
                        chargeBean.setBorrowNum(jsonObject.getIntValue("borrowCount"));
                        chargeBean.setErrorType(jsonObject.getString("type"));
                        // Type 1 separates these rows from the device page's type 0 rows in the
                        // shared yfpDeivceAdapter.
                        chargeBean.setType(1);
                        chargeBeans.add(chargeBean);
                    }
                    setNewData(chargeBeans);
                } else {
                    setRvStatus();
                }
            }

            @Override
            public void onError() {
                super.onError();
                setRvStatus();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new yfpDeivceAdapter(getActivity());
    }

    /**
     * Resets the keyword to "" without reloading; the activity calls this on every tab switch.
     */
    public void emptyKeyWord() {
        keywords = "";
    }

    public void search(String st) {
        keywords = st;
        mRefresh.autoRefresh();
    }

}
