/*
 * Shows one merchant's details in a fragment and offers editing and deletion from the same screen.
 * initViewAndData runs initUI, which binds every view and click handler, so setData can only be
 * called after it. setData reads a JSON response and fills the views. It also stores merchantBean,
 * mcode, the map coordinates, the address parts and chargeModeList, which the click handlers later
 * pass to the edit screens. The billing-time label can be filled later by the asynchronous
 * getChargeModelTime. Deleting runs a server check first, then calls the shop or staff removal
 * endpoint, then shows a success dialog that posts RemoveShopEvent and closes the host activity.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop.fragment;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.MapUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MerchanBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.bean.SearchBean;
import app.collectmoney.ruisr.com.rsb.bean.json.FreChargeBeen;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.SetFrActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopDistributionActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.line.LineTypeActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Receives its launch arguments through getParam and its content through the public setData; most
 * handlers below read fields that setData fills.
 */
public class ShopInfoFragment extends BaseFragment implements View.OnClickListener {


    private ImageView mIv;
    private TextView mTvShopName;
    private TextView mTvPersonName;
    private TextView mTvPhone;
    private TextView mTvTime;
    private TextView mTvCreatTime;
    private TextView mEtIndustry;
    private TextView mTvAddress;
    private TextView mTvPrice;
    private TextView mTvTopPrice;
    private LinearLayout linear_free;
    private LinearLayout linear_fr;
    private TextView mTvFcbl;
    private TextView mtvShMoney;
    private TextView tvCharge;//计费
    private TextView tvFree;//费率
    private TextView tvFreeName;//分润比例类型
    private TextView tvFR;//fr抽成比例
    private TextView mTvIsShopFc;
    private TextView tvLimit;
    private TextView tvLimitSeeMerRatio;
    private LinearLayout llOrderLimit;
    private LinearLayout llOrderLimitSeeMerRatio;
    private TextView tvFixOther;
    private LinearLayout llContent1000;
    private RelativeLayout rlContent1000;
    private View v1000;

    FrameLayout flEmpty;
    TextView btn;

