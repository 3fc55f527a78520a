/*
 * Loads hardware that has been allocated onward as a paged list. getDatas sends a signed page
 * request with the search keyword and the hardware type taken from the "type" argument, then maps
 * each returned row into a ChargeBean for the list adapter. When no keyword is set, it also writes
 * both totals into the host activity's static tab labels. LazyLoad must run before the first load
 * because it reads the type and token; search and emptyKeyWord are driven by AllocatedActivity.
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

public class AllocatedDeviceFragment extends BaseListFragment {
    private LinearLayout llTop;
    private TextView tvAmount;
    /**
     * Starts null and is set by search or emptyKeyWord; null and "" both count as no filter when
     * deciding whether to update the labels.
     */
    private String keywords;
    /**
     * Read from the arguments; AllocatedActivity passes "1".
     */
    private String type;

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void LazyLoad() {
        // Needs the arguments bundle that the activity sets before adding this fragment.
        type = getArguments().getString("type");
        mToken = getToken();
        mRefresh.autoRefresh();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tvAmount = (TextView) rootView.findViewById(R.id.tvAmount);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        // Rows cannot be opened: a tap at any position only shows a warning dialog instead of
        // details.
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



    /**
     * Requests up to 100 rows for page mTargetPage. For example, with mTargetPage 1 and keyword
     * "A1" it sends size "100", page "1", keywords "A1" and hardwareType "1", encrypted with the
     * current token by SignUtil.
     */
    @Override
    public void getDatas() {
        mToken = getToken();
        KeyWordHardwarePageBean keyWordHardwarePageBean = new KeyWordHardwarePageBean();
        keyWordHardwarePageBean.setSize("100");
        keyWordHardwarePageBean.setPage(mTargetPage + "");
        keyWordHardwarePageBean.setKeywords(keywords);
        keyWordHardwarePageBean.setHardwareType(type);
        String encryptParam = SignUtil.encryptBean(keyWordHardwarePageBean, mToken);
        Api.getInstance().apiService.hardware(encryptParam).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                // Every failure path ends in setRvStatus instead of setNewData: a response
                // rejected by handleJson, a missing "result" object, or an empty "rows" array.
                if (ResponseUtil.handleJson(result, getActivity())) {
                    JSONObject jsonObjectData = result.getJSONObject("result");
                    if(jsonObjectData == null){
                        setRvStatus();
                        return;
                    }
                    // Totals are taken only from an unfiltered response, so the tab labels show
                    // all allocated items rather than the number of search hits. Both labels are
                    // set because either page may load first.
                    if (TextUtils.isEmpty(keywords)){
                        AllocatedActivity.mTv2.setText("已分配充电宝（" + jsonObjectData.getString("powerbankTotals") + ")");
                        AllocatedActivity.mTv1.setText("已分配底座（" + jsonObjectData.getString("equipmentTotals") + ")");
                    }
                    JSONArray jsonArray = jsonObjectData.getJSONArray("rows");
                    // The totals have already been written above, so the labels update even when
                    // this page returns no rows.
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    ArrayList chargeBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ChargeBean chargeBean = new ChargeBean();
                        chargeBean.setModel(jsonObject.getString("snId"));
                        chargeBean.setMerchantName(jsonObject.getString("merchantName"));
                        chargeBean.setPhone(jsonObject.getString("phone"));
                        // Type 0 separates these rows from the power page's rows, which use 1;
                        // both kinds are shown by yfpDeivceAdapter.
                        chargeBean.setType(0);
                        chargeBean.setAgentName(jsonObject.getString("name"));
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
     * Clears the filter without reloading; the next refresh fetches all rows and updates the
     * totals again.
     */
    public void emptyKeyWord() {
        keywords = "";
    }

    /**
     * Stores the keyword and starts a refresh through mRefresh, the same entry point LazyLoad
     * uses.
     */
    public void search(String st) {
        keywords = st;
        mRefresh.autoRefresh();
    }

}
