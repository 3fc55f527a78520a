/*
 * Runs the screen for adding a subordinate agent or, when launched with isUpdate, modifying an
 * existing one. getParam reads the intent first, initView then lays out the fixed fields, and
 * initViewAndData starts a chain of requests: getType builds one profit-share row per device type,
 * its success calls selectAgentDividends to disable rows where the current user has no rate, and
 * in update mode that success calls queryAgentOfdividends to prefill the rows. parmMap,
 * parmMapTypeView and etMap are filled together per device type and shared by these callbacks and
 * the submit paths. The button runs the checks in onClick and then calls update or submint, and
 * leaving the screen posts a list refresh event.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.FormatCheckUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.util.ViewUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.json.SelectAgentDivdendsBeen;
import app.collectmoney.ruisr.com.rsb.msg.AgentListRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.SetPhoneActivity;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The activity itself is the click listener for the title bar and the submit button, but onClick
 * only acts on the button id.
 */
public class AddAgentActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llContent;
    private TextView mBtn;
    private TextView mTvFrHint;
    private TitleBar mTb;
    private ContainsEmojiEditText mEtEmail;
    private ContainsEmojiEditText mEtName;
    private ContainsEmojiEditText mEtPhone;
    /**
     * In update mode item is dereferenced directly (name, phone, code), so an intent with isUpdate
     * true must also carry a non-null item.
     */
    boolean isUpdate;
    //设备类型集合
    private HashMap<String, String> parmMap = new HashMap<>();
    //设备类型集合对应布局
    private Map<String, View> parmMapTypeView = new HashMap<String, View>();
    //输入框集合
    private HashMap<String, ContainsEmojiEditText> etMap = new HashMap<String, ContainsEmojiEditText>();
    //必填输入框
    private ArrayList<ContainsEmojiEditText> mustEtList = new ArrayList<>();
    //代理商数据
    private AgentItemBean item;
    /**
     * gradeRale and superPid are only sent by the update request; they come from item unless the
     * intent overrides them.
     */
    private String gradeRale = null;
    private String superPid = null;

    @Override
    protected void getParam(Intent intent) {
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        item = intent.getParcelableExtra("item");
        if (item != null) {
            gradeRale = item.getGradeRale();
            superPid = item.getSuperPid();
        }
        // The superPid extra takes precedence over item, and its presence also replaces gradeRale,
        // which becomes null if the intent carries superPid without gradeRale.
        if (intent.hasExtra("superPid")) {
            gradeRale = intent.getStringExtra("gradeRale");
            superPid = intent.getStringExtra("superPid");
        }
    }

    @Override
    protected void initView() {
        llContent = (LinearLayout) findViewById(R.id.llContent);
        mTvFrHint = (TextView) findViewById(R.id.tvFrHint);
        mTb = (TitleBar) findViewById(R.id.tb);
        mTb.setOnClickListener(this);
        mEtEmail = (ContainsEmojiEditText) findViewById(R.id.etEmail);
        mEtName = (ContainsEmojiEditText) findViewById(R.id.etName);
        mEtPhone = (ContainsEmojiEditText) findViewById(R.id.etPhone);

        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        // The button starts disabled and greyed; updateBtnStatus switches both clickability and
        // background as the required fields change.
        mBtn.setClickable(false);
        mBtn.setBackground(getResources().getDrawable(R.drawable.shap_btn_false));

        // Name and phone are prefilled from item and made read-only, so the button can be enabled
        // at once instead of waiting for typing.
        if (isUpdate) {
            mTb.setText("修改下级代理");
            ViewUtil.setEtIsEdit(mEtName,false);
            ViewUtil.setEtIsEdit(mEtPhone,false);
            mBtn.setClickable(true);
            mBtn.setBackground(getResources().getDrawable(R.drawable.shap_btn_true));
            mEtName.setTextColor(getResources().getColor(R.color.color_hint));
            mEtPhone.setTextColor(getResources().getColor(R.color.color_hint));
            mEtName.setText(item.getName());
            mEtPhone.setText(item.getPhone());
            // The phone can only change through SetPhoneActivity, opened for result with request
            // code 6652 and status "2"; the new number comes back through onActivityResult.
            LinearLayout llEditPhone = (LinearLayout) findViewById(R.id.llEditPhone);
            llEditPhone.setVisibility(View.VISIBLE);
            llEditPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String phone = mEtPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastShow.showMsg("请先输入手机号", getActivity());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("status", "2");
                    IntentUtils.redirect(getActivity(), SetPhoneActivity.class, bundle, 6652);
                }
            });
        }
    }
    //获取邮箱信息
    private void getEmailOrAdvPermission() {
        // Fetches the stored email of the agent identified by item's code; it is only started in
        // update mode, where item is present.
        Call call = Api.getInstance().apiService.getEmailOrAdvPermission(new RequestParam()
                .addParam("token", mToken)
                .addParam("aCode", item.getCode())
                .sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // When handleJson returns false the response is not used and the email field keeps
                // its current text.
                if (!ResponseUtil.handleJson(response, mActivity)) {
                    return;
                }
                JSONObject object = response.getJSONObject("result");
                if (object == null) {
                    return;
                }
                mEtEmail.setText(JsonDataUtil.toString(object, "email"));
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The text watchers are attached before getType runs, and the email fetch runs alongside
        // the device type chain without waiting for it.
        initListener();
        getType();
        if (isUpdate) {
            getEmailOrAdvPermission();
        }
    }

    /**
     * 获取已设置的类容
     */
    private void queryAgentOfdividends() {
        // Prefills each device type's profit field from the result object, looking the value up by
        // the same type key used in etMap. It is only called after getType has built etMap,
        // otherwise there would be no fields to fill.
        Call call = Api.getInstance().apiService.queryAgentOfdividends(new RequestParam()
                .addParam("aCode", item.getCode())
                .sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("queryAgentOfdividends  " + response);
                if (!ResponseUtil.handleJson(response, AddAgentActivity.this)) {
                    return;
                }
                JSONObject object = response.getJSONObject("result");
                if (object == null) {
                    return;
                }
                Set<Map.Entry<String, ContainsEmojiEditText>> entrySet = etMap.entrySet();
                for (Map.Entry<String, ContainsEmojiEditText> stringStringEntry : entrySet) {
                    String key = stringStringEntry.getKey();
                    ContainsEmojiEditText value = stringStringEntry.getValue();
                    String s = object.getString(key);
                    // An empty value or exactly "0" is skipped, so the field keeps its hint rather
                    // than showing zero. Each setText fires that row's watcher, which runs
                    // keepAmount and copies the value into parmMap so an unchanged update resends
                    // it.
                    if (TextUtils.isEmpty(s) || s.equals("0")) continue;
                    value.setText(s);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 获取当前用户的设备与对应的费率
     */
    private void selectAgentDividends() {
        // Loads the current user's own rate per device type and compares it against the rows built
        // by getType.
        Call call = Api.getInstance().apiService.selectAgentDividends(new RequestParam().sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("下级代理是否有分润  " + response);
                if (!ResponseUtil.handleJson(response, AddAgentActivity.this)) {
                    return;
                }
                JSONArray jsonArray = response.getJSONArray("result");
                if (jsonArray == null) {
                    return;
                }
                // An empty or missing list ends the callback here, so in update mode
                // queryAgentOfdividends is not reached and the fields stay unfilled.
                if (jsonArray.isEmpty()) {
                    return;
                }
                List<SelectAgentDivdendsBeen> selectAgentDivdendsBeenList = JSON.parseArray(response.getString("result"), SelectAgentDivdendsBeen.class);
                for (SelectAgentDivdendsBeen selectAgentDivdendsBeen : selectAgentDivdendsBeenList) {
                    Set<Map.Entry<String, View>> entrySet = parmMapTypeView.entrySet();
                    // Every row is checked against every returned entry; only the row whose key
                    // equals the entry's device type is affected. For example, an entry with type
                    // "A" and rate "0.00" disables row "A", sets the no-profit hint and greys its
                    // label, while a rate such as "0.000" matches none of the three strings and
                    // leaves the row editable.
                    for (Map.Entry<String, View> stringViewEntry : entrySet) {
                        String key = stringViewEntry.getKey();
                        View value = stringViewEntry.getValue();
                        String rate = selectAgentDivdendsBeen.getRate();
                        TextView tv = value.findViewById(R.id.tv);
                        ContainsEmojiEditText etFr = value.findViewById(R.id.etFr);
                        if (key.equals(selectAgentDivdendsBeen.getDeviceType())) {
                            if (rate.equals("0.0")
                                    || rate.equals("0")
                                    || rate.equals("0.00")){
                                etFr.setEnabled(false);
                                etFr.setHint("您当前无分润，无法给代理商设置分润");
                                tv.setTextColor(Color.parseColor("#AAAAAA"));
                            }
                        }
                    }
                }
                // Prefilling starts only after the disabling pass, so both run against the same
                // rows.
                if (isUpdate) {
                    queryAgentOfdividends();
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Only name and phone get watchers here; the profit rows get theirs when getType creates them.
     */
    private void initListener() {
        mEtName.addTextChangedListener(new TextWatcher() {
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
        mEtPhone.addTextChangedListener(new TextWatcher() {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_agent1;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Clicks from the title bar reach this switch but match no case and are ignored.
        switch (v.getId()) {
            case R.id.btn:
                String name = mEtName.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                String email = mEtEmail.getText().toString().trim();
                // The name must pass ValidationUtils.limitLength with bounds 2 and 15.
                if (!ValidationUtils.limitLength(name, 2, 15)) {
                    OneButtonDialog.showWarm(this, "请输入正确的下级代理商姓名");
                    return;
                }
                // The Chinese-or-English name check applies only when adding, since the name is
                // read-only in update mode.
                if (!isUpdate)
                    if (!StringUtil.checkNameCheseOrEnglish(name)) {
                        OneButtonDialog.showWarm(this, "请输入中文或英文的代理商姓名");
                        return;
                    }
                if (!FormatCheckUtil.isPhoneLegal(phone)) {
                    OneButtonDialog.showWarm(this, "请输入正确的下级代理商联系方式");
                    return;
                }
                // Email is optional; it is only checked when something was entered.
                if (!TextUtils.isEmpty(email)) {
                    if (!StringUtil.checkEmail(email)) {
                        OneButtonDialog.showWarm(this, "请输入正确的邮箱名");
                        return;
                    }
                }

                if (isUpdate) {
                    update(phone);
                } else {
                    submint(name, phone);
                }
                break;
        }
    }

    /**
     * Sends every device type from parmMap as its own parameter, "0" for rows left blank, together
     * with the agent code, gradeRale, superPid, phone and email. A rate typed into a disabled row
     * cannot happen, so such types go out as "0" unless prefilled.
     */
    private void update(String phone) {
        String email = mEtEmail.getText().toString().trim();
        RequestParam param = new RequestParam();
        Set<Map.Entry<String, String>> entrySet = parmMap.entrySet();
        for (Map.Entry<String, String> stringStringEntry : entrySet) {
            param.addParam(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        param
                .addParam("aCode", item.getCode())
                .addParam("gradeRale", gradeRale)
                .addParam("superPid", superPid)
                .addParam("phone", phone)
                .addParam("email", email);

        Call call = Api.getLoadingInstance(this).apiService.modifyinformation(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (!ResponseUtil.handleJson(response, AddAgentActivity.this)) {
                    return;
                }
                // Confirming the success dialog calls onBackPressed, which posts the refresh event
                // and closes the screen.
                OneButtonDialog.showSuccessWithHint(AddAgentActivity.this, "修改代理商", "修改代理商成功", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * Requests the list of device types for the current user and builds the profit rows from it.
     */
    private void getType() {
        Call call = Api.getLoadingInstance(this).apiService.haveOfequipmentOfAgent(new RequestParam()
                .addParam("token", mToken)
                .sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (!ResponseUtil.handleJson(response, AddAgentActivity.this)) {
                    return;
                }
                // The required list is reset to name and phone before the result is checked, so
                // the profit rows are never required and an empty result still leaves those two
                // fields as the gate.
                mustEtList.clear();
                mustEtList.add(mEtName);
                mustEtList.add(mEtPhone);
                JSONArray jsonArray = response.getJSONArray("result");
                if (jsonArray == null) {
                    return;
                }
                if (jsonArray.isEmpty()) {
                    return;
                }
                // For a result of ["A","B"] this inflates two rows labelled with the types, sets
                // parmMap to A="0" and B="0", and records each row view and input field under its
                // type.
                for (int i = 0; i < jsonArray.size(); i++) {
                    String type = jsonArray.getString(i);
                    View inflate = LayoutInflater.from(AddAgentActivity.this).inflate(R.layout.item_add_agent, null);
                    TextView tv = inflate.findViewById(R.id.tv);
                    ContainsEmojiEditText etFr = inflate.findViewById(R.id.etFr);
                    tv.setText("设置" + type + "分润：");
                    parmMap.put(type, "0");
                    parmMapTypeView.put(type, inflate);
                    llContent.addView(inflate);
                    etFr.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // keepAmount runs first so the text read next is the corrected value;
                            // each setText inside it fires this watcher again with the new text.
                            keepAmount(s, etFr, 1);
                            String fr = etFr.getText().toString().trim();
                            // A cleared field is stored as "0" so every device type always has a
                            // value in the request.
                            if (TextUtils.isEmpty(fr))
                                parmMap.put(type, "0");
                            else
                                parmMap.put(type, fr);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            updateBtnStatus();
                        }
                    });
                    etMap.put(type, etFr);
                }
                // Only reached when at least one device type was returned.
                selectAgentDividends();
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 添加下级代理商
     *
     * @param name
     * @param phone
     */
    private void submint(final String name, final String phone) {
        // Sends the same per-type values as update, plus name, phone and email; the response
        // result is used as the new agent's code.
        String email = mEtEmail.getText().toString().trim();
        RequestParam param = new RequestParam();
        Set<Map.Entry<String, String>> entrySet = parmMap.entrySet();
        for (Map.Entry<String, String> stringStringEntry : entrySet) {
            param.addParam(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        param.addParam("name", name)
                .addParam("phone", phone)
                .addParam("email", email);
        Call call = Api.getLoadingInstance(this).apiService.addAgentOfLower(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (!ResponseUtil.handleJson(response, AddAgentActivity.this)) {
                    return;
                }
                final String result = response.getString("result");
                // Confirming opens AllotActivity with an AgentItemBean built from that code, the
                // name and the phone, then leaves this screen.
                OneButtonDialog.showSuccessWithHint(AddAgentActivity.this, "添加代理商", "添加代理商成功,立即前往分配底座", new HintPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        Bundle bundle = new Bundle();
                        AgentItemBean itemBean = new AgentItemBean();
                        itemBean.setCode(result);
                        itemBean.setName(name);
                        itemBean.setPhone(phone);
                        bundle.putParcelable("item", itemBean);
                        IntentUtils.redirect(AddAgentActivity.this, AllotActivity.class, bundle);
                        onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * 返回的情况下发送刷新信号
     */
    @Override
    public void onBackPressed() {
        // Every exit, including the success paths that call onBackPressed, posts
        // AgentListRefreshEvent(true) so a listening agent list can reload.
        EventBus.getDefault().post(new AgentListRefreshEvent(true));
        super.onBackPressed();
    }

    /**
     * 删除输入框非金额格式
     *
     * @param s
     * @param editText
     * @param keepNumber
     */
    private void keepAmount(CharSequence s, EditText editText, int keepNumber) {
        // Only the last character is examined, which covers typing one character at a time; a
        // character that is not a digit or dot is removed, so "12a" becomes "12".
        String content1 = s.toString().trim();
        if (!TextUtils.isEmpty(content1)) {
            String lastChar = content1.substring(content1.length() - 1, content1.length());
            if (!"0".equals(lastChar) && !"1".equals(lastChar) && !"2".equals(lastChar) && !"3".equals(lastChar) && !"4".equals(lastChar)
                    && !"5".equals(lastChar) && !"6".equals(lastChar) && !"7".equals(lastChar) && !"8".equals(lastChar) && !"9".equals(lastChar)
                    && !".".equals(lastChar)) {
                editText.setText(content1.substring(0, content1.length() - 1));
            } else {
                // Counts dots; with two or more, the text is cut at the last dot, so "1.2."
                // becomes "1.2".
                char[] ch = content1.toCharArray();
                int num = 0;
                for (int i = 0; i < ch.length; i++) {
                    char c = ch[i];
                    if ('.' == c) {
                        num++;
                    }
                }
                if (num >= 2) {
                    s = s.subSequence(0, s.toString().lastIndexOf("."));
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
                // Limits the digits after the first dot to keepNumber; with keepNumber 1, "1.25"
                // becomes "1.2".
                if (content1.contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > keepNumber) {
                        s = s.subSequence(0, s.toString().indexOf(".") + keepNumber + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // When the whole input is a lone dot, a leading zero is added, so "." becomes "0."
                // with the cursor after the dot.
                if (content1.substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                // A leading zero may only be followed by a dot; "05" is cut back to "0", while
                // "0.5" is left alone.
                if (content1.startsWith("0") && content1.length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateBtnStatus() {
        // The button is enabled only when every field in mustEtList is non-blank after trimming;
        // the profit rows are never in that list.
        boolean updateable = true;
        for (int i = 0; i < mustEtList.size(); i++) {
            ContainsEmojiEditText et = mustEtList.get(i);
            boolean empty = TextUtils.isEmpty(et.getText().toString().trim());
            if (empty) {
                updateable = false;
            }
        }
        mBtn.setClickable(updateable);
        if (updateable) {
            mBtn.setBackground(getResources().getDrawable(R.drawable.shap_btn_true));
        } else {
            mBtn.setBackground(getResources().getDrawable(R.drawable.shap_btn_false));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the phone change screen, started with code 6652, is
        // handled, and only in update mode.
        if (resultCode == RESULT_OK && requestCode == 6652) {
            if (isUpdate)
                setPhone(data.getStringExtra("newPhone"));
        }
    }

    /**
     * Writes the new number into item and then shows it in the read-only phone field on the UI
     * thread.
     */
    private void setPhone(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                item.setPhone(s);
                mEtPhone.setText(item.getPhone());
            }
        });
    }
}