    /**
     * Parsed from the "merchant" object in setData and null until then, so the edit handlers
     * return early without it; its time fields are also rewritten by the billing-time logic.
     */
    private MerchantBean merchantBean;
    private boolean isDevice;
    /**
     * mcode first comes from the arguments in getParam and is replaced by the merchant's "code"
     * once setData sees a merchant; deletion, the order list and the line-type screen all send its
     * current value.
     */
    private String mcode, snId;
    private RelativeLayout llShopOrder;
    private boolean isDeleteShop = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                TwoButtonDialog.showWarn(getActivity(), "是否要删除商户", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        isDelMerchant();
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
                break;
            case R.id.llShopOrder:
                // The order list gets the merchant code together with the staff flag and staff
                // code read in getParam.
                Bundle bundle = new Bundle();
                bundle.putString("mcode", mcode);
                bundle.putBoolean("isStaff", isStaff);
                bundle.putString("staffCode", staffCode);
                IntentUtils.redirect(getActivity(), ShopOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shop_info;
    }

    @Override
    protected void initView(View view) {

    }

    private LinearLayout llOtherPrice;

    /**
     * Finds every view and wires the click handlers; initViewAndData calls it, which is what makes
     * the view fields non-null before setData runs.
     */
    private void initUI(View view) {
        flEmpty = view.findViewById(R.id.flEmpty);
        btn = view.findViewById(R.id.btn);
        llOtherPrice = view.findViewById(R.id.llOtherPrice);
        btn.setOnClickListener(this);
        TextView tvFix = view.findViewById(R.id.tvFix);
        tvFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (merchantBean == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("shopBean", merchantBean);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isShop", true);
                // Opened with request code CODEREUSTToGoods (101), with isUpdate and isShop set so
                // the goods screen edits this merchant.
                IntentUtils.redirect(getActivity(), ShopGoodsActivity.class, bundle, CODEREUSTToGoods);
            }
        });
        llContent1000 = view.findViewById(R.id.llContent1000);
        rlContent1000 = view.findViewById(R.id.rlContent1000);
        v1000 = view.findViewById(R.id.v1000);
        tvFixOther = view.findViewById(R.id.tvFixOther);
        View llAddress = view.findViewById(R.id.llAddress);

        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coordinates stay 0.0 and the address parts stay null until setData has seen
                // a merchant, and the destination label is the same concatenation shown in
                // tvAddress.
                MapUtil.openGaoDeMap(getActivity(), mlatitude, mlongitude, provincialUrbanArea + street);
            }
        });
        View tvFix1000 = view.findViewById(R.id.tvFix1000);
        tvFix1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The line-type screen gets the merchant code and the chargeMode values collected
                // in setData, in row order, along with model "L1000".
                SearchBean item = new SearchBean();
                item.setCode(mcode);
                item.setChargeModeList(chargeModeList);
                IntentUtils.redirect(getActivity(), LineTypeActivity.class, new PageParam().addParam("isUpdate", true).addParam("item", item).addParam("model", "L1000"));
            }
        });
        // 费率设置
        tvFixOther.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                if (merchantBean == null) {
                    return;
                }
                // The fee screen receives the whole merchantBean, including the time fields that
                // setData and getChargeModelTime may have rewritten.
                PageParam pageParam = new PageParam();
                pageParam.addParam("isUpdate", true);
                pageParam.addParam("code", mcode);
                pageParam.addParam("item", merchantBean);
                IntentUtils.redirect(getActivity(), SetFrActivity.class, pageParam);
            }
        });
        // 配置渠道/费率
        view.findViewById(R.id.tvChoiceCharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (merchantBean == null) {
                    return;
                }

                // Uses the same bundle keys as the tvFix handler, but starts the distribution
                // screen without a request code.
                Bundle bundle = new Bundle();
                bundle.putParcelable("shopBean", merchantBean);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isShop", true);
                IntentUtils.redirect(mActivity, ShopDistributionActivity.class, bundle);
            }
        });

        mIv = view.findViewById(R.id.iv);
        mTvShopName = view.findViewById(R.id.tvShopName);
        mTvPersonName = view.findViewById(R.id.tvPersonName);
        mTvPhone = view.findViewById(R.id.tvPhone);
        mTvTime = view.findViewById(R.id.tvTime);
        mTvCreatTime = view.findViewById(R.id.tvCreatTime);
        mEtIndustry = view.findViewById(R.id.etIndustry);
        mTvAddress = view.findViewById(R.id.tvAddress);
        mTvPrice = view.findViewById(R.id.tvPrice);
        mTvTopPrice = view.findViewById(R.id.tvTopPrice);
        mTvIsShopFc = view.findViewById(R.id.tvIsShopFc);
        mTvFcbl = view.findViewById(R.id.tvFcbl);
        mtvShMoney = view.findViewById(R.id.tvShMoney);
        tvFR = view.findViewById(R.id.tvFR);
        tvFree = view.findViewById(R.id.tvFree);
        tvFreeName = view.findViewById(R.id.tvFreeName);
        linear_free = view.findViewById(R.id.linear_free);
        linear_fr = view.findViewById(R.id.linear_fr);
        // tvSFFr is declared further down the class, next to the price fields.
        tvSFFr = view.findViewById(R.id.tvSFFr);
        llShopOrder = view.findViewById(R.id.llShopOrder);
        llShopOrder.setOnClickListener(this);
        llOrderLimit = view.findViewById(R.id.llOrderLimit);
        llOrderLimitSeeMerRatio = view.findViewById(R.id.llOrderLimitSeeMerRatio);
        tvLimit = view.findViewById(R.id.tvLimit);
        tvLimitSeeMerRatio = view.findViewById(R.id.tvLimitSeeMerRatio);
        tvCharge = view.findViewById(R.id.tvCharge);
    }

    private double mlatitude;
    private double mlongitude;
    private String provincialUrbanArea;
    private String street;

    /**
     * Precondition: initUI has run, and a non-null json holds a "result" object. A null json only
     * shows the empty layer and leaves every other view as it was.
     */
    public void setData(JSONObject json) {
        if (json == null) {
            flEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            flEmpty.setVisibility(View.GONE);
        }

        // Rows from an earlier call are removed first so that calling setData again does not stack
        // duplicate charge-model rows.
        llContent1000.removeAllViews();

        JSONObject result = json.getJSONObject("result");
        JSONArray devices = result.getJSONArray("equipments");
        JSONArray lines = result.getJSONArray("lines");
        // For example, 2 equipments and no lines give count 2, which hides the delete button. The
        // button shows only when both arrays are missing or empty.
        int count = 0;
        if (devices != null && !devices.isEmpty()) {
            count += devices.size();
        }

        if (lines != null && !lines.isEmpty()) {
            count += lines.size();
        }

        if (count > 0) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }

        // This visibility can still be turned off further down, by an empty ext or by setPrice
        // when a price is empty.
        if (devices != null && !devices.isEmpty()) {
            llOtherPrice.setVisibility(View.VISIBLE);
        } else {
            llOtherPrice.setVisibility(View.GONE);
        }


        JSONObject jo = result.getJSONObject("merchant");

        if (jo != null) {
            // The same object is read twice: jo feeds the views, and merchantBean is parsed from
            // the raw string so it can be handed to other screens and carry the billing-time
            // fields.
            merchantBean = JSON.parseObject(result.getString("merchant"), MerchantBean.class);
            String time = jo.getString("createTimeStr");
            mcode = jo.getString("code");
            mTvCreatTime.setText("商户创建时间: " + time);

            String shopHead = jo.getString("img");
            PictureUtil.loadImg(mIv, shopHead, getActivity());


            String shopName = jo.getString("merchantName");
            mTvShopName.setText(shopName);

            String contactsName = jo.getString("contactsName");
            mTvPersonName.setText(TextUtils.isEmpty(contactsName) ? "暂无信息" : contactsName);
            double totalAmount = jo.getDoubleValue("totalAmount");
            // A missing totalAmount reads as 0 and hides the line; a value of 12.5 shows
            // "商户收益：¥12.5".
            if (totalAmount != 0) {
                mtvShMoney.setVisibility(View.VISIBLE);
                mtvShMoney.setText("商户收益：¥" + totalAmount);
            } else {
                mtvShMoney.setVisibility(View.GONE);
            }
            String phone = jo.getString("phone");
            mTvPhone.setText(TextUtils.isEmpty(phone) ? "暂无信息" : phone);

            String shopTime = jo.getString("businessHours");
            mTvTime.setText(shopTime);

            String industryType = jo.getString("profession");
            mEtIndustry.setText(industryType);
            jo.getIntValue("professionCode");//行业类型code

            provincialUrbanArea = jo.getString("provincialUrbanArea");
            street = jo.getString("street");

            // The same concatenation is used as the map destination in the llAddress handler.
            mTvAddress.setText(provincialUrbanArea + street);

            // setPrice runs here with whatever time info merchantBean was parsed with, and runs
            // again once the ext block below settles the billing time.
            unitPrice = JsonDataUtil.toString(jo, "unitPrice");
            top = JsonDataUtil.toString(jo, "top");
            setPrice();

            mlatitude = jo.getDoubleValue("latitude");
            mlongitude = jo.getDoubleValue("longitude");

            // Only the value 1 shows 是; 0, any other number or a missing field shows 否. The same
            // rule applies to seeMerRatio.
            if (merchantBean.getIsSeeOrder() == 1) {
                tvLimit.setText("是");
            } else {
                tvLimit.setText("否");
            }
            if (merchantBean.getSeeMerRatio() == 1) {
                tvLimitSeeMerRatio.setText("是");
            } else {
                tvLimitSeeMerRatio.setText("否");
            }

            //扩展字段中的计费方式
            String ext = jo.getString("ext");
            // An empty ext means the 60-minute mode with code "1", and it hides the other-price
            // row even when equipment exists.
            if (TextUtils.isEmpty(ext)) {
                llOtherPrice.setVisibility(View.GONE);

                merchantBean.setTime(60);
                merchantBean.setTimeCode("1");
                merchantBean.setTimeInfo("60分钟计费制");
                setPrice();
            } else {
                JSONObject extJson = JSON.parseObject(ext);
                // The check is a substring test on the raw text, not a key lookup. A text holding
                // "$timecode" also matches the "$time" test further down.
                if (ext.contains("$timecode")) {
                    if (extJson != null) {
                        String timeCode = JsonDataUtil.toString(extJson, "$timecode");
                        merchantBean.setTimeCode(timeCode);
                        // This branch fills the label asynchronously. tvCharge keeps its earlier
                        // text until the request returns, and the other branches call setPrice
                        // straight away.
                        getChargeModelTime(merchantBean.getTimeCode());
                    }
                } else {
                    merchantBean.setTimeCode("1");
                    merchantBean.setTime(60);
                    merchantBean.setTimeInfo("60分钟计费制");
                    setPrice();
                }

                // For ext {"$timecode":"2"} this test also passes because "$timecode" contains
                // "$time", but getInteger("$time") returns null, so time falls back to 60.
                if (ext.contains("$time")) {
                    if (extJson != null) {
                        Integer extTime = extJson.getInteger("$time");
                        merchantBean.setTime(extTime != null ? extTime : 60);
                    }
                } else {
                    merchantBean.setTime(60);
                }
            }
            //判断费率
            String agentRate = jo.getString("agentRate");
            // Stays true unless platformRate parses to a value above zero, which sends the display
            // to the agent-only branch below.
            boolean noPlatformRate = true;
            String platformRate = jo.getString("platformRate");
            if (!TextUtils.isEmpty(platformRate)) {
                double aDouble = Double.parseDouble(platformRate);
                if (aDouble > 0) {
                    merchantBean.setPlatformRate(platformRate);
                    noPlatformRate = false;
                    linear_free.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(agentRate)) {
                        double temp = Double.parseDouble(agentRate);
                        if (temp > 0) {
                            tvFree.setText(StringUtil.decimalFormat(temp) + "%" + "+" + StringUtil.decimalFormat(aDouble) + "%(" + "平台手续费" + ")");
                        } else {
                            tvFree.setText(StringUtil.decimalFormat(aDouble) + "%" + "(" + "平台手续费" + ")");
                        }
                    } else {
                        tvFree.setText(StringUtil.decimalFormat(aDouble) + "%" + "(" + "平台手续费" + ")");
                    }
                } else {
                    noPlatformRate = true;
                }
            }
            // Agent-only case: the row shows just the agent percentage and is hidden when
            // agentRate is empty or not positive.
            if (noPlatformRate) {
                if (!TextUtils.isEmpty(agentRate)) {
                    double temp = Double.parseDouble(agentRate);
                    if (temp > 0) {
                        linear_free.setVisibility(View.VISIBLE);
                        tvFree.setText(StringUtil.decimalFormat(temp) + "%");
                    } else {
                        linear_free.setVisibility(View.GONE);
                    }
                } else {
                    linear_free.setVisibility(View.GONE);
                }
            }

            // Share type: proitType present and not "1" means relative, shown from relativeRate. A
            // missing proitType or "1" means absolute, shown from rate.
            boolean isRelative = true;
            String proitType = null;
            if (jo.containsKey("proitType")) {
                proitType = jo.getString("proitType");
            }


            // Colours are reset to the normal shade on every call, because the branches below may
            // dim them to 666666 and a repeated call would otherwise keep the dimmed look.
            tvFR.setTextColor(getResources().getColor(R.color.color_333333));
            tvFreeName.setTextColor(getResources().getColor(R.color.color_333333));
            if (!TextUtils.isEmpty(proitType)) {
                if (!proitType.equals("1")) {
                    if (jo.getDoubleValue("relativeRate") > 0) {
                        tvFreeName.setText("相对比例");
                    } else {
                        tvFreeName.setText(empty);
                    }
                } else {
                    if (jo.getDoubleValue("rate") > 0) {
                        tvFreeName.setText("绝对比例");
                    } else {
                        tvFreeName.setText(empty);
                    }
                    isRelative = false;
                }
            } else {
                if (jo.getDoubleValue("rate") > 0) {
                    tvFreeName.setText("绝对比例");
                } else {
                    tvFreeName.setText(empty);
                }
                isRelative = false;
            }

            // Empty, zero or negative rates show 否 with the "--" placeholder and dim both labels.
            // A positive rate shows 是 and the formatted percentage.
            if (!isRelative) {
                String rate = jo.getString("rate");
                if (!TextUtils.isEmpty(rate)) {
                    double temp = Double.parseDouble(rate);
                    if (temp > 0) {
                        tvSFFr.setText("是");
                        tvFR.setText(StringUtil.decimalFormat(temp) + "%");
                    } else {
                        tvSFFr.setText("否");
                        tvFR.setText(empty);
                        tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                        tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                } else {
                    tvSFFr.setText("否");
                    tvFR.setText(empty);
                    tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                }
            } else {
                String relativeRate = jo.getString("relativeRate");
                if (!TextUtils.isEmpty(relativeRate)) {
                    double temp = Double.parseDouble(relativeRate);
                    if (temp > 0) {
                        tvSFFr.setText("是");
                        tvFR.setText(StringUtil.decimalFormat(temp) + "%");
                    } else {
                        tvSFFr.setText("否");
                        tvFR.setText(empty);
                        tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                        tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                } else {
                    tvSFFr.setText("否");
                    tvFR.setText(empty);
                    tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                }

            }
        }

        // Each chargeModel entry becomes one inflated row in llContent1000; a missing or empty
        // array hides the whole section through show1000.
        JSONArray chargeModel = result.getJSONArray("chargeModel");
        // Items are numbered from 1, so the
        // first remark shows as "1.remark". chargeModeList keeps the chargeMode values in the same
        // order as the rows.
        if (chargeModel != null && !chargeModel.isEmpty()) {
            show1000(View.VISIBLE);
            // Cleared before filling so the list always matches the rows built in this call.
            chargeModeList.clear();
            for (int i = 0; i < chargeModel.size(); i++) {
                JSONObject ob = chargeModel.getJSONObject(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_shop_type, null);
                TextView tvItem = view.findViewById(R.id.tv);
                String remark = ob.getString("remark");
                tvItem.setText(i + 1 + "." + remark);
                String chargeMode = ob.getString("chargeMode");
                chargeModeList.add(chargeMode);
                llContent1000.addView(view);
            }
        } else {
            show1000(View.GONE);
        }
    }

    String unitPrice;
    String top;

    TextView tvSFFr;//是否分润

    /**
     * Hides llOtherPrice when either price is empty but never shows it again, because visibility
     * is decided in setData. It also writes the current timeInfo of merchantBean into tvCharge.
     */
    private void setPrice() {
        if (TextUtils.isEmpty(unitPrice) || TextUtils.isEmpty(top)) {
            llOtherPrice.setVisibility(View.GONE);
        }
        mTvPrice.setText(unitPrice + "元");
        mTvTopPrice.setText(top + "元");
        tvCharge.setText(merchantBean.getTimeInfo());
    }

    /**
     * Toggles the charge-model container and its divider together so they never disagree.
     */
    private void show1000(int visibility) {
        rlContent1000.setVisibility(visibility);
        v1000.setVisibility(visibility);
    }

    /**
     * The request carries only the token signature; it returns every charge time mode, and
     * timeCode is matched locally against each entry's code. A match copies timeInfo, time and
     * code into merchantBean and refreshes the views. If no entry matches, nothing changes and
     * setPrice is not called.
     */
    private void getChargeModelTime(String timeCode) {
        String sign = new RequestParam().sign(mToken);
        Api.getInstance().apiService.getChargeModelTime(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject info) {
                LoggerUtil.e("修改计费方式 " + info);
                // If handleJson rejects the response, the merchant keeps its current time fields
                // and the label is not refreshed.
                if (ResponseUtil.handleJson(info, getActivity())) {
                    String result = info.getString("result");
                    if (!TextUtils.isEmpty(result)) {
                        List<FreChargeBeen> freChargeBeans = JSON.parseArray(result, FreChargeBeen.class);
                        for (FreChargeBeen freChargeBeen : freChargeBeans) {
                            if (freChargeBeen.getCode().equals(timeCode)) {
                                if (merchantBean != null) {
                                    merchantBean.setTimeInfo(freChargeBeen.getTimeInfo());
                                    merchantBean.setTime(freChargeBeen.getTime());
                                    merchantBean.setTimeCode(freChargeBeen.getCode());
                                }
                                setPrice();
                            }
                        }
                    } else {
                        if (merchantBean != null) {
                            merchantBean.setTime(60);
                            merchantBean.setTimeCode("1");
                            merchantBean.setTimeInfo("60分钟计费制");
                        }
                        setPrice();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (merchantBean != null) {
                    merchantBean.setTime(60);
                    merchantBean.setTimeCode("1");
                    merchantBean.setTimeInfo("60分钟计费制");
                }
                setPrice();
            }
        });
    }


    @Override
    protected void getParam(Bundle data) {
        isDevice = data.getBoolean("isDevice", false);
        mcode = data.getString("mcode");
        snId = data.getString("snId");
        model = data.getString("model");
        isStaff = data.getBoolean("isStaff", false);
        staffCode = data.getString("StaffCode");
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Placeholder shown wherever a share label or rate has no positive value.
     */
    String empty = "--";
    private String model;
    private boolean isStaff = false;
    private String staffCode = "";
    /**
     * Request code passed when the goods screen is opened from tvFix.
     */
    private int CODEREUSTToGoods = 101;
    /**
     * Holds the chargeMode values in the order of the rows built in setData and is handed on to
     * LineTypeActivity.
     */
    private ArrayList<String> chargeModeList = new ArrayList<>();

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        initUI(view);
    }

    @Override
    protected void LazyLoad() {

    }

    /**
     * Runs only after a removal call succeeds. Confirming posts RemoveShopEvent(true) on the
     * default bus and then finishes the host activity.
     */
    private void deleteDialog() {
        OneButtonDialog.showSuccess(getActivity(), "删除商户成功", new ResultPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {
                EventBus.getDefault().post(new RemoveShopEvent(true));
                getActivity().finish();
            }
        });
    }

    /**
     * Pre-check before removal, signed with the merchant code and token. Code "0000" removes at
     * once. Code "301" shows the server message and removes only if the user confirms. Any other
     * code shows the message as a warning and removes nothing.
     */
    private void isDelMerchant() {
        MerchanBean bean = new MerchanBean();
        bean.setmCode(mcode);
        String sign = SignUtil.encryptBean(bean, mToken);
        Api.getLoadingInstance(getActivity()).apiService.isDelMerchant(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject info) {
                String code = info.getString("code");
                String msg = info.getString("msg");
                if (!"0000".equals(code)) {
                    if ("301".equals(code)) {
                        TwoButtonDialog.showWarn(getActivity(), msg, new TwoButtonDialog.OnClickLinstener() {
                            @Override
                            public void onYesClick() {
                                // isStaffLogin picks the staff or the regular removal endpoint;
                                // the same choice is made on the direct path below.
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
                        OneButtonDialog.showWarm(getActivity(), msg);
                    }
                    return;
                }
                if (isStaffLogin()) {
                    removeStaffShop();
                } else {
                    removeShop();
                }
            }
        });
    }

    /**
     * Sends the same signed merchant code as the check and shows the success dialog only when
     * handleJson accepts the response.
     */
    private void removeShop() {
        MerchanBean bean = new MerchanBean();
        bean.setmCode(mcode);
        String sign = SignUtil.encryptBean(bean, mToken);
        Api.getLoadingInstance(getActivity()).apiService.removeMerchant(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject info) {
                if (ResponseUtil.handleJson(info, getActivity())) {
                    deleteDialog();
                }
            }


        });
    }

    /**
     * Staff variant of removeShop: same signed bean and success handling, with a different
     * endpoint.
     */
    private void removeStaffShop() {
        MerchanBean bean = new MerchanBean();
        bean.setmCode(mcode);
        String sign = SignUtil.encryptBean(bean, mToken);
        Api.getLoadingInstance(getActivity()).apiService.removeStaffMerchant(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject info) {
                if (ResponseUtil.handleJson(info, getActivity())) {
                    deleteDialog();
                }
            }
        });
    }

}
