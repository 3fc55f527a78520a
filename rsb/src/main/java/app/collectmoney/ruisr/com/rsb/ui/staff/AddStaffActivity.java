/*
 * Screen for creating a staff account or editing an existing one. It collects a name, a phone, a
 * profit-share rate per device model, a withdrawal fee and two on/off switches, validates them and
 * posts them to the server. getParam picks the mode from the intent, initView wires the two
 * switches, and initViewAndData builds the required-field list, adds the rate row and starts the
 * server lookups for the rate cap, the platform fee and, when editing, the saved settings. Rate
 * text watchers keep staffRateBeenList in step with the inputs, mustEtList decides whether the
 * button is enabled, and maxRate caps each rate. On submit, the phone is checked through
 * isNewPhone before the add or update request; an edit that keeps the same phone skips that check.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.StaffRateBeen;
import app.collectmoney.ruisr.com.rsb.bean.bus.StaffListRefreshBus;
import app.collectmoney.ruisr.com.rsb.bean.json.RateStaffListBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffListBeen;
import app.collectmoney.ruisr.com.rsb.util.EditInputFilterUtil;
import app.collectmoney.ruisr.com.rsb.util.MoneyTextWatcher;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.PopUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 功能描述 新增员工
 */

public class AddStaffActivity extends BaseActivity {

    private LinearLayout llContent;
    private TextView tvSelfFreeAgent, btn;
    private ContainsEmojiEditText editFreeAgent, etName, etPhone;
    private TitleBar mTb;
    private TextView tvAgentTip;
    // 机型 -> 分润比例输入框
    private HashMap<String, ContainsEmojiEditText> etMap = new HashMap<>();
    // 所有必填项
    private ArrayList<ContainsEmojiEditText> mustEtList = new ArrayList<>();
    /**
     * Platform fee as text. It is set only when a server reply carries a rate above zero and is
     * shown next to the fee input.
     */
    private String mPlatformRate = "";
    /**
     * One bean per rate row. A text watcher copies the row's trimmed input into its bean, so
     * submit reads rates from these beans, not from the views.
     */
    private List<StaffRateBeen> staffRateBeenList = new ArrayList<>();
    /**
     * True only when the intent has the "StaffList" extra and its "isUpdate" flag is true. It
     * decides between update and add and turns on the edit-mode loading.
     */
    private boolean isUpdate = false;

    /**
     * Staff passed in for editing. Its code is sent as staffCode. The update paths return early
     * while it is null.
     */
    private StaffListBeen staffListBeen;
    private TextView tvAddFreeTip;
    private TextView tvWithdrawalTip;
    //原手机号，用于判断是否有手机号变动
    private String phone;

    @Override
    protected void getParam(Intent intent) {
        // Both extras are read only under this check, so an "isUpdate" flag without "StaffList"
        // leaves the screen in add mode.
        if (intent.hasExtra("StaffList")) {
            staffListBeen = intent.getParcelableExtra("StaffList");
            isUpdate = intent.getBooleanExtra("isUpdate", false);

        }

    }

    /**
     * Upper bound for every rate, filled by getStaffRate. It stays 0 until a reply with maxRate
     * arrives, so until then any rate above 0 fails the check in getPostAddStaff and
     * getPostUpdataStaff.
     */
    private double maxRate;

