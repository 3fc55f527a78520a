/*
 * Lets the user pick charge plans for devices, then either changes the plans of an existing
 * merchant or assigns the plans and activates the devices. getType loads the plans and splits them
 * into multi-select beans (mDatas, shown in a GridView) and single-select beans (sDatas, drawn row
 * by row into llContent). The choice flag on each bean is the only selection state; both views and
 * the submit methods read it. On the button, the update path confirms and calls one of two update
 * endpoints. The other path may first create a merchant, then calls setType, then the staff or
 * non-staff allocation call.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods.line;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.LineTypeBean;
import app.collectmoney.ruisr.com.rsb.bean.Merchant;
import app.collectmoney.ruisr.com.rsb.bean.SearchBean;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Description: 设备套餐
 */
public class LineTypeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Button whose background alone signals whether it can be used; failure paths call
     * isButEnable(true) to restore the green background.
     */
    private TextView mBtn;
    private LinearLayout llContent;
    private GridView gvMulti;
    private BaseListAdapter<LineTypeBean> gAdapter;
    /**
     * Multi-select plans; this list object is the gAdapter's data, so a change to a bean's choice
     * shows after notifyDataSetChanged.
     */
    private List<LineTypeBean> mDatas = new ArrayList<>();
    /**
     * Single-select plans, drawn by showSingleType rather than by an adapter.
     */
    private List<LineTypeBean> sDatas = new ArrayList<>();
    /**
     * Supplies chargeModeList when isUpdate is set, and the merchant code and visibility settings
     * when merchant is null.
     */
    private SearchBean item;
    private String snIds;
    /**
     * True selects the confirm-and-update flow in onClick; false selects submit.
     */
    private boolean isUpdate;
    /**
     * Non-null means a merchant must be created before plans are set, and its isSeeOrder and
     * seeMerRatio take the place of item's.
     */
    private Merchant merchant;
    private String model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_type;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void getParam(Intent intent) {
        item = intent.getParcelableExtra("item");
        snIds = intent.getStringExtra("snIds");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        merchant = intent.getParcelableExtra("merchant");
        model = intent.getStringExtra("model");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The response handler uses gAdapter and llContent, which initView assigns, so both must
        // exist by the time the plan list arrives.
        getType();
    }

    /**
     * 设置按钮背景，表示是否可点击
     */
    private void isButEnable(boolean can) {
        // Only the background changes; the click listener stays attached in both states.
        if (can) {
            mBtn.setBackgroundResource(R.drawable.login_btn_green);
        } else {
            mBtn.setBackgroundResource(R.drawable.login_btn_gray);
        }
    }

    /**
     * 获取套餐列表
     */
    private void getType() {
        Api.getLoadingInstance(this).apiService.chargeList(mToken).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // The wait dialog is closed through the handler 300 ms later, on success and on
                // error alike; handleMessage dismisses it for any message.
                handler.sendEmptyMessageDelayed(100, 300);
                JSONArray jsonArray = json.getJSONArray("result");
                // A missing or empty result leaves both lists empty and skips the grid refresh and
                // row drawing.
                if (jsonArray == null || jsonArray.isEmpty()) {
                    return;
                }
                for (int i = 0; i < jsonArray.size(); i++) {
                    LineTypeBean bean = new LineTypeBean();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // 1多选，否则单选
                    int isMulti = jsonObject.getIntValue("isMulti");
                    bean.setRemark(jsonObject.getString("remark"));
                    bean.setChargeMode(jsonObject.getString("chargeMode"));
                    // isMulti 1 puts the bean in mDatas, unselected. Any other value puts it in
                    // sDatas, marked recommended only when isRecommend is the string "2".
                    if (1 == isMulti) {
                        bean.setChoice(false);
                        mDatas.add(bean);
                    } else {
                        bean.setRecommend("2".equals(jsonObject.getString("isRecommend")));
                        sDatas.add(bean);
                    }
                }
                // For a new assignment only the first single-select plan starts selected; no
                // multi-select plan does.
                if (!isUpdate) { // 默认选中第一个
                    if (sDatas.size() > 0) {
                        sDatas.get(0).setChoice(true);
                    }
                } else {
                    // For an update, each charge mode in item's list selects every bean in either
                    // list with an equal chargeMode. For example, with ["A","B"], multi bean A and
                    // single bean B both start selected. Several single beans can start selected
                    // this way.
                    ArrayList<String> chargeModeList = item.getChargeModeList();

                    for (int i = 0; i < chargeModeList.size(); i++) {
                        String charge = chargeModeList.get(i);
                        for (int j = 0; j < mDatas.size(); j++) {
                            LineTypeBean lineTypeBean = mDatas.get(j);
                            if (lineTypeBean.getChargeMode().equals(charge)) {
                                lineTypeBean.setChoice(true);
                            }
                        }
                        for (int j = 0; j < sDatas.size(); j++) {
                            LineTypeBean lineTypeBean = sDatas.get(j);
                            if (lineTypeBean.getChargeMode().equals(charge)) {
                                lineTypeBean.setChoice(true);
                            }
                        }
                    }
                }

                // The grid and the single rows are refreshed separately because only the grid has
                // an adapter.
                gAdapter.notifyDataSetChanged();
                showSingleType();
            }

            @Override
            public void onError() {
                super.onError();
                handler.sendEmptyMessageDelayed(100, 300);
            }
        });
    }

    /**
     * Clears llContent and rebuilds one row per sDatas bean, styled by its choice flag. Each tap
     * calls this again so the styling follows the current flags.
     */
    private void showSingleType() {
        llContent.removeAllViews();
        for (int i = 0; i < sDatas.size(); i++) {
            final LineTypeBean lineTypeBean = sDatas.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_line_type_single, null);
            final TextView tv = view.findViewById(R.id.tv);
            final RelativeLayout rl = view.findViewById(R.id.rl);
            ImageView iv = view.findViewById(R.id.iv);
            // The index is captured so the click handler can skip the tapped row while clearing
            // the others.
            final int position = i;
            if (lineTypeBean.isChoice()) {
                rl.setBackground(getResources().getDrawable(R.drawable.line_choice));
                tv.setTextColor(getResources().getColor(R.color.color_white));
            } else {
                rl.setBackground(getResources().getDrawable(R.drawable.line_no_choice));
                tv.setTextColor(getResources().getColor(R.color.color_333333));
            }
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an unselected row clears every other single plan, then the toggle
                    // below selects it. Tapping the selected row only deselects it, leaving no
                    // single plan chosen. Example: row 0 chosen, tap row 2 gives only row 2
                    // chosen; tap row 2 again gives none.
                    if (!lineTypeBean.isChoice()) {
                        for (int j = 0; j < sDatas.size(); j++) {
                            LineTypeBean lineTypeBean1 = sDatas.get(j);
                            if (j != position) {
                                lineTypeBean1.setChoice(false);
                            }
                        }
                    }
                    lineTypeBean.setChoice(!lineTypeBean.isChoice());
                    showSingleType();
                }
            });
            // INVISIBLE rather than GONE keeps the text in the same position whether or not the
            // recommend icon shows.
            iv.setVisibility(lineTypeBean.isRecommend() ? View.VISIBLE : View.INVISIBLE);
            tv.setText(lineTypeBean.getRemark());
            llContent.addView(view);
        }
    }

    @Override
    protected void initView() {
        mBtn = (TextView) findViewById(R.id.btn);
        gvMulti = (GridView) findViewById(R.id.gvMulti);
        mBtn.setOnClickListener(this);
        // The cell text uses the big selected drawable and white text when chosen, and the plain
        // background with dark text otherwise.
        gAdapter = new BaseListAdapter<LineTypeBean>(this, mDatas, R.layout.item_line_type_multi) {
            @Override
            public void getView(BaseViewHolder holder, LineTypeBean data, int position) {
                holder.setText(R.id.tv, data.getRemark());
                if (data.isChoice()) {
                    holder.setBackground(R.id.tv, R.drawable.line_choice_big);
                    holder.setTextColor(LineTypeActivity.this, R.id.tv, R.color.color_white);
                } else {
                    holder.setBackground(R.id.tv, R.drawable.line_no_choice_bg);
                    holder.setTextColor(LineTypeActivity.this, R.id.tv, R.color.color_333333);
                }
            }
        };
        gvMulti.setAdapter(gAdapter);
        gvMulti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Multi-select plans toggle on their own, so any number, including none, can be
                // chosen.
                LineTypeBean lineTypeBean = mDatas.get(position);
                lineTypeBean.setChoice(!lineTypeBean.isChoice());

                gAdapter.notifyDataSetChanged();
            }
        });
        llContent = (LinearLayout) findViewById(R.id.llContent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            // Repeated taps within the fast-click window are ignored, so no duplicate request is
            // sent.
            if (NoFastClickUtils.isFastClick()) {
                return;
            }
            if (isUpdate) {
                // Yes runs updateType. No shows a notice that the change was abandoned and
                // restores the button background.
                TwoButtonDialog.showWarn(this, "是否修改该商户下设备的套餐？", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        updateType();
                    }

                    @Override
                    public void onNoClick() {
                        OneButtonDialog.showWarm(LineTypeActivity.this, "您已经放弃修改此商户名下的设备计费方式");
                        isButEnable(true);
                    }
                });
            } else {
                submit();
            }
        }
    }

    /**
     * 设置套餐和设备并激活
     */
    private void submit() {
        // Multi-select beans come first and single-select beans after, so the submitted modes
        // follow that order.
        ArrayList<LineTypeBean> datas = new ArrayList<>();
        datas.addAll(mDatas);
        datas.addAll(sDatas);
        ArrayList<LineTypeBean> chosen = new ArrayList<>();
        for (LineTypeBean lineTypeBean : datas) { // 筛选选中的计费方式
            if (lineTypeBean.isChoice()) {
                chosen.add(lineTypeBean);
            }
        }

        // With nothing chosen it warns and returns without a request.
        if (chosen.size() < 1) {
            OneButtonDialog.showWarm(this, "请选择套餐");
            return;
        }
        // Joins the chosen charge modes with commas and no trailing comma. Chosen A, B and C give
        // "A,B,C"; a single choice gives "A".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chosen.size(); i++) {
            LineTypeBean bean = chosen.get(i);
            if (i == chosen.size() - 1) {
                stringBuilder.append(bean.getChargeMode());
            } else {
                stringBuilder.append(bean.getChargeMode()).append(",");
            }
        }
        // With no merchant, plans go straight to item's merchant code. Otherwise the merchant is
        // created first, through the staff or non-staff endpoint, and the code it returns is
        // passed to setType.
        if (merchant == null) {
            setType(item.getCode(), stringBuilder.toString());
        } else {
            // 新商户需先添加商户
            if (isStaffLogin()) {
                addSubmitStaff(stringBuilder.toString());
            } else {
                addMerchant(stringBuilder.toString());
            }

        }
    }

    /**
     * Handles message 100 from getType. It is created without a looper argument, so it runs on the
     * looper of the thread that builds the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WaitDialog.dismiss();
        }
    };

    /**
     * 铺货并激活设备
     */
    private void shopGoods(String mCode) {
        int isSeeOrder;
        int seeMerRatio;
        // The visibility settings come from the new merchant when there is one, otherwise from
        // item.
        if (merchant == null) {
            isSeeOrder = item.getIsSeeOrder();
            seeMerRatio = item.getSeeMerRatio();
        } else {
            isSeeOrder = merchant.getIsSeeOrder();
            seeMerRatio = merchant.getSeeMerRatio();
        }
        // All parameters are sent as strings and signed with the session token; snId carries the
        // snIds extra unchanged.
        RequestParam requestParam = new RequestParam()
                .addParam("snId", snIds)
                .addParam("mCode", mCode)
                .addParam("isSeeOrder", isSeeOrder + "")
                .addParam("seeMerRatio", seeMerRatio + "")
                .addParam("model", model);
        Api.getLoadingInstance(this).apiService.allocatingequipment(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                String code = json.getString("code");
                String msg = json.getString("msg");
                // "0000" shows the success dialog, and its confirm shows the server message, opens
                // MainActivity and closes this screen. "1122" shows the server text and also goes
                // to MainActivity on confirm. Any other code only warns.
                if ("0000".equals(code)) { // 设置成功
                    OneButtonDialog.showSuccessWithHint(LineTypeActivity.this, "设置成功", "您铺货成功，设备已激活。用户可选择您指定的套餐，可在设备列表进行修改。", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            ToastShow.showMsg(json.getString("msg"), LineTypeActivity.this);
                            IntentUtils.redirect(LineTypeActivity.this, MainActivity.class);
                            finish();
                        }
                    });
                } else {
                    if ("1122".equals(code)) { // 提示语
                        OneButtonDialog.showWarm(LineTypeActivity.this, msg, new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View view) {
                                IntentUtils.redirect(LineTypeActivity.this, MainActivity.class);
                                finish();
                            }
                        });
                    } else {
                        OneButtonDialog.showWarm(LineTypeActivity.this, msg);
                        // Calls this callback's own onError, which runs the base handling and then
                        // restores the button background.
                        onError(); // 重置激活按钮状态
                    }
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
     * Builds the same comma-joined list as submit. Unlike submit, an empty choice also restores
     * the button background, since the confirm dialog came before it.
     */
    private void updateType() {
        ArrayList<LineTypeBean> datas = new ArrayList<>();
        datas.addAll(mDatas);
        datas.addAll(sDatas);
        ArrayList<LineTypeBean> chosen = new ArrayList<>();
        for (LineTypeBean lineTypeBean : datas) {
            if (lineTypeBean.isChoice()) {
                chosen.add(lineTypeBean);
            }
        }
        if (chosen.size() < 1) {
            OneButtonDialog.showWarm(this, "您当前还未选中任何套餐，请选择至少一项套餐，方可提交。");
            isButEnable(true);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chosen.size(); i++) {
            LineTypeBean bean = chosen.get(i);
            if (i == chosen.size() - 1) {
                stringBuilder.append(bean.getChargeMode());
            } else {
                stringBuilder.append(bean.getChargeMode()).append(",");
            }
        }

        // The map holds the merchant code and the joined charge modes. It is encrypted with the
        // token once, and the same string goes to either update endpoint.
        HashMap<String, String> requestMap = RequestUtil.createMap();
        requestMap.put("mCode", item.getCode());
        requestMap.put("chargeMode", stringBuilder.toString());
        String json = SignUtil.encryptBean(requestMap, mToken);

        // Staff logins use the staff update endpoint and return early, so the non-staff request
        // below is not sent.
        if (isStaffLogin()) {
            staffUpdatePedestalMerchantLine(json);
            return;
        }

        Api.getLoadingInstance(this).apiService.updatePedestalMerchantCombo(json).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // When handleJson accepts the reply, a success dialog appears and its confirm goes
                // back through onBackPressed, which posts the refresh event.
                if (ResponseUtil.handleJson(json, LineTypeActivity.this)) {
                    OneButtonDialog.showSuccess(LineTypeActivity.this, "您已成功修改此商户名下设备的计费方式，设置将即刻生效。租借当中的订单，依然按照之前的计费方式。",
                            new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    onBackPressed();
                                }
                            });
                }
            }
        });
    }

    /**
     * 员工端修改套餐
     */
    private void staffUpdatePedestalMerchantLine(String json) {
        // Same request and success flow as the non-staff update, with an error handler that
        // restores the button background.
        Api.getLoadingInstance(this).apiService.updatePedestalMerchantStaff(json).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, LineTypeActivity.this)) {
                    OneButtonDialog.showSuccess(LineTypeActivity.this, "您已成功修改此商户名下设备的计费方式，设置将即刻生效。租借当中的订单，依然按照之前的计费方式。",
                            new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    onBackPressed();
                                }
                            });
                }
            }

            @Override
            public void onError() {
                super.onError();
                isButEnable(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Every back press posts DetailRefreshEvent(true) before leaving, including the one after
        // a successful update, so subscribers can reload.
        EventBus.getDefault().post(new DetailRefreshEvent(true));
        super.onBackPressed();
    }

    /**
     * 提交添加
     */
    private void addSubmitStaff(final String mode) {
        // UnLoadingCallback is used here, so the wait dialog is shown and hidden by hand around
        // the request.
        WaitDialogUtil.show(mActivity);
        String json = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.addmerchantStaff(json).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("ShopDistributionActivity addSubmit   " + json);
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(json, LineTypeActivity.this)) {
                    // The result string is the new merchant's code, passed to setType as its
                    // agentCode.
                    String result = json.getString("result");
                    setType(result, mode);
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
     * 添加商户
     */
    private void addMerchant(final String mode) {
        // The merchant bean is encrypted with the token as the request body.
        String json = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.addmerchant(json).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, LineTypeActivity.this)) {
                    String result = json.getString("result");
                    setType(result, mode);
                } else {
                    // A rejected reply goes through the same error handling as a failed request.
                    onError();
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
     * 设置计费方式
     *
     * @param agentCode 商户编号
     * @param lineType  计费类型
     */
    private void setType(final String agentCode, final String lineType) {
        // The first argument is read from the stored "agent_code" value; agentCode is the merchant
        // code from item or from merchant creation.
        String pedestalNo = mParamService.getValue("agent_code");
        Api.getLoadingInstance(this).apiService.chargingsAdd(pedestalNo, agentCode, lineType).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // Closes the wait dialog before the result is checked, so it is gone whichever
                // branch runs.
                WaitDialog.dismiss();
                if (ResponseUtil.handleJson(json, LineTypeActivity.this)) {
                    // Staff logins activate through allocatingequipmentStaff; others through
                    // shopGoods. Both use agentCode as mCode.
                    if (isStaffLogin()) {
                        allocatingequipmentStaff(agentCode);
                    } else {
                        shopGoods(agentCode);
                    }
                } else {
                    // A rejected reply only restores the button background; the plans chosen on
                    // screen stay as they are.
                    isButEnable(true);
                }
            }

            @Override
            public void onError() {
                super.onError();
                isButEnable(true);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * 员工激活
     */
    private void allocatingequipmentStaff(String mCode) {
        // Chooses the visibility settings the same way as shopGoods: from merchant when present,
        // otherwise from item.
        int isSeeOrder;
        int seeMerRatio;
        if (merchant == null) {
            isSeeOrder = item.getIsSeeOrder();
            seeMerRatio = item.getSeeMerRatio();
        } else {
            isSeeOrder = merchant.getIsSeeOrder();
            seeMerRatio = merchant.getSeeMerRatio();
        }
        // Shown by hand because UnLoadingCallback is used; both callback branches hide it again.
        WaitDialogUtil.show(mActivity);
        RequestParam requestParam = new RequestParam()
                .addParam("snId", snIds)
                .addParam("mCode", mCode)
                .addParam("isSeeOrder", isSeeOrder + "")
                .addParam("seeMerRatio", seeMerRatio + "")
                .addParam("model", model);
        // The parameters match shopGoods, but the signed string is built first and then passed to
        // the staff endpoint.
        String json = requestParam.sign(mToken);
        Api.getLoadingInstance(this).apiService.allocatingequipmentStaff(json).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                LoggerUtil.e("ShopDistributionActivity addSubmit   " + json);
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(json, LineTypeActivity.this)) {
                    // On confirm the server message is shown, the staff main screen opens and this
                    // screen closes.
                    OneButtonDialog.showSuccessWithHint(LineTypeActivity.this, "设置成功", "您铺货成功，设备已激活。用户可选择您指定的套餐，可在设备列表进行修改。", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            ToastShow.showMsg(json.getString("msg"), LineTypeActivity.this);
                            IntentUtils.redirect(LineTypeActivity.this, MainStaffActivity.class);
                            finish();
                        }
                    });//成功对话框
                }
            }

            @Override
            public void onError() {
                // Hides the wait dialog before the base error handling and then restores the
                // button background.
                WaitDialogUtil.hide();
                super.onError();
                isButEnable(true);
            }
        });
    }
}
