/*
 * Collects a bank name, card number, account holder name and branch, binds them as a bank card
 * through the API, and, only after the bind succeeds, starts a withdrawal of the amount passed in
 * through the "amonut" extra. Every text change re-checks all four fields, so the next button is
 * clickable and shows the enabled background only when none of them is blank after trimming. A
 * click runs bindCard, which repeats those checks, adds a card-length check and signs the request
 * with mToken before calling withdrawAfterBind. The withdrawal reply either reopens this screen,
 * opens WithdrawResultActivity with the returned figures, or shows the server message.
 */
package app.collectmoney.ruisr.com.rsb.ui.output;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AddbankinformationBean;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawdepositBean;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawResultActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

/***
 * 绑定银行卡
 */
public class BindCardActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /***
     * 所属银行
     */
    private ContainsEmojiEditText mEtBank;
    /****
     * 银行卡号
     */
    private ContainsEmojiEditText mEtCard;
    /***
     * 开户人姓名
     */
    private ContainsEmojiEditText mEtName;
    /***
     *
     * 所属分行
     */
    private ContainsEmojiEditText mEtSubBank;
    /***
     * 下一步
     */
    private Button mBtnNext;
    /**
     * Amount string from the "amonut" extra, converted with AmountUtils.changeY2F and sent as the
     * withdrawal amount; it stays null if the caller gave no such extra.
     */
    String amonut;



    @Override
    protected void getParam(Intent intent) {
        amonut = intent.getStringExtra("amonut");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // mToken signs only the bind request; withdrawAfterBind reads its token separately from
        // ParamService.
        mToken = getToken();
        initListener();
    }

    /**
     * The fields must already be set by initView. One watcher serves all four fields, so an edit
     * in any of them re-evaluates the whole form.
     */
    private void initListener() {
        mEtBank.addTextChangedListener(this);
        mEtCard.addTextChangedListener(this);
        mEtName.addTextChangedListener(this);
        mEtSubBank.addTextChangedListener(this);
    }

    @Override
    protected void initView() {
        mEtBank = (ContainsEmojiEditText) findViewById(R.id.etBank);
        mEtCard = (ContainsEmojiEditText) findViewById(R.id.etCard);
        mEtName = (ContainsEmojiEditText) findViewById(R.id.etName);
        mEtSubBank = (ContainsEmojiEditText) findViewById(R.id.etSubBank);
        mBtnNext = (Button) findViewById(R.id.btnNext);
        mBtnNext.setOnClickListener(this);
        // Disabled at start because all four fields begin empty; afterTextChanged is what turns it
        // on.
        mBtnNext.setClickable(false);
        mBtnNext.setBackground(getResources().getDrawable(R.drawable.shap_btn_false));
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                bindCard();
                break;
            default:
                break;
        }
    }

    /****
     * 绑定银行卡
     */
    private void bindCard() {

        // Trimming makes input of only spaces count as empty, matching the check in
        // afterTextChanged.
        String bankName = mEtBank.getText().toString().trim();
        String bankCard = mEtCard.getText().toString().trim();
        String name = mEtName.getText().toString().trim();
        String bankAddress = mEtSubBank.getText().toString().trim();


        if (TextUtils.isEmpty(bankName)) {
            OneButtonDialog.showWarm(this, "请输入所属银行");
            return;
        }

        // Stricter than the button rule, which only needs a non-empty card, so a number that
        // enables the button can still be stopped here if ValidationUtils.limitLength rejects it
        // against the bounds 15 and 21.
        if (!ValidationUtils.limitLength(bankCard, 15, 21)) {
            OneButtonDialog.showWarm(this, "请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            OneButtonDialog.showWarm(this, "请输入开户人姓名");
            return;
        }

        if (TextUtils.isEmpty(bankAddress)) {
            OneButtonDialog.showWarm(this, "请输入所属分行");
            return;
        }

        AddbankinformationBean apiBean = new AddbankinformationBean();
        apiBean.setName(name);
        apiBean.setBankCard(bankCard);
        apiBean.setBankName(bankName);
        apiBean.setBankAddress(bankAddress);
        String param = SignUtil.encryptBean(apiBean,mToken);
        Api.getLoadingInstance(this).apiService.addbankinformation(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                // The withdrawal starts only when ResponseUtil.handleJson returns true for the
                // bind reply.
                if (ResponseUtil.handleJson(jsonObject, BindCardActivity.this)) {
                    // This fixed channel value becomes the withdrawal type in withdrawAfterBind.
                    String channer = "3";
                    withdrawAfterBind(channer);
                }


            }

        });
    }


    /***
     * 绑定成功后发起提现
     */
    private void withdrawAfterBind(String channer) {
        final WithdrawdepositBean apiBean = new WithdrawdepositBean();
        apiBean.setAmount(AmountUtils.changeY2F(amonut));
        apiBean.setType(channer);
        String token = new ParamService(this).getValue("token");
        String param = SignUtil.encryptBean(apiBean, token);
        // Pool logins go to withdrawdepositByPool and all others to withdrawdeposit; both take the
        // same signed parameter and share one callback.
        Call request = isPoolLogin() ? Api.getLoadingInstance(getActivity()).apiService.withdrawdepositByPool(param) : Api.getLoadingInstance(BindCardActivity.this).apiService.withdrawdeposit(param);
        request.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if ("8888".equals(code)) {// 8888 去绑定界面
                    IntentUtils.redirect(mActivity, BindCardActivity.class);
                    return;
                }
                if ("0000".equals(code)) {
                    JSONObject result = jsonObject.getJSONObject("result");
                    // A success code without a result object ends here with no navigation and no
                    // message.
                    if (result == null) {
                        return;
                    }
                    // fastjson's getLongValue gives 0 for a missing key, so absent amounts reach
                    // the result screen as 0 rather than failing.
                    long amount = result.getLongValue("amonut");
                    String channel = result.getString("channel");
                    String bankName = result.getString("bankName");
                    long canwithdraw = result.getLongValue("canwithdraw");
                    IntentUtils.redirect(mActivity, WithdrawResultActivity.class, new PageParam()
                            .addParam("amonut", amount).addParam("channel", channel).addParam("bankName", bankName).addParam("canwithdraw", canwithdraw));
                    return;
                }


                // Any code other than "8888" or "0000" shows the server message and leaves the
                // user on this screen.
                OneButtonDialog.showWarm(BindCardActivity.this,msg);

            }
        });
    }


    /******
     * 文本改变前
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /**
     * Runs after an edit in any of the four fields and recomputes the button state from all of
     * them, not just the edited one.
     */
    @Override
    public void afterTextChanged(Editable s) {

        String bankName = mEtBank.getText().toString().trim();
        String bankCard = mEtCard.getText().toString().trim();
        String name = mEtName.getText().toString().trim();
        String bankAddress = mEtSubBank.getText().toString().trim();

        // For example, bank, card and name filled but branch empty gives true here, so the button
        // stays disabled with the false background.
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCard) || TextUtils.isEmpty(name) || TextUtils.isEmpty(bankAddress)) {
            mBtnNext.setClickable(false);
            mBtnNext.setBackground(getResources().getDrawable(R.drawable.shap_btn_false));
        } else {
            mBtnNext.setClickable(true);
            mBtnNext.setBackground(getResources().getDrawable(R.drawable.shap_btn_true));
        }
    }
}
