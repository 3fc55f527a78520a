/*
 * Shows the details of one line order passed in through the intent and decides whether its refund
 * button can be used. getParam reads the order and three viewer flags. initView binds the views,
 * fills in the order code and sets up the refund button from the order's own refund and status
 * fields. initViewAndData then calls getDetail, which signs the order code and rent date, queries
 * the server and fills the remaining fields from the "result" object. The response callback writes
 * into views bound in initView, and it re-decides refund visibility from the returned status, the
 * login role and the order date.
 */
package app.collectmoney.ruisr.com.rsb.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.msg.OrderRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class OrderLineDetailActivity extends BaseActivity {
    /**
     * The order handed in by the caller. initView guards against null, but getDetail reads its
     * code and create date directly, so the "item" extra must be supplied.
     */
    private NewOrderBean item;
    private TextView mTvOrderId;
    private TextView mTvStatus;
    private TextView mTvCreateTime;
    private TextView mTvCreatePlace;
    private TextView mTvType;
    private TextView mTvSn;
    private TextView mTvLineType;
    private TextView mTvPayType;
    private TextView mTvPayMoney;
    private TextView mTvMyMoney;
    private TextView mTvEnd;
    /**
     * Viewer flags default to false and change only when the matching extra is present. isStaff
     * selects the staff income, orderIsSelf allows the refund button, and isAgent hides it.
     */
    private boolean isStaff = false;
    private boolean orderIsSelf = false;
    private LinearLayout llMerchantOrderProfit;
    private LinearLayout llIncome;
    private TextView tvProfitMoney;
    private TextView tvStaffName;
    private TextView staffIncomeMoney;
    private TextView merchantName;
    private TextView merchantIncomeMoney;
    private TextView tvStaffNameDetail;
    private LinearLayout llStaffOrder;
    private LinearLayout llOrderDetailStaff;
    private boolean isAgent=false;

    @Override
    protected void getParam(Intent intent) {
        this.item = getIntent().getParcelableExtra("item");
        // The hasExtra checks keep the false defaults when a key is absent; note that the agent
        // flag is read under the key "IsAgent" with a capital I.
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }
        if (intent.hasExtra("IsAgent")) {
            isAgent = intent.getBooleanExtra("IsAgent", false);
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getDetail();
    }

    /**
     * flagStaff captures the staff-login state once, before the request is sent, while the other
     * role checks in the callback call isStaffLogin() again.
     */
    private void getDetail() {
        final boolean flagStaff = isStaffLogin();
        String sign = new RequestParam()
                .addParam("orderCode", item.getCode())
                .addParam("rentDate", item.getCreateDate())
                .sign(mToken);
        Api.getInstance().apiService.queryByCode(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject o) {
                // Nothing is updated unless ResponseUtil.handleJson accepts the response, and a
                // missing "result" leaves the views as initView set them.
                if (ResponseUtil.handleJson(o, OrderLineDetailActivity.this)) {
                    JSONObject result = o.getJSONObject("result");
                    if (result == null)
                        return;
                    String orderStatus = JsonDataUtil.toString(result, "status");
                    mTvEnd.setVisibility(View.GONE);
                    //商户可以在订单详情页面点退款按钮
                    if (orderIsSelf && item.isSelf() && item.getConsumeType().equals("1") && "租借中".equals(orderStatus)) {
                        mTvEnd.setVisibility(View.VISIBLE);
                    }
                    //员工可以在订单详情页面点退款按钮
                    if (isStaffLogin()) {
                        mTvEnd.setVisibility(View.VISIBLE);
                    }
                    mTvStatus.setText(TextUtils.isEmpty(orderStatus) ? "暂无信息" : orderStatus);
                    String createDate = result.getString("createDate");
                    mTvCreateTime.setText(TextUtils.isEmpty(createDate) ? "暂无信息" : createDate);
                    // Agents never keep the button. Otherwise DateUtils.marginBig compares
                    // createDate with today's date, and a result above 30 hides the button.
                    if (isAgent || DateUtils.marginBig(createDate, DateUtils.getCurrentYMD()) > 30) {
                        mTvEnd.setVisibility(View.GONE);
                    }
                    // The area and street are joined with no separator between them.
                    mTvCreatePlace.setText(JsonDataUtil.toString(result, "provincialUrbanArea")
                            + JsonDataUtil.toString(result, "street"));
                    String ext = result.getString("ext");
                    mTvType.setText(ext);
                    String eModel = result.getString("eModel");
                    mTvLineType.setText(eModel);
                    String equipmentSnId = result.getString("equipmentSnId");
                    mTvSn.setText(equipmentSnId);
                    String payType = result.getString("payType");
                    mTvPayType.setText(TextUtils.isEmpty(payType) ? "暂无信息" : payType);
                    String payMoney = result.getString("payMoney");
                    mTvPayMoney.setText(TextUtils.isEmpty(payMoney) ? "暂无信息" : payMoney);
                    // Picks the income by role: a staff login or the isStaff flag reads
                    // "staffIncome", and every other viewer reads "agentIncome". The same value
                    // fills both mTvMyMoney and tvProfitMoney, and initView shows only one of
                    // their containers.
                    String money = "";
                    //员工登陆或员工查看代理商订单
                    if (isStaffLogin() || isStaff) {
                        money = result.getString("staffIncome");
                    } else {
                        money = result.getString("agentIncome");
                    }
                    // A value such as "12.5" is shown as "12.5元"; an empty or missing value shows
                    // the placeholder text instead.
                    mTvMyMoney.setText(TextUtils.isEmpty(money) ? "暂无信息" : money + "元");
                    tvProfitMoney.setText(TextUtils.isEmpty(money) ? "暂无信息" : money + "元");
                    //员工登陆不显示 商户订单收益和员工收益
                    if (!flagStaff) {
                        //代理商或商户查看自己的订单
                        if (item.isSelf()) {
                            String repayMerchantName = result.getString("repayMerchantName");
                            merchantName.setText(TextUtils.isEmpty(repayMerchantName) ? "暂无信息" : repayMerchantName + "（商户）");

                            String repayMerchantIncome = result.getString("repayMerchantIncome");
                            merchantIncomeMoney.setText(TextUtils.isEmpty(repayMerchantIncome) ? "暂无信息" : repayMerchantIncome + "元");

                            String staffName = result.getString("staffName");//员工信息
                            if (TextUtils.isEmpty(staffName)) {
                                llStaffOrder.setVisibility(View.GONE);
                                llOrderDetailStaff.setVisibility(View.GONE);
                            } else {
                                llStaffOrder.setVisibility(View.VISIBLE);
                                llOrderDetailStaff.setVisibility(View.VISIBLE);
                            }
                            tvStaffName.setText(TextUtils.isEmpty(staffName) ? "" +
                                    "暂无信息" : staffName + "（员工）");
                            tvStaffNameDetail.setText(TextUtils.isEmpty(staffName) ? "暂无信息" : staffName);
                            String staffIncome = result.getString("staffIncome");//员工收益
                            staffIncomeMoney.setText(TextUtils.isEmpty(staffIncome) ? "暂无信息" : staffIncome + "元");
                        } else {
                            // For another agent's order, the staff row is hidden and the merchant
                            // row is reused to show that agent's "hisIncome".
                            llStaffOrder.setVisibility(View.GONE);
                            merchantName.setText("此代理的收益");
                            merchantIncomeMoney.setText(JsonDataUtil.toString(result, "hisIncome") + "元");
                        }
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    protected void initView() {
        mTvOrderId = (TextView) findViewById(R.id.tvOrderId);
        mTvStatus = (TextView) findViewById(R.id.tvStatus);
        mTvCreateTime = (TextView) findViewById(R.id.tvCreateTime);
        mTvCreatePlace = (TextView) findViewById(R.id.tvCreatePlace);
        mTvType = (TextView) findViewById(R.id.tvType);
        mTvSn = (TextView) findViewById(R.id.tvSn);
        mTvLineType = (TextView) findViewById(R.id.tvLineType);
        mTvPayType = (TextView) findViewById(R.id.tvPayType);
        mTvPayMoney = (TextView) findViewById(R.id.tvPayMoney);
        mTvMyMoney = (TextView) findViewById(R.id.tvMyMoney);
        mTvEnd = (TextView) findViewById(R.id.tvEnd);
        if (item != null) {
            mTvOrderId.setText(item.getCode());
            // The button becomes a clickable refund action when isrefund is "1" or the status is
            // the rental status. Otherwise it is styled as already refunded and gets no click
            // listener.
            if ("1".equals(item.getIsrefund()) || "租借中".equals(item.getStatus())) {
                mTvEnd.setText("退款");
                mTvEnd.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_green));
                mTvEnd.setTextColor(getResources().getColor(R.color.color_blue));
                mTvEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // When ApiUtil.lineRecharge reports success, an
                            // OrderRefreshEvent(true) is posted so subscribers can reload, and
                            // then this screen closes. Any exception thrown while starting the
                            // call is caught and ignored.
                            ApiUtil.lineRecharge(OrderLineDetailActivity.this, item, new ApiUtil.OnCallBack() {
                                @Override
                                public void onSuccess() {
                                    EventBus.getDefault().post(new OrderRefreshEvent(true));
                                    finish();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                mTvEnd.setText("已退款");
                mTvEnd.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_aaaaaa));
                mTvEnd.setTextColor(getResources().getColor(R.color.color_hint));
            }
            /**
             *  consumeType 为 2 时隐藏 llExt
             */
            findViewById(R.id.llExt).setVisibility("2".equals(item.getConsumeType()) ? View.GONE : View.VISIBLE);
        }
        /**
         * 代理不能退款
         */
        if(isAgent){
            mTvEnd.setVisibility(View.GONE);
        }
        llMerchantOrderProfit = (LinearLayout) findViewById(R.id.llMerchantOrderProfit);
        llIncome = (LinearLayout) findViewById(R.id.llIncome);
        // A staff login sees the llIncome block, which holds tvProfitMoney; other viewers see the
        // merchant profit block.
        if (isStaffLogin()) {
            llMerchantOrderProfit.setVisibility(View.GONE);
            llIncome.setVisibility(View.VISIBLE);
        } else {
            llMerchantOrderProfit.setVisibility(View.VISIBLE);
            llIncome.setVisibility(View.GONE);
        }
        // These views must be bound before the getDetail callback runs, because it writes into
        // them.
        tvProfitMoney = (TextView) findViewById(R.id.tvProfitMoney);
        tvStaffName = (TextView) findViewById(R.id.staffName);
        staffIncomeMoney = (TextView) findViewById(R.id.staffIncomeMoney);
        merchantName = (TextView) findViewById(R.id.merchantName);
        merchantIncomeMoney = (TextView) findViewById(R.id.merchantIncomeMoney);
        tvStaffNameDetail = (TextView) findViewById(R.id.tvStaffNameDetail);
        llStaffOrder = (LinearLayout) findViewById(R.id.llStaffOrder);
        llOrderDetailStaff = (LinearLayout) findViewById(R.id.llOrderDetailStaff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_line_detail;
    }
}
