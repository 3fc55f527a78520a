/*
 * Shows the details of one distributed device and the merchant it is bound to, and lets the user
 * unbind it. The device is identified by the snId extra of the launching intent. initViewAndData
 * registers with EventBus and calls getDeviceData, whose signed response is rendered by setData; a
 * DetailRefreshEvent repeats this load. setData also stores merchantBean, mcode, the coordinates
 * and chargeModeList, which the click handlers later pass to the editing screens, the map and the
 * unbind requests. A confirmed unbind posts a DeviceEvent and closes the screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.MapUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.bean.SearchBean;
import app.collectmoney.ruisr.com.rsb.bean.SnIdBean;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.line.LineTypeActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class DeviceLineDetailActivity extends BaseActivity {
    private TitleBar mTb;
    private ImageView mIv;
    private TextView mTvShopName;
    private TextView mTvPersonName;
    private TextView mTvPhone;
    private TextView mTvTime;
    private TextView mEtIndustry;
    private TextView mTvAddress;
    private TextView mTvFix;
    private LinearLayout mLlAddress;
    private TextView mTvSn, mTvBorrowNum;
    private View mV1000;
    private TextView mTvFix1000;
    private RelativeLayout mRlContent1000;
    private LinearLayout mLlContent1000;
    /**
     * Serial id taken from the launching intent; it keys both the detail query and either unbind
     * request.
     */
    private String snId;
    /**
     * Merchant parsed from the latest detail response; it is handed to the goods editor, and its
     * platform rate may be overwritten by setData or getPlatformRate.
     */
    private MerchantBean merchantBean;
    /**
     * Merchant code from the latest response; it is sent as "mCode" when unbinding and set on the
     * SearchBean for the charge-type editor.
     */
    private String mcode;
    private TextView tvFree, tvFR;
    private TextView tvFreeName;
    /**
     * The region part and the street are kept apart so that setData can show them joined and the
     * map link can use the same joined string as its destination label.
     */
    private String provincialUrbanArea;//省市区
    private String street;
    /**
     * Coordinates from the merchant JSON; getDoubleValue gives 0 when a key is missing, so the map
     * then opens at 0,0.
     */
    private double mlatitude, mlongitude;
    private TextView tvBorrowTime;
    private LinearLayout linear_free;
    private LinearLayout linear_fr;
    private TextView tvMoneySh;
    private boolean isDealError = false;
    private LinearLayout llOrderLimit;
    private TextView tvLookLimit;
    private boolean isStaff = false;
    private String staffCode = "";

    @Override
    protected void getParam(Intent intent) {
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_line_detail;
    }

    @Override
    protected void initView() {
        TextView fix = (TextView) findViewById(R.id.tvFix);
        tvBorrowTime = (TextView) findViewById(R.id.tvBorrowTime);
        fix.setOnClickListener(new View.OnClickListener() {
            // Opens the goods editor in update mode for the merchant parsed most recently, with
            // isShop false and type "3".
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("shopBean", merchantBean);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isShop", false);
                bundle.putString("type", "3");
                IntentUtils.redirect(DeviceLineDetailActivity.this, ShopGoodsActivity.class, bundle);
            }
        });
        mTb = (TitleBar) findViewById(R.id.tb);
        mTb.setRightImage(false);
        // The right title-bar button asks for confirmation before unbinding; on "yes" the request
        // goes to the staff endpoint when isStaffLogin() holds and to the plain endpoint
        // otherwise.
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                TwoButtonDialog.showWarn(DeviceLineDetailActivity.this, "解绑后，设备将无法进行使用，状态为未铺货状态。该设备型号将与商户无任何关系，是否确认解绑？", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {

                        if (isStaffLogin()){
                            unbindEqStaff();
                        }else {
                            unbindEquipment();
                        }

                    }

                    @Override
                    public void onNoClick() {

                    }
                });

            }
        });
        findViewById(R.id.tvFix1000).setOnClickListener(new View.OnClickListener() {
            // Sends the merchant code and the current charge modes to the line-type editor in
            // update mode, so that it can start from the modes shown on this page.
            @Override
            public void onClick(View view) {
                SearchBean shopItem = new SearchBean();
                shopItem.setCode(mcode);
                shopItem.setChargeModeList(chargeModeList);
                IntentUtils.redirect(DeviceLineDetailActivity.this, LineTypeActivity.class, new PageParam()
                        .addParam("isUpdate", true)
                        .addParam("item", shopItem));
            }
        });
        findViewById(R.id.llAddress).setOnClickListener(new View.OnClickListener() {
            // The label is built by plain concatenation, so a null part becomes the text "null"
            // unless JsonDataUtil.toString returned something else.
            @Override
            public void onClick(View view) {
                MapUtil.openGaoDeMap(DeviceLineDetailActivity.this, mlatitude, mlongitude, provincialUrbanArea + street);
            }
        });

        mIv = (ImageView) findViewById(R.id.iv);
        mTvShopName = (TextView) findViewById(R.id.tvShopName);
        mTvPersonName = (TextView) findViewById(R.id.tvPersonName);
        tvMoneySh = (TextView) findViewById(R.id.tvMoneySh);
        mTvPhone = (TextView) findViewById(R.id.tvPhone);
        mTvTime = (TextView) findViewById(R.id.tvTime);
        mEtIndustry = (TextView) findViewById(R.id.etIndustry);
        mTvAddress = (TextView) findViewById(R.id.tvAddress);
        mTvFix = (TextView) findViewById(R.id.tvFix);
        mLlAddress = (LinearLayout) findViewById(R.id.llAddress);
        mTvSn = (TextView) findViewById(R.id.tvSn);
        mTvBorrowNum = (TextView) findViewById(R.id.tvBorrowNum);
        mV1000 = findViewById(R.id.v1000);
        mTvFix1000 = (TextView) findViewById(R.id.tvFix1000);
        mRlContent1000 = (RelativeLayout) findViewById(R.id.rlContent1000);
        mLlContent1000 = (LinearLayout) findViewById(R.id.llContent1000);
        tvFree = (TextView) findViewById(R.id.tvFree);
        tvFR = (TextView) findViewById(R.id.tvFR);
        tvFreeName = (TextView) findViewById(R.id.tvFreeName);
        linear_free = (LinearLayout) findViewById(R.id.linear_free);
        linear_fr = (LinearLayout) findViewById(R.id.linear_fr);
        tvLookLimit = (TextView) findViewById(R.id.tvLookLimit);
        llOrderLimit = (LinearLayout) findViewById(R.id.llOrderLimit);
    }

    /**
     * Charge-mode codes in the order of the rendered rows; setData rebuilds it on each load, and
     * the tvFix1000 handler passes it along.
     */
    private ArrayList<String> chargeModeList = new ArrayList<>();

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registration must happen before any load so that refresh can receive DetailRefreshEvent;
        // onDestroy removes it again.
        EventBus.getDefault().register(this);
        // The token is stored before getPageInfor runs, because every request here signs its
        // parameters with mToken.
        mToken = getToken();
        snId = getIntent().getStringExtra("snId");
        getPageInfor();
    }

    private void getPageInfor() {
        getDeviceData();
    }

    /**
     * Delivered on the main thread because the reload ends in view updates; events with isRefresh
     * false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DetailRefreshEvent event) {
        if (event.isRefresh) {
            getPageInfor();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 获取设备详情
     */

    private void getDeviceData() {
        // The snId is wrapped in a bean and signed with the token, and the signed string is the
        // only argument to queryEquipmentDetail.
        SnIdBean idBean = new SnIdBean();
        idBean.setSnId(snId);
        String sign = SignUtil.encryptBean(idBean, mToken);
        Call call = Api.getLoadingInstance(this).apiService.queryEquipmentDetail(sign);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // setData runs only when handleJson accepts the response.
                if (ResponseUtil.handleJson(response, DeviceLineDetailActivity.this)) {
                    setData(response);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Reads result.merchant, result.equipment and result.chargeModel separately; a missing
     * merchant or equipment object skips only its own block, while a missing result skips
     * everything.
     */
    private void setData(JSONObject object) {
        JSONObject result = object.getJSONObject("result");
        if (result == null) return;
        JSONObject jsonObject = result.getJSONObject("merchant");
        // The bean is parsed from the same merchant JSON that the views below read, so later edits
        // to it, such as setPlatformRate, touch only the bean and not the views.
        merchantBean = JSON.parseObject(result.getString("merchant"), MerchantBean.class);
        if (jsonObject != null) {
            String img = jsonObject.getString("img");
            PictureUtil.loadImg(mIv, img, this);

            String merchantName = jsonObject.getString("merchantName");
            mTvShopName.setText(merchantName);

            String contactsName = jsonObject.getString("contactsName");
            mTvPersonName.setText(TextUtils.isEmpty(contactsName) ? "暂无信息" : contactsName);

            String totalAmount = jsonObject.getString("totalAmount");
            tvMoneySh.setVisibility(View.VISIBLE);
            // The amount is hidden only when it parses as an integer equal to zero. For example,
            // "0" hides the row, while "0.00" fails Integer.parseInt, the exception is swallowed,
            // and the row stays visible with "0.00元".
            if (!TextUtils.isEmpty(totalAmount)) {
                tvMoneySh.setText("商户分润金额：" + totalAmount + "元");
                try {
                    int amount = Integer.parseInt(totalAmount);
                    if (amount == 0) tvMoneySh.setVisibility(View.GONE);
                    else tvMoneySh.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
            } else tvMoneySh.setText("商户分润金额：----");

            String phone = jsonObject.getString("phone");
            mTvPhone.setText(TextUtils.isEmpty(phone) ? "暂无信息" : phone);

            String businessHours = jsonObject.getString("businessHours");
            mTvTime.setText(businessHours);

            String industry = jsonObject.getString("profession");
            mEtIndustry.setText(industry);

            provincialUrbanArea = JsonDataUtil.toString(jsonObject, "provincialUrbanArea");
            street = JsonDataUtil.toString(jsonObject, "street");
            mTvAddress.setText(provincialUrbanArea + street);

            mcode = JsonDataUtil.toString(jsonObject, "code");

            mlatitude = jsonObject.getDoubleValue("latitude");
            mlongitude = jsonObject.getDoubleValue("longitude");

            // Only the value 2 means order viewing is closed; any other value, including a missing
            // one read as 0, shows it as open.
            int isSee = merchantBean.getIsSeeOrder();//2 关闭，其他 开启
            llOrderLimit.setVisibility(View.VISIBLE);
            if (isSee == 2) {
                tvLookLimit.setText("已关闭");
            } else {
                tvLookLimit.setText("已开启");
            }

            String agentRate = jsonObject.getString("agentRate");//代理分润
            String platformRate = jsonObject.getString("platformRate");//平台分润
            // noPlatformRate is true when the platform rate is missing or not above zero. Then only
            // the agent rate is shown, and the row is hidden if that is also missing or not above
            // zero. For example, agent 0.6 with platform 0.2 shows both joined by "+"; agent 0.6
            // with platform 0 shows only the agent percentage.
            boolean noPlatformRate = false;
            // The agent and platform rates are formatted with StringUtil.decimalFormat here,
            // unlike getPlatformRate, which uses the raw strings.
            if (TextUtils.isEmpty(platformRate)) {
                noPlatformRate = true;
            } else {
                double pRate = Double.parseDouble(platformRate);
                if (pRate <= 0) {
                    noPlatformRate = true;
                } else {
                    merchantBean.setPlatformRate(platformRate);
                    linear_free.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(agentRate)) {
                        double agent = Double.parseDouble(agentRate);
                        if (agent > 0) {
                            tvFree.setText(StringUtil.decimalFormat(agent) + "%" + "+" +
                                    StringUtil.decimalFormat(pRate) + "%(平台手续费)");
                        } else {
                            tvFree.setText(StringUtil.decimalFormat(pRate) + "%(平台手续费)");
                        }
                    } else {
                        tvFree.setText(StringUtil.decimalFormat(pRate) + "%(平台手续费)");
                    }
                }
            }
            if (noPlatformRate) {
                if (!TextUtils.isEmpty(agentRate)) {
                    double rate = Double.parseDouble(agentRate);
                    if (rate > 0) {
                        linear_free.setVisibility(View.VISIBLE);
                        tvFree.setText(StringUtil.decimalFormat(rate) + "%");//代理返现
                    } else {
                        linear_free.setVisibility(View.GONE);
                    }
                } else {
                    linear_free.setVisibility(View.GONE);
                }

            }
            // When withdrawsRate is present, it is sent to getPlatformRate as that method's
            // agentRate argument; its asynchronous answer then rewrites tvFree and linear_free,
            // replacing whatever the block above set.
            String withdrawsRate = JsonDataUtil.toString(jsonObject, "withdrawsRate");
            if (!TextUtils.isEmpty(withdrawsRate)) {
                getPlatformRate(withdrawsRate);
            }
            boolean isChange = false;
            String proitType;
            if (jsonObject.containsKey("proitType")) {
                proitType = jsonObject.getString("proitType");
            } else {
                proitType = null;
            }
            // Both colours are reset to the normal shade first, so a grey "no profit" state from
            // an earlier load does not carry over after a refresh.
            tvFR.setTextColor(getResources().getColor(R.color.color_333333));
            tvFreeName.setTextColor(getResources().getColor(R.color.color_333333));
            if (!TextUtils.isEmpty(proitType)) {
                // proitType "1" or a missing proitType reads "rate" as an absolute share; any
                // other value reads "relativeRate" and sets isChange. In both cases the label
                // names the type only when the value is above zero, so rate 0 with type "1" shows
                // "商户分润：".
                if (proitType.equals("1")) {
                    //类型1：绝对，其他：相对
                    double rate = jsonObject.getDoubleValue("rate");
                    if (rate > 0) tvFreeName.setText("绝对分润：");
                    else tvFreeName.setText("商户分润：");
                } else {
                    isChange = true;
                    double rate = jsonObject.getDoubleValue("relativeRate");
                    if (rate > 0) {
                        tvFreeName.setText("相对分润：");
                    } else tvFreeName.setText("商户分润：");

                }
            } else {
                double rate = jsonObject.getDoubleValue("rate");
                if (rate > 0) {
                    tvFreeName.setText("绝对分润：");
                } else tvFreeName.setText("商户分润：");
            }
            // isChange picks the same field that chose the label. A value above zero is shown as a
            // percentage, for example "5" becomes decimalFormat(5) followed by "%"; zero, a
            // negative value or an empty value shows "暂无分润" and greys both texts.
            if (!isChange) {
                String fr = jsonObject.getString("rate");
                if (!TextUtils.isEmpty(fr)) {
                    double doubFr = Double.parseDouble(fr);
                    if (doubFr > 0) {
                        tvFR.setText(StringUtil.decimalFormat(doubFr) + "%");
                    } else {
                        tvFR.setText("暂无分润");
                        tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                        tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                } else {
                    tvFR.setText("暂无分润");
                    tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                }
            } else {
                String fr = jsonObject.getString("relativeRate");
                if (!TextUtils.isEmpty(fr)) {
                    double doubFr = Double.parseDouble(fr);
                    if (doubFr > 0) {
                        tvFR.setText(StringUtil.decimalFormat(doubFr) + "%");
                    } else {
                        tvFR.setText("暂无分润");
                        tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                        tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                } else {
                    tvFR.setText("暂无分润");
                    tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        }
        JSONObject equipment = result.getJSONObject("equipment");
        if (equipment != null) {
            String borrowCount = equipment.getString("borrowCount");
            // A missing borrowCount is concatenated as "null次", since the string is used without a
            // check.
            mTvBorrowNum.setText(borrowCount + "次");

            String equipmentSN = equipment.getString("equipmentSn");
            mTvSn.setText(equipmentSN);

            String distributionDate = equipment.getString("distributionDate");
            // The distribution date is shown in the view named tvBorrowTime.
            tvBorrowTime.setText(distributionDate);

        }

        JSONArray chargeModelArray = result.getJSONArray("chargeModel");

        // show1000 empties the container before rows are added, and the list is cleared too, so a
        // refresh replaces the rows instead of adding to them. Two entries render as "1.<remark>"
        // and "2.<remark>", and chargeModeList gets their two chargeMode values in the same order.
        if (chargeModelArray != null && !chargeModelArray.isEmpty()) {//L1000收费
            show1000(View.VISIBLE);
            chargeModeList.clear();
            for (int i = 0; i < chargeModelArray.size(); i++) {
                JSONObject temp = chargeModelArray.getJSONObject(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_shop_type, null);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                String remark = temp.getString("remark");
                tv.setText((i + 1) + "." + remark);
                mLlContent1000.addView(view);
                chargeModeList.add(JsonDataUtil.toString(temp, "chargeMode"));
            }
        } else {
            show1000(View.GONE);
        }
    }

    /**
     * Removes all inflated charge-mode rows and sets the same visibility on the block and its
     * divider view; the GONE case therefore also clears stale rows.
     */
    private void show1000(int type) {
        mLlContent1000.removeAllViews();
        mRlContent1000.setVisibility(type);
        mV1000.setVisibility(type);
    }

    /**
     * Unlike the other requests, this uses Api.getInstance() rather than the loading instance, and
     * it sends only the signed token parameters. The server's platform rate decides the fee text:
     * above zero shows "agent%+platform%(平台手续费)", or only the platform part when agentRate is
     * empty or not above zero. Otherwise only the agent text is shown, or the row is hidden.
     */
    private void getPlatformRate(final String agentRate) {
        RequestParam param = new RequestParam();
        Call call = Api.getInstance().apiService.getMerchantPlatformRate(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);
                if (ResponseUtil.handleJson(response, DeviceLineDetailActivity.this)) {
                    // The row is made visible before the result is checked; the branches below may
                    // hide it again.
                    linear_free.setVisibility(View.VISIBLE);
                    if (response.containsKey("result")) {
                        float result = response.getFloat("result");
                        if (result > 0) {
                            // The float is turned into text with default float formatting, so 0.6f
                            // becomes "0.6", and that string is also stored on merchantBean.
                            String rateResult = result + "";
                            if (merchantBean != null) merchantBean.setPlatformRate(rateResult);
                            if (!TextUtils.isEmpty(agentRate)) {
                                float agentRateValue = Float.valueOf(agentRate);
                                if (agentRateValue > 0) {
                                    tvFree.setText(agentRate + "%" + "+" + rateResult + "%(平台手续费)");
                                } else {
                                    tvFree.setText(rateResult + "%(平台手续费)");
                                }
                            } else tvFree.setText(rateResult + "%(平台手续费)");
                        } else {
                            if (!TextUtils.isEmpty(agentRate)) {
                                tvFree.setText(agentRate + "%");
                            } else linear_free.setVisibility(View.GONE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(agentRate)) {
                            tvFree.setText(agentRate + "%");
                        } else linear_free.setVisibility(View.GONE);
                    }
                } else {
                    // A rejected response goes through the same path as a failed call, which hides
                    // the fee row.
                    onError();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // On any failure the fee row is hidden, even when setData had shown it.
                linear_free.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Signs mCode and snId with the token for the plain unbind endpoint. On an accepted response
     * it posts DeviceEvent(true) so that subscribers can react to the removal, shows a toast, and
     * closes this screen.
     */
    private void unbindEquipment() {
        HashMap<String, String> maps = RequestUtil.createMap();
        maps.put("mCode", mcode);
        maps.put("snId", snId);
        String encrypt = SignUtil.encryptBean(maps, mToken);
        Call call = Api.getLoadingInstance(this).apiService.unbindEquipment(encrypt);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, DeviceLineDetailActivity.this)) {
                    EventBus.getDefault().post(new DeviceEvent(true));
                    ToastShow.showMsg("解绑成功", DeviceLineDetailActivity.this);
                    finish();
                }
            }
        });
    }
    /**
     * Staff variant of the unbind: it sends the same mCode and snId plus a fixed eqModel of
     * "L1000" to the agent-staff endpoint, then posts the same DeviceEvent(true), shows a toast
     * and finishes.
     */
    private void unbindEqStaff() {
        HashMap<String, String> maps = RequestUtil.createMap();
        maps.put("mCode", mcode);
        maps.put("snId", snId);
        maps.put("eqModel", "L1000");
        String encrypt = SignUtil.encryptBean(maps, mToken);
        Call call = Api.getLoadingInstance(this).apiService.agentStaffEquipmentUnBindEq(encrypt);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, DeviceLineDetailActivity.this)) {
                    EventBus.getDefault().post(new DeviceEvent(true));
                    // The toast context here is mActivity, while the plain unbind passes this
                    // activity directly.
                    ToastShow.showMsg("解绑成功", mActivity);
                    finish();
                }
            }
        });
    }
}
