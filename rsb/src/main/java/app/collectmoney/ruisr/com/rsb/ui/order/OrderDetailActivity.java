/*
 * Shows one order's details, using the order passed in by the caller plus a fresh server lookup,
 * and offers an end action on orders still renting. getParam stores the order and the role flags.
 * initView binds the views and picks the income layout by role. initViewAndData starts getDetail
 * and then decides whether the end button shows. getDetail's callback fills the labels from the
 * response, uses placeholder text for empty fields, and fills the merchant and staff rows only for
 * non-staff logins.
 */
package app.collectmoney.ruisr.com.rsb.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.ui.endorder.EndOrderActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class OrderDetailActivity extends BaseActivity {

    private TextView mTvOrderId;
    private TextView mTvStatus;
    private TextView mTvCreateTime;
    private TextView mTvCreatePlace;
    private TextView mTvCloseTime;
    private TextView mTvDesc;
    private TextView mTvDevice;
    private TextView mTvSnId;
    private TextView mTvPayType;
    private TextView mTvPayMoney;
    private TextView mTvMyMoney;
    private NewOrderBean item;
    /**
     * This flag comes from the "isStaff" extra. Together with isStaffLogin() it picks the staff
     * income layout and which income field is shown, and it is passed on to EndOrderActivity.
     */
    private boolean isStaff = false;
    private TextView tvCloseAddress;
    private LinearLayout llMerchantOrderProfit;
    private LinearLayout llIncome;
    private TextView tvProfitMoney;
    private TextView tvStaffName;
    private TextView staffIncomeMoney;
    private TextView merchantName;
    private TextView merchantIncomeMoney;
    private TextView mTvPowerType;
    private TextView tvEnd;
    /**
     * orderIsSelf and isAgent come from extras and are read only when deciding the end button;
     * each stays false when its extra is absent.
     */
    private boolean orderIsSelf = false;
    private boolean isAgent = false;
    private TextView tvStaffNameDetail;
    private LinearLayout llStaffOrder;
    private LinearLayout llOrderDetailStaff;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        // item must be present, because initView, initViewAndData and getDetail all use it without
        // a null check.
        item = intent.getParcelableExtra("item");
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }
        // The agent flag is read under the key "IsAgent", capitalised unlike the other keys, so
        // callers must use that exact spelling.
        if (intent.hasExtra("IsAgent")) {
            isAgent = intent.getBooleanExtra("IsAgent", false);
        }

    }

    @Override
    protected void initView() {
        mTvOrderId = (TextView) findViewById(R.id.tvOrderId);
        mTvStatus = (TextView) findViewById(R.id.tvStatus);
        mTvCreateTime = (TextView) findViewById(R.id.tvCreateTime);
        mTvCreatePlace = (TextView) findViewById(R.id.tvCreatePlace);
        mTvCloseTime = (TextView) findViewById(R.id.tvCloseTime);
        mTvDesc = (TextView) findViewById(R.id.tvDesc);
        mTvDevice = (TextView) findViewById(R.id.tvDevice);
        mTvSnId = (TextView) findViewById(R.id.tvSnId);
        mTvPayType = (TextView) findViewById(R.id.tvPayType);
        mTvPayMoney = (TextView) findViewById(R.id.tvPayMoney);
        mTvMyMoney = (TextView) findViewById(R.id.tvMyMoney);
        tvCloseAddress = (TextView) findViewById(R.id.tvCloseAddress);
        mTvPowerType = (TextView) findViewById(R.id.tvPowerType);
        tvEnd = (TextView) findViewById(R.id.tvEnd);
        // The code comes straight from the passed order, so it shows before any server response.
        mTvOrderId.setText(item.getCode());

        llMerchantOrderProfit = (LinearLayout) findViewById(R.id.llMerchantOrderProfit);
        llIncome = (LinearLayout) findViewById(R.id.llIncome);
        // Staff, whether by login or by the "isStaff" extra, see the single income row. Everyone
        // else sees the merchant profit section, which getDetail fills only when the login is not
        // staff.
        if (isStaffLogin() || isStaff) {
            llMerchantOrderProfit.setVisibility(View.GONE);
            llIncome.setVisibility(View.VISIBLE);
        } else {
            llMerchantOrderProfit.setVisibility(View.VISIBLE);
            llIncome.setVisibility(View.GONE);
        }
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
    public void initViewAndData(Bundle savedInstanceState) {
        // getDetail only enqueues the request, so the button logic below uses the passed order's
        // status, not the server's.
        getDetail();
        // The end button is changed only for orders whose passed status matches this renting
        // status; for any other status it keeps its layout visibility.
        if ("租借中".equals(item.getStatus())) {
            // Agents take precedence over the other flags, so the button's visibility and listener
            // are left as the layout defines them.
            if (isAgent) {
                // agents leave the end button as it is
            } else if (orderIsSelf || isStaff) {
                //租借中的订单才可以结束
                if (item.isSelf()) {
                    tvEnd.setVisibility(View.VISIBLE);
                    tvEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.redirect(OrderDetailActivity.this, EndOrderActivity.class,
                                    new PageParam().addParam("item", item).addParam("isStaff", isStaff));
                            // Finishing here removes this detail screen from the back stack once
                            // EndOrderActivity opens.
                            finish();
                        }
                    });
                } else {
                    tvEnd.setVisibility(View.GONE);
                }
            } else {
                tvEnd.setVisibility(View.GONE);
            }
        }
    }

    private void getDetail() {
        // flagStaff is captured once when the request is built and reflects only isStaffLogin(). A
        // viewer flagged by the "isStaff" extra but not logged in as staff still gets the merchant
        // and staff rows filled below.
        boolean flagStaff = isStaffLogin();

        // The order code plus the passed order's create date, sent as rentDate, identify the
        // record, and the parameters are signed with the session token mToken.
        String content = new RequestParam()
                .addParam("orderCode", item.getCode())
                .addParam("rentDate", item.getCreateDate())
                .sign(mToken);
        Api.getInstance().apiService.queryByCode(content)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        // ResponseUtil.handleJson gates the response; when it returns false,
                        // nothing on screen is changed here.
                        if (ResponseUtil.handleJson(jsonObject, OrderDetailActivity.this)) {
                            jsonObject = jsonObject.getJSONObject("result");
                            // A missing result object leaves every label as initView left it.
                            if (jsonObject == null) {
                                return;
                            }
                            String orderStatus = jsonObject.getString("status");
                            mTvStatus.setText(TextUtils.isEmpty(orderStatus) ? "暂无信息" : orderStatus);
                            String createDate = jsonObject.getString("createDate");
                            mTvCreateTime.setText(TextUtils.isEmpty(createDate) ? "暂无信息" : createDate);
                            String provincialUrbanArea = JsonDataUtil.toString(jsonObject, "provincialUrbanArea");
                            String street = JsonDataUtil.toString(jsonObject, "street");
                            // The street is appended with no separator, and only when the area is
                            // present; an empty area shows the placeholder even if a street
                            // exists.
                            if (TextUtils.isEmpty(provincialUrbanArea)) {
                                mTvCreatePlace.setText("暂无信息");
                            } else {
                                mTvCreatePlace.setText(provincialUrbanArea + street);
                            }
                            String closeDate = jsonObject.getString("closeDate");
                            // Close time and, below, return address show "---" instead of the
                            // generic placeholder when empty.
                            mTvCloseTime.setText(TextUtils.isEmpty(closeDate) ? "---" : closeDate);
                            String orderDesc = jsonObject.getString("ext");
                            mTvDesc.setText(TextUtils.isEmpty(orderDesc) ? "暂无信息" : orderDesc);
                            String equipmentSnId = jsonObject.getString("equipmentSnId");
                            mTvDevice.setText(TextUtils.isEmpty(equipmentSnId) ? "暂无信息" : equipmentSnId);
                            String powerbankSnId = jsonObject.getString("powerbankSnId");
                            mTvSnId.setText(TextUtils.isEmpty(powerbankSnId) ? "暂无信息" : powerbankSnId);
                            String payType = jsonObject.getString("payType");
                            mTvPayType.setText(TextUtils.isEmpty(payType) ? "暂无信息" : payType);
                            String payMoney = jsonObject.getString("payMoney");
                            mTvPayMoney.setText(TextUtils.isEmpty(payMoney) ? "暂无信息" : payMoney);
                            String incomeMoney;
                            // Staff viewers get staffIncome and everyone else gets agentIncome.
                            // The same value, for example "2.50", becomes "2.50元" in both
                            // mTvMyMoney and tvProfitMoney.
                            if (isStaffLogin() || isStaff) {
                                incomeMoney = jsonObject.getString("staffIncome");
                            } else {
                                incomeMoney = jsonObject.getString("agentIncome");
                            }
                            mTvMyMoney.setText(TextUtils.isEmpty(incomeMoney) ? "暂无信息" : incomeMoney + "元");
                            String returnAddress = jsonObject.getString("returnAddress");
                            tvCloseAddress.setText(TextUtils.isEmpty(returnAddress) ? "---" : returnAddress);
                            String pModel = jsonObject.getString("pModel");
                            mTvPowerType.setText(TextUtils.isEmpty(pModel) ? "暂无信息" : pModel);
                            tvProfitMoney.setText(TextUtils.isEmpty(incomeMoney) ? "暂无信息" : incomeMoney + "元");

                            // Staff logins skip this whole block, so the merchant, staff name and
                            // staff income views keep their layout text.
                            if (!flagStaff) {
                                // For another agent's order, only that agent's share (hisIncome)
                                // is shown, in the merchant row under a fixed label, and the staff
                                // row is hidden.
                                if (!item.isSelf()) {
                                    llStaffOrder.setVisibility(View.GONE);
                                    //不是自己的订单
                                    merchantName.setText("此代理的收益");
                                    merchantIncomeMoney.setText(JsonDataUtil.toString(jsonObject, "hisIncome") + "元");
                                } else {
                                    String repayMerchant = jsonObject.getString("repayMerchantName");
                                    merchantName.setText(TextUtils.isEmpty(repayMerchant) ? "暂无信息" : repayMerchant + "（商户）");
                                    String repayIncome = jsonObject.getString("repayMerchantIncome");
                                    merchantIncomeMoney.setText(TextUtils.isEmpty(repayIncome) ? "暂无信息" : repayIncome + "元");
                                    String staffName = jsonObject.getString("staffName");
                                    //只有员工下的单子才显示
                                    if (TextUtils.isEmpty(staffName)) {
                                        llStaffOrder.setVisibility(View.GONE);
                                        llOrderDetailStaff.setVisibility(View.GONE);
                                    } else {
                                        llStaffOrder.setVisibility(View.VISIBLE);
                                        llOrderDetailStaff.setVisibility(View.VISIBLE);
                                    }

                                    tvStaffName.setText(TextUtils.isEmpty(staffName) ? "暂无信息" : staffName + "（员工）");
                                    tvStaffNameDetail.setText(TextUtils.isEmpty(staffName) ? "暂无信息" : staffName);
                                    // staffIncome is read again for the staff row, while the top
                                    // income row holds agentIncome for these non-staff logins.
                                    String staffIncome = jsonObject.getString("staffIncome");
                                    staffIncomeMoney.setText(TextUtils.isEmpty(staffIncome) ? "暂无信息" : staffIncome + "元");

                                }
                            }


                        }
                    }

                    @Override
                    public void onError() {
                        // There is no screen-specific failure handling beyond LoadingCallback's
                        // own, and the labels keep their current text.
                        super.onError();
                    }
                });
    }
}
