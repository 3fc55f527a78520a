/*
 * Shows one merchant, or one device base together with the merchant it is bound to, and is the
 * starting point for editing, unbinding or deleting it. The intent extras are read by getParam,
 * and initView reads isDevice from them, so they must be in place before it binds the views and
 * listeners. initViewAndData subscribes to EventBus and calls getData, which sends either the
 * merchant query or the device query. Each response fills the views and the shared fields (mcode,
 * merchantBean, chargeModeList, isDeleteShop, coordinates), and may start getChargeModelTime and
 * getPlatformRate, whose later answers overwrite the billing and fee text. The title bar's right
 * action leads to unbinding, or to isDelMerchant followed by removeShop or removeStaffShop and
 * deleteDialog, and the screen closes after posting an event for the list it came from.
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
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.SnAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EqSnidBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchanBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.bean.PowerBankSnBean;
import app.collectmoney.ruisr.com.rsb.bean.SearchBean;
import app.collectmoney.ruisr.com.rsb.bean.bus.DistributionTypeRefresh;
import app.collectmoney.ruisr.com.rsb.bean.json.FreChargeBeen;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.ui.batteryfix.BatteryFixNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.SetFrActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopDistributionActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.line.LineTypeActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Shows one merchant, or one device base and the merchant it is bound to, depending on the
 * isDevice extra. The detail is fetched again whenever a DetailRefreshEvent with isRefresh set
 * arrives. The title bar's right action unbinds a device or deletes the merchant.
 */
