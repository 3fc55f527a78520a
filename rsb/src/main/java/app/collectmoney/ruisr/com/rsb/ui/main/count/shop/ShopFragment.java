/*
 * Shows merchant statistics as a paged list, with a summary of totals above one row per merchant.
 * initViewAndData inflates two copies of the five summary labels, one as the list header and one
 * as the empty view, so the totals stay visible whether or not rows come back. LazyLoad stores the
 * token and starts a refresh. getDatas signs the page request with that token, writes the totals
 * into both label sets, and turns the merchant array into item beans for setNewData. A missing
 * result, an empty merchant array, a rejected response or a network error all end in
 * setRvStatusWithHead.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.shop;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopCountAdapter;
import app.collectmoney.ruisr.com.rsb.bean.OrderPageBean;
import app.collectmoney.ruisr.com.rsb.bean.ShopCountItemBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 商户统计 Fragment
 */
public class ShopFragment extends BaseListFragment {

    /**
     * Sent as the request type on every page request; nothing in this class changes it.
     */
    private String type = "1";

    /**
     * Labels inside the list header; they are filled only after a response with a result object.
     */
    private TextView tvShopNum;
    private TextView tvAmount;
    private TextView tvPerIncome;
    private TextView tvLowNum;
    private TextView tvHighNum;

    /**
     * The same labels inside the empty view; getDatas gives them exactly the text it gives the
     * header set.
     */
    private TextView tvShopNum1;
    private TextView tvAmount1;
    private TextView tvPerIncome1;
    private TextView tvLowNum1;
    private TextView tvHighNum1;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Bundle arguments) {

    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {

        // Both helpers call mAdapter, so the adapter must already exist when this runs.
        setHeadeView();
        setEmptyView();

        setEmptyHint("暂无数据");
    }

    @Override
    protected void LazyLoad() {
        // The token has to be read before the refresh, because getDatas encrypts the request body
        // with mToken.
        mToken = getToken();

        mRefresh.autoRefresh();


    }

    private boolean isSequence = true;//是否正序


    private void changeOrder() {

        mRefresh.autoRefresh();
        isSequence = !isSequence;
    }

    /**
     * 设置头部View
     */
    private void setHeadeView() {
        // The header and empty layouts share view ids, so each findViewById is resolved inside its
        // own inflated view and never crosses between them.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.in_shop_head, null);

        tvShopNum = view.findViewById(R.id.tvShopNum);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvPerIncome = view.findViewById(R.id.tvPerIncome);
        tvHighNum = view.findViewById(R.id.tvHighNum);
        tvLowNum = view.findViewById(R.id.tvLowNum);

        mAdapter.setHeaderView(view);

    }

    private void setEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_shop, null);

        tvShopNum1 = view.findViewById(R.id.tvShopNum);
        tvAmount1 = view.findViewById(R.id.tvAmount);
        tvPerIncome1 = view.findViewById(R.id.tvPerIncome);
        tvHighNum1 = view.findViewById(R.id.tvHighNum);
        tvLowNum1 = view.findViewById(R.id.tvLowNum);

        mAdapter.setEmptyView(view);

    }

    @Override
    public void getDatas() {
        // Page and size are sent as strings; for example, page 2 with size 10 sends "2" and "10".
        OrderPageBean reqBody = new OrderPageBean();
        reqBody.setPage("" + mTargetPage);
        reqBody.setRows("" + mTargetSize);
        reqBody.setType(type);
        // The signed string is the only argument to shopList, so every paging field must be set on
        // the bean before this line.
        String encryptBody = SignUtil.encryptBean(reqBody, mToken);

        Api.getInstance().apiService
                .shopList(encryptBody)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // A false result skips all parsing, and the labels keep their earlier
                        // text.
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONObject obj = response.getJSONObject("result");
                            // Without a result object, neither the totals nor the rows are
                            // touched.
                            if (obj == null) {
                                setRvStatusWithHead();
                                return;
                            }
                            //取出了头部信息
                            String sumMoney = JsonDataUtil.toString(obj, "sumMoney");
                            String countMerchant = JsonDataUtil.toString(obj, "countMerchant");
                            String average = JsonDataUtil.toString(obj, "average");
                            String outAverage = JsonDataUtil.toString(obj, "outAverage");
                            String lowAverage = JsonDataUtil.toString(obj, "lowAverage");

                            // Money and shop count are shown as sent; the average gets a 元 suffix
                            // and the two counts get 家. For example, average "12.5" is shown as
                            // "12.5元".
                            tvAmount.setText(sumMoney);
                            tvShopNum.setText(countMerchant);
                            tvPerIncome.setText(average + "元");
                            tvHighNum.setText(outAverage + "家");
                            tvLowNum.setText(lowAverage + "家");


                            tvAmount1.setText(sumMoney);
                            tvShopNum1.setText(countMerchant);
                            tvPerIncome1.setText(average + "元");
                            tvHighNum1.setText(outAverage + "家");
                            tvLowNum1.setText(lowAverage + "家");

                            //取出列表内容
                            JSONArray array = obj.getJSONArray("merchantInfoList");
                            // The totals are already written at this point, so an empty page still
                            // shows fresh figures in the empty view.
                            if (array == null || array.isEmpty()) {
                                setRvStatusWithHead();
                                return;
                            }

                            List<ShopCountItemBean> list = new ArrayList<>();

                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object = array.getJSONObject(i);

                                ShopCountItemBean itemBean = new ShopCountItemBean();
                                itemBean.setMerchantName(object.getString("merchantName"));

                                //设备列表是可选的
                                String eqListText = JsonDataUtil.toString(object, "eqList");
                                // Starts as an empty string so that merchants without devices
                                // never keep a null id.
                                itemBean.setSnId("");
                                if (!TextUtils.isEmpty(eqListText)) {
                                    JSONArray eqList = object.getJSONArray("eqList");

                                    if (eqList != null && !eqList.isEmpty()) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        // Device ids are joined with a newline between them and
                                        // none at the end; for example, ["A","B","C"] becomes
                                        // "A\nB\nC".
                                        for (int j = 0; j < eqList.size(); j++) {
                                            stringBuilder.append(eqList.getString(j));
                                            if (j + 1 != eqList.size()) {
                                                stringBuilder.append("\n");
                                            }
                                        }
                                        itemBean.setSnId(stringBuilder.toString());
                                    }
                                }

                                itemBean.setAmount(object.getString("profitMoney"));
                                itemBean.setAddress(object.getString("address"));
                                itemBean.setProfessionCode(object.getString("professionCode"));
                                // The server's flag field is stored as the item status.
                                itemBean.setStatus(object.getString("flag"));

                                list.add(itemBean);
                            }

                            // The whole parsed page is handed over in one call, in server order.
                            setNewData(list);
                        } else {
                            setRvStatusWithHead();
                        }
                    }

                    @Override
                    public void onError() {
                        // The LoadingCallback's own error handling runs first, and then the list
                        // is moved to its status state.
                        super.onError();
                        setRvStatusWithHead();
                    }
                });

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new ShopCountAdapter(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shop;
    }
}
