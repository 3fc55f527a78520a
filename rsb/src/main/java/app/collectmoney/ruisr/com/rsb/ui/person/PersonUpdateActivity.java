/*
 * Lets the user edit their personal and settlement details and submit them. getParam takes
 * gradeRale, superPid and staffCode from the launching screen. The current details are then
 * fetched by role, as on PersonOpenActivity, and placed into editable fields. The title bar's
 * right button runs updateInfor. It lays the field text over the fetched values, checks the ID
 * card length and sends either a signed staff request or an encrypted agent bean. A successful
 * save shows a dialog whose confirm button posts PersonRefreshEvent(true) and closes this screen,
 * so the viewing screen reloads.
 */
package app.collectmoney.ruisr.com.rsb.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ModifyinformationBean;
import app.collectmoney.ruisr.com.rsb.msg.PersonRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class PersonUpdateActivity extends BaseActivity {

    /**
     * These six fields hold what the agent fetch returned; updateInfor uses them as fallbacks when
     * an input is left empty.
     */
    private String mname;
    private String mphone;
    private String midcard;
    private String mbankcard;
    private String mbankaddress;
    private String mbankname;
    private ContainsEmojiEditText mTvName1;
    private TextView mTvPhone;
    private ContainsEmojiEditText mTvPersonCard;
    private ContainsEmojiEditText mTvPersonBank;
    private ContainsEmojiEditText mTvBank;
    private ContainsEmojiEditText mTvNet;
    private TitleBar mTb;
    private boolean isShowBank = true;
    /**
     * Start as the extras from the launching screen and are replaced only when a response contains
     * the key.
     */
    private String gradeRale;
    private String superPid;
    private String staffCode;

    @Override
    protected void getParam(Intent intent) {
        // Each missing extra leaves its field null.
        superPid = intent.getStringExtra("superPid");
        gradeRale = intent.getStringExtra("gradeRale");
        staffCode = intent.getStringExtra("staffCode");
    }

    @Override
    public void initViewAndData(Bundle bundle) {
        mToken = getToken();
        if (isStaffLogin()) {
            findAgentStaffInfo();
        }else {
            findAgentInfo();
        }
    }

    private void findAgentInfo() {
        String encryptedToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        // The agent fetch stores results in member fields rather than locals, which gives
        // updateInfor its fallback values.
        Api.getLoadingInstance(this).apiService.findAgentInfo(encryptedToken).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                if (ResponseUtil.handleJson(object, PersonUpdateActivity.this)) {
                    JSONObject jsonObject = object.getJSONObject("result");
                    if (jsonObject == null) {
                        return;
                    }
                    mname = jsonObject.getString("name");
                    mphone = jsonObject.getString("phone");
                    midcard = jsonObject.getString("idCard");
                    mbankcard = jsonObject.getString("bankCard");
                    mbankaddress = jsonObject.getString("bankAddress");
                    mbankname = jsonObject.getString("bankName");

                    if (jsonObject.containsKey("gradeRale")) {
                        gradeRale = jsonObject.getString("gradeRale");
                    }
                    if (jsonObject.containsKey("superPid")) {
                        superPid = jsonObject.getString("superPid");
                    }

                    mTvName1.setText(mname);
                    mTvPhone.setText(mphone);
                    mTvPersonCard.setText(midcard);
                    mTvPersonBank.setText(mbankcard);
                    mTvNet.setText(mbankaddress);
                    mTvBank.setText(mbankname);

                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void findAgentStaffInfo() {
        String encryptedToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.getAgentStaffInfo(encryptedToken).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                if (ResponseUtil.handleJson(object, PersonUpdateActivity.this)) {
                    JSONObject jsonObject = object.getJSONObject("result");
                    if (jsonObject == null) {
                        return;
                    }
                    // Staff values go into locals and straight into the inputs; the staff branch
                    // of updateInfor reads the inputs, not the member copies.
                    String mname = jsonObject.getString("name");
                    String mphone = jsonObject.getString("phone");
                    String midcard = jsonObject.getString("idCard");
                    // Staff responses use account, orgSubName and orgName for the inputs that hold
                    // bank card, branch and bank name for agents.
                    String mbankcard = jsonObject.getString("account");
                    String mbankaddress = jsonObject.getString("orgSubName");
                    String mbankname = jsonObject.getString("orgName");
                    if (jsonObject.containsKey("gradeRale")) {
                        gradeRale = jsonObject.getString("gradeRale");
                    }
                    if (jsonObject.containsKey("superPid")) {
                        superPid = jsonObject.getString("superPid");
                    }

                    mTvName1.setText(mname);
                    mTvPhone.setText(mphone);
                    mTvPersonCard.setText(midcard);
                    mTvPersonBank.setText(mbankcard);
                    mTvNet.setText(mbankaddress);
                    mTvBank.setText(mbankname);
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
        mTvName1 = (ContainsEmojiEditText) findViewById(R.id.tvName1);
        mTvPhone = (TextView) findViewById(R.id.tvPhone);
        mTvPersonCard = (ContainsEmojiEditText) findViewById(R.id.tvPersonCard);
        mTvPersonBank = (ContainsEmojiEditText) findViewById(R.id.tvPersonBank);
        mTvBank = (ContainsEmojiEditText) findViewById(R.id.tvBank);
        mTvNet = (ContainsEmojiEditText) findViewById(R.id.tvNet);

        mTb = (TitleBar) findViewById(R.id.tb);
        // The phone view is a plain TextView, so its stored secret_phone value, or the fetched
        // phone, is shown but not edited here.
        String value1 = mParamService.getValue("secret_phone");
        mTvPhone.setText(value1);
        String value2 = mParamService.getValue("idCard");
        mTvPersonCard.setText(value2);
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                updateInfor();
            }
        });
    }

    private void updateInfor() {

        // Seeded with the fetched values so that an input left blank keeps its previous value in
        // the agent request.
        ModifyinformationBean modifyinformationBean = new ModifyinformationBean();
        modifyinformationBean.setName(mname);
        modifyinformationBean.setBankAddress(mbankaddress);
        modifyinformationBean.setBankCard(mbankcard);
        modifyinformationBean.setBankName(mbankname);
        modifyinformationBean.setIdCard(midcard);
        modifyinformationBean.setPhone(mphone);

        modifyinformationBean.setGradeRale(gradeRale);
        modifyinformationBean.setSuperPid(superPid);

        String phone = mTvPhone.getText().toString().trim();
        String name1 = mTvName1.getText().toString().trim();
        // Upper-cased, so any lowercase letter in the ID number is sent as a capital.
        String idCard = mTvPersonCard.getText().toString().trim().toUpperCase();
        String bankCard = mTvPersonBank.getText().toString().trim();

        String bankName = mTvBank.getText().toString().trim();
        String bankAddress = mTvNet.getText().toString().trim();
        // Each non-empty trimmed input replaces the fetched value. For example, clearing the bank
        // name input keeps the fetched bank name in the bean.
        if (!TextUtils.isEmpty(name1)) {
            modifyinformationBean.setName(name1);
        }
        if (!TextUtils.isEmpty(idCard)) {
            modifyinformationBean.setIdCard(idCard);
        }
        if (!TextUtils.isEmpty(bankCard)) {
            modifyinformationBean.setBankCard(bankCard);
        }
        if (!TextUtils.isEmpty(bankName)) {
            modifyinformationBean.setBankName(bankName);
        }
        if (!TextUtils.isEmpty(bankAddress)) {
            modifyinformationBean.setBankAddress(bankAddress);
        }
        //身份证号码长度须在14到18位之间
        if (idCard.length() < 14 || idCard.length() > 18) {
            // The check uses the input text, not the bean, so an empty ID input (length 0) is
            // rejected even when a fetched ID exists. Fifteen characters pass, while 13 or 19 are
            // rejected, and then nothing is sent.
            OneButtonDialog.showWarm(this, "请输入正确的身份证号码");
            return;
        }

        // Encrypted with the token as key; only the agent branch below sends it.
        String encryptedBean = SignUtil.encryptBean(modifyinformationBean, mToken);
        if (isStaffLogin()) {
            // The staff request takes the raw input text without the fallback to fetched values,
            // adds staffCode from the launching screen, and is signed with the token.
            RequestParam requestParam = new RequestParam()
                    .addParam("staffCode", staffCode)
                    .addParam("idCard", idCard)
                    .addParam("account", bankCard)
                    .addParam("orgName", bankName)
                    .addParam("orgSubName", bankAddress)
                    .addParam("name", name1);
            Api.getLoadingInstance(this).apiService.agentStaffModify(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject object) {
                    if (ResponseUtil.handleJson(object, PersonUpdateActivity.this)) {
                        // tipDialog runs only when handleJson accepts the response; otherwise the
                        // screen stays open with the entered values.
                        tipDialog();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                }
            });
        }else {
            // Agents submit the encrypted bean, which carries the merged values plus gradeRale and
            // superPid.
            Api.getLoadingInstance(this).apiService.modifyinformation(encryptedBean).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject object) {
                    if (ResponseUtil.handleJson(object, PersonUpdateActivity.this)) {
                        tipDialog();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                }
            });
        }
    }

    private void tipDialog() {

        OneButtonDialog
                .showSuccessWithHint(this, "个人信息修改", "个人信息修改成功", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        // The event is posted before finish, so PersonOpenActivity, still
                        // registered, reloads the saved details.
                        EventBus.getDefault().post(new PersonRefreshEvent(true));
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_update;
    }

    @Override
    public void initPresenter() {

    }
}