    @Override
    protected void initView() {
        llContent = (LinearLayout) findViewById(R.id.llContent);
        tvSelfFreeAgent = (TextView) findViewById(R.id.tvSelfFreeAgent);
        btn = (TextView) findViewById(R.id.btn);
        editFreeAgent = (ContainsEmojiEditText) findViewById(R.id.editFreeAgent);
        etName = (ContainsEmojiEditText) findViewById(R.id.etName);
        etPhone = (ContainsEmojiEditText) findViewById(R.id.etPhone);
        mTb = (TitleBar) findViewById(R.id.tb);
        tvAgentTip = (TextView) findViewById(R.id.tvAgentTip);
        tvAddFreeTip = (TextView) findViewById(R.id.tvAddFreeTip);
        tvWithdrawalTip = (TextView) findViewById(R.id.tvWithdrawalTip);
        ivStaffWithdrawalStatus = findViewById(R.id.ivStaffWithdrawalStatus);

        llWithdrawEdit = findViewById(R.id.llWithdrawEdit);

        ivStaffAcceptProfitStatus = findViewById(R.id.ivStaffAcceptProfitStatus);

        tvAcceptProfitLimitTip = (TextView) findViewById(R.id.tvAcceptProfitLimitTip);

        //员工提现总开关
        ivStaffWithdrawalStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field withdrawalStatusChange holds the value the next click passes in, and
                // the method stores the opposite value, so each click flips the switch between
                // closed (0) and open (1).
                withdrawalStatusChange(withdrawalStatusChange);
            }
        });
        //员工分润总开关
        ivStaffAcceptProfitStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip scheme as the withdrawal switch: acceptProfitStatusChange holds the
                // value for the next click, and the method swaps it each time.
                acceptProfitStatusChange(acceptProfitStatusChange);
            }
        });
        //新增时默认关闭提现
        if (!isUpdate) {
            // A new staff account starts with withdrawal closed. This also clears the fee input,
            // hides its editor and sets the next click to open it.
            withdrawalStatusChange(0);
        }
        // The fee input gets a MoneyTextWatcher. Its text is later compared against 50 as a
        // percentage.
        editFreeAgent.addTextChangedListener(new MoneyTextWatcher(editFreeAgent));
        // The name input gets an EditInputFilterUtil filter with a limit of 20. The later checks
        // still require a name of 2 to 15 characters.
        EditInputFilterUtil.setEditTextInputSpaceAndSpeChat(etName, 20);
    }

    //员工提现总开关 默认关闭
    private int withdrawalStatusChange = 1;
    //员工提现总开关 默认关闭
    private int withdrawalStatus = 0;
    private LinearLayout llWithdrawEdit;
    private ImageView ivStaffWithdrawalStatus;
    //员工分润总开关 默认关闭
    private int acceptProfitStatus = 0;
    //员工分润总开关 默认关闭
    private int acceptProfitStatusChange = 1;
    private ImageView ivStaffAcceptProfitStatus;
    private TextView tvAcceptProfitLimitTip;

    /**
     * The parameter shadows the field of the same name, so "this." is needed to update the field.
     * Passing 0 closes withdrawal; any other value opens it.
     */
    private void withdrawalStatusChange(int withdrawalStatusChange) {
        if (withdrawalStatusChange == 0) {
            // Closing clears the fee, so a closed switch submits an empty "rate" and the 50% check
            // is skipped.
            editFreeAgent.setText("");
            this.withdrawalStatusChange = 1;
            withdrawalStatus = 0;
            ivStaffWithdrawalStatus.setImageResource(R.drawable.goods_close);
            tvWithdrawalTip.setText("注：当前设置为否，员工无提现权限，员工分润会保留在平台，可在员工列表当中开启员工提现。");
            llWithdrawEdit.setVisibility(View.GONE);
        } else {
            this.withdrawalStatusChange = 0;
            withdrawalStatus = 1;
            ivStaffWithdrawalStatus.setImageResource(R.drawable.goods_open);
            tvWithdrawalTip.setText("注：当前设置为是，员工可登录APP进行自主提现，提现审核后，自动到账，您后期可在员工列表中修改此权限。");
            llWithdrawEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing 0 turns profit sharing off; any other value turns it on. Both branches also rewrite
     * the two tip texts to match.
     */
    private void acceptProfitStatusChange(int acceptProfitStatusChange) {
        if (acceptProfitStatusChange == 0) {
            //员工分润关闭
            this.acceptProfitStatus = 0;
            this.acceptProfitStatusChange = 1;
            ivStaffAcceptProfitStatus.setImageResource(R.drawable.goods_close);
            tvAcceptProfitLimitTip.setText("注：当前设置为否，您设置的员工铺货最高分润比例，扣除商户的分润，剩余部分将自动计算到您的账号。");
            tvAddFreeTip.setText("注：员工无分润，扣除商户，剩余部分将计算给您的账户。");
        } else {
            this.acceptProfitStatus = 1;
            this.acceptProfitStatusChange = 0;
            ivStaffAcceptProfitStatus.setImageResource(R.drawable.goods_open);
            tvAcceptProfitLimitTip.setText("注：当前设置为是，员工将参与计算分润。分润将自动计算到员工账户。");
            tvAddFreeTip.setText("注：员工有分润，扣除商户，剩余部分将计算给员工账户。");
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Rebuilds the required list from the name and phone only. freeType adds the rate input
        // later, so the button stays disabled until all three have text.
        mustEtList.clear();
        mustEtList.add(etName);
        mustEtList.add(etPhone);
        // At this point only name and phone are checked. freeType calls updateBtnStatus again
        // after adding the rate field.
        updateBtnStatus();
        initListener();
        freeType();
        // Loads the platform withdrawal fee for the "+x%(平台手续费)" label beside the fee input.
        selectFreeWithdrawRate();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the phone is first checked with isPhoneLegal. isNewPhone and
                // getPostUpdataStaff later check it again with isPhoneLegalFive.
                if (isUpdate) {
                    final String newPhone = etPhone.getText().toString().trim();
                    if (!FormatCheckUtil.isPhoneLegal(newPhone)) {
                        ToastShow.showMsg("请输入正确的员工联系方式", AddStaffActivity.this);
                        return;
                    }
                    String tip;
                    // The original phone comes from findAgentStaffInfo. If that reply has not
                    // arrived (phone empty), the plain confirm text is shown instead of the
                    // account-migration warning.
                    if (TextUtils.isEmpty(phone) || phone.equals(newPhone)) {
                        tip = "是否确认修改？";
                    } else {
                        tip = "手机号作为登录账号，修改后，之前账号将不可用，所有数据迁移新账号，是否确认修改？";
                    }
                    PopUtil.tipTwoShow(AddStaffActivity.this, tip, "确定", new PopUtil.onPopTipClick() {
                        @Override
                        public void onConfirmClick(View view) {
                            // An unchanged phone goes straight to update. If the original phone is
                            // still null, equals returns false and the request goes through
                            // isNewPhone first.
                            if (newPhone.equals(phone)) {
                                getPostUpdataStaff();
                            } else {
                                isNewPhone();
                            }
                        }

                        @Override
                        public void onCancelClick(View view) {
                        }
                    });
                } else {
                    // Add mode always runs the phone check, which then calls getPostAddStaff on
                    // success.
                    isNewPhone();
                }
            }
        });

    }

    // 初始化分润比例输入项
    private void freeType() {
        // Builds the single rate row, fixed to model "U800", registers it in every shared
        // collection, then starts the rate-cap lookup and, when editing, the saved-settings load.
        LayoutInflater inflaterDl = LayoutInflater.from(this);
        // 动态生成布局文件
        View layout = inflaterDl.inflate(R.layout.item_add_staff, null);
        // 定位控件
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv);
        final ContainsEmojiEditText etFr = (ContainsEmojiEditText) layout.findViewById(R.id.etFr);
        tvTitle.setText("分润比例：");
        final StaffRateBeen staffRateBeen = new StaffRateBeen();
        staffRateBeen.setEqModel("U800");
        // The rate starts empty, so submit rejects it until the user types a value.
        staffRateBeen.setRate("");
        etFr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is copied into the bean on every change, so the bean always
                // holds what is on screen.
                String rate = etFr.getText().toString().trim();
                staffRateBeen.setRate(rate);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This row is in mustEtList, so every edit re-evaluates the button.
                updateBtnStatus();
            }
        });
        mustEtList.add(etFr);
        staffRateBeenList.add(staffRateBeen);
        // The map lets findAgentStaffInfo find this input by the eqModel the server returns.
        etMap.put("U800", etFr);
        updateBtnStatus();
        // 添加到页面
        llContent.addView(layout);
        // Must run after isUpdate is set, because it chooses the staffCode sent from that flag.
        getStaffRate();

        // Name and phone are filled at once from the intent. The withdrawal fee, switches,
        // original phone and rates arrive later from findAgentStaffInfo.
        if (isUpdate) {
            // 获取配置
            findAgentStaffInfo();
            //初始化信息
            updateInit();
            mTb.setText("修改员工账号");
        }
    }

    private void initListener() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtnStatus();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtnStatus();
            }
        });

    }

    /**
     * Fills name and phone from the passed staff. Setting the text triggers their watchers, which
     * refresh the button.
     */
    private void updateInit() {
        etName.setText(staffListBeen.getName());
        etPhone.setText(staffListBeen.getPhone());
    }

    /**
     * 按钮状态更新
     */
    private void updateBtnStatus() {
        // Starts true and is set false by any empty trimmed field, so the button enables only when
        // every required input has non-blank text.
        boolean isSelect = true;
        for (int i = 0; i < mustEtList.size(); i++) {
            String et = mustEtList.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(et)) {
                isSelect = false;
            }
        }
        // The enabled state and the green or gray background are set together from the same flag.
        btn.setEnabled(isSelect);
        if (isSelect) {
            btn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
        }
    }

    // 获取什么机型分润百分比
    private void getType() {
        // Asks the server which device models apply to this agent. For a non-empty list it clears
        // the row container and builds one titled row per model, adding a bean to
        // staffRateBeenList and an entry to etMap. Rows built here are not added to mustEtList,
        // and their afterTextChanged is empty, so they do not change the button state.
        Api.getLoadingInstance(this).apiService
                .haveOfequipmentOfAgent(new RequestParam()
                        .addParam("token", mToken)
                        .sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            JSONArray jsonArray = response.getJSONArray("result");
                            // A missing or empty list returns before removeAllViews, so the
                            // existing rows stay.
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                return;
                            }
                            llContent.removeAllViews();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                String eqModel = jsonArray.getString(i);
                                LayoutInflater inflaterDl = LayoutInflater.from(AddStaffActivity.this);
                                // 动态生成布局文件
                                View layout = inflaterDl.inflate(R.layout.item_add_staff, null);
                                // 定位控件
                                TextView tvTitle = (TextView) layout.findViewById(R.id.tv);
                                final ContainsEmojiEditText etFr = (ContainsEmojiEditText) layout.findViewById(R.id.etFr);
                                tvTitle.setText(eqModel + "分润比例：");
                                final StaffRateBeen staffRateBeen = new StaffRateBeen();
                                staffRateBeen.setEqModel(eqModel);
                                staffRateBeen.setRate("");
                                // 添加到页面
                                llContent.addView(layout);
                                etFr.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        String rate = etFr.getText().toString().trim();
                                        staffRateBeen.setRate(rate);
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                staffRateBeenList.add(staffRateBeen);
                                etMap.put(eqModel, etFr);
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
     * Resets the fee label and tip before reading the reply, so a non-success or a rate of 0 or
     * below leaves the default tip. For example, 0.6 gives mPlatformRate "0.6", the label "  +
     * 0.6%(平台手续费)", and staff_free_tip formatted with "0.6" and "%".
     */
    private void getPlatformRate() {
        RequestParam param = new RequestParam();
        Api.getInstance().apiService.getMerchantPlatformRate(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);
                        tvSelfFreeAgent.setVisibility(View.GONE);
                        tvAgentTip.setText(R.string.staff_free_tip_before);
                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            if (response.containsKey("result")) {
                                float platformRate = response.getFloat("result");
                                String tempStr = getResources().getString(R.string.staff_free_tip);
                                if (platformRate > 0) {
                                    mPlatformRate = platformRate + "";
                                    tvSelfFreeAgent.setText("  + " + mPlatformRate + "%(平台手续费)");
                                    tvSelfFreeAgent.setVisibility(View.VISIBLE);
                                    tvAgentTip.setText(String.format(tempStr, mPlatformRate + "", "%"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        tvSelfFreeAgent.setVisibility(View.GONE);
                        tvAgentTip.setText(R.string.staff_free_tip_before);
                    }
                });
    }

    /**
     * @desc :获取员工最高分润比例
     */
    private void getStaffRate() {
        // Resets the profit tip to the no-profit text before the request. acceptProfitStatusChange
        // overwrites it when the switch changes.
        tvAddFreeTip.setText("注：员工无分润，扣除商户，剩余部分将计算给您的账户。");
        RequestParam param = new RequestParam();
        //员工新增或 修改
        if (isUpdate) {
            param.addParam("staffCode", staffListBeen.getCode() + "");
        } else {
            param.addParam("staffCode", "");
        }
        Api.getInstance().apiService.getStaffRate(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("getStaffRate 员工   " + response);
                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            String resultStr = response.getString("result");
                            // The result is read as a string and parsed as JSON. maxRate changes
                            // only when the key "maxRate" is present, so otherwise it keeps its
                            // earlier value (0 at start).
                            if (!TextUtils.isEmpty(resultStr)) {
                                JSONObject resultJson = JSON.parseObject(resultStr);
                                if (resultJson.containsKey("maxRate")) {
                                    double maxRate = resultJson.getDouble("maxRate");
                                    AddStaffActivity.this.maxRate = maxRate;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        // A failure leaves maxRate untouched and only resets the fee label and
                        // tip.
                        super.onError();
                        tvSelfFreeAgent.setVisibility(View.GONE);
                        tvAgentTip.setText(R.string.staff_free_tip_before);
                    }
                });
    }

    /**
     * @desc :获取平台提现手续费
     */
    private void selectFreeWithdrawRate() {
        // Opens a wait dialog before the request. Of the two callbacks, only onError hides it
        // explicitly here.
        WaitDialogUtil.show(AddStaffActivity.this);
        RequestParam param = new RequestParam();
        Api.getLoadingInstance(this).apiService.selectFreeWithdrawRate(param.sign(getToken()))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("获取平台手续费  " + response);
                        tvSelfFreeAgent.setVisibility(View.GONE);
                        tvAgentTip.setText(R.string.staff_free_tip_before);
                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            if (response.containsKey("result")) {
                                // Here the rate is nested as "agentPlatformRate" inside the result
                                // object. A positive value shows the "+x%" label, and the tip
                                // keeps its default text rather than the formatted one.
                                JSONObject object = response.getJSONObject("result");
                                if (object != null && object.containsKey("agentPlatformRate")) {
                                    float platformRate = object.getFloat("agentPlatformRate");

                                    if (platformRate > 0) {
                                        mPlatformRate = platformRate + "";
                                        tvSelfFreeAgent.setVisibility(View.VISIBLE);
                                        tvSelfFreeAgent.setText("  + " + mPlatformRate + "%(平台手续费)");
                                        tvAgentTip.setText(R.string.staff_free_tip_before);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        WaitDialogUtil.hide();
                        tvSelfFreeAgent.setVisibility(View.GONE);
                        tvAgentTip.setText(R.string.staff_free_tip_before);
                    }
                });
    }


    /**
     * Checks in order and stops at the first failure: name length 2 to 15, phone format, every
     * rate present and no higher than maxRate, and fee no higher than 50. It then posts the new
     * staff.
     */
    private void getPostAddStaff() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (!ValidationUtils.limitLength(name, 2, 15)) {
            OneButtonDialog.showWarm(this, "请输入正确的员工姓名");
            return;
        }
        if (!FormatCheckUtil.isPhoneLegalFive(phone)) {
            OneButtonDialog.showWarm(this, "请输入正确的员工联系方式");
            return;
        }
        List<StaffRateBeen> staffRateList = new ArrayList<>();
        for (int i = 0; i < staffRateBeenList.size(); i++) {
            // Example: with maxRate 30 and a rate of "35", the toast reads "分润比例不能超过30.0%",
            // because a double concatenates as "30.0".
            String str = staffRateBeenList.get(i).getRate();
            if (TextUtils.isEmpty(str)) {
                ToastShow.showMsg("分润比例不能为空", AddStaffActivity.this);
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                double editNum = Double.parseDouble(str);
                if (editNum > maxRate) {
                    ToastShow.showMsg("分润比例不能超过" + maxRate + "%", AddStaffActivity.this);
                    return;
                }
            }
            staffRateList.add(staffRateBeenList.get(i));
        }

        // An empty fee is allowed and sent as an empty string. "50" passes; "50.01" is rejected.
        String agent = editFreeAgent.getText().toString().trim();
        if (!TextUtils.isEmpty(agent)) {
            if (Double.valueOf(agent) > 50) {
                showToast("手续费不能超过50%");
                return;
            }
        }
        RequestParam param = new RequestParam();
        param.put("name", etName.getText().toString().trim());
        param.put("phone", etPhone.getText().toString().trim());
        param.put("rate", agent);
        // The switch states are sent as the strings "0" or "1".
        param.put("isWithdraw", withdrawalStatus + "");
        param.put("acceptProfit", acceptProfitStatus + "");
        //员工分润比例列表
        param.put("rateList", JSON.toJSONString(staffRateList));
        Api.getInstance().apiService.addStaff(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);


                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            OneButtonDialog.showSuccess(AddStaffActivity.this, "员工新增成功！", new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    // Posts a StaffListRefreshBus on the default EventBus so
                                    // subscribers can reload, then closes the screen once the user
                                    // confirms.
                                    EventBus.getDefault().post(new StaffListRefreshBus());
                                    finish();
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


    private void getPostUpdataStaff() {
        // Repeated taps in quick succession are dropped before any validation.
        if (NoFastClickUtils.isFastClick()) {
            return;
        }
        if (staffListBeen==null){
            return;
        }
        final String name = etName.getText().toString().trim();
        final String phone = etPhone.getText().toString().trim();
        if (!ValidationUtils.limitLength(name, 2, 15)) {
            ToastShow.showMsg("请输入正确的员工姓名", AddStaffActivity.this);
            return;
        }
        // Unlike getPostAddStaff, this path also requires a name in Chinese or English letters, as
        // isNewPhone does.
        if (!StringUtil.checkNameCheseOrEnglish(name)) {
            ToastShow.showMsg("请输入中文或英文的员工姓名", AddStaffActivity.this);
            return;
        }
        if (!FormatCheckUtil.isPhoneLegalFive(phone)) {
            ToastShow.showMsg("请输入正确的员工联系方式", AddStaffActivity.this);
            return;
        }

        if (staffListBeen==null){
            return;
        }
        List<StaffRateBeen> staffRateList = new ArrayList<>();
        for (int i = 0; i < staffRateBeenList.size(); i++) {
            String str = staffRateBeenList.get(i).getRate();
            if (TextUtils.isEmpty(str)) {
                ToastShow.showMsg("分润比例不能为空", AddStaffActivity.this);
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                double editNum = Double.parseDouble(str);
                if (editNum > maxRate) {
                    ToastShow.showMsg("分润比例不能超过" + maxRate + "%", AddStaffActivity.this);
                    return;
                }
            }
            staffRateList.add(staffRateBeenList.get(i));
        }

        // Same fee rule as for adding: empty is allowed, and anything above 50 is refused.
        String agent = editFreeAgent.getText().toString().trim();
        if (!TextUtils.isEmpty(agent)) {
            if (Double.valueOf(agent) > 50) {
                showToast("手续费不能超过50%");
                return;
            }
        }
        RequestParam param = new RequestParam();
        // staffCode is what tells the server which staff account to update.
        param.put("staffCode", staffListBeen.getCode());
        param.put("name", name);
        param.put("phone", phone);
        param.put("isWithdraw", withdrawalStatus + "");
        param.put("acceptProfit", acceptProfitStatus + "");

        param.put("rate", agent);
        // Prints the outgoing rate list to standard output.
        System.out.println("  更新分润  " + JSON.toJSONString(staffRateList));
        //员工分润比例列表
        param.put("rateList", JSON.toJSONString(staffRateList));
        Api.getInstance().apiService.updateStaff(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);


                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            OneButtonDialog.showSuccess(AddStaffActivity.this, "基础信息修改成功！", new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    // On success the screen only closes. No StaffListRefreshBus is
                                    // posted on this path.
                                    finish();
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

    /**
     * Loads the staff's saved settings. It fills the fee, remembers the original phone, sets both
     * switches from server booleans, and puts saved rates into matching rows by eqModel.
     */
    private void findAgentStaffInfo() {
        if (staffListBeen==null){
            return;
        }
        RequestParam param = new RequestParam();
        param.put("staffCode", staffListBeen.getCode());
        Api.getInstance().apiService.findAgentStaffInfoStaff(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);

                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            if (!response.containsKey("result")) {
                                return;
                            }
                            JSONObject result = response.getJSONObject("result");
                            if (result == null) {
                                return;
                            }
                            if (result.containsKey("withdrawRate")){
                                // The fee is set first, but withdrawalStatusChange(0) below clears
                                // it again when withdrawal is off or missing.
                                editFreeAgent.setText(result.getString("withdrawRate"));
                            }
                            // This original phone is what the submit handler compares against to
                            // choose the confirm text and whether to skip isNewPhone.
                            phone = JsonDataUtil.toString(result, "phone");

                            int isWithdraw=0;
                            if (result.containsKey("isWithdraw")) {
                                // true maps to 1, which opens the switch. false or a missing key
                                // closes it and clears the fee.
                                isWithdraw = result.getBoolean("isWithdraw")?1:0;
                                withdrawalStatusChange(isWithdraw);
                            } else {
                                withdrawalStatusChange(0);
                            }
                            int acceptProfit;
                            if (result.containsKey("acceptProfit")) {
                                // true maps to 1, which turns profit sharing on. false or a
                                // missing key turns it off and sets the matching tips.
                                acceptProfit = result.getBoolean("acceptProfit")?1:0;
                                acceptProfitStatusChange(acceptProfit);
                            } else {
                                acceptProfitStatusChange(0);
                            }
                            if (!result.containsKey("rateList")) {
                                return;
                            }
                            JSONArray jsonArray = result.getJSONArray("rateList");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                return;
                            }
                            List<RateStaffListBeen> rateList = new ArrayList<>();

                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject rateStaffListBeen = jsonArray.getJSONObject(i);
                                RateStaffListBeen rateStaff = new RateStaffListBeen();
                                rateStaff.setEqModel(rateStaffListBeen.getString("eqModel"));

                                if (rateStaffListBeen.containsKey("rate")) {
                                    // Each rate is read as an int. A missing rate becomes 0, which
                                    // below shows as an empty field.
                                    rateStaff.setRate(rateStaffListBeen.getIntValue("rate"));
                                } else {
                                    rateStaff.setRate(0);
                                }
                                rateList.add(rateStaff);
                            }
                            if (rateList.isEmpty()) {
                                return;
                            }
                            // Nothing can be filled until freeType has registered at least one
                            // input.
                            if (etMap == null || etMap.size() <= 0) {
                                return;
                            }
                            for (int j = 0; j < rateList.size(); j++) {
                                // Server entries whose eqModel has no row in etMap are skipped.
                                // Setting the text fires the row's watcher, which updates its bean
                                // and the button.
                                ContainsEmojiEditText et = etMap.get(rateList.get(j).getEqModel());
                                int rate = rateList.get(j).getRate();
                                if (et != null) {
                                    // Example: a rate of 25 shows "25"; 0 shows an empty field, so
                                    // the required row stays empty and the button disabled until
                                    // the user enters a value.
                                    if (rate > 0) {
                                        et.setText("" + rate);
                                    } else {
                                        et.setText("");
                                    }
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

    /**
     * Validates name, phone and fee, then asks the server whether the phone is acceptable. Only a
     * success reply continues, to update or add depending on the mode, and that step validates
     * again.
     */
    private void isNewPhone() {
        final String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (!ValidationUtils.limitLength(name, 2, 15)) {
            ToastShow.showMsg("请输入正确的员工姓名", (AddStaffActivity.this));
            return;
        }
        if (!StringUtil.checkNameCheseOrEnglish(name)) {
            ToastShow.showMsg("请输入中文或英文的员工姓名", (AddStaffActivity.this));
            return;
        }
        // The phone must pass isPhoneLegalFive before the server check runs.
        if (!FormatCheckUtil.isPhoneLegalFive(phone)) {
            ToastShow.showMsg("请输入正确的员工联系方式", (AddStaffActivity.this));
            return;
        }
        // The fee is checked here so a fee above 50 is refused before any network call.
        String agent = editFreeAgent.getText().toString().trim();
        if (!TextUtils.isEmpty(agent)) {
            if (Double.valueOf(agent) > 50) {
                showToast("手续费不能超过50%");
                return;
            }
        }
        RequestParam param = new RequestParam();
        param.put("phone", phone);
        // Only the phone is sent. The loading instance is used here, while the add and update
        // posts use Api.getInstance().
        Api.getLoadingInstance(this).apiService.agentStaffIsNewPhone(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity isNewPhone   " + response);


                        if (ResponseUtil.handleJson(response, AddStaffActivity.this)) {
                            // This reply starts the real submission, so the add or update request
                            // is sent only after the phone check succeeds.
                            if (isUpdate) {
                                getPostUpdataStaff();
                            } else {
                                getPostAddStaff();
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
    public int getLayoutId() {
        // Layout that holds the name, phone, fee, switch and row-container views looked up in
        // initView.
        return R.layout.activity_add_staff;
    }

    @Override
    public void initPresenter() {

    }

}
