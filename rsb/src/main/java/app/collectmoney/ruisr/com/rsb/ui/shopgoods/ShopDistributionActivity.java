/*
 * Collects a merchant's contact name, phone, profit-share rate, withdrawal fee and two visibility
 * switches, checks them, and sends them to the server to create a merchant and assign devices, or
 * to update an existing merchant. Intent extras read in getParam pick the mode: isUpdate fills the
 * form from merchantBean, type "3" passes the built Merchant on to LineTypeActivity instead of
 * submitting, and isShop sends edits through a shop-count check first. On open, initViewAndData
 * asks the server for the platform fee and for the assignable profit rate, and that rate later
 * caps the absolute rate in addSubmitMerchantData. A submit runs validation, then the second-stage
 * fee check, and isLineAndNoLine chooses the next request. Staff logins use separate endpoints at
 * each step, and isButEnable turns the button off while submit requests run and back on when they
 * fail.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.ShowPopup;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.Merchant;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.line.LineTypeActivity;
import app.collectmoney.ruisr.com.rsb.util.MoneyTextWatcher;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.DialogHint;
import app.collectmoney.ruisr.com.rsb.view.DialogList;
import app.collectmoney.ruisr.com.rsb.view.ShareInTheBenefitView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ShopDistributionActivity extends BaseActivity {
    private ImageView ivOrderLimits,ivFRBLLimits;
    private ContainsEmojiEditText editFreeAgent;
    private TextView tvSelfFreeAgent,tvAgentTip,tvLimitsTip,tvLimitsFRBLTip;
    private EditText mEtPersonName;
    private EditText mEtPhone;
    private TextView btn;
    private TitleBar mTb;
    private ShareInTheBenefitView shareInTheBenefitView;
    /**
     * Last relative and absolute rate strings read from ShareInTheBenefitView, refreshed on each
     * addSubmitMerchantData call.
     */
    private String relativeRate;
    private String absolutelyRate;
    /**
     * Request payload. It may arrive through the intent, addSubmitMerchantData creates it when
     * null, and addSumitEditData replaces it with a new instance in edit mode.
     */
    private Merchant merchant;
    private String snIds;
    private String model;
    private String type;
    /**
     * Existing merchant data. initView, addSumitEditData and setPhone read it without a null check
     * when isUpdate is true, so the caller must supply it in that mode.
     */
    private MerchantBean merchantBean;
    private boolean isUpdate;
    private boolean isShop=false;
    /**
     * Stays "" unless the server or merchantBean gives a positive platform fee, and it is copied
     * into the payload as mPlatFormRate either way.
     */
    private String mPlatformRate="";
    /**
     * Fee sent by queryWithdrawFeeRate: "" for stage 1, and the trimmed text of editFreeAgent for
     * stage 2.
     */
    private String mAgentRate="";
    /**
     * Upper bound for an absolute rate, set from the server response. It stays 0 until that
     * response arrives, so an absolute rate such as 0.3 entered before then is rejected, because
     * 0.3 > 0.
     */
    private float agentProitRate=0;//可分配分润比例
    private float agentProitRateBack = 0;
    /**
     * true means the switch shows open, and the payload carries it as 1; false is sent as 2. The
     * same rule holds for the flag below.
     */
    private boolean isMerchantLookOrderLimits = false;//商户查看订单明细
    private boolean isMerchantLookFRBLLimits = false;//商户分润比例

    @Override
    protected void getParam(Intent intent) {
        // initView relies on isUpdate, type and merchantBean as set here, so these extras must be
        // read before the views are built.
        isShop = intent.getBooleanExtra("isShop",false);
        snIds = intent.getStringExtra("snIds");
        isUpdate = intent.getBooleanExtra("isUpdate",false);
        merchant = intent.getParcelableExtra("merchant");
        model = intent.getStringExtra("model");
        type = intent.getStringExtra("type");
        merchantBean = intent.getParcelableExtra("shopBean");
    }

    @Override
    protected void initView() {
        btn = findViewById(R.id.btn);
        // With type "3" the button reads "下一步" because that path forwards to LineTypeActivity
        // instead of submitting; any other type shows "提交".
        if ("3".equals(type)){
            btn.setText("下一步");
        }else{
            btn.setText("提交");
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that NoFastClickUtils counts as repeated, so one press cannot start
                // two request chains.
                if (NoFastClickUtils.isFastClick()) return;
                // Validation runs before any request. On failure a toast is shown and the button
                // stays enabled.
                if (!addSubmitMerchantData()) return;
                // The type "3" path goes straight to the stage-2 fee check without disabling the
                // button first.
                if ("3".equals(type)){
                    queryWithdrawFeeRate(2);
                }else{
                    // The button is disabled before any request. Edits skip the fee check and
                    // submit at once, while new merchants run stage 2, whose success ends in
                    // isLineAndNoLine.
                    isButEnable(false);
                    if (isUpdate) {
                        addSumitEditData();
                    } else {
                        queryWithdrawFeeRate(2);
                    }
                }
            }
        });
        mEtPersonName = findViewById(R.id.etPersonName);
        mEtPhone = findViewById(R.id.etPhone);
        shareInTheBenefitView = findViewById(R.id.shareInTheBenefitView);
        mTb = findViewById(R.id.tb);
        tvSelfFreeAgent = findViewById(R.id.tvSelfFreeAgent);
        tvAgentTip = findViewById(R.id.tvAgentTip);
        editFreeAgent = findViewById(R.id.editFreeAgent);
        // Numeric keyboard with decimals. The text is later parsed as a float and capped at 50 in
        // addSubmitMerchantData.
        editFreeAgent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        editFreeAgent.addTextChangedListener(new MoneyTextWatcher(editFreeAgent));
        ivOrderLimits = findViewById(R.id.ivOrderLimits);
        tvLimitsTip = findViewById(R.id.tvLimitsTip);
        ivFRBLLimits = findViewById(R.id.ivFRBLLimits);
        tvLimitsFRBLTip = findViewById(R.id.tvLimitsTipFRBL);
        // Edit mode fills the form from merchantBean and enables the phone-change row; add mode
        // only sets default switch states.
        if (isUpdate){
            mEtPersonName.setText(merchantBean.getContactsName());
            mEtPhone.setText(merchantBean.getPhone());
            // A proitType of 2 shows the relative rate as the hint; any other type shows the plain
            // rate.
            if (merchantBean.getProitType() == 2){
                agentProitRateBack = merchantBean.getRelativeRate();
                shareInTheBenefitView.setTipHint(merchantBean.getRelativeRate());
            } else {
                agentProitRateBack = merchantBean.getRate();
                shareInTheBenefitView.setTipHint(merchantBean.getRate());
            }
            int proitType = merchantBean.getProitType();
            // A proitType of 0 is passed as "1" and every other value as itself, so 0 gives "1"
            // and 2 gives "2".
            shareInTheBenefitView.setRelativeAndAbsolute(""+(proitType == 0?1:proitType));
            String agentRate = merchantBean.getAgentRate();
            // A stored fee of 0 leaves the field empty so its hint shows: "0" parses to 0.0 and
            // gives "", while "0.6" gives "0.6".
            if(!TextUtils.isEmpty(agentRate)) {
                float rate = Float.valueOf(agentRate);
                editFreeAgent.setText(rate == 0? "" : "" + rate);
            }
            tvAgentTip.setText(R.string.shop_goods_agent_tip_shop);
            // The platform fee text is shown only for a positive value; otherwise mPlatformRate
            // keeps "" and the tip keeps the base string.
            if (!TextUtils.isEmpty(merchantBean.getPlatformRate())){
                float tempPlatfomRate = Float.valueOf(merchantBean.getPlatformRate());
                if (tempPlatfomRate > 0) {
                    mPlatformRate = "" + tempPlatfomRate;
                    tvSelfFreeAgent.setText("  + " + mPlatformRate + "%(平台手续费)");
                    tvAgentTip.setText(getResources().getString(R.string.shop_goods_agent_tip_shop) + "平台收取" + mPlatformRate + "%的商户提现手续费。");
                }
            }
            // A server value of 2 means hidden. Passing true makes the setters store false and
            // show the closed icon, so 2 maps back to 2 on submit.
            seeOrderLimitSet(merchantBean.getIsSeeOrder() == 2);
            seeFRBLLimitSet(merchantBean.getSeeMerRatio() == 2);
            mTb.setText("修改商户分润");
            LinearLayout llEditPhone = findViewById(R.id.llEditPhone);
            // Opens SetPhoneActivity with the current phone and status "1" under request code
            // 6652; onActivityResult applies the returned number.
            llEditPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String newPhone = mEtPhone.getText().toString();
                    // An empty phone field stops the redirect with a toast, so SetPhoneActivity
                    // always receives a non-empty phone.
                    if (TextUtils.isEmpty(newPhone)){
                        ToastShow.showMsg("当前手机号为空",ShopDistributionActivity.this);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",newPhone);
                    bundle.putString("status","1");
                    IntentUtils.redirect(ShopDistributionActivity.this, SetPhoneActivity.class,bundle,6652);
                }
            });
        }else{
            // Both setters store the opposite of their argument, so passing the initial false
            // turns both switches open for a new merchant.
            seeOrderLimitSet(isMerchantLookOrderLimits);
            seeFRBLLimitSet(isMerchantLookFRBLLimits);
        }
        // Passing the current flag flips it. A tap while open (true) closes the switch, and a tap
        // while closed reopens it.
        ivOrderLimits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seeOrderLimitSet(isMerchantLookOrderLimits);
            }
        });
        ivFRBLLimits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seeFRBLLimitSet(isMerchantLookFRBLLimits);
            }
        });
        // The phone field gets the length and character filters defined in
        // setEditTextInhibitInputSpaChat.
        setEditTextInhibitInputSpaChat(mEtPhone);
    }

    /**
     * Also swaps the background between the green and gray drawables so the enabled state is
     * visible.
     */
    private void isButEnable(boolean enable){
        btn.setEnabled(enable);
        if(enable){
            btn.setBackgroundResource(R.drawable.login_btn_green);
        }else{
            btn.setBackgroundResource(R.drawable.login_btn_gray);
        }
    }

    /**
     * The argument is the state to leave. true stores false, shows the closed icon and the hidden
     * text, while false stores true and shows the open icon; the tip becomes visible in both
     * cases.
     */
    private void seeOrderLimitSet(boolean bool){
        //控制订单明细开启或者关闭
        if(bool){
            isMerchantLookOrderLimits = false;
            ivOrderLimits.setImageResource(R.drawable.goods_close);
            tvLimitsTip.setText("订单明细将不为商户展示。");
        }else{
            isMerchantLookOrderLimits = true;
            ivOrderLimits.setImageResource(R.drawable.goods_open);
            tvLimitsTip.setText("商户收益订单明细，将展示在商户公众号。");
        }
        tvLimitsTip.setVisibility(View.VISIBLE);
    }

    /**
     * Same inverted rule as seeOrderLimitSet, applied to the profit-ratio switch, its icon and its
     * tip.
     */
    private void seeFRBLLimitSet(boolean bool){
        //控制分润比例开启或者关闭
        if(bool){
            isMerchantLookFRBLLimits = false;
            ivFRBLLimits.setImageResource(R.drawable.goods_close);
            tvLimitsFRBLTip.setText("商户分润比例将不为商户展示。");
        }else{
            isMerchantLookFRBLLimits = true;
            ivFRBLLimits.setImageResource(R.drawable.goods_open);
            tvLimitsFRBLTip.setText("商户分润比例，将展示在商户公众号。");
        }
        tvLimitsFRBLTip.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_distribution;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle bundle) {
        // Only new merchants fetch the platform fee; edits take it from merchantBean in initView.
        if(!isUpdate)getPlatformRate();
        // Both queries fill agentProitRate and the share view hints; they differ only in endpoint.
        if (isStaffLogin()){//员工
            queryStaffAgentProitRate();
        }else{
            queryAgentProitRate();
        }
    }
    //手机号禁止输入非法字符
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        // Filters run in array order: the LengthFilter caps input at 11 characters, filter removes
        // a source that is exactly one space, and filter1 removes the input handled below.
        // Returning "" rejects the whole inserted chunk, while null keeps it.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        InputFilter filter1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The class holds ASCII and full-width punctuation plus the letter N. One match
                // anywhere in the source, or a source of exactly "-", rejects all of it, so
                // pasting "138(00)" inserts nothing.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？N]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if(matcher.find() || source.equals("-")){
                    return "";
                }else{
                    return null;
                }
            }
        };
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11),filter,filter1});
    }

    /**
     * Runs after the stage-2 fee check passes. For type "3" it copies the switches into merchant
     * as 1 or 2, revalidates so the rate and contact fields are current, and forwards snIds,
     * merchant and model; for other types it submits through addSumitEditData.
     */
    private void isLineAndNoLine(){
        if ("3".equals(type)){
            merchant.setIsSeeOrder(isMerchantLookOrderLimits?1:2);
            merchant.setSeeMerRatio(isMerchantLookFRBLLimits?1:2);
            if (addSubmitMerchantData()){
                Bundle bundle = new Bundle();
                bundle.putString("snIds",snIds);
                bundle.putParcelable("merchant",merchant);
                bundle.putString("model",model);
                IntentUtils.redirect(ShopDistributionActivity.this,LineTypeActivity.class,bundle);
            }
        }else{
            addSumitEditData();
        }
    }

    /**
     * 提现手续费验证
     */
    private void queryWithdrawFeeRate(final  int index){
        // index is the stage. Stage 1 sends only the phone with an empty fee and no wait dialog,
        // and stage 2 sends the phone and the entered fee behind a wait dialog.
        final String phone = mEtPhone.getText().toString().trim();
        if(index == 1){
            mAgentRate = "";// 首先校验手机号是否是未签约商户 : 手机号 + 之外的参数传""
        }else{
            mAgentRate = editFreeAgent.getText().toString().trim();
            WaitDialogUtil.show(mActivity);
        }
        RequestParam param = new RequestParam();
        param.addParam("mAgentRate", mAgentRate)
                .addParam("type",index + "")
                .addParam("phone", phone);
        Api.getInstance().apiService.queryMerchantWithdrawFeeRate(param.sign(getToken()))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        LoggerUtil.e("ShopDistributionActivity queryWithdrawFeeRate   "+result);
                        WaitDialogUtil.hide();
                        // The response code is compared as a string below, so each branch depends
                        // on the exact server code.
                        String code = result.getString("code");
                        String msg = result.getString("msg");
                        if(index == 1){//首先校验手机号是否是未签约商户 : 手机号 + 之外的参数传""
                            // In stage 1 a code other than "0000" shows the message and clears the
                            // phone so it must be entered again. A "0000" with a result prefills
                            // the fee field, where a fee of 0 leaves it empty.
                            if(!code.equals("0000")){
                                OneButtonDialog.showWarm(ShopDistributionActivity.this,msg);
                                mEtPhone.setText("");
                                isButEnable(true);
                            }else{
                                if(result.containsKey("result")){
                                    float agentRate = result.getFloat("result");
                                    editFreeAgent.setText(agentRate == 0? "" : "" + agentRate);
                                }
                            }
                        }else{//第二次校验：手机号+手续费比例
                            // Stage 2 goes on only for "6666" or "0000". "6666" first re-enables
                            // the button and asks for confirmation in a ShowPopup, where Confirm
                            // continues and Cancel leaves the form editable; "0000" continues at
                            // once.
                            if(code.equals("6666") || code.equals("0000")){
                                if(code.equals("6666")){
                                    isButEnable(true);
                                    ShowPopup showPopup = new ShowPopup(ShopDistributionActivity.this);
                                    showPopup.setContent(msg);
                                    showPopup.showPopupWindow();
                                    showPopup.setOnClickListener(new ShowPopup.OnClickListener() {
                                        @Override
                                        public void onConfirmClick(View view) {
                                            if (NoFastClickUtils.isFastClick()) return;
                                            isLineAndNoLine();
                                        }
                                        @Override
                                        public void onCancelClick(View view) {
                                            isButEnable(true);
                                        }
                                    });
                                }else{
                                    isLineAndNoLine();
                                }
                            }else{
                                // Any other stage-2 code shows the server message and re-enables
                                // the button so the form can be corrected.
                                OneButtonDialog.showWarm(ShopDistributionActivity.this,msg);
                                isButEnable(true);
                            }
                        }
                    }
                    @Override
                    public void onError() {
                        // A failed request closes the wait dialog and re-enables the button, so
                        // the user can try again.
                        super.onError();
                        WaitDialogUtil.hide();
                        isButEnable(true);
                    }
                });
    }


    private void queryAgentProitRate() {
        // mCode is sent only in edit mode. type "1" asks for the rate when adding, and "2" asks
        // for it with the merchant's code when editing.
        String mCode = "";
        if (merchantBean != null&&isUpdate){
            mCode = merchantBean.getCode()+"";
        }
        RequestParam param = new RequestParam();
        param.addParam("type", isUpdate? "2" : "1")//type(1 - 首次添加商户,2 - 编辑商户分润分配商户分润 必传)
                .addParam("mCode", mCode)
                .addParam("snId", snIds);
        Api.getInstance().apiService.queryAgentProitRate(param.sign(getToken()))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        LoggerUtil.e("ShopDistributionActivity queryAgentProitRate   " + result);
                        // Only a response accepted by ResponseUtil.handleJson changes anything
                        // here.
                        if(ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                            if(result.containsKey("result")){
                                float rate = result.getFloat("result");
                                // The result both caps later absolute-rate validation and sets the
                                // four hint texts on the share view, so 0.5 gives hints built from
                                // 0.5 and a cap of 0.5.
                                agentProitRate = rate;
                                if(shareInTheBenefitView!=null){
                                    shareInTheBenefitView.setTextTipHint(rate);
                                    shareInTheBenefitView.setEditHint(""+rate);
                                    shareInTheBenefitView.setAbsolutelyTipHint(rate);
                                    shareInTheBenefitView.setFreeHint(rate);
                                }
                            }else{
                                // Without a result only the free hint is set to 0, and
                                // agentProitRate keeps its previous value, which is 0 at first.
                                shareInTheBenefitView.setFreeHint(0);
                            }
                        }
                    }
                });
    }

    private void queryStaffAgentProitRate(){
        // Same request fields as queryAgentProitRate, sent to the staff endpoint; the response is
        // handled the same way.
        String mCode = "";
        if (merchantBean != null&&isUpdate){
            mCode = merchantBean.getCode()+"";
        }
        RequestParam param = new RequestParam();
        param.addParam("type", isUpdate? "2" : "1")//type(1 - 首次添加商户,2 - 编辑商户分润分配商户分润 必传)
                .addParam("mCode", mCode)
                .addParam("snId", snIds);
        Api.getInstance().apiService.merchantRateStaff(param.sign(getToken())).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e("ShopDistributionActivity queryStaffAgentProitRate   "+result);
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    if (result.containsKey("result")){
                        float rate = result.getFloat("result");
                        agentProitRate = rate;
                        if (shareInTheBenefitView != null) {
                            shareInTheBenefitView.setTextTipHint(rate);
                            shareInTheBenefitView.setEditHint(""+rate);
                            shareInTheBenefitView.setAbsolutelyTipHint(rate);
                            shareInTheBenefitView.setFreeHint(rate);
                        }
                    }else {
                        shareInTheBenefitView.setFreeHint(0);
                    }

                }
            }
        });
    }
    /**
     * 查询商户平台手续费
     */
    private void getPlatformRate(){
        // No parameters besides the signature, which is built from mToken.
        RequestParam param = new RequestParam();
        Api.getInstance().apiService.getMerchantPlatformRate(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e("ShopDistributionActivity getPlatformRate   "+result);
                // The tip is reset to the base string before the check, so a missing or
                // non-positive fee leaves only that text. A fee of 0.6 gives "  + 0.6%(平台手续费)" and
                // a tip ending in "平台收取0.6%的商户提现手续费。".
                tvAgentTip.setText(R.string.shop_goods_agent_tip_shop);
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    if (result.containsKey("result")){
                        float mPlatformRateOld = result.getFloat("result");
                        if(mPlatformRateOld>0){
                            mPlatformRate = "" + mPlatformRateOld;
                            tvSelfFreeAgent.setText("  + " + mPlatformRate  + "%(平台手续费)");
                            tvAgentTip.setText(getResources().getString(R.string.shop_goods_agent_tip_shop) + "平台收取"+mPlatformRate+"%的商户提现手续费。");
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

    private void addSumitEditData() {
        // In edit mode a new Merchant replaces any one from the intent, so the payload holds only
        // this form's values plus the code and name from merchantBean.
        if (isUpdate){
            merchant = new Merchant();
        }
        // Validation runs again here because this method is also reached without the click
        // handler, through isLineAndNoLine.
        if(addSubmitMerchantData()){//校验数据
            if (isUpdate){//修改商户
                merchant.setmCode(merchantBean.getCode()+"");
                merchant.setIsSeeOrder(isMerchantLookOrderLimits?1:2);
                merchant.setSeeMerRatio(isMerchantLookFRBLLimits?1:2);
                merchant.setMerchantName(merchantBean.getMerchantName());
                // Edits go one of three ways: shop mode goes through the getList shop-count check
                // first, staff logins use the staff update, and others use the device update.
                if (isShop){
                    getList(merchant);
                }else if (isStaffLogin()){
                    modifyShopByDeviceStaff(merchant);
                }else{
                    modifyShopByDevice(merchant);
                }
            }else{//新添商户
                // New merchants carry the switches as 1 for open and 2 for hidden; the add call is
                // then followed by device assignment.
                merchant.setIsSeeOrder(isMerchantLookOrderLimits?1:2);
                merchant.setSeeMerRatio(isMerchantLookFRBLLimits?1:2);
                if (isStaffLogin()){
                    addSubmitStaff();
                }else{
                    addSubmit();
                }
            }
        }else{
            isButEnable(true);
        }
    }

    /**
     * Copies the form into merchant and returns true, or shows a toast and returns false at the
     * first failed rule. Fields written before the failing rule stay set on merchant.
     */
    private boolean addSubmitMerchantData() {
        String phone = mEtPhone.getText().toString().trim();
        String personName = mEtPersonName.getText().toString().trim();
        if(merchant == null){
            merchant = new Merchant();
        }
        if(TextUtils.isEmpty(personName)){
            ToastShow.showMsg("请填写联系人",this);
            return false;
        }
        if(!FormatCheckUtil.isPhoneLegal(phone)){
            ToastShow.showMsg("请填写正确的联系电话",this);
            return false;
        }else{
            // The two rate strings and proitType come from the share view, and proitType decides
            // which of them is checked and sent.
            relativeRate = shareInTheBenefitView.getEditRelativeStr();
            absolutelyRate = shareInTheBenefitView.getEditAbsolutelyStr();
            String proitType = shareInTheBenefitView.getProitType();
            // When both rates are empty the rate is "0" with the selected proitType, so leaving
            // both blank is allowed.
            if ( TextUtils.isEmpty(absolutelyRate) && TextUtils.isEmpty(relativeRate) ){// （两个都没有填）
                merchant.setRate("0");
                merchant.setProitType(proitType);
            } else if (proitType.equals("1") && !TextUtils.isEmpty(absolutelyRate)){// （outLook:is Yes：有填写：判断是否超过agentProitRate）
                if(Float.parseFloat(absolutelyRate)>agentProitRate){
                    ToastShow.showMsg("绝对分润比例不超过"+agentProitRate,this);
                    return false;
                }else{
                    merchant.setRate(absolutelyRate);
                    merchant.setProitType(proitType);
                }
            } else if (proitType.equals("2")  && !TextUtils.isEmpty(relativeRate)){//相对分润比例须在1%到100%之间
                if(Float.valueOf(relativeRate)>100){
                    ToastShow.showMsg("分润比例不能大于100%,请重新输入",this);
                    return false;
                }else if(Float.valueOf(relativeRate)<1){
                    ToastShow.showMsg("分润比例不能小于1%,请重新输入",this);
                    return false;
                }else{
                    merchant.setRate(relativeRate);
                    merchant.setProitType(proitType);
                }
            } else if (proitType.equals("2")  && !TextUtils.isEmpty(relativeRate) && Float.valueOf(relativeRate)<1){
                ToastShow.showMsg("分润比例不能小于1%,请重新输入",this);
                return false;
            } else {//else：rate=0，proitType传已经在选的那个值
                merchant.setRate("0");
                merchant.setProitType(proitType);
            }
            // An empty fee is allowed and sent as "". A fee above 50 is rejected, so 50 passes and
            // 50.1 fails.
            String freeAgentRate =editFreeAgent.getText().toString().trim();
            if(!TextUtils.isEmpty(freeAgentRate)&&Float.parseFloat(freeAgentRate)>50){
                ToastShow.showMsg("手续费不能超过50%",this);
                return false;
            }
            merchant.setmAgentRate(freeAgentRate);
            merchant.setContactsName(personName);
            merchant.setPhone(phone);
            // mPlatformRate is "" when no positive platform fee is known.
            merchant.setmPlatFormRate(mPlatformRate);
            return true;
        }
    }

    /**
     * Sends the merchant, encrypted with the token, to the add endpoint. On success the result is
     * the new merchant code, which shopGoods uses to assign the devices.
     */
    private void addSubmit() {
        WaitDialogUtil.show(mActivity);
        String body = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.addmerchant(body).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e("ShopDistributionActivity addSubmit   "+result);
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    String  mCode = result.getString("result");
                    shopGoods(mCode);
                }else{
                    isButEnable(true);
                }

            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }


    /**
     * Assigns the devices in snIds to the new merchant code, together with the switch values "1"
     * or "2" and the model.
     */
    private void shopGoods(String mCode) {
        WaitDialogUtil.show(mActivity);
        RequestParam param = new RequestParam();
        param.addParam("snId", snIds)
                .addParam("mCode", mCode)
                .addParam("isSeeOrder", isMerchantLookOrderLimits? "1":"2")
                .addParam("seeMerRatio", isMerchantLookFRBLLimits?"1":"2")
                .addParam("model", model);
        Api.getInstance().apiService.allocatingequipment(param.sign(mToken)).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e(" ShopDistributionActivity shopGoods   "+result);
                WaitDialogUtil.hide();
                String code = result.getString("code");
                String msg = result.getString("msg");
                // "0000" shows the message, opens MainActivity and finishes this screen.
                if ("0000".equals(code)) {
                    ToastShow.showMsg(result.getString("msg"),ShopDistributionActivity.this);
                    IntentUtils.redirect(ShopDistributionActivity.this, MainActivity.class);
                    WaitDialogUtil.hide();
                    finish();
                } else if("1122".equals(code)){
                    OneButtonDialog.showWarm(ShopDistributionActivity.this, msg,new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            IntentUtils.redirect(ShopDistributionActivity.this, MainActivity.class);
                            finish();
                        }
                    });
                }else{
                    // Any other code shows the message and re-enables the button so the submit can
                    // be retried.
                    OneButtonDialog.showWarm(ShopDistributionActivity.this, msg);
                    isButEnable(true);
                }
            }
            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }

    /**
     * Staff version of addSubmit. The new merchant code from the result goes to
     * allocatingequipmentStaff.
     */
    private void addSubmitStaff() {
        WaitDialogUtil.show(mActivity);
        String body = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.addmerchantStaff(body).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e("ShopDistributionActivity addSubmit   "+result);
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    String  mCode = result.getString("result");
                    allocatingequipmentStaff(mCode);
                }else{
                    isButEnable(true);
                }

            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }

    /**
     * Staff device assignment with the same fields as shopGoods. On success it returns to
     * MainStaffActivity instead of MainActivity.
     */
    private void allocatingequipmentStaff(String mCode) {
        WaitDialogUtil.show(mActivity);
        RequestParam param = new RequestParam();
        String sign = param.addParam("snId", snIds)
                .addParam("mCode", mCode)
                .addParam("isSeeOrder", isMerchantLookOrderLimits? "1":"2")
                .addParam("seeMerRatio", isMerchantLookFRBLLimits?"1":"2")
                .addParam("model", model)
                .sign(mToken);
        Api.getLoadingInstance(this).apiService.allocatingequipmentStaff(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                LoggerUtil.e("ShopDistributionActivity addSubmit   "+result);
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    ToastShow.showMsg(result.getString("msg"),ShopDistributionActivity.this);
                    IntentUtils.redirect(ShopDistributionActivity.this, MainStaffActivity.class);
                    WaitDialogUtil.hide();
                    finish();
                }else{
                    isButEnable(true);
                }
            }
            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }

    /**
     * Non-staff update through the device endpoint. Success shows a dialog whose confirm calls
     * onBackPressed, which posts the refresh event in edit mode.
     */
    private void modifyShopByDevice(Merchant merchant) {
        WaitDialogUtil.show(mActivity);
        String body = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.updateEquipmentMerchant(body).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    OneButtonDialog.showSuccessWithHint(ShopDistributionActivity.this,"修改商户设置成功","修改商户信息成功,设置立即生效", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            onBackPressed();
                        }
                    });
                }else{
                    isButEnable(true);
                }
                // The wait dialog is closed after either outcome, and only after the success
                // dialog or the button re-enable has run.
                WaitDialogUtil.hide();
            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }

    /**
     * Writes the switch flags into the given merchant itself, so its payload reflects the current
     * switches whichever path calls it. No wait dialog is shown or closed here.
     */
    private void modifyShopByDeviceStaff(Merchant merchant) {
        merchant.setIsSeeOrder(isMerchantLookOrderLimits?1:2);
        merchant.setSeeMerRatio(isMerchantLookFRBLLimits?1:2);
        String body = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.merchantStaffUpDate(body).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    OneButtonDialog.showSuccessWithHint(ShopDistributionActivity.this,"修改商户设置成功","修改商户信息成功,设置立即生效", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            onBackPressed();
                        }
                    });
                }else{
                    isButEnable(true);
                }
            }

            @Override
            public void onError() {
                super.onError();
                isButEnable(true);
            }
        });
    }

    /**
     * Checks the merchant's shop count by code and phone before an edit in shop mode. The outcome
     * decides whether the update runs at once, after a confirm, or not at all.
     */
    private void getList(final Merchant merchant) {
        if(merchant == null) {
            return;
        }
        WaitDialogUtil.show(mActivity);
        String phone = merchant.getPhone();
        RequestParam param = new RequestParam();
        param.addParam("mCode", merchant.getmCode() + "")
                .addParam("phone", phone);
        Api.getInstance().apiService.queryMerchantShopNums(param.sign(mToken)).enqueue(new UnLoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject result) {
                WaitDialogUtil.hide();
                String code = result.getString("code");
                String msg = result.getString("msg");
                // "0000" sends the update at once through the staff or non-staff endpoint.
                if ("0000".equals(code)) {
                    if(isStaffLogin()){
                        modifyShopByDeviceStaff(merchant);
                    }else{
                        modifyShop(merchant);
                    }
                } else if("9915".equals(code)){
                    isButEnable(true);
                    new DialogHint(mActivity, msg, new DialogHint.OnClickLisener() {
                        @Override
                        public void onConfirmClick() {
                            if(isStaffLogin()){
                                modifyShopByDeviceStaff(merchant);
                            }else{
                                modifyShop(merchant);
                            }
                        }
                        @Override
                        public void onCancelClick() {

                        }
                    });
                }else if("9916".equals(code)){
                    isButEnable(true);
                    JSONArray jsonArray = result.getJSONArray("result");
                    List<String> resultList = new ArrayList<>();
                    for(int x = 0;x<jsonArray.size();x++){
                        resultList.add(jsonArray.getString(x));
                    }
                    new DialogList(mActivity,msg,resultList,new DialogList.OnClickLisener(){
                        @Override
                        public void onConfirmClick(boolean flag) {
                            if(isStaffLogin()){
                                modifyShopByDeviceStaff(merchant);
                            }else{
                                modifyShop(merchant);
                            }
                        }
                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else{
                    // Any other code shows the server message and stops the update.
                    OneButtonDialog.showWarm(mActivity,msg);
                    isButEnable(true);
                }
            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }

    /**
     * Non-staff update through the modify endpoint, reached only from getList. Its outcome
     * handling matches modifyShopByDevice.
     */
    private void modifyShop(Merchant merchant) {
        WaitDialogUtil.show(mActivity);
        String body = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.modify(body).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                if (ResponseUtil.handleJson(result,ShopDistributionActivity.this)){
                    OneButtonDialog.showSuccessWithHint(ShopDistributionActivity.this,"修改商户设置成功","修改商户信息成功,设置立即生效", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            onBackPressed();
                        }
                    });
                }else{
                    isButEnable(true);
                }
                WaitDialogUtil.hide();
            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
                isButEnable(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In edit mode a DetailRefreshEvent(true) is posted on the default EventBus before
        // leaving; this covers both the back key and the success dialogs that call this method.
        if (isUpdate){
            EventBus.getDefault().post(new DetailRefreshEvent(true));
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 6652 in edit mode is applied. In that case the
        // returned intent must carry "newPhone".
        if (resultCode == RESULT_OK && requestCode == 6652){
            if (isUpdate){
                String newPhone = data.getStringExtra("newPhone");
                setPhone(newPhone);
            }
        }
    }

    private void setPhone(final String phone) {
        // Updates merchantBean and the field together on the UI thread, so later submits and the
        // phone-change row read the new number.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                merchantBean.setPhone(phone);
                mEtPhone.setText(merchantBean.getPhone());
            }
        });
    }

    /**
     * On message 0x123123, an 11-character phone in add mode starts the stage-1 check. Any other
     * length removes pending messages of that kind, so no check runs on a partial number.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0x123123){
                String phone = mEtPhone.getText().toString().trim();
                int phoneLen = phone.length();
                if(phoneLen==11) {
                    if(!isUpdate){
                        queryWithdrawFeeRate(1);
                    }
                }else{
                    handler.removeMessages(0x123123);
                }
            }
        }
    };
}
