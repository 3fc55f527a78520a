/*
 * Shows the action menu for one sub-agent passed in as the parcelable "item" extra. Most rows open
 * another screen, passing the agent's code or the whole bean, and the delete row removes the agent
 * after the user confirms. The frozen-amount row starts disabled. It is enabled only when the
 * permission request returns "1" in result.updatefreezingAmount. Deleting the agent and leaving
 * with Back both post an AgentListRefreshEvent so that a listening agent list can reload.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderNewBean;
import app.collectmoney.ruisr.com.rsb.msg.AgentListRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.agent.history.HistoryAllotActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.recycle.RecycleActivity;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotActivity;
import app.collectmoney.ruisr.com.rsb.ui.income.IncomeNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.premission.PremissionActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.AgentOrderNewActivity;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AgentEditActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mLlFpsb;
    private LinearLayout mLlHssb;
    private LinearLayout mLlSymx;
    private LinearLayout mllDdmx;
    private LinearLayout mLlXgdl;
    private LinearLayout mLlGgqx;
    private LinearLayout mLlDjje;
    private LinearLayout mLlFpjl;
    private LinearLayout mLlShlb;
    private LinearLayout mLlScdl;
    private LinearLayout mLltxsxf;

    /**
     * Set in getParam from the "item" extra. The permission request and every row handler call
     * mItem.getCode(), so the extra must be present before the screen starts.
     */
    private AgentItemBean mItem;
    /**
     * Icon and label of the frozen-amount row. setIsEdit restyles both to show whether that row
     * can be tapped.
     */
    private ImageView ivDLDJMoney;
    private TextView tvTextDJMoney;
    /**
     * Both values are only forwarded to AddAgentActivity when "修改代理" is tapped. gradeRale
     * arrives under the key "gradRale" that the agent lists use.
     */
    private String gradeRale = null;
    private String superPid = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_edit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        mItem = intent.getParcelableExtra("item");
        gradeRale = intent.getStringExtra("gradRale");
        superPid = intent.getStringExtra("superPid");
    }

    @Override
    protected void initView() {
        mLlFpsb = (LinearLayout) findViewById(R.id.llFpsb);
        mLlFpsb.setOnClickListener(this);
        mLlHssb = (LinearLayout) findViewById(R.id.llHssb);
        mLlHssb.setOnClickListener(this);
        mLlSymx = (LinearLayout) findViewById(R.id.llSymx);
        mLlSymx.setOnClickListener(this);
        mllDdmx = (LinearLayout) findViewById(R.id.llDdmx);
        mllDdmx.setOnClickListener(this);
        mLlXgdl = (LinearLayout) findViewById(R.id.llXgdl);
        mLlXgdl.setOnClickListener(this);
        mLlGgqx = (LinearLayout) findViewById(R.id.llGgqx);
        mLlGgqx.setOnClickListener(this);
        // The listener set here is removed again by setIsEdit(false) in initViewAndData. The
        // frozen-amount row stays inactive until an accepted permission reply turns it on.
        mLlDjje = (LinearLayout) findViewById(R.id.llDjje);
        mLlDjje.setOnClickListener(this);
        mLlFpjl = (LinearLayout) findViewById(R.id.llFpjl);
        mLlFpjl.setOnClickListener(this);
        mLlShlb = (LinearLayout) findViewById(R.id.llShlb);
        mLlShlb.setOnClickListener(this);
        mLlScdl = (LinearLayout) findViewById(R.id.llScdl);
        mLlScdl.setOnClickListener(this);
        mLltxsxf = (LinearLayout) findViewById(R.id.lltxsxf);
        mLltxsxf.setOnClickListener(this);
        ivDLDJMoney = (ImageView) findViewById(R.id.ivDLDJMoney);
        tvTextDJMoney = (TextView) findViewById(R.id.tvTextDJMoney);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Disables the frozen-amount row up front. The permission request re-enables it only if
        // the server grants the permission.
        setIsEdit(false);
        getEmailOrAdvPermission();
    }

    @Override
    public void onBackPressed() {
        // Posted before the default back handling so that a listening agent list can reload after
        // changes made from this screen.
        EventBus.getDefault().post(new AgentListRefreshEvent(true));
        super.onBackPressed();
    }


    /**
     * Sends a signed delete request for the given agent code. On an accepted reply it shows a
     * toast, posts the refresh event and closes this screen. A rejected reply leaves the screen
     * open.
     */
    private void deleteAgent(String code) {
        Api.getInstance().apiService.delAgent(new RequestParam().addParam("aCode", code).sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, mActivity)) {
                    ToastShow.showMsg("代理商删除成功", mActivity);
                    EventBus.getDefault().post(new AgentListRefreshEvent(true));
                    AgentEditActivity.this.finish();
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Sends the token both as a parameter and as the signing key. On a rejected reply or an error
     * the row keeps the disabled state set at startup.
     */
    private void getEmailOrAdvPermission() {
        Api.getInstance().apiService.getEmailOrAdvPermission(new RequestParam()
                .addParam("aCode", mItem.getCode()).addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject json) {
                        if (ResponseUtil.handleJson(json, mActivity)) {
                            String result = JsonDataUtil.toString(json.getJSONObject("result"), "updatefreezingAmount");
                            // Only the exact string "1" enables the row; any other value, such as
                            // "0", explicitly disables it.
                            if (result.equals("1")) {
                                setIsEdit(true);
                            } else {
                                setIsEdit(false);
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
     * Switches the frozen-amount row between active and inactive. Active means dark text #333333,
     * the editable icon and this activity as listener. Inactive means grey #666666, the other icon
     * and no listener, so taps do nothing.
     */
    private void setIsEdit(boolean is) {
        ivDLDJMoney.setImageResource(is ? R.drawable.et_djje : R.drawable.icon_et_djje_no);
        tvTextDJMoney.setTextColor(Color.parseColor(is ? "#333333" : "#666666"));
        mLlDjje.setOnClickListener(is ? this : null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Wraps the agent's name and code in an AgentOrderNewBean. It then opens the order
            // list with pageType 6 and the flags below, passing the code again as ChildAgentCode.
            case R.id.llDdmx: {//订单明细
                AgentOrderNewBean orderNewBean = new AgentOrderNewBean();
                orderNewBean.setName(mItem.getName());
                orderNewBean.setaCode(mItem.getCode());
                IntentUtils.redirect(getActivity(), AgentOrderNewActivity.class, new PageParam().addParam("pageType", 6)
                        .addParam("item", orderNewBean)
                        .addParam("orderIsSubordinateAgent", true)
                        .addParam("isOtherType", true)
                        .addParam("isSearch", false)
                        .addParam("orderIsSelf", true)
                        .addParam("ChildAgentCode", mItem.getCode()));
                break;
            }
            case R.id.llShlb: {
                IntentUtils.redirect(mActivity, MerchantActivity.class, new PageParam().addParam("childAgentCode", mItem.getCode()));
                break;
            }
            case R.id.llFpsb: {//分配设备
                // Passes the whole agent bean rather than just its code, with isAgentEdit set to
                // true.
                IntentUtils.redirect(mActivity, AllotActivity.class, new PageParam().addParam("item", mItem).addParam("isAgentEdit", true));
                break;
            }
            case R.id.llHssb: {//回收设备
                IntentUtils.redirect(mActivity, RecycleActivity.class, new PageParam().addParam("childAgentCode", mItem.getCode()));
                break;
            }
            case R.id.llSymx: {//收益明细
                IntentUtils.redirect(mActivity, IncomeNewActivity.class, new PageParam()
                        .addParam("ChildAgentCode", mItem.getCode())
                        .addParam("IsAgentIncome", true));
                break;
            }
            case R.id.llXgdl: {//修改代理
                // Opens AddAgentActivity in update mode, forwarding the bean plus the two strings
                // read in getParam. Either string is null if the caller did not supply that extra.
                IntentUtils.redirect(mActivity, AddAgentActivity.class, new PageParam().addParam("item", mItem)
                        .addParam("gradeRale", gradeRale)
                        .addParam("superPid", superPid)
                        .addParam("isUpdate", true));
                break;
            }
            case R.id.llGgqx: {//公告权限
                IntentUtils.redirect(mActivity, PremissionActivity.class, new PageParam().addParam("childAgentCode", mItem.getCode()));
                break;
            }
            // Reachable only after setIsEdit(true), because otherwise this row has no listener.
            case R.id.llDjje://冻结金额
                IntentUtils.redirect(mActivity, FreezeActivity.class, new PageParam().addParam("childAgentCode", mItem.getCode()));
                break;

            case R.id.llFpjl://分配记录
                IntentUtils.redirect(mActivity, HistoryAllotActivity.class, new PageParam().addParam("item", mItem));
                break;
            case R.id.llScdl: //  删除代理
                // Nothing is deleted until the user confirms. Choosing no does nothing here.
                TwoButtonDialog.showWarn(mActivity, "是否确定删除该代理？", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        deleteAgent(mItem.getCode());
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
                break;
            case R.id.lltxsxf: //提现手续费设置
                IntentUtils.redirect(mActivity, AgentWithdrawalChargeSetActivity.class, new PageParam().addParam("childAgentCode", mItem.getCode()));
                break;
            default:
                break;
        }
    }

}
