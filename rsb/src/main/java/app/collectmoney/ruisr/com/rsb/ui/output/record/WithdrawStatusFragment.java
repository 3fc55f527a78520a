/*
 * Loads one page of withdrawal records for the status given in its arguments, with a record count
 * and a total amount shown above the list. getHttpData picks the staff endpoint or the regular one
 * based on isStaffLogin. Both branches sign a PageStatusBean with page, size and status, write the
 * total and the amount, and map each row into a WithdrawBean so that WithdrawStatusAdapter sees
 * one shape. The two branches read different field names and store the fee differently, so a
 * change to the bean mapping must be made in both.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.record;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.WithdrawStatusAdapter;
import app.collectmoney.ruisr.com.rsb.bean.PageStatusBean;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 提现记录
 */
public class WithdrawStatusFragment extends BaseListFragment {
    /**
     * Status filter taken from the "status" argument; WithdrawFragment passes "", "1", "2" or "3".
     */
    private String mStatus;
    private TextView tvTotal;
    private TextView tvAmount;
    private RelativeLayout rlTop;


    @Override
    protected void LazyLoad() {
        mToken =getToken();
        // getArguments() must be set before this runs. The status and the token are read here,
        // before the refresh, because getHttpData sends both.
        mStatus =  getArguments().getString("status");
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
        setEmptyHint("暂无提现明细");
        tvTotal = rootView.findViewById(R.id.tvTotal);
        tvAmount = rootView.findViewById(R.id.tvAmount);
        rlTop = rootView.findViewById(R.id.rlTop);
    }

    @Override
    public void getDatas() {
        getHttpData();
    }

    /**
     * Both branches build the same request; only the endpoint and the response field names differ.
     */
    private void getHttpData() {
        //如果是员工登录  则走员工接口
        if(isStaffLogin()){
            PageStatusBean bean = new PageStatusBean();
            bean.setPage(mTargetPage+"");
            bean.setSize(mTargetSize+"");
            bean.setStatus(mStatus);
            String content = SignUtil.encryptBean(bean,mToken);
            Api.getInstance().apiService.withdrawStaffHistoryList(content).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject json) {
                    if (ResponseUtil.handleJson(json,getActivity())) {
                       LoggerUtil.e(" 员工 json = "+json);
                        JSONObject result = json.getJSONObject("result");
                        if(result == null){
                            setRvStatus();
                            return;
                        }
                        // getLongValue yields 0 for a missing key, so the total shows as "0条" when
                        // it is absent.
                        Long total = result.getLongValue("total");//条数
                        long amount = result.getLongValue("amount");//金额
                        tvTotal.setText(total + "条");
                        try {
                            // If changeF2Y throws, tvAmount keeps its previous text; otherwise the
                            // double is printed without formatting, e.g. 5.0 as "5.0元".
                            double changeF2Y = AmountUtils.changeF2Y(amount);
                            tvAmount.setText(changeF2Y + "元");
                        } catch (Exception e) {

                        }
                        // The count and the amount are written before this check, so they update
                        // even when the page has no rows; rlTop is made visible only when rows
                        // exist.
                        JSONArray array = result.getJSONArray("rows");
                        if(array == null || array.isEmpty()){
                            setRvStatus();
                            return;
                        }
                        rlTop.setVisibility(View.VISIBLE);
                        ArrayList<WithdrawBean> withdrawBeen = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            WithdrawBean withdrawBean = new WithdrawBean();
                            withdrawBean.setOrderNo(object.getString("code"));
                            withdrawBean.setStatus(object.getString("status"));
                            // Staff rows use gmtCreate, totalAmount and actulAmount, where the
                            // regular branch uses createDate, amount and realAmount.
                            withdrawBean.setTime(object.getLongValue("gmtCreate"));
                            withdrawBean.setAmount(object.getLongValue("totalAmount"));//总提现
                            withdrawBean.setRealAmount(object.getLongValue("actulAmount"));//实发
                            // fee 是一个 JSON 字符串
                            JSONObject fee = JSON.parseObject(object.getString("fee"));
                            if(fee != null && fee.containsKey("withdrawFee")){
                                withdrawBean.setFee(fee.getLongValue("withdrawFee"));
                            }else{
                                withdrawBean.setFee(0L);
                            }
                            withdrawBeen.add(withdrawBean);
                        }
                        setNewData(withdrawBeen);
                    }else {
                        // A rejected response or a failed call ends in setRvStatusWithHead, while
                        // a null result or empty rows end in setRvStatus.
                        setRvStatusWithHead();
                    }
                }
                @Override
                public void onError() {
                    super.onError();
                    setRvStatusWithHead();
                }
            });

        }else {

            PageStatusBean bean = new PageStatusBean();
            bean.setPage(mTargetPage+"");
            bean.setSize(mTargetSize+"");
            bean.setStatus(mStatus);
            String content = SignUtil.encryptBean(bean,mToken);
            Api.getInstance().apiService.withdrawList(content).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject json) {
                    if (ResponseUtil.handleJson(json,getActivity())) {
                        JSONObject result = json.getJSONObject("result");
                        if(result == null){
                            setRvStatus();
                            return;
                        }
                        Long total = result.getLongValue("total");//条数
                        long amount = result.getLongValue("amount");//金额
                        tvTotal.setText(total+"条");
                        try {
                            double changeF2Y = AmountUtils.changeF2Y(amount);
                            tvAmount.setText(changeF2Y+"元");
                        } catch (Exception e) {

                        }
                        JSONArray array = result.getJSONArray("rows");
                        if( array == null || array.isEmpty()){
                            setRvStatus();
                            return;
                        }
                        rlTop.setVisibility(View.VISIBLE);

                        ArrayList<WithdrawBean> withdrawBeen = new ArrayList<>();
                        for(int i = 0;i<array.size();i++){
                            JSONObject object = array.getJSONObject(i);
                            WithdrawBean withdrawBean = new WithdrawBean();
                            withdrawBean.setOrderNo(object.getString("code"));
                            withdrawBean.setStatus(object.getString("status"));
                            withdrawBean.setTime(object.getLongValue("createDate"));
                            withdrawBean.setAmount(object.getLongValue("amount"));//提现金额
                            withdrawBean.setRealAmount(object.getLongValue("realAmount"));//实发
                            // Here the fee is a plain number field read directly, and a missing
                            // fee reads as 0.
                            withdrawBean.setFee(object.getLongValue("fee"));//手续费
                            withdrawBeen.add(withdrawBean);
                        }
                        setNewData(withdrawBeen);
                    }else {
                        setRvStatusWithHead();
                    }
                }
                @Override
                public void onError() {
                    super.onError();
                    setRvStatusWithHead();
                }
            });

        }

    }
    @Override
    public BaseQuickAdapter initAdapter() {
        return new WithdrawStatusAdapter(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_withdraw_status;
    }
}
