/*
 * Shows a paged list of per-shop income rows under a total-profit figure, both loaded from the
 * merchant profit endpoint. LazyLoad reads the token and the "status" argument, then starts the
 * refresh layout's auto refresh; getDatas is the list-fragment hook that builds a signed page
 * request from mTargetPage, mTargetSize and the current filter. A good response sets tvAmount to
 * the profit sum and hands mapped ShopIncomeBean rows to setNewData, while every failure path
 * shows "0.00元" and calls setRvStatus. refresh lets a caller swap the filter and reload.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopIncomeAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ShopFilterBean;
import app.collectmoney.ruisr.com.rsb.bean.ShopFilterPageRowsBean;
import app.collectmoney.ruisr.com.rsb.bean.ShopIncomeBean;
import app.collectmoney.ruisr.com.rsb.ui.order.FilterActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ShopIncomeFragment extends BaseListFragment{



    private RelativeLayout rlTop;
    private TextView tvTotal;
    private TextView tvLabel;
    private TextView tvFilter;
    private TextView tvAmount;
    private TextView tvTime;

    private View view;
    private String mStatus;
    private ShopFilterBean shopFilterBean;
    private LinearLayout llTopTime;
    private TextView mTvAmount;
    private LinearLayout mLlTop;


    @Override
    protected void LazyLoad() {
        mToken = getToken();
        mStatus = getArguments().getString("status");
        mRefresh.autoRefresh();
    }

    @Override
    public void initPresenter() {
        // LazyLoad runs immediately only when the arguments carry isshop as true; getArguments()
        // must not be null here or in LazyLoad, or a NullPointerException is thrown.
        if(getArguments().getBoolean("isshop"))
            LazyLoad();
    }

    @Override
    protected void getParam(Bundle bundle) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shop_income;
    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setEmptyImage(R.drawable.icon_empty_powerincome);
        setEmptyHint("当前暂无收益明细");
        mTvAmount = rootView.findViewById(R.id.tvAmount);
        mLlTop = rootView.findViewById(R.id.llTop);
        rootView.findViewById(R.id.tvFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens FilterActivity for a result under request code 200.
                IntentUtils.redirect(getActivity(), FilterActivity.class,200);
            }
        });
        tvTotal = rootView.findViewById(R.id.tvTotal);
        // Binds the same R.id.tvAmount view that mTvAmount already holds, so both fields point at
        // one TextView; only tvAmount is written by the callbacks below.
        tvAmount = rootView.findViewById(R.id.tvAmount);
        rlTop = rootView.findViewById(R.id.rlTop);
        tvLabel = rootView.findViewById(R.id.tvLabel);
        tvFilter = rootView.findViewById(R.id.tvFilter);
        llTopTime = rootView.findViewById(R.id.llTopTime);
        tvTime = rootView.findViewById(R.id.tvTime);
    }

    @Override
    public void getDatas() {
        //获取服务器收益列表数据

        ShopFilterPageRowsBean bean = new ShopFilterPageRowsBean();
        // Paging values go to the server as strings, so mTargetSize 10 and mTargetPage 2 become
        // "10" and "2".
        bean.setRows("" + mTargetSize);
        bean.setPage("" + mTargetPage);
        // With no filter the query covers the current year-month from DateUtils. With a filter,
        // its begin date is used instead and the shop name is added, so a null filter means
        // current month and all shops.
        bean.setYearsTime(shopFilterBean == null ? DateUtils.getCurrentYM() : shopFilterBean.getBeginDate());
        if(shopFilterBean!=null) {
            bean.setShopName(shopFilterBean.getShop());
        }
        // The bean is encrypted with the token into one request string, so mToken must already be
        // set by LazyLoad before any fetch.
        String s = SignUtil.encryptBean(bean, mToken);
        Api.getInstance().apiService.merchantProfitList(s).enqueue(new LoadingCallback(){

            @Override
            public void onSuccess(Call call, JSONObject response) {
                // When handleJson returns false the else branch below resets the total and list
                // status.
                if(ResponseUtil.handleJson(response, getActivity())){
                    JSONObject result = response.getJSONObject("result");
                    // A response without "result" is treated as no data: the total reads zero and
                    // no rows are set.
                    if(result==null){
                        tvAmount.setText("0.00元");
                        setRvStatus();
                        return;
                    }
                    String profitSum = result.getString("profitSum");
                    tvAmount.setText(profitSum+"元");

                    JSONArray json = result.getJSONArray("rows");

                    // An empty or missing rows array still leaves the profit sum shown above, only
                    // the list is marked as having no new data.
                    if(json ==null || json.isEmpty()){
                        setRvStatus();
                        return;
                    }
                    List<ShopIncomeBean> list = new ArrayList<>();
                    for (int i = 0; i < json.size(); i++) {
                        JSONObject object = json.getJSONObject(i);
                        ShopIncomeBean shopIncomeBean = new ShopIncomeBean();
                        shopIncomeBean.setAmount(JsonDataUtil.toString(object,"profit"));
                        // Profit is kept both as text for display and as a double; fastjson's
                        // getDoubleValue gives 0 when the key is absent.
                        shopIncomeBean.setAmountD(object.getDoubleValue("profit"));
                        shopIncomeBean.setMerchantName(JsonDataUtil.toString(object,"shopName"));
                        // The key "paymentAmout" is read exactly as spelled; it must match the
                        // field name in the server's JSON.
                        shopIncomeBean.setShopAmount(JsonDataUtil.toString(object,"paymentAmout"));
                        shopIncomeBean.setTime(JsonDataUtil.toString(object,"profitTime"));
                        list.add(shopIncomeBean);
                    }
                    setNewData(list);

                } else {
                    tvAmount.setText("0.00元");
                    setRvStatus();
                }
            }

            @Override
            public void onError() {
                super.onError();

                // Network failure clears the list state and shows a zero total, the same as a
                // rejected response.
                setRvStatus();
                tvAmount.setText("0.00元");
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new ShopIncomeAdapter(getActivity());
    }

    /**
     * The filter is kept for every later page and refresh until replaced; passing null returns to
     * the current month with no shop name.
     */
    public void refresh(ShopFilterBean shopFilterBean) {
        this.shopFilterBean = shopFilterBean;
        mRefresh.autoRefresh();
    }
}
