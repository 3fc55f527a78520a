/*
 * Form for creating or editing a collection payee made of a name and a login phone number.
 * getParam reads an edit flag and the existing record. In edit mode, initView retitles the screen
 * and prefills both fields from that record, so the record must be present whenever the flag is
 * set. Submitting validates both fields and then sends either an add or an update request signed
 * with mToken. An add returns RESULT_OK immediately, while an update first asks whether to go
 * back. A separate contact entry hands off to ApiUtil.callPhone.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop.collect;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultTwoBtnPopup;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.CollectShopBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantInforBean;
import app.collectmoney.ruisr.com.rsb.bean.UpdateMerchantInforBean;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class AddCollectActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPersonName;
    private EditText mEtPersonPhone;
    private TextView mTvAddMerchant;
    private LinearLayout mTvContractKf;
    private TitleBar mTb;
    /**
     * Taken from the "isUpdate" extra; defaults to false, which means add mode.
     */
    private boolean isUpdate;
    /**
     * The record being edited; it is read only when isUpdate is true, supplying the prefilled name
     * and phone and the code sent as the update id.
     */
    private CollectShopBean item;

    @Override
    protected void getParam(Intent intent) {
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        item = intent.getParcelableExtra("item");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collect;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mEtPersonName = findViewById(R.id.etName);
        mEtPersonPhone = findViewById(R.id.etPersonPhone);
        mTvAddMerchant = findViewById(R.id.tvAddMerchant);
        mTvAddMerchant.setOnClickListener(this);

        mTvContractKf = findViewById(R.id.tvContractKf);
        mTvContractKf.setOnClickListener(this);

        mTb = findViewById(R.id.tb);
        // Edit mode replaces the title and button text and fills the fields, so the user changes
        // existing values instead of typing from scratch.
        if (isUpdate) {
            mTb.setText("修改收款商户");
            mTvAddMerchant.setText("确定修改");
            mEtPersonName.setText(item.getName());
            mEtPersonPhone.setText(item.getPhone());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvContractKf:
                ApiUtil.callPhone(this);
                break;
            case R.id.tvAddMerchant:
                String etPersonName = mEtPersonName.getText().toString().trim();
                String personPhon = mEtPersonPhone.getText().toString().trim();
                // The name is trimmed first. For example, "  Li  " becomes "Li" and passes, while
                // a blank name or one longer than 10 characters shows the warning and stops.
                if (TextUtils.isEmpty(etPersonName) || etPersonName.length() > 10) {
                    OneButtonDialog.showWarm(this, "请输入正确的收款人姓名");
                    return;
                }
                // The phone number must pass FormatCheckUtil.isPhoneLegal; otherwise nothing is
                // sent.
                if (!FormatCheckUtil.isPhoneLegal(personPhon)) {
                    OneButtonDialog.showWarm(this, "请输入正确的商户收款登录手机号码");
                    return;
                }
                // Both fields are already validated here; the flag only picks which request to
                // send.
                if (isUpdate) {
                    updateMerchantCollect(etPersonName, personPhon);
                } else {
                    addMerchantCollect(etPersonName, personPhon);
                }
                break;
        }
    }

    /**
     * Sends the name and login phone as a MerchantInforBean. On an accepted response it returns
     * RESULT_OK so the caller knows to reload, and closes the form.
     */
    private void addMerchantCollect(String etPersonName, String personPhon) {
        MerchantInforBean merchantInforBean = new MerchantInforBean();
        merchantInforBean.setOpenPersonName(etPersonName);
        merchantInforBean.setLoginPhone(personPhon);
        String parameter = SignUtil.encryptBean(merchantInforBean, mToken);
        Api.getLoadingInstance(this).apiService.addmerchantCollect(parameter).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jo) {
                if (ResponseUtil.handleJson(jo, AddCollectActivity.this)) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            // Adds nothing to LoadingCallback's own error handling.
            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Same fields as the add request, plus the existing record's code as the id, so the server
     * updates that payee instead of creating a new one.
     */
    private void updateMerchantCollect(String etPersonName, String personPhon) {
        UpdateMerchantInforBean param = new UpdateMerchantInforBean();
        param.setOpenPersonName(etPersonName);
        param.setLoginPhone(personPhon);
        param.setId(item.getCode());
        String parameter = SignUtil.encryptBean(param, mToken);
        Api.getLoadingInstance(this).apiService.updatemerchantCollect(parameter).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jo) {
                if (ResponseUtil.handleJson(jo, AddCollectActivity.this)) {
                    // After a successful update the user chooses: confirm returns RESULT_OK and
                    // closes, while cancel keeps the form open with the saved values.
                    OneButtonDialog.showSucessTwo(AddCollectActivity.this, "温馨提示", "商户修改成功，是否返回上一页？", "取消", "确定",
                            new ResultTwoBtnPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onCancelClick(View view) {

                                }
                            });
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }
}