public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Billing mode label. Both detail handlers write the 60-minute default into it, and a later
     * getChargeModelTime answer can replace that text.
     */
    private TextView tvCharge;

    /**
     * Holds one inflated row per bound device, with L1000 rows first in shop mode. Each detail
     * response empties it before adding rows.
     */
    private LinearLayout llContent;

    /**
     * Title bar whose right text and click behaviour depend on isDevice and, in shop mode, on
     * isDeleteShop.
     */
    private TitleBar mTb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    /**
     * Read once from the intent. It picks the request in getData, the title and the hidden edit
     * entries in initView, and the branch taken by the right action.
     */
    private boolean isDevice;
    /**
     * Starts as the "mcode" extra and is overwritten with the server's code by every response that
     * carries a merchant. Later requests use whatever value is current at the time they are sent.
     */
    private String mcode;
    /**
     * Sent by queryEquipmentDetail and by both unbind requests. It is also copied onto
     * merchantBean in device mode.
     */
    private String snId;
    /**
     * The intent's model. In device mode it sets the row label, decides whether the pop button
     * shows, and is sent as eqModel on a staff unbind. The shop-mode loop declares a local with
     * the same name, so this field is not used there.
     */
    private String model;
    /**
     * Filled with getDoubleValue, so a missing field gives 0. Only the address click reads them.
     */
    private double mlatitude, mlongitude;
    /**
     * Joined with street, with no separator, both for the address text and for the map call.
     */
    private String provincialUrbanArea;
    private String street;
    private ImageView mIv;
    private TextView mTvShopName;
    private TextView mTvPersonName;
    private TextView mTvPhone;
    private TextView mTvTime;
    private TextView mEtIndustry;
    private TextView mTvAddress;
    /**
     * Receives one numbered row per charge mode in the shop response.
     */
    private LinearLayout llContent1000;
    /**
     * Fee row. Its visibility depends on platformRate and agentRate, and in device mode
     * getPlatformRate can change it again later.
     */
    private LinearLayout linear_free;
    private LinearLayout linear_fr;
    private TextView mTvPrice;
    private TextView mTvTopPrice;
    private TextView mTvIsShopFc;
    private TextView mTvFcbl;
    /**
     * Parsed from the merchant JSON, then completed with billing time, time code, platform rate
     * and (in device mode) snId. It is parcelled to the edit screens, which return early while it
     * is still null.
     */
    private MerchantBean merchantBean;
    /**
     * Merchant profit amount line. Shop and device mode decide whether it shows by different
     * rules.
     */
    private TextView mtvShMoney;
    /**
     * tvFR shows the share percentage or 暂无分润, and tvFree shows the fee text.
     */
    private TextView tvFR, tvFree;
    /**
     * Label of the share row (绝对分润, 相对分润 or 商户分润). It is greyed together with tvFR when there is
     * no share.
     */
    private TextView tvFreeName;
    /**
     * Decides what the title bar's right action does in shop mode. It is set only by the latest
     * getShopData response, so it stays false until one arrives.
     */
    private boolean isDeleteShop = false;
    /**
     * L1000 section container. show1000 toggles it in shop mode, and getDeviceData hides it
     * directly.
     */
    private RelativeLayout rlContent1000;
    private View v1000;
    /**
     * Set from the intent. The unbind and delete branches call isStaffLogin() rather than reading
     * this field.
     */
    private boolean isStaff = false;
    private String staffCode = "";
    /**
     * Request code for ShopGoodsActivity. Only a RESULT_OK coming back with this code closes the
     * screen in onActivityResult.
     */
    private int CODEREUSTToGoods = 101;
    /**
     * Entry to SetFrActivity. initView hides it in device mode.
     */
    private TextView tvFixOther;
    /**
     * Holds the chargeMode values from the latest shop response, in the same order as the numbered
     * remarks shown. It is passed as is to LineTypeActivity.
     */
    private ArrayList<String> chargeModeList = new ArrayList<>();
    private TextView tvLimit;
    /**
     * Order-view row. Both detail handlers make it visible, and tvLimit shows 已开启 or 已关闭 inside
     * it.
     */
    private LinearLayout llOrderLimit;

    /**
     * isStaff and staffCode keep their defaults (false and "") when the caller leaves out the
     * extra. snId and model are used only in device mode; mcode is used in shop mode.
     */
    @Override
    protected void getParam(Intent intent) {
        // A missing extra means shop mode.
        isDevice = intent.getBooleanExtra("isDevice", false);
        // Each of these is null when the caller did not supply it.
        mcode = intent.getStringExtra("mcode");
        snId = intent.getStringExtra("snId");
        model = intent.getStringExtra("model");
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Runs the first load. Later loads come only from refresh events.
     */
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        // The subscription is already active here, so a refresh posted while the first request is
        // in flight starts another load.
        getData();
    }

    /**
     * Device mode queries by snId, shop mode by mcode. Both can run again after the first load, so
     * every response handler clears what it adds.
     */
    private void getData() {
        // No loading flag guards this, so two overlapping calls both fill the views, and the
        // response that arrives last wins.
        if (isDevice) {
            getDeviceData();
        } else {
            getShopData();
        }
    }

    /**
     * Runs on the main thread because it rebuilds views. Events with isRefresh false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DetailRefreshEvent event) {
        if (event.isRefresh) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps refresh events from reaching a screen that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取商户数据
     */
    private void getShopData() {
        // The only parameter is mcode. The signed string produced with mToken is the whole
        // argument of the request.
        RequestParam param = new RequestParam();
        param.addParam("mcode", mcode);
        String sign = param.sign(mToken);
        Api.getLoadingInstance(this).apiService.queryMerchantDetail(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // Nothing below runs unless handleJson accepts the response, so the views keep
                // their previous content on a rejected response.
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    // Both containers are emptied first because this also runs on refresh;
                    // otherwise rows from the previous response would stay and duplicate.
                    llContent.removeAllViews();
                    llContent1000.removeAllViews();
                    // The result object is read without a null check, and every section below
                    // depends on it.
                    JSONObject result = response.getJSONObject("result");
                    JSONObject merchant = result.getJSONObject("merchant");
                    // Fallback date for L1000 rows that have no distributionDate of their own. It
                    // stays "" when the response has no merchant.
                    String distributionDate = "";
                    if (merchant != null) {
                        // The bean comes from the same merchant JSON. The setters below fill
                        // billing time, time code and platform rate on it, and it is then handed
                        // to the edit screens.
                        merchantBean = JSON.parseObject(result.getString("merchant"), MerchantBean.class);
                        distributionDate = merchant.getString("createTimeStr");
                        // From here on mcode is the server's code. Unbind, delete and the edit
                        // screens all use this value.
                        mcode = merchant.getString("code");
                        String img = merchant.getString("img");//商户图片
                        PictureUtil.loadImg(mIv, img, ShopDetailActivity.this);
                        String merchantName = merchant.getString("merchantName");//商户名称
                        mTvShopName.setText(merchantName);
                        String contactsName = merchant.getString("contactsName");//联系人
                        // An empty or missing contact shows 暂无信息 rather than a blank field.
                        mTvPersonName.setText(TextUtils.isEmpty(contactsName) ? "暂无信息" : contactsName);
                        double totalAmount = merchant.getDoubleValue("totalAmount");//商户分润金额
                        // A missing totalAmount reads as 0, so it hides the line the same way an
                        // actual zero does.
                        if (totalAmount != 0) {
                            mtvShMoney.setVisibility(View.VISIBLE);
                            mtvShMoney.setText("商户分润金额：" + totalAmount + "元");
                        } else {
                            mtvShMoney.setVisibility(View.GONE);
                        }
                        String phone = merchant.getString("phone");//电话
                        mTvPhone.setText(TextUtils.isEmpty(phone) ? "暂无信息" : phone);
                        String businessHours = merchant.getString("businessHours");//营业时间
                        mTvTime.setText(businessHours);
                        String profession = merchant.getString("profession");//行业
                        mEtIndustry.setText(profession);
                        int professionCode = merchant.getIntValue("professionCode");//行业code
                        provincialUrbanArea = merchant.getString("provincialUrbanArea");//省份城市
                        street = merchant.getString("street");//街道
                        // For example, provincialUrbanArea "A市" and street "B路" show as "A市B路".
                        mTvAddress.setText(provincialUrbanArea + street);
                        String unitPrice = merchant.getString("unitPrice");//押金 元
                        // The raw string gets the 元 suffix, for example "2" becomes "2元". The cap
                        // price below is handled the same way.
                        mTvPrice.setText(unitPrice + "元");
                        String top = merchant.getString("top");//封顶价
                        mTvTopPrice.setText(top + "元");
                        // Kept for the map button. A missing coordinate reads as 0.
                        mlatitude = merchant.getDoubleValue("latitude");
                        mlongitude = merchant.getDoubleValue("longitude");

                        //订单查看
                        int isSeeOrder = merchantBean.getIsSeeOrder();
                        llOrderLimit.setVisibility(View.VISIBLE);
                        // Only 2 shows the order view as closed. Any other value, including 0 from
                        // a missing field, shows it as open.
                        if (isSeeOrder == 2) {
                            tvLimit.setText("已关闭");
                        } else {
                            tvLimit.setText("已开启");
                        }

                        //计费方式
                        String ext = merchant.getString("ext");
                        // ext is a JSON string nested inside merchant. When it has $timecode, the
                        // billing label arrives later from getChargeModelTime. Otherwise code "1"
                        // and the 60-minute label are used. With no $time, the time defaults to
                        // 60.
                        if (!TextUtils.isEmpty(ext)) {
                            // Parsed once and used for both the $timecode and the $time checks.
                            JSONObject extJsonObject = JSON.parseObject(ext);
                            // The key is looked up in the raw string, but the value is then taken
                            // from the parsed object.
                            if (ext.contains("$timecode")) {
                                if (extJsonObject != null) {
                                    String timecode = JsonDataUtil.toString(extJsonObject, "$timecode");
                                    merchantBean.setTimeCode(timecode);
                                    // The request is asynchronous. Until it answers, tvCharge
                                    // keeps whatever text it had before.
                                    getChargeModelTime(merchantBean.getTimeCode());
                                }
                            } else {
                                merchantBean.setTimeCode("1");
                                merchantBean.setTimeInfo("60分钟计费制");
                                tvCharge.setText("60分钟计费制");
                            }
                            // For example, ext {"$time":30} stores 30 as the billing time, and ext
                            // without $time stores 60.
                            if (extJsonObject != null && extJsonObject.containsKey("$time")) {
                                if (extJsonObject != null) {
                                    Integer time = extJsonObject.getInteger("$time");
                                    merchantBean.setTime(time);
                                }
                            } else {
                                merchantBean.setTime(60);//不设置时间，默认60
                            }
                        } else {
                            merchantBean.setTime(60);//不设置时间，默认60
                            merchantBean.setTimeCode("1");
                            merchantBean.setTimeInfo("60分钟计费制");
                            tvCharge.setText("60分钟计费制");
                        }

                        //手续费
                        boolean noPlatformRate = true;
                        String agentRate = merchant.getString("agentRate");//代理
                        String platformRate = merchant.getString("platformRate");
                        if (!TextUtils.isEmpty(platformRate)) {
                            // With a positive platform rate the agent rate comes first and the
                            // platform rate second, joined by '+'. Both go through
                            // StringUtil.decimalFormat, and the 平台手续费 suffix follows.
                            double aDouble = Double.parseDouble(platformRate);
                            if (aDouble > 0) {
                                noPlatformRate = false;
                                merchantBean.setPlatformRate(platformRate);
                                linear_free.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(agentRate)) {
                                    double v = Double.parseDouble(agentRate);
                                    if (v > 0) {
                                        tvFree.setText(StringUtil.decimalFormat(v) + "%+" + StringUtil.decimalFormat(aDouble) + "%(平台手续费)");
                                    } else {
                                        tvFree.setText(StringUtil.decimalFormat(aDouble) + "%(平台手续费)");
                                    }
                                } else {
                                    tvFree.setText(StringUtil.decimalFormat(aDouble) + "%(平台手续费)");
                                }
                            }
                        }
                        // Reached when there is no positive platform rate. The fee row then shows
                        // only when agentRate is positive, and is hidden otherwise.
                        if (noPlatformRate) {
                            if (!TextUtils.isEmpty(agentRate)) {
                                double v = Double.parseDouble(agentRate);
                                if (v > 0) {
                                    linear_free.setVisibility(View.VISIBLE);
                                    tvFree.setText(StringUtil.decimalFormat(v) + "%");
                                } else {
                                    linear_free.setVisibility(View.GONE);
                                }
                            } else {
                                linear_free.setVisibility(View.GONE);
                            }
                        }

                        //分润方式
                        String proitType = null;
                        boolean isRelative = false;
                        if (merchant.containsKey("proitType")) {//1为绝对分润，其他为相对分润
                            proitType = merchant.getString("proitType");
                        }
                        // Colours are reset first because an earlier response may have greyed them
                        // for a missing share.
                        tvFR.setTextColor(getResources().getColor(R.color.color_333333));
                        tvFreeName.setTextColor(getResources().getColor(R.color.color_333333));
                        // For example, proitType "2" with relativeRate 5 gives the label 相对分润,
                        // while proitType "1" or no proitType with rate 0 gives 商户分润.
                        if (!TextUtils.isEmpty(proitType)) {
                            if (!proitType.equals("1")) {
                                isRelative = true;
                                double relativeRate = merchant.getDoubleValue("relativeRate");
                                if (relativeRate > 0) {
                                    tvFreeName.setText("相对分润：");
                                } else {
                                    tvFreeName.setText("商户分润：");
                                }
                            } else {
                                double rate = merchant.getDoubleValue("rate");
                                if (rate > 0) {
                                    tvFreeName.setText("绝对分润：");
                                } else {
                                    tvFreeName.setText("商户分润：");
                                }
                            }
                        } else {
                            double rate = merchant.getDoubleValue("rate");
                            if (rate > 0) {
                                tvFreeName.setText("绝对分润：");
                            } else {
                                tvFreeName.setText("商户分润：");
                            }
                        }
                        // An empty or non-positive rate shows 暂无分润 and greys both the label and
                        // the value.
                        if (!isRelative) {
                            //绝对
                            String rate = merchant.getString("rate");//分成比例
                            if (!TextUtils.isEmpty(rate)) {
                                double v = Double.parseDouble(rate);
                                if (v > 0) {
                                    tvFR.setText(StringUtil.decimalFormat(v) + "%");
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
                            //相对分润
                            String rate = merchant.getString("relativeRate");//分成比例
                            if (!TextUtils.isEmpty(rate)) {
                                double v = Double.parseDouble(rate);
                                if (v > 0) {
                                    tvFR.setText(StringUtil.decimalFormat(v) + "%");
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

                    // Devices and L1000 lines are counted together. Any bound item makes the right
                    // action "解绑设备" (opens UnbindDeviceActivity); none makes it "删除".
                    JSONArray equipments = result.getJSONArray("equipments");
                    JSONArray lines = result.getJSONArray("lines");//1000设备
                    // For example, 2 entries in equipments and 1 in lines give 3, so the right
                    // action becomes 解绑设备.
                    int size = 0;
                    if (equipments != null && !equipments.isEmpty()) {
                        size += equipments.size();
                    }
                    if (lines != null && !lines.isEmpty()) {
                        size += lines.size();
                    }
                    if (size > 0) {
                        mTb.setRightText("解绑设备");
                        isDeleteShop = false;
                    } else {
                        isDeleteShop = true;
                        mTb.setRightText("删除");
                    }
                    //1000设备展示
                    if (lines != null && !lines.isEmpty()) {
                        // L1000 rows are added before the other devices, so they appear first in
                        // llContent.
                        for (int i = 0; i < lines.size(); i++) {
                            JSONObject linesJSONObject = lines.getJSONObject(i);
                            String equipmentSn = JsonDataUtil.toString(linesJSONObject, "equipmentSn");//设备号
                            String borrowCount = JsonDataUtil.toString(linesJSONObject, "borrowCount");//设备借出次数
                            String distributionDate2 = JsonDataUtil.toString(linesJSONObject, "distributionDate");//铺货时间

                            // Inflated without a parent, so the layout_* attributes on the row's
                            // root are dropped and addView applies the container's defaults.
                            View inflate = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.item_device_infor_1000, null);
                            TextView tvDId = inflate.findViewById(R.id.tvDId);
                            TextView tvBorrowTime = inflate.findViewById(R.id.tvBorrowTime);
                            TextView tvBorrowCount = inflate.findViewById(R.id.tvBorrowCount);

                            tvDId.setText(equipmentSn);//设备号
                            // A missing or empty borrow count shows "0次" rather than an empty
                            // label.
                            if (TextUtils.isEmpty(borrowCount)) {
                                tvBorrowCount.setText("0次");
                            } else {
                                tvBorrowCount.setText(borrowCount + "次");
                            }

                            // A row without its own date falls back to the merchant's
                            // createTimeStr.
                            if (TextUtils.isEmpty(distributionDate2)) {
                                distributionDate2 = distributionDate;
                            }
                            tvBorrowTime.setText(distributionDate2);

                            llContent.addView(inflate);
                        }
                    }

                    // The other-price section is shown only when there is at least one non-line
                    // device.
                    if (equipments != null && !equipments.isEmpty()) {
                        // This section is shown here and hidden again in the else branch, so a
                        // refresh that finds no devices hides it.
                        findViewById(R.id.llOtherPrice).setVisibility(View.VISIBLE);
                        for (int i = 0; i < equipments.size(); i++) {
                            JSONObject jsonObject = equipments.getJSONObject(i);
                            View inflate = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.item_shop_infor, null);
                            TextView tvDId = inflate.findViewById(R.id.tvDId);
                            // Captured by the click listener below, so each row's button uses its
                            // own SN.
                            String equipmentSn = jsonObject.getString("equipmentSn");//设备号
                            String distributionDate2 = jsonObject.getString("distributionDate");//铺货时间

                            TextView tv_phtime = inflate.findViewById(R.id.tv_phtime);
                            tv_phtime.setText(distributionDate2);

                            tvDId.setText(equipmentSn);
                            // equipmentSn is a per-iteration local, so each row's pop button asks
                            // about its own device.
                            inflate.findViewById(R.id.tvTc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getPopData(equipmentSn);
                                }
                            });

                            // Here model is the row's own model from the response, and it shadows
                            // the intent field.
                            String model = JsonDataUtil.toString(jsonObject, "model");

                            TextView tvTc = inflate.findViewById(R.id.tvTc);
                            // The pop button is offered only for the listed models and for models
                            // containing "000". INVISIBLE keeps its space so rows stay aligned.
                            if ("M800".equals(model) || "U800".equals(model) || "U600".equals(model) || "U300".equals(model) || model.contains("000")) {
                                tvTc.setVisibility(View.VISIBLE);
                            } else {
                                tvTc.setVisibility(View.INVISIBLE);
                            }
                            TextView tvLabel = inflate.findViewById(R.id.tvLabel);
                            // For example, model "U800" gives the label "设备U800 SN码:".
                            tvLabel.setText("设备" + model + " SN码:");

                            JSONArray powerbankList = jsonObject.getJSONArray("powerbankList");//商户电池sn
                            MyGridView gv = inflate.findViewById(R.id.gv);
                            // The adapter is bound to the empty list and filled afterwards, so
                            // notifyDataSetChanged is needed for the grid to show the entries.
                            List<PowerBankSnBean> snBeans = new ArrayList<>();
                            SnAdapter adapter = new SnAdapter(ShopDetailActivity.this, snBeans);
                            gv.setAdapter(adapter);
                            if (powerbankList != null && powerbankList.size() > 0) {
                                snBeans.clear();
                                for (int k = 0; k < powerbankList.size(); k++) {
                                    JSONObject sn = powerbankList.getJSONObject(k);
                                    PowerBankSnBean powerBankSnBean = new PowerBankSnBean();
                                    // A missing isCurrentAgent reads as 0. SnAdapter receives the
                                    // value unchanged.
                                    int isCurrentAgent = sn.getIntValue("isCurrentAgent");
                                    String powerBankSn = sn.getString("powerBankSn");
                                    powerBankSnBean.setIsCurrentAgent(isCurrentAgent);
                                    powerBankSnBean.setPowerBankSn(powerBankSn);
                                    snBeans.add(powerBankSnBean);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            TextView tv_nopower = inflate.findViewById(R.id.tv_nopower);
                            TextView tv_power_tip = inflate.findViewById(R.id.tv_power_tip);
                            // An empty or missing power bank list shows the no-power text instead
                            // of the tip.
                            if (powerbankList != null && powerbankList.size() > 0) {
                                tv_nopower.setVisibility(View.GONE);
                                tv_power_tip.setVisibility(View.VISIBLE);
                            } else {
                                tv_nopower.setVisibility(View.VISIBLE);
                                tv_power_tip.setVisibility(View.GONE);
                            }

                            llContent.addView(inflate);
                        }
                    } else {
                        findViewById(R.id.llOtherPrice).setVisibility(View.GONE);
                    }

                    //计费模式
                    JSONArray chargeModel = result.getJSONArray("chargeModel");
                    if (chargeModel != null && !chargeModel.isEmpty()) {
                        show1000(View.VISIBLE);
                        // Cleared so a refresh does not append to the previous codes.
                        chargeModeList.clear();
                        for (int i = 0; i < chargeModel.size(); i++) {
                            JSONObject jsonObject = chargeModel.getJSONObject(i);
                            View inflate = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.item_shop_type, null);
                            TextView tv = inflate.findViewById(R.id.tv);
                            String remark = jsonObject.getString("remark");
                            // Numbering starts at 1. Remarks "A" and "B" show as "1.A" and "2.B".
                            tv.setText((i + 1) + "." + remark);
                            String chargeMode = jsonObject.getString("chargeMode");
                            // Index i in the list belongs to the row numbered i + 1, so the order
                            // matches the rows on screen.
                            chargeModeList.add(chargeMode);
                            llContent1000.addView(inflate);
                        }
                    } else {
                        show1000(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 查询平台费率
     */
    private void getPlatformRate(final String sFree) {
        // Only the token is signed. sFree is the merchant's withdrawsRate passed in by
        // getDeviceData.
        RequestParam param = new RequestParam();
        Api.getInstance().apiService.getMerchantPlatformRate(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    // The row is made visible before the branches; the branches below may hide it
                    // again.
                    linear_free.setVisibility(View.VISIBLE);
                    if (response.containsKey("result")) {
                        // The value comes back as a float and becomes text through Float string
                        // conversion. A result of 0.6 gives "0.6".
                        float result = response.getFloat("result");
                        if (result > 0) {
                            String s = result + "";
                            if (merchantBean != null) {
                                merchantBean.setPlatformRate(s);
                            }
                            if (!TextUtils.isEmpty(sFree)) {
                                // sFree is shown as received, without the decimalFormat step used
                                // by the detail handlers. With sFree "0.5" and a result of 0.6 the
                                // text is "0.5%+0.6%(平台手续费)".
                                Float aFloat = Float.valueOf(sFree);
                                if (aFloat > 0) {
                                    tvFree.setText(sFree + "%+" + s + "%(平台手续费)");
                                } else {
                                    tvFree.setText(s + "%(平台手续费)");
                                }
                            } else {
                                tvFree.setText(s + "%(平台手续费)");
                            }
                        } else {
                            // With no positive platform rate, sFree is shown alone with a percent
                            // sign, or the row is hidden when sFree is empty.
                            if (!TextUtils.isEmpty(sFree)) {
                                tvFree.setText(sFree + "%");
                            } else {
                                linear_free.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(sFree)) {
                            tvFree.setText(sFree + "%");
                        } else {
                            linear_free.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A response that handleJson rejects is treated like a network error, which
                    // hides the fee row.
                    onError();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A failed call hides the fee row, even if the detail response had just shown it.
                linear_free.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads a single device and its merchant. The L1000 section is always hidden here. The device
     * label and pop button use the model from the intent, not from the response.
     */
    private void getDeviceData() {
        // The only parameter is snId. The response carries the merchant and a single equipment
        // object.
        RequestParam param = new RequestParam();
        param.addParam("snId", snId);
        String sign = param.sign(mToken);
        Api.getLoadingInstance(this).apiService.queryEquipmentDetail(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    // Only the L1000 container is hidden. llContent1000 is not emptied here.
                    rlContent1000.setVisibility(View.GONE);
                    llContent.removeAllViews();
                    JSONObject result = response.getJSONObject("result");
                    JSONObject merchant = result.getJSONObject("merchant");
                    if (merchant != null) {
                        merchantBean = JSON.parseObject(result.getString("merchant"), MerchantBean.class);
                        // An empty string is stored when the snId extra was not given.
                        merchantBean.setSnId(TextUtils.isEmpty(snId) ? "" : snId);

                        // From here on mcode is the server's code, as in shop mode. The unbind
                        // requests send it.
                        mcode = merchant.getString("code");
                        String merchantName = JsonDataUtil.toString(merchant, "merchantName");//商户名称
                        mTvShopName.setText(merchantName);
                        String contactsName = JsonDataUtil.toString(merchant, "contactsName");//联系人
                        mTvPersonName.setText(contactsName);
                        // Unlike shop mode, any non-empty string shows the line, so "0" shows
                        // "商户分润金额：0元".
                        String totalAmount = merchant.getString("totalAmount");//商户分润金额
                        if (!TextUtils.isEmpty(totalAmount)) {
                            mtvShMoney.setText("商户分润金额：" + totalAmount + "元");
                            mtvShMoney.setVisibility(View.VISIBLE);
                        } else {
                            mtvShMoney.setVisibility(View.GONE);
                        }
                        String phone = JsonDataUtil.toString(merchant, "phone");//电话
                        // Device mode shows phone and contact without the 暂无信息 fallback used in
                        // shop mode.
                        mTvPhone.setText(phone);
                        String businessHours = JsonDataUtil.toString(merchant, "businessHours");//营业时间
                        mTvTime.setText(businessHours);
                        String profession = JsonDataUtil.toString(merchant, "profession");//行业
                        mEtIndustry.setText(profession);
                        provincialUrbanArea = JsonDataUtil.toString(merchant, "provincialUrbanArea");
                        street = JsonDataUtil.toString(merchant, "street");
                        mlatitude = merchant.getDoubleValue("latitude");
                        mlongitude = merchant.getDoubleValue("longitude");
                        mTvAddress.setText(provincialUrbanArea + street);
                        merchant.getIntValue("rate");
                        mTvPrice.setText(JsonDataUtil.toString(merchant, "unitPrice") + "元");
                        mTvTopPrice.setText(JsonDataUtil.toString(merchant, "top") + "元");
                        String img = merchant.getString("img");
                        PictureUtil.loadImg(mIv, img, mActivity);

                        //订单查看
                        int isSeeOrder = merchantBean.getIsSeeOrder();
                        llOrderLimit.setVisibility(View.VISIBLE);
                        if (isSeeOrder == 2) {
                            tvLimit.setText("已关闭");
                        } else {
                            tvLimit.setText("已开启");
                        }

                        //计费方式
                        String ext = merchant.getString("ext");
                        // Same ext handling as in getShopData: $timecode triggers a lookup,
                        // otherwise code "1" and 60 minutes are used.
                        if (!TextUtils.isEmpty(ext)) {
                            JSONObject extJsonObject = JSON.parseObject(ext);
                            if (ext.contains("$timecode")) {
                                if (extJsonObject != null) {
                                    String timecode = JsonDataUtil.toString(extJsonObject, "$timecode");
                                    merchantBean.setTimeCode(timecode);
                                    getChargeModelTime(merchantBean.getTimeCode());
                                }
                            } else {
                                merchantBean.setTimeCode("1");
                                merchantBean.setTimeInfo("60分钟计费制");
                                tvCharge.setText("60分钟计费制");
                            }
                            if (extJsonObject != null && extJsonObject.containsKey("$time")) {
                                if (extJsonObject != null) {
                                    Integer time = extJsonObject.getInteger("$time");
                                    merchantBean.setTime(time);
                                }
                            } else {
                                merchantBean.setTime(60);//不设置时间，默认60
                            }
                        } else {
                            merchantBean.setTime(60);//不设置时间，默认60
                            merchantBean.setTimeCode("1");
                            merchantBean.setTimeInfo("60分钟计费制");
                            tvCharge.setText("60分钟计费制");
                        }


                        //手续费
                        boolean noPlatformRate = true;
                        String agentRate = merchant.getString("agentRate");//代理
                        // Used only to decide whether getPlatformRate runs, and as the first part
                        // of the text it writes.
                        String withdrawsRate = JsonDataUtil.toString(merchant, "withdrawsRate");
                        String platformRate = merchant.getString("platformRate");
                        if (!TextUtils.isEmpty(platformRate)) {
                            double aDouble = Double.parseDouble(platformRate);
                            if (aDouble > 0) {
                                noPlatformRate = false;
                                merchantBean.setPlatformRate(platformRate);
                                linear_free.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(agentRate)) {
                                    double v = Double.parseDouble(agentRate);
                                    if (v > 0) {
                                        tvFree.setText(StringUtil.decimalFormat(v) + "%+" + StringUtil.decimalFormat(aDouble) + "%(平台手续费)");
                                    } else {
                                        tvFree.setText(StringUtil.decimalFormat(aDouble) + "%(平台手续费)");
                                    }
                                } else {
                                    tvFree.setText(StringUtil.decimalFormat(aDouble) + "%(平台手续费)");
                                }
                            }
                        }
                        if (noPlatformRate) {
                            if (!TextUtils.isEmpty(agentRate)) {
                                double v = Double.parseDouble(agentRate);
                                if (v > 0) {
                                    linear_free.setVisibility(View.VISIBLE);
                                    tvFree.setText(StringUtil.decimalFormat(v) + "%");
                                } else {
                                    linear_free.setVisibility(View.GONE);
                                }
                            } else {
                                linear_free.setVisibility(View.GONE);
                            }
                        }
                        // A non-empty withdrawsRate starts a second request, and its answer
                        // replaces the fee text computed just above.
                        if (!TextUtils.isEmpty(withdrawsRate)) {
                            getPlatformRate(withdrawsRate);
                        }

                        //分润方式
                        String proitType = null;
                        boolean isRelative = false;
                        if (merchant.containsKey("proitType")) {//1为绝对分润，其他为相对分润
                            proitType = merchant.getString("proitType");
                        }
                        // Reset before the branches so a grey colour from an earlier response does
                        // not remain.
                        tvFR.setTextColor(getResources().getColor(R.color.color_333333));
                        tvFreeName.setTextColor(getResources().getColor(R.color.color_333333));
                        if (!TextUtils.isEmpty(proitType)) {
                            if (!proitType.equals("1")) {
                                isRelative = true;
                                double relativeRate = merchant.getDoubleValue("relativeRate");
                                if (relativeRate > 0) {
                                    tvFreeName.setText("相对分润：");
                                } else {
                                    tvFreeName.setText("商户分润：");
                                }
                            } else {
                                double rate = merchant.getDoubleValue("rate");
                                if (rate > 0) {
                                    tvFreeName.setText("绝对分润：");
                                } else {
                                    tvFreeName.setText("商户分润：");
                                }
                            }
                        } else {
                            double rate = merchant.getDoubleValue("rate");
                            if (rate > 0) {
                                tvFreeName.setText("绝对分润：");
                            } else {
                                tvFreeName.setText("商户分润：");
                            }
                        }

                        if (!isRelative) {
                            //绝对
                            String rate = merchant.getString("rate");//分成比例
                            if (!TextUtils.isEmpty(rate)) {
                                double v = Double.parseDouble(rate);
                                if (v > 0) {
                                    tvFR.setText(StringUtil.decimalFormat(v) + "%");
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
                            //相对分润
                            String rate = merchant.getString("relativeRate");//分成比例
                            if (!TextUtils.isEmpty(rate)) {
                                double v = Double.parseDouble(rate);
                                if (v > 0) {
                                    tvFR.setText(StringUtil.decimalFormat(v) + "%");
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
                    // The device response has a single "equipment" object, not the "equipments"
                    // array of the shop response, so exactly one row is built.
                    JSONObject equipments = result.getJSONObject("equipment");
                    if (equipments != null) {
                        findViewById(R.id.llOtherPrice).setVisibility(View.VISIBLE);
                        View inflate = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.item_shop_infor, null);
                        TextView tvDId = inflate.findViewById(R.id.tvDId);
                        // Captured by the pop button's listener below.
                        String equipmentSn = equipments.getString("equipmentSn");//设备号
                        String distributionDate = equipments.getString("distributionDate");//铺货时间

                        TextView tv_phtime = inflate.findViewById(R.id.tv_phtime);
                        tv_phtime.setText(distributionDate);
                        tvDId.setText(equipmentSn);
                        TextView tvTc = inflate.findViewById(R.id.tvTc);
                        if ("M800".equals(model) || "U800".equals(model) || "U600".equals(model) || "U300".equals(model) || model.contains("000")) {
                            tvTc.setVisibility(View.VISIBLE);
                        } else {
                            tvTc.setVisibility(View.INVISIBLE);
                        }
                        inflate.findViewById(R.id.tvTc).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getPopData(equipmentSn);
                            }
                        });
                        TextView tvLabel = inflate.findViewById(R.id.tvLabel);
                        tvLabel.setText("设备" + model + " SN码:");
                        // The adapter is attached before the list is filled, so
                        // notifyDataSetChanged below is what makes the SNs appear.
                        MyGridView gv = inflate.findViewById(R.id.gv);
                        List<PowerBankSnBean> snBeans = new ArrayList<>();
                        SnAdapter adapter = new SnAdapter(ShopDetailActivity.this, snBeans);
                        gv.setAdapter(adapter);
                        JSONArray powerbankList = equipments.getJSONArray("powerbankList");//商户电池sn
                        if (powerbankList != null && powerbankList.size() > 0) {
                            snBeans.clear();
                            for (int k = 0; k < powerbankList.size(); k++) {
                                JSONObject sn = powerbankList.getJSONObject(k);
                                PowerBankSnBean powerBankSnBean = new PowerBankSnBean();
                                int isCurrentAgent = sn.getIntValue("isCurrentAgent");
                                String powerBankSn = sn.getString("powerBankSn");
                                powerBankSnBean.setIsCurrentAgent(isCurrentAgent);
                                powerBankSnBean.setPowerBankSn(powerBankSn);
                                snBeans.add(powerBankSnBean);
                            }
                            adapter.notifyDataSetChanged();
                        }

                        TextView tv_nopower = inflate.findViewById(R.id.tv_nopower);
                        TextView tv_power_tip = inflate.findViewById(R.id.tv_power_tip);
                        if (powerbankList != null && powerbankList.size() > 0) {
                            tv_nopower.setVisibility(View.GONE);
                            tv_power_tip.setVisibility(View.VISIBLE);
                        } else {
                            tv_nopower.setVisibility(View.VISIBLE);
                            tv_power_tip.setVisibility(View.GONE);
                        }

                        // Exactly one device row is added, since llContent was emptied above.
                        llContent.addView(inflate);
                    } else {
                        findViewById(R.id.llOtherPrice).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 计费模式
     *
     * @param timeCode
     */
    private void getChargeModelTime(String timeCode) {
        // The request carries only the token. The timeCode is matched on the client against the
        // returned list.
        RequestParam param = new RequestParam();
        String sign = param.sign(mToken);
        Api.getLoadingInstance(this).apiService.getChargeModelTime(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("修改计费方式 " + response);
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    String result = response.getString("result");
                    if (!TextUtils.isEmpty(result)) {
                        // The result string is parsed as an array of FreChargeBeen entries, each
                        // with a code and a timeInfo.
                        List<FreChargeBeen> freChargeBeens = JSON.parseArray(result, FreChargeBeen.class);
                        for (FreChargeBeen b : freChargeBeens) {
                            String code = b.getCode();
                            // For example, timeCode "2" with entries coded "1" and "2" takes entry
                            // "2"'s timeInfo. When nothing matches, tvCharge and the bean keep
                            // their earlier values.
                            if (code.equals(timeCode)) {
                                if (merchantBean != null) {
                                    merchantBean.setTimeInfo(b.getTimeInfo());
                                }
                                tvCharge.setText(b.getTimeInfo());
                            }
                        }
                    } else {
                        // An empty result falls back to the 60-minute default, and so does the
                        // error path below.
                        if (merchantBean != null) {
                            merchantBean.setTime(60);//不设置时间，默认60
                            merchantBean.setTimeCode("1");
                        }
                        tvCharge.setText("60分钟计费制");
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (merchantBean != null) {
                    merchantBean.setTime(60);//不设置时间，默认60
                    merchantBean.setTimeCode("1");
                }
                tvCharge.setText("60分钟计费制");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posts the same event as after a delete or edit, so the previous list refreshes even on a
        // plain back.
        EventBus.getDefault().post(new RemoveShopEvent(true));
        super.onBackPressed();
    }

    /**
     * The L1000 container and its divider are always shown or hidden together.
     */
    private void show1000(int visible) {
        // Shop mode calls this with VISIBLE when the response has charge modes and with GONE when
        // it has none.
        rlContent1000.setVisibility(visible);
        v1000.setVisibility(visible);
    }

    @Override
    protected void initView() {
        // Entry to ShopGoodsActivity, the only edit screen whose result can close this one.
        TextView tvFix = (TextView) findViewById(R.id.tvFix);

        tvFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edits do nothing until a detail response has produced merchantBean.
                if (merchantBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("shopBean", merchantBean);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isShop", true);
                // Started for result, so a successful edit closes this screen through
                // onActivityResult.
                IntentUtils.redirect(ShopDetailActivity.this, ShopGoodsActivity.class, bundle, CODEREUSTToGoods);
            }
        });
        // These containers are filled again on every response, so they must be bound before
        // getData's first answer.
        llContent = findViewById(R.id.llContent);
        llContent1000 = findViewById(R.id.llContent1000);
        rlContent1000 = findViewById(R.id.rlContent1000);
        v1000 = findViewById(R.id.v1000);
        mTb = findViewById(R.id.tb);
        tvFixOther = (TextView) findViewById(R.id.tvFixOther);
        // Only text is used on the right of the title bar.
        mTb.setRightImage(false);
        // Device mode hides every edit entry. The right text is fixed here, whereas in shop mode
        // it is set once the response arrives.
        if (isDevice) {
            mTb.setRightText("解绑设备");
            // The title names the screen for the mode chosen by the isDevice extra.
            mTb.setText("底座详情");
            tvFix.setVisibility(View.GONE);
            TextView tvChoiceCharge = (TextView) findViewById(R.id.tvChoiceCharge);
            tvChoiceCharge.setVisibility(View.GONE);
            tvFixOther.setVisibility(View.GONE);
        } else {
            mTb.setText("商户详情");
        }
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                // Device mode unbinds after confirmation. Staff logins use the staff endpoint,
                // which also sends the model.
                if (isDevice) {
                    // Nothing is sent until the user taps yes, and tapping no only closes the
                    // dialog.
                    TwoButtonDialog.showWarn(mActivity, "解绑后，设备将无法进行使用，状态为未铺货状态。该设备型号将与商户无任何关系，是否确认解绑？", new TwoButtonDialog.OnClickLinstener() {
                        @Override
                        public void onYesClick() {
                            if (isStaffLogin()) {
                                unbindEqStaff();
                            } else {
                                unbindEquipment();
                            }
                        }

                        @Override
                        public void onNoClick() {

                        }
                    });
                } else {
                    // Before the first shop response isDeleteShop is false, so a tap opens
                    // UnbindDeviceActivity.
                    if (isDeleteShop) {
                        TwoButtonDialog.showWarn(ShopDetailActivity.this, "是否要删除商户", new TwoButtonDialog.OnClickLinstener() {
                            @Override
                            public void onYesClick() {
                                isDelMerchant();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                    } else {
                        Bundle b = new Bundle();
                        // UnbindDeviceActivity receives the merchant code as "shopId", not the
                        // whole bean.
                        b.putString("shopId", mcode);
                        IntentUtils.redirect(ShopDetailActivity.this, UnbindDeviceActivity.class, b);
                    }
                }
            }
        });
        findViewById(R.id.llAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the coordinates and address from the latest response. Before any response,
                // the coordinates are 0 and 0.
                MapUtil.openGaoDeMap(ShopDetailActivity.this, mlatitude, mlongitude, provincialUrbanArea + street);
            }
        });
        findViewById(R.id.tvFix1000).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean carries the current mcode and the chargeModeList from the latest
                // response.
                SearchBean searchBean = new SearchBean();
                searchBean.setCode(mcode);
                searchBean.setChargeModeList(chargeModeList);
                // The model is always "L1000" here, and the charge mode codes go along with the
                // merchant code.
                PageParam param = new PageParam().addParam("isUpdate", true).addParam("item", searchBean).addParam("model", "L1000");
                IntentUtils.redirect(ShopDetailActivity.this, LineTypeActivity.class, param);
            }
        });
        findViewById(R.id.tvFixOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (merchantBean == null) return;
                // SetFrActivity receives both the code and the whole merchantBean.
                PageParam param = new PageParam().addParam("isUpdate", true).addParam("code", mcode).addParam("item", merchantBean);
                IntentUtils.redirect(ShopDetailActivity.this, SetFrActivity.class, param);
            }
        });
        findViewById(R.id.tvChoiceCharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (merchantBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("shopBean", merchantBean);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isShop", true);
                // Started without a request code, so returning from it does not close this screen.
                IntentUtils.redirect(mActivity, ShopDistributionActivity.class, bundle);
            }
        });

        mIv = findViewById(R.id.iv);
        mTvShopName = findViewById(R.id.tvShopName);
        mTvPersonName = findViewById(R.id.tvPersonName);
        mTvPhone = findViewById(R.id.tvPhone);
        mTvTime = findViewById(R.id.tvTime);
        mEtIndustry = findViewById(R.id.etIndustry);
        mTvAddress = findViewById(R.id.tvAddress);
        mTvPrice = findViewById(R.id.tvPrice);
        mTvTopPrice = findViewById(R.id.tvTopPrice);
        mTvIsShopFc = findViewById(R.id.tvIsShopFc);
        mTvFcbl = findViewById(R.id.tvFcbl);
        mtvShMoney = findViewById(R.id.tvShMoney);
        tvFR = findViewById(R.id.tvFR);
        tvFree = findViewById(R.id.tvFree);
        tvFreeName = findViewById(R.id.tvFreeName);
        linear_free = findViewById(R.id.linear_free);
        linear_fr = findViewById(R.id.linear_fr);
        llOrderLimit = findViewById(R.id.llOrderLimit);
        tvLimit = findViewById(R.id.tvLimit);
        tvCharge = findViewById(R.id.tvCharge);
    }

    /**
     * 解绑设备
     */
    private void unbindEquipment() {
        // The map holds mCode and snId and is signed as a whole with mToken.
        HashMap<String, String> map = RequestUtil.createMap();
        map.put("mCode", mcode);
        map.put("snId", snId);
        String sign = SignUtil.encryptBean(map, mToken);
        Api.getLoadingInstance(this).apiService.unbindEquipment(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, mActivity)) {
                    // DeviceEvent is posted before the toast and finish, so listeners receive it
                    // even as this screen closes.
                    EventBus.getDefault().post(new DeviceEvent(true));
                    ToastShow.showMsg("解绑成功", mActivity);
                    finish();
                }
            }
        });
    }

    /**
     * 代理的员工解绑设备
     */
    private void unbindEqStaff() {
        HashMap<String, String> map = RequestUtil.createMap();
        map.put("mCode", mcode);
        map.put("snId", snId);
        // The staff request also carries the intent's model as eqModel.
        map.put("eqModel", model);
        String sign = SignUtil.encryptBean(map, mToken);
        Api.getLoadingInstance(this).apiService.agentStaffEquipmentUnBindEq(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    // The staff path posts DistributionTypeRefresh rather than DeviceEvent.
                    EventBus.getDefault().post(new DistributionTypeRefresh());
                    ToastShow.showMsg("解绑成功", mActivity);
                    finish();
                }
            }
        });
    }

    /**
     * 删除商户
     */
    private void isDelMerchant() {
        // This is a check before the delete. The code field is read directly, without handleJson.
        MerchanBean merchanBean = new MerchanBean();
        merchanBean.setmCode(mcode);
        String sign = SignUtil.encryptBean(merchanBean, mToken);
        Api.getLoadingInstance(this).apiService.isDelMerchant(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                String code = response.getString("code");
                String msg = response.getString("msg");
                // "0000" deletes at once, "301" asks first with the server's msg, and any other
                // code shows msg in a one-button dialog.
                if ("0000".equals(code)) {
                    // Staff logins delete through the staff endpoint. The same choice is made
                    // again after the 301 confirmation.
                    if (isStaffLogin()) {
                        removeStaffShop();
                    } else {
                        removeShop();
                    }

                } else if ("301".equals(code)) {
                    TwoButtonDialog.showWarn(ShopDetailActivity.this, msg, new TwoButtonDialog.OnClickLinstener() {
                        @Override
                        public void onYesClick() {
                            if (isStaffLogin()) {
                                removeStaffShop();
                            } else {
                                removeShop();
                            }
                        }

                        @Override
                        public void onNoClick() {

                        }
                    });
                } else {
                    OneButtonDialog.showWarm(ShopDetailActivity.this, msg);
                }
            }
        });
    }

    /**
     * 删除商户
     */
    private void removeShop() {
        // Signs a bean holding only the merchant code. The success dialog appears only if
        // handleJson accepts the response.
        MerchanBean merchanBean = new MerchanBean();
        merchanBean.setmCode(mcode);
        String sign = SignUtil.encryptBean(merchanBean, mToken);
        Api.getLoadingInstance(this).apiService.removeMerchant(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    deleteDialog();
                }
            }
        });
    }

    /**
     * 员工代理删除商户
     */
    private void removeStaffShop() {
        // Same request body as removeShop, sent to the staff endpoint.
        MerchanBean merchanBean = new MerchanBean();
        merchanBean.setmCode(mcode);
        String sign = SignUtil.encryptBean(merchanBean, mToken);
        Api.getLoadingInstance(this).apiService.removeStaffMerchant(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    deleteDialog();
                }
            }
        });
    }

    /**
     * The screen closes, and RemoveShopEvent is posted, only once the user confirms the success
     * dialog.
     */
    private void deleteDialog() {
        // The dialog's only button both posts RemoveShopEvent and finishes the screen.
        OneButtonDialog.showSuccess(ShopDetailActivity.this, "删除商户成功", new ResultPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {
                EventBus.getDefault().post(new RemoveShopEvent(true));
                finish();
            }
        });
    }


    /**
     * No view ids are handled here. Every click listener is attached individually in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    /**
     * 弹出获取
     */
    private void getPopData(final String code) {
        // An empty SN shows a toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            // A toast is shown and nothing is sent.
            Toast.makeText(this, "没有弹出设备！", Toast.LENGTH_SHORT).show();
            return;
        }
        EqSnidBean eqSnidBean = new EqSnidBean();
        eqSnidBean.setEqSnid(code);
        // The request body is a bean holding only the SN, signed with mToken.
        String encryptBean = SignUtil.encryptBean(eqSnidBean, mToken);
        Api.getInstance().apiService.queryPwsByEq(encryptBean).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopDetailActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    // Nothing happens when the response has no result object.
                    if (result == null) return;
                    String msg = result.getString("msg");
                    // Only canPop "1" opens the release screen, with the SN passed as "code". Any
                    // other value shows a fixed warning.
                    if ("1".equals(result.getString("canPop"))) {//canPop为1时可以弹出
                        Intent intent = new Intent(ShopDetailActivity.this, BatteryFixNewActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                    } else {
                        // The warning text is fixed. The msg read above is not shown.
                        OneButtonDialog.showWarmWithHint(ShopDetailActivity.this, "温馨提示", "设备异常，无法弹出！", null);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still sees every result, including those that do not
        // close this screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required. A cancelled edit, or a result for any other request,
        // leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == CODEREUSTToGoods) {
            EventBus.getDefault().post(new RemoveShopEvent(true));
            finish();
        }
    }
}
