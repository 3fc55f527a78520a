/*
 * Shows the earnings detail list with the current balance above it. LazyLoad reads the token and
 * starts the list refresh. getDatas builds a signed page request, and its callback writes the
 * balance into tvAmount, maps each row of the details array to an EarnBean and passes the list to
 * setNewData. A failed call, a rejected response, a missing result or an empty details array all
 * end in setRvStatus instead of new data.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.record;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.EarnAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EarnBean;
import app.collectmoney.ruisr.com.rsb.bean.GainsdetailBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 收益明细
 */
public class EarnFragment extends BaseListFragment {
    private TextView tvAmount;
    /**
     * Header row, made visible only after a response brings at least one detail row.
     */
    private LinearLayout llTop;//总余额


    @Override
    protected void LazyLoad() {
        // The token must be read before the refresh starts, because getDatas signs the request
        // with mToken.
        mToken =getToken();
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {
        tvAmount = rootView.findViewById(R.id.tvAmount);
        llTop = rootView.findViewById(R.id.llTop);
        setEmptyHint("暂无收益明细");
    }

    @Override
    public void getDatas() {
        GainsdetailBean bean = new GainsdetailBean();
        // Page and size go to the server as strings, e.g. page 2 becomes "2"; the agent id is
        // always sent as "0".
        bean.setPage(mTargetPage + "");
        bean.setSize(mTargetSize + "");
        bean.setAppointedAgentId("0");
        // SignUtil.encryptBean combines the bean and the token into the single content string that
        // the gainsdetail call takes.
        String content = SignUtil.encryptBean(bean,mToken);
        Api.getInstance().apiService.gainsdetail(content)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject json) {
                        if (ResponseUtil.handleJson(json,getActivity())) {
                            JSONObject result = json.getJSONObject("result");
                            if(result == null){
                                setRvStatus();
                                return;
                            }
                            // fastjson's getLongValue yields 0 when the key is absent, so a
                            // missing amount still reaches the conversion.
                            long amount = result.getLongValue("amount");//余额(分)
                            try {
                                // The double from changeF2Y is concatenated without formatting, so
                                // 12.0 shows as "12.0元"; if the conversion throws, tvAmount keeps
                                // its earlier text.
                                double y = AmountUtils.changeF2Y(amount);
                                tvAmount.setText(y + "元");
                            } catch (Exception e) {

                            }
                            // The balance is written before this check, so it is set even when the
                            // page has no rows.
                            JSONArray array = result.getJSONArray("details");
                            if(array == null || array.isEmpty()){
                                setRvStatus();
                                return;
                            }
                            llTop.setVisibility(View.VISIBLE);
                            ArrayList<EarnBean> orderBeen = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                EarnBean earnBean = new EarnBean();
                                // Text fields read with getString are null when absent; numeric
                                // fields read with getLongValue default to 0.
                                earnBean.setShopName(object.getString("getMerchantName"));
                                earnBean.setSn(object.getString("powerbankSnid"));
                                earnBean.setAmount(object.getLongValue("income"));
                                earnBean.setRentTime(object.getLongValue("createDate"));
                                earnBean.setReturnTime(object.getLongValue("closeDate"));
                                earnBean.setStatus(object.getString("situation"));
                                orderBeen.add(earnBean);
                            }
                            //渲染列表
                            setNewData(orderBeen);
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
    public BaseQuickAdapter initAdapter() {
        return new EarnAdapter(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earn;
    }
}
