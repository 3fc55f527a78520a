/*
 * Lists per-merchant statistics for a chosen month in a paged list, under a header of merchant
 * counts. Two filter buttons, a month picker and a merchant popup, store their choice in startTime
 * and currBean and then trigger a refresh. getDatas sends both choices, signed with the token, to
 * fetch the rows. LazyLoad reads the token, starts the list refresh and separately loads the
 * header totals. Tapping a row's total icon opens the merchant calendar, and tapping its phone
 * field opens a call popup.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.shop;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopCountNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;
import app.collectmoney.ruisr.com.rsb.bean.OrderPageBean;
import app.collectmoney.ruisr.com.rsb.bean.ShopCountNewItemBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.ui.main.count.MerchantCalendarActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.ChoiceButton;
import app.collectmoney.ruisr.com.rsb.view.ChoiceLayout;
import app.collectmoney.ruisr.com.rsb.view.PopUtil;
import app.collectmoney.ruisr.com.rsb.view.PopupWindowUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ShopFNewragment extends BaseListFragment {
    ChoiceLayout choiceItem;
    private String startTime;
    private String type = "1";
    private boolean isSequence = true;
    PopupWindowUtil popupWindowUtil = new PopupWindowUtil();
    /**
     * Merchant picked in the popup; null or an id of 0 means no merchant filter. It is handed back
     * to the popup each time it reopens.
     */
    ArrListBean currBean;
    private TextView tvMerchantCount, tvNotEqMerchantCount, tvDropLine;


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shop_new;
    }

    @Override
    protected void getParam(Bundle bundle) {

    }

    @Override
    protected void LazyLoad() {
        // The token is read before the refresh, because getDatas and getMerchantInfo both sign
        // their requests with it.
        mToken = getToken();
        mRefresh.autoRefresh();
        getMerchantInfo();
    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        setEmptyHint("暂无数据");
        // Defaults the month to the current year and month. setChoiceItem below uses it as the
        // first button's label, so this assignment must come first.
        startTime = DateUtils.getCurrentYM();
        choiceItem = view.findViewById(R.id.choiceItem);
        setChoiceItem();
        tvMerchantCount = view.findViewById(R.id.tvMerchantCount);
        tvNotEqMerchantCount = view.findViewById(R.id.tvNotEqMerchantCount);
        tvDropLine = view.findViewById(R.id.tvDropLine);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One bean serves both targets: its merchant code goes to the calendar page as a
                // string, and its phone goes to the call popup.
                ShopCountNewItemBean bean = (ShopCountNewItemBean) mDatas.get(position);
                if (view.getId() == R.id.ivMerchantTotal) {
                    IntentUtils.redirect(getActivity(), MerchantCalendarActivity.class, new PageParam().addParam("MerchantCode", bean.getMerchantCode() + ""));
                }
                if (view.getId() == R.id.tvContactsPhone) {
                    PopUtil.showCallPop(getActivity(), bean.getPhone());
                }
            }
        });
    }

    private void setChoiceItem() {
        ArrayList<ChoiceInfoBean> choiceInfoBeans = new ArrayList<>();
        choiceInfoBeans.add(new ChoiceInfoBean(startTime, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoiceButton choiceButton = (ChoiceButton) view;
                showTime(choiceButton);
            }
        }));
        choiceInfoBeans.add(new ChoiceInfoBean("全部商户", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoiceButton choiceButton = (ChoiceButton) view;
                showShop(choiceButton);
            }
        }));
        choiceItem.setUI(choiceInfoBeans);
    }

    private void showTime(ChoiceButton choiceButton) {
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        // The button is marked active while the picker is open. It is reset when a month is picked
        // and also by the second callback, which leaves startTime unchanged.
        choiceButton.setButton(true);
        TimeSheetUtil.chooseDialogTimeNew(null, getActivity(), new TimePickerText() {
            @Override
            public void getTime(String time, String month) {
                // Only the time argument is used, as both the month filter and the button label;
                // month is not read.
                startTime = time;
                choiceButton.setText(time);
                choiceButton.setButton(false);
                refresh();
            }
        }, 2, new AppCallBackResult() {
            @Override
            public void result(boolean success, Object obj) {
                choiceButton.setButton(false);
            }
        });
    }

    private void refresh() {
        mRefresh.autoRefresh();
    }

    private void showShop(ChoiceButton choiceButton) {
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        choiceButton.setButton(true);
        // Opens the merchant popup at the filter bar with the current choice and month. Only a
        // successful result replaces currBean and reloads, but every result resets the button.
        popupWindowUtil.openTjShPop(getActivity(), choiceItem, currBean, "", startTime, "", "6", isStaffLogin(), null, null, "", new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean success, ArrListBean arrListBean) {
                if (success) {
                    currBean = arrListBean;
                    choiceButton.setText(arrListBean.getTitle());
                    refresh();
                }
                choiceButton.setButton(false);
            }
        });
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        return new ShopCountNewAdapter(getActivity());
    }

    @Override
    public void getDatas() {
        OrderPageBean orderPageBean = new OrderPageBean();
        orderPageBean.setPage(mTargetPage + "");
        orderPageBean.setRows(mTargetSize + "");
        orderPageBean.setYearAndMoth(startTime + "");
        // Example: with no pick yet, or with a pick whose id is 0, merchantName is sent as an
        // empty string; any other pick sends its title.
        orderPageBean.setMerchantName(currBean != null && currBean.getId() != 0 ? currBean.getTitle() : "");//当前选择的商户，不传搜索全部
        // The whole bean, page and rows included, is signed with mToken, so LazyLoad must already
        // have set it.
        String signs = SignUtil.encryptBean(orderPageBean, mToken);
        Api.getInstance().apiService.merchanCounttList(signs).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result, getActivity())) {
                    // A missing result array, a rejected response and a network error all end in
                    // the same empty-state call.
                    if (result.getJSONArray("result") == null) {
                        setRvStatusWithHead();
                        return;
                    }
                    List<ShopCountNewItemBean> shopCountNewItemBeans = JSON.parseArray(result.getString("result"), ShopCountNewItemBean.class);
                    setNewData(shopCountNewItemBeans);
                } else {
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

    /**
     * Each header counter is updated only when its key is present, so a missing key keeps the
     * previous text. A rejected response leaves all three counters unchanged.
     */
    private void getMerchantInfo() {
        RequestParam param = new RequestParam();
        Api.getInstance().apiService.baseMerchantInfo(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e("2.6 商统计 " + result);
                if (ResponseUtil.handleJson(result, getActivity())) {
                    JSONObject resultObj = result.getJSONObject("result");
                    if (resultObj != null) {
                        if (resultObj.containsKey("dropLineEqCount")) {
                            String dropLineEqCount = JsonDataUtil.toString(resultObj, "dropLineEqCount");
                            tvDropLine.setText(dropLineEqCount);
                        }
                        if (resultObj.containsKey("merchantCount")) {
                            String merchantCount = JsonDataUtil.toString(resultObj, "merchantCount");
                            tvMerchantCount.setText(merchantCount);
                        }
                        if (resultObj.containsKey("notEqMerchantCount")) {
                            String notEqMerchantCount = JsonDataUtil.toString(resultObj, "notEqMerchantCount");
                            tvNotEqMerchantCount.setText(notEqMerchantCount);
                        }
                    }
                }
            }
        });
    }
}
