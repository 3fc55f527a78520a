/*
 * Lets the user set or change a merchant's billing plan (unit price, capped total and billing time
 * mode) and then optionally distribute devices to that merchant. getParam reads the intent extras,
 * initView pre-fills the form in update mode and loads the time modes into a two-column grid, and
 * initViewAndData fetches the allowed price limits. The button runs addExt, which checks the input
 * against those limits and saves through the staff or merchant endpoint depending on isStaffLogin.
 * After an add, a yes answer starts the matching distribution request; after an update, success
 * leaves through onBackPressed. timeCode and freTime are written by the list load and by item
 * clicks, and read when saving.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.TokenRsaBean;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.FreChargeAdapter;
import app.collectmoney.ruisr.com.rsb.bean.FrBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.bean.PriceBean;
import app.collectmoney.ruisr.com.rsb.bean.json.FreChargeBeen;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.AmountTextWatcher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 设置计费方式
 */
public class SetFrActivity extends BaseActivity implements View.OnClickListener {

    private Button mBtn;
    private ContainsEmojiEditText mEtPrice;
    private ContainsEmojiEditText mEtTopPrice;
    private MerchantBean shopBean;
    /**
     * Chooses the title, the pre-fill from shopBean, which time option is pre-selected, and
     * whether a successful save offers distribution or just returns.
     */
    private boolean isUpdate;
    private TitleBar mTb;
    private PriceBean priceBean;
    /**
     * Merchant code, sent as mCode both when saving the plan and when distributing devices.
     */
    private String code;
    /**
     * Device ids, passed unchanged as the snId parameter of both distribution requests.
     */
    private String snIds;
    private RecyclerView rvFreCharge;
    private FreChargeAdapter freChargeAdapter;
    /**
     * These defaults equal the single fallback option built in getChargeModelTime's onError. They
     * are overwritten by shopBean in update mode, by the first server option in add mode, or by an
     * item click.
     */
    private int freTime = 60;
    private String timeCode = "1";
    /**
     * lowestPrice, highestPrice and capValuePrice come from verificationprice and stay 0 until it
     * succeeds. With capValuePrice at 0, any positive unit price fails the cap check in addExt.
     */
    private double lowestPrice;
    /**
     * isSeeOrder and seeMerRatio stay 0 unless the intent carries them, and are sent as strings in
     * both distribution requests.
     */
    private int isSeeOrder;
    private int seeMerRatio;
    private double highestPrice;
    private double capValuePrice;
    private String model;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_fr;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        code = intent.getStringExtra("code");
        type = intent.getStringExtra("type");
        snIds = intent.getStringExtra("snIds");
        priceBean = intent.getParcelableExtra("priceBean");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        shopBean = intent.getParcelableExtra("item");
        model = intent.getStringExtra("model");
        // hasExtra guards keep the field at its default when the caller omits the extra.
        if (intent.hasExtra("IsSeeOrder")){
            isSeeOrder = intent.getIntExtra("IsSeeOrder", 0);
        }
        if (intent.hasExtra("seeMerRatio")){
            seeMerRatio= intent.getIntExtra("seeMerRatio", 0);
        }
    }

    @Override
    protected void initView() {
        mEtPrice = (ContainsEmojiEditText) findViewById(R.id.etPrice);
        mEtTopPrice = (ContainsEmojiEditText) findViewById(R.id.etTopPrice);
        mBtn = (Button) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mEtPrice.addTextChangedListener(new AmountTextWatcher(mEtPrice, 2));
        mEtTopPrice.addTextChangedListener(new AmountTextWatcher(mEtTopPrice, 2));
        mTb = findViewById(R.id.tb);
        // Update mode requires a non-null "item" extra, because shopBean is dereferenced here
        // without a check.
        if (isUpdate) {
            mTb.setText("修改计费方式");
            mEtTopPrice.setText(shopBean.getTop());
            mEtPrice.setText(shopBean.getUnitPrice());
            timeCode = shopBean.getTimeCode();
            freTime = shopBean.getTime();
        }
        // The request is started before the adapter exists; its callback checks the adapter for
        // null and appends the options when they arrive.
        getChargeModelTime();
        rvFreCharge = findViewById(R.id.rvFreCharge);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvFreCharge.setLayoutManager(manager);
        freChargeAdapter = new FreChargeAdapter(this);
        rvFreCharge.setAdapter(freChargeAdapter);
        freChargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                List<FreChargeBeen> data = adapter.getData();
                // With a single option, such as the fallback list, clicks are ignored so that
                // option stays selected.
                if (data.size() == 1) return;
                // Clears every flag before setting the clicked one so exactly one option is
                // chosen; its code and time become the values sent on save.
                for (FreChargeBeen item : data) {
                    item.setChoice(false);
                }
                data.get(i).setChoice(true);
                timeCode = data.get(i).getCode();
                freTime = data.get(i).getTime();

                freChargeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        // The token is stored here because getLowestPrice and every later request sign their
        // parameters with mToken.
        mToken = getToken();
        getLowestPrice();

    }

    /**
     * Loads the lowest and highest unit price and the cap value that addExt checks input against.
     */
    private void getLowestPrice() {
        String paramJson = SignUtil.encryptBean(new TokenRsaBean("", "", mToken), mToken);
        Api.getLoadingInstance(this).apiService.verificationprice(paramJson).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, SetFrActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        lowestPrice = result.getDoubleValue("lowest");
                        highestPrice = result.getDoubleValue("highest");
                        capValuePrice = result.getDoubleValue("capValue");
                        // The cap value is shown in the top-price hint so the user sees the upper
                        // bound before typing.
                        mEtTopPrice.setHint("封顶值大于单价，小于" + capValuePrice);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // The page closes on failure, since without the limits the cap check cannot be
                // passed.
                OneButtonDialog.showWarm(SetFrActivity.this, "未获取到最低单价，请重试 ", new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        finish();
                    }
                });
            }
        });
    }

    private void addExt() {
        String price = mEtPrice.getText().toString().trim();
        String topPrice = mEtTopPrice.getText().toString().trim();

        // Both fields must pass the amount format check before any number is parsed.
        if (!StringUtil.isAmount(price)) {
            OneButtonDialog.showWarm(this, "请输入正确的计费单价");
            return;
        }

        if (!StringUtil.isAmount(topPrice)) {
            OneButtonDialog.showWarm(this, "请输入正确的封顶值");
            return;
        }

        // Unit price is checked in this order: a fixed maximum of 50, the cap value, the lowest
        // price, then the highest price; the first failure shows its message and stops. Example
        // with lowest 1, highest 10, cap 30: a price of 12 passes the 50 and cap checks but fails
        // the highest check ("cannot exceed 10").
        if (!TextUtils.isEmpty(price)) {
            double priceValue = Double.parseDouble(price);

            if (priceValue > 50) {
                OneButtonDialog.showWarm(this, "单价不能大于50元");
                return;
            }

            if (priceValue > capValuePrice) {
                OneButtonDialog.showWarm(this, "单价不能大于" + capValuePrice + "元");
                return;
            }

            if (priceValue < lowestPrice) {
                OneButtonDialog.showWarm(this, "单价不能小于" + lowestPrice + "元");
                return;
            }

            if (priceValue > highestPrice) {
                OneButtonDialog.showWarm(this, "单价不能大于" + highestPrice + "元");
                return;
            }
            // The top price must be at least the unit price and no more than the cap. Example with
            // price 5 and cap 30: top 25 passes, top 4 fails as below the price, and top 35 fails
            // the cap.
            if (!TextUtils.isEmpty(topPrice)) {
                double topPriceValue = Double.parseDouble(topPrice);

                if (topPriceValue < priceValue) {
                    OneButtonDialog.showWarm(this, "封顶值不能小于单价");
                    return;
                }

                if (topPriceValue > capValuePrice) {
                    OneButtonDialog.showWarm(this, "封顶值不能大于" + capValuePrice + "元");
                    return;
                }
            }
        }

        // Staff and merchant accounts save through different endpoints, and their success flows
        // lead to different distribution calls.
        if (isStaffLogin()){
            staffUpdateAddExt(topPrice, price);
        }else {
            merchantUpdateAddExt(topPrice, price);
        }




    }

    /**
     * Saves the plan through addExt with the merchant code, the selected time mode and the two
     * amounts, all as strings. The request body is encrypted with the token.
     */
    private void merchantUpdateAddExt(String topPrice, String price) {
        FrBean frBean = new FrBean();
        frBean.setmCode(code);
        frBean.setToken(mToken);
        frBean.setTimeCode(timeCode);
        frBean.setTime(freTime + "");
        frBean.setTop(topPrice);
        frBean.setUnitPrice(price);
        String paramJson = SignUtil.encryptBean(frBean, mToken);
        Api.getLoadingInstance(this).apiService.addExt(paramJson)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, SetFrActivity.this)) {
                            // After an update, the success hint's confirm button calls
                            // onBackPressed so the previous screen gets the refresh event.
                            if (isUpdate) {//修改计费方式

                                OneButtonDialog.showSuccessWithHint(SetFrActivity.this,
                                        "修改成功", "您已成功修改此商户名下设备的计费方式，设置将即刻生效。租借当中的订单，依然按之前的计费方式。",
                                        new HintPopup.OnConfirmClickListener() {
                                            @Override
                                            public void onConfirmClick(View view) {
                                                onBackPressed();
                                            }
                                        });

                            } else {
                                // After an add, a yes answer runs shopGoods to distribute devices,
                                // while a no answer leaves the user on this page.
                                TwoButtonDialog.showWarn(SetFrActivity.this,
                                        "添加成功，是否进行铺货？",
                                        new TwoButtonDialog.OnClickLinstener() {

                                            @Override
                                            public void onYesClick() {
                                                shopGoods();
                                            }

                                            @Override
                                            public void onNoClick() {

                                            }

                                        });
                            }
                        }
                    }
                });

    }


    /**
     * Builds the same FrBean as the merchant path but posts to merchantAddExtStaff. An update
     * shows a plain success dialog, and a yes after an add runs allocatingequipmentStaff.
     */
    private void staffUpdateAddExt(String topPrice, String price) {
        FrBean frBean = new FrBean();
        frBean.setmCode(code);
        frBean.setToken(mToken);
        frBean.setTimeCode(timeCode);
        frBean.setTime(freTime + "");
        frBean.setTop(topPrice);
        frBean.setUnitPrice(price);
        String paramJson = SignUtil.encryptBean(frBean, mToken);
        Api.getLoadingInstance(this).apiService.merchantAddExtStaff(paramJson)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("  员工修改资费 "+response);
                        if (ResponseUtil.handleJson(response, SetFrActivity.this)) {
                            if (isUpdate) {//修改计费方式
                                OneButtonDialog.showSuccess(SetFrActivity.this, "修改成功",
                                        new ResultPopup.OnConfirmClickListener() {
                                            @Override
                                            public void onConfirmClick(View view) {
                                                onBackPressed();
                                            }
                                        });
                            } else {
                                TwoButtonDialog.showWarn(SetFrActivity.this,
                                        "添加成功，是否进行铺货？",
                                        new TwoButtonDialog.OnClickLinstener() {

                                            @Override
                                            public void onYesClick() {
                                                allocatingequipmentStaff();
                                            }

                                            @Override
                                            public void onNoClick() {

                                            }

                                        });
                            }
                        }
                    }
                });
    }

    /**
     * UnLoadingCallback does not manage a loading view here, so the wait dialog is shown before
     * the call and hidden in both onSuccess and onError.
     */
    private void allocatingequipmentStaff() {
        WaitDialogUtil.show(mActivity);
        // Uses the same parameters as shopGoods, signed with the token, so both roles distribute
        // the same devices to the same merchant.
        RequestParam param = new RequestParam().addParam("snId", snIds).addParam("mCode", code)
                .addParam("isSeeOrder", isSeeOrder + "")
                .addParam("seeMerRatio", seeMerRatio+"")
                .addParam("model", model);
        String paramJson = param.sign(mToken);
        Api.getLoadingInstance(this).apiService.allocatingequipmentStaff(paramJson)
                .enqueue(new UnLoadingCallback() {

                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity addSubmit   " + response);
                        WaitDialogUtil.hide();
                        if (ResponseUtil.handleJson(response, SetFrActivity.this)) {
                            OneButtonDialog.showSuccess(SetFrActivity.this,
                                    "商户铺货成功，是否退出当前页？",
                                    new ResultPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View view) {
                                            // Confirming leaves for the staff main screen rather
                                            // than MainActivity.
                                            IntentUtils.redirect(mActivity, MainStaffActivity.class);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        WaitDialogUtil.hide();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Posting the event before the default back handling lets subscribers refresh the merchant
        // detail even when leaving happens through a success dialog.
        EventBus.getDefault().post(new DetailRefreshEvent(true));
        super.onBackPressed();
    }

    /**
     * Distributes the devices for a merchant account. It reads the response code itself instead of
     * using ResponseUtil, so that it can handle code 1122 separately.
     */
    private void shopGoods() {
        RequestParam param = new RequestParam().addParam("snId", snIds).addParam("mCode", code)
                .addParam("isSeeOrder", isSeeOrder + "")
                .addParam("seeMerRatio", seeMerRatio+"")
                .addParam("model", model);
        String paramJson = param.sign(mToken);
        Api.getLoadingInstance(this).apiService.allocatingequipment(paramJson)
                .enqueue(new LoadingCallback() {

                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // This local code shadows the merchant code field inside the callback.
                        String code = response.getString("code");
                        String msg = response.getString("msg");
                        // "0000" shows success, and confirming moves to MainActivity.
                        if ("0000".equals(code)) {
                            OneButtonDialog.showSuccess(SetFrActivity.this,
                                    "商户铺货成功，是否退出当前页？",
                                    new ResultPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View view) {
                                            IntentUtils.redirect(mActivity, MainActivity.class);
                                        }
                                    });
                        } else if ("1122".equals(code)) {
                            // For code 1122 the server message is shown, and confirming moves to
                            // MainActivity and also finishes this page.
                            OneButtonDialog.showWarm(SetFrActivity.this, msg,
                                    new ResultPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View view) {
                                            IntentUtils.redirect(SetFrActivity.this, MainActivity.class);
                                            finish();
                                        }
                                    });
                        } else {
                            // Any other code only shows the server message and keeps the page
                            // open.
                            OneButtonDialog.showWarm(SetFrActivity.this, msg);
                        }
                    }
                });
    }

    /**
     * Loads the list of billing time modes with an empty signed parameter set. The selection rule
     * depends on update or add mode.
     */
    private void getChargeModelTime() {
        RequestParam param = new RequestParam();
        String paramJson = param.sign(mToken);
        Api.getLoadingInstance(this).apiService.getChargeModelTime(paramJson)
                .enqueue(new LoadingCallback() {

                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("修改计费方式 " + response);
                        if (ResponseUtil.handleJson(response, SetFrActivity.this)) {
                            String result = response.getString("result");
                            if (!TextUtils.isEmpty(result)) {
                                List<FreChargeBeen> freChargeBeens = JSON.parseArray(result, FreChargeBeen.class);
                                // In update mode, the option whose code equals the timeCode taken
                                // from shopBean is marked chosen; if none matches, nothing is
                                // selected.
                                if (isUpdate) {
                                    for (FreChargeBeen item : freChargeBeens) {
                                        if (item.getCode().equals(timeCode)) {
                                            item.setChoice(true);
                                        } else {
                                            item.setChoice(false);
                                        }
                                    }
                                } else {
                                    // In add mode, the first option becomes the default selection
                                    // and fills freTime and timeCode; an empty list leaves the
                                    // defaults unchanged.
                                    if (freChargeBeens.size() > 0) {
                                        freTime = freChargeBeens.get(0).getTime();
                                        timeCode = freChargeBeens.get(0).getCode();
                                        freChargeBeens.get(0).setChoice(true);
                                    }
                                }
                                if (freChargeAdapter != null) {
                                    // addData appends to the adapter's list, which is then used as
                                    // the item source for clicks.
                                    freChargeAdapter.addData(freChargeBeens);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // When the request fails, a single 60-minute option with code "1" is shown
                        // pre-selected, and the fields are reset to match it, so a plan can still
                        // be saved.
                        List<FreChargeBeen> freChargeBeens = new ArrayList<>();
                        for (int i = 0; i < 1; i++) {
                            FreChargeBeen freChargeBeen = new FreChargeBeen();
                            freChargeBeen.setChoice(true);
                            freChargeBeen.setTime(60);
                            freChargeBeen.setCode("1");
                            freChargeBeen.setTimeInfo("60分钟计费制");
                            freChargeBeens.add(freChargeBeen);
                        }
                        freTime = 60;
                        timeCode = "1";
                        if (freChargeAdapter != null) {
                            freChargeAdapter.addData(freChargeBeens);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the save button is handled; it starts validation and the save request.
            case R.id.btn:
                addExt();
                break;
            default:
                break;
        }
    }
}
