/*
 * Shows one month's power-bank income summary above a paged list of that month's records, and lets
 * the user pick another month or start an application. LazyLoad reads the token and starts a
 * refresh of the list. getDatas signs the page, the size and the chosen month with that token,
 * fills the summary views, and passes the parsed rows to the list. The chosen year and month are
 * written by the filter dialog callback and read by getDatas. freeApplyNum comes from each
 * response and controls what the apply click does. Any empty or failed response hides the summary
 * strip mllnum.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.PowerIncomeAdapter;
import app.collectmoney.ruisr.com.rsb.bean.PowerIncomeListBean;
import app.collectmoney.ruisr.com.rsb.ui.main.count.dialog.PowerIncomeFilterDialog;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class PowerIncomeFragment extends BaseListFragment implements View.OnClickListener{
    private TextView mtvueqnum,mtvupowernum;
    private TextView mtvAmount,mtvAmountTwo;
    private TextView mtvLastTime,mtvLastTimeTwo;
    private TextView mtvPowerAmount;
    private TextView mtvBuy, mtvSell, mtvAll;
    private LinearLayout mllnum;
    private TextView mtvaply;
    private Button mbtnapply;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private TextView tvFilter;
    /**
     * Set once in initView and never changed afterwards, so they always mark the month the screen
     * was opened in.
     */
    private int mYear, mMonth;          //当前年份月份
    /**
     * Start equal to the current month and are then replaced by each filter choice; getDatas sends
     * these values.
     */
    private int mChoiceYear, mChoiceMonth;      //用户选择的年份月份
    private ImageView imgquestion;
    /**
     * Stays 0 until a response arrives, so an apply click before the first load always shows the
     * hint dialog.
     */
    private int freeApplyNum;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_power;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Bundle bundle) {

    }

    @Override
    protected void initViewAndData(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void LazyLoad() {
        // The token must be set before the refresh, because getDatas signs its request with
        // mToken.
        mToken = getToken();
        mRefresh.autoRefresh();
    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        setEmptyHint("当前无数据");
        setEmptyImage(R.drawable.icon_empty_powerincome);
        mtvaply = view.findViewById(R.id.tv_apply);
        mbtnapply = view.findViewById(R.id.btn_apply);
        mtvaply.setOnClickListener(this);
        mbtnapply.setOnClickListener(this);
        appBar = view.findViewById(R.id.appbar);
        toolbar  = view.findViewById(R.id.tooblar);
        mtvueqnum = view.findViewById(R.id.tv_ueqnum);
        mtvupowernum = view.findViewById(R.id.tv_upowernum);
        mtvAmount = view.findViewById(R.id.tv_amount);
        mtvAmountTwo = view.findViewById(R.id.tv_amount_two);
        mtvLastTime = view.findViewById(R.id.tv_last_time);
        mtvLastTimeTwo = view.findViewById(R.id.tv_last_time_two);
        mtvPowerAmount = view.findViewById(R.id.tv_power_amount);
        mtvBuy = view.findViewById(R.id.tv_buy);
        mtvSell = view.findViewById(R.id.tv_sell);
        mtvAll = view.findViewById(R.id.tv_all);
        mllnum = view.findViewById(R.id.ll_num);

        tvFilter = view.findViewById(R.id.tvFilter);
        tvFilter.setOnClickListener(this);
        imgquestion = view.findViewById(R.id.img_question);
        imgquestion.setOnClickListener(this);

        //初始化当前时间
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mChoiceYear = mYear;
        // Calendar.MONTH counts from zero, so January comes back as 0 and is stored as 1; the
        // filter label and the request date both use this 1 to 12 value.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mChoiceMonth = mMonth;

        tvFilter.setText(mChoiceMonth + "月");
        // The toolbar is visible only while the app bar is fully collapsed; both the expanded and
        // the in-between states hide it.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                Log.d("STATE", "名字：" + state.name());
                if(state==State.EXPANDED) {
                    //展开状态
                    toolbar.setVisibility(View.GONE);
                }else if(state==State.COLLAPSED){
                    //折叠状态
                    toolbar.setVisibility(View.VISIBLE);
                }else {
                    //中间状态
                    toolbar.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void getDatas() {
        RequestParam param = new RequestParam();
        param.addParam("page", "" + mTargetPage)
                .addParam("size", "" + mTargetSize)
                .addParam("date", "" + mChoiceYear + "-" + mChoiceMonth);

        String sign = param.sign(mToken);


        Api.getInstance().apiService.merchantPowerList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if(ResponseUtil.handleJson(response,getActivity())) {
                    JSONObject json = response.getJSONObject("result");
                    // With no result object the list shows its empty state and the summary strip
                    // is hidden, so the figures from an earlier month are not left on screen.
                    if(json==null) {
                        setRvStatus();
                        mllnum.setVisibility(View.GONE);
                        return;
                    } mllnum.setVisibility(View.VISIBLE);
                    String dealNow;
                    // A missing or empty dealNow is shown as "0.00" in both amount views.
                    if (TextUtils.isEmpty(JsonDataUtil.toString(json, "dealNow"))) {
                        dealNow = "0.00";
                    } else {
                        dealNow =  JsonDataUtil.toString(json, "dealNow");
                    }
                    // Cached for onClick: at 5 or more, the apply buttons open the application
                    // screen.
                    freeApplyNum =  json.getIntValue("freeApplyNum");
                    int powernuml = json.getIntValue("uEquipmentCount");
                    int powerbanl = json.getIntValue("uPowerBankCount");
                    mtvAmount.setText("" + dealNow);
                    mtvAmountTwo.setText(dealNow + "元");
                    mtvueqnum.setText(powernuml + "套");
                    mtvupowernum.setText(powerbanl+"套");

                    //上次结算时间
                    if(!TextUtils.isEmpty( JsonDataUtil.toString(json, "settleDate"))){
                        mtvLastTime.setText("上次结算时间为" +JsonDataUtil.toString(json, "settleDate"));
                        mtvLastTimeTwo.setText("上次结算时间为" +JsonDataUtil.toString(json, "settleDate"));
                    }else {
                        mtvLastTime.setText("上次结算时间为 ----");
                        mtvLastTimeTwo.setText("上次结算时间为 ----");}

                        // The sign of dealPerMonth picks the label and Math.abs drops the minus:
                        // -60 shows the expense label with "60元", and 0 also falls to the expense
                        // label because the test is strictly greater than zero.
                        mtvAll.setText((json.getIntValue("dealPerMonth") > 0 ? "收入" : "支出")+ Math.abs(json.getIntValue("dealPerMonth")) + "元");
                        mtvBuy.setText(json.getIntValue("buys") + "个");
                        mtvSell.setText(json.getIntValue("sells") + "个");

                        // With no dealTotal key the total stays 0, so the line reads expense
                        // "0.00". When the key exists, the value is printed through Math.abs
                        // without formatting: -12.5 shows "12.5" and 30 shows "30.0".
                        double dTotal = 0.00;
                        String dTotalResult = "0.00";
                        if (json.containsKey("dealTotal")) {
                            dTotal =  json.getDoubleValue("dealTotal");
                            dTotalResult = "" + Math.abs(dTotal);
                        }
                        String info = dTotal > 0 ? "收入" : "支出";
                        mtvPowerAmount.setText("充电宝累计收益：" + info + dTotalResult + "元");

                        // The summary figures above are already set when this check runs. A
                        // missing page or empty rows still hides the whole strip and shows the
                        // empty list.
                        JSONObject pageObject = json.getJSONObject("pageVO");
                        if(pageObject==null) {
                            setRvStatus();
                            mllnum.setVisibility(View.GONE);
                            return;
                        }
                        JSONArray messageArry =pageObject.getJSONArray("rows");
                        if(messageArry==null || messageArry.isEmpty()) {
                            setRvStatus();
                            mllnum.setVisibility(View.GONE);
                            return;
                        }
                        // The JSON array is turned back into text and parsed again into typed
                        // beans; setNewData then hands them to the base list.
                        ArrayList<PowerIncomeListBean> beans = (ArrayList<PowerIncomeListBean>) JSON.parseArray(String.valueOf(messageArry), PowerIncomeListBean.class);
                        setNewData(beans);
                } else{
                    setRvStatus();
                    mllnum.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError() {
                super.onError();
                // A network failure ends the same way as an empty result: empty list status and a
                // hidden summary strip.
                setRvStatus();
                mllnum.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new PowerIncomeAdapter(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_apply:
            case R.id.btn_apply:
                // Both apply views share this branch. With at least 5 free applications the count
                // is passed on to PowerApplyActivity; with fewer, a hint dialog says each
                // application needs at least 5 units.
                if (freeApplyNum>=5){
                    Bundle bundle = new Bundle();
                    bundle.putInt("freeApplyNum",freeApplyNum);
                    IntentUtils.redirect(getActivity(), PowerApplyActivity.class,bundle);
                }
                else  OneButtonDialog.showKnowHintTwo(getActivity(), "温馨提示",
                        "每次申请最少申请5个", "已知晓",
                        "物流成本星桥承担", new HintPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View pop) {

                            }
                        });

                break;
            case R.id.img_question:
                // Shows the fixed rules text; its confirm listener does nothing, so the dialog
                // only informs.
                OneButtonDialog.showKnowHintLeft(getActivity(), "规则",
                        "1、充电宝归还到其他代理底座上，您收入" +
                                "60元，此充电宝自动归属于此代理。 \n" +
                                "2、其他代理设备归还到您底座上，您扣除" +
                                "60元，充电宝自动归属到您名下。\n" +
                                "3、若代理余额不足60元，充电宝依然" +
                                "归属于您，产生订单分润归您所有。 \n4、当前收益为未结算到可提现余额里的" +
                                "充电宝收益，充电宝的收益每月15日与" +
                                "30日自动到达您可提现余额当中，您可" +
                                "通过收益明细查看记录。 \n" +
                                "5、若当前收益为0时，产生充电宝购买" +
                                "订单时，需要从可提现金额里进行扣除。", "已知晓", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View pop) {

                    }
                });
                break;
            case R.id.tvFilter:
                // The dialog gets both the current month and the chosen month, so it can show the
                // range and mark the present selection.
                PowerIncomeFilterDialog dialog = new PowerIncomeFilterDialog(getContext());
                dialog.setCurrentMonth(mMonth);
                dialog.setCurrentYear(mYear);
                dialog.setChoiceMonth(mChoiceMonth);
                dialog.setChoiceYear(mChoiceYear);
                dialog.showYearEditButton();
                dialog.setTimeChoiceCallBack(new PowerIncomeFilterDialog.TimeChoiceCallBack() {
                    @Override
                    public void onTimeChoiceCallback(int year, int month) {
                        mChoiceMonth = month;
                        mChoiceYear = year;

                        // The year is shown only when it differs from the current year: picking
                        // month 11 of the previous year shows the year and "11月", while a month in
                        // this year shows only "11月".
                        if (mChoiceYear != mYear) {
                            tvFilter.setText(mChoiceYear + "年" + mChoiceMonth + "月");
                        } else {
                            tvFilter.setText(mChoiceMonth + "月");
                        }

                        // Refreshes with the new choice, which getDatas reads when it builds the
                        // next request.
                        mRefresh.autoRefresh();
                    }
                });
                dialog.show();
                break;
        }

    }
}
