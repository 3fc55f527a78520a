/*
 * Lets an agent take back items assigned to a sub-agent: power banks or devices, depending on the
 * isRecyclePower extra, which getParam reads together with childAgentCode. getDatas fetches one
 * page of the sub-agent's items through the matching signed request and maps each row into an
 * AllotPedstalBean shown in the grid, and tapping a cell flips that bean's choice flag. search
 * filters the loaded list locally against a snapshot kept in mAllDatas, which getDatas restores
 * and drops before each fetch. Submitting joins the ecodes of the chosen beans and sends them with
 * the sub-agent code. On success the list refreshes and a dialog leads back or, in device mode, on
 * to power-bank mode.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.recycle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseGridActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AllotPedstalBean;
import app.collectmoney.ruisr.com.rsb.bean.DownEqsBean;
import app.collectmoney.ruisr.com.rsb.bean.EqsBean;
import app.collectmoney.ruisr.com.rsb.msg.AgentListRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Description:回收下级代理的充电宝或设备
 */

public class RecyclePowerActivity extends BaseGridActivity {

    private Button btnConfirm;
    private EditText mEt;
    /**
     * Chooses the mode: true lists and recovers power banks, and false (also the default when the
     * extra is absent) lists and recovers devices. It picks the labels, the list request and the
     * submit request.
     */
    boolean isRecyclePower;
    /**
     * Code of the sub-agent whose items are listed. It is sent as agentCode when fetching and as
     * childAgentCode when recovering, and it is passed on when switching to power-bank mode.
     */
    String childAgentCode;
    /**
     * Full list captured by the first search so later searches can filter it again; null means no
     * search has run since the last fetch. It holds the same bean objects as the grid, so choice
     * flags set while filtered stay on them.
     */
    private List<AllotPedstalBean> mAllDatas;

    @Override
    protected void getParam(Intent intent) {
        // Read once here. The mode flag falls back to false, so a caller that sets nothing gets
        // device mode.
        childAgentCode = intent.getStringExtra("childAgentCode");
        isRecyclePower = intent.getBooleanExtra("isRecyclePower", false);
    }

    @Override
    protected void initView() {
        // Runs the base setup before the views below are looked up and their texts changed.
        super.initView();

        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top back control goes through onBackPressed, so it also posts the refresh
                // event.
                onBackPressed();
            }
        });

        /*提交*/
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        /*上边Tips 标题*/
        TextView tvHint = (TextView) findViewById(R.id.tvHint);

        /*搜索输入框*/
        mEt = (EditText) findViewById(R.id.et);

        // Only power-bank mode replaces the button label and hint; device mode keeps the texts
        // from the layout.
        if (isRecyclePower) {
            /*回收的是充电宝*/
            btnConfirm.setText("\u56de\u6536\u5145\u7535\u5b9d");
            tvHint.setText("\u6ce8\uff1a\u56de\u6536\u4ee3\u7406\u5145\u7535\u5b9d\u8bbe\u5907\uff0c\u8bbe\u5907\u5c06\u4ece\u4e0b\u7ea7\u4ee3\u7406\u5217\u8868\u4e2d\u6d88\u5931\uff0c\u81ea\u52a8\u51fa\u73b0\u5728\u60a8\u7684\u8bbe\u5907\u5217\u8868\u4e2d\u3002\u70b9\u51fb\u5217\u8868\u56de\u6536\u8bbe\u5907");
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Only listeners are attached here; the list itself is filled through getDatas.
        initListener();
    }

    private void initListener() {
        /*切换条目选中状态*/
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
//更改状态
                AllotPedstalBean bean = (AllotPedstalBean) mDatas.get(position);
                bean.setChoice(!bean.isChoice());

                // Redraws all cells so getView applies the new choice colors and icons.
                mAdapter.notifyDataSetChanged();
            }
        });
        /*搜索*/
        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed before filtering, so spaces around the typed text do not hide matches.
                String inviteCode = mEt.getText().toString().trim();
                search(inviteCode);
            }
        });
        /*提交，回收*/
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode flag decides which recovery request the single button sends.
                if (isRecyclePower) {
                    recovery();
                } else {
                    recoveryEqs();
                }
            }
        });
    }

    /*搜索*/
    public void search(String inviteCode) {
        // Taken only while no snapshot exists, so repeated searches filter the full list, not the
        // previous result. Example: with snids 1001, 1002 and 2001, searching 100 shows two items,
        // and then searching 2001 still finds 2001.
        if (mAllDatas == null) {
            mAllDatas = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                mAllDatas.add((AllotPedstalBean) mDatas.get(i));
            }
        }
        List<AllotPedstalBean> temp = new ArrayList<>();
        for (int i = 0; i < mAllDatas.size(); i++) {
            AllotPedstalBean bean = mAllDatas.get(i);
            // Filters the items loaded before the first search, with no new request. Each
            // search filters that full set again. An empty term keeps every item, because every
            // string contains "".
            if (bean.getSnid().contains(inviteCode)) {
                temp.add(bean);
            }
        }
        // Cleared before the filtered beans are handed over; the snapshot still holds every bean,
        // so nothing is lost.
        mDatas.clear();
        setNewData(temp);
    }

    @Override
    public void onBackPressed() {
        // Posted before leaving, so every back path, including the dialog buttons that call this
        // method, posts the agent-list refresh event.
        EventBus.getDefault().post(new AgentListRefreshEvent(true));
        super.onBackPressed();
    }

    /*充电宝-回收*/
    private void recovery() {
        // Collects only beans in mDatas, so while a search is active, chosen beans hidden by the
        // filter are not sent.
        StringBuilder eCodesSb = new StringBuilder();

        for (int i = 0; i < mDatas.size(); i++) {
            AllotPedstalBean bean = (AllotPedstalBean)mDatas.get(i);
            //遍历所有选中状态条目
            if (bean.isChoice()) {
                // Each ecode gets a trailing comma; the last one is cut off below.
                eCodesSb.append(bean.getEcode()).append(",");
            }
        }

        int selectSize =  eCodesSb.length();
        // An empty builder means nothing is chosen. The warning's confirm button leaves the page
        // through onBackPressed, and its other button does nothing.
        if (selectSize == 0) {
            TwoButtonDialog.showWarn(this, "\u5f53\u524d\u9875\u9762\u6ca1\u6709\u9009\u4e2d\u9879\uff0c\u662f\u5426\u8fd4\u56de\u9996\u9875\uff1f", new TwoButtonDialog.OnClickLinstener() {
                @Override
                public void onYesClick() {
                    onBackPressed();
                }

                @Override
                public void onNoClick() {

                }
            });
            return;
        }

        // Drops the final comma. Example: ecodes A1 and B2 build "A1,B2," with length 6, and
        // substring(0, 5) gives "A1,B2".
        String ecodeStr = eCodesSb.substring(0, selectSize - 1);
        DownEqsBean downEqsBean = new DownEqsBean();
        downEqsBean.setCodes(ecodeStr);
        downEqsBean.setChildAgentCode(childAgentCode);

        // The bean carrying codes and childAgentCode is signed with the session token, and the
        // resulting string is the only request argument.
        String signData = SignUtil.encryptBean(downEqsBean, mToken);
        // Uses the loading API instance bound to this activity, while the list fetches use
        // getInstance.
        Api.getLoadingInstance(this).apiService
                .recovery(signData)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // The list reloads and the success dialog appears only when handleJson
                        // accepts the response. The dialog's confirm button leaves the page.
                        if (ResponseUtil.handleJson(response, RecyclePowerActivity.this)) {
                            mRefresh.autoRefresh();
                            OneButtonDialog.showSuccessWithHint(RecyclePowerActivity.this, "\u6210\u529f\u56de\u6536\u8bbe\u5907", "\u8bf7\u505a\u597d\u4e0b\u7ea7\u7528\u6237\u6c9f\u901a\uff0c\u4ee5\u514d\u4ea7\u751f\u7ea0\u7eb7",
                                    new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            onBackPressed();
                                        }
                                    });
                        }
                    }
                });
    }

    /*设备-回收*/
    private void recoveryEqs() {
        // Same collection as in recovery: chosen beans among those currently shown, joined with
        // commas.
        StringBuilder eCodesSb = new StringBuilder();

        for (int i = 0; i < mDatas.size(); i++) {
            AllotPedstalBean bean = (AllotPedstalBean)mDatas.get(i);

            if (bean.isChoice()) {
                eCodesSb.append(bean.getEcode()).append(",");
            }
        }

        int selectSize =  eCodesSb.length();
        /*当前还未选择任何选项，是否前往回收充电宝页面？*/
        if (selectSize == 0) {
            // Unlike power-bank mode, confirming here opens this page again in power-bank mode for
            // the same sub-agent and finishes this one. It does not pass through onBackPressed, so
            // no refresh event is posted.
            TwoButtonDialog.showWarn(this, "\u60a8\u5f53\u524d\u8fd8\u672a\u9009\u62e9\u4efb\u4f55\u9009\u9879\uff0c\u662f\u5426\u524d\u5f80\u56de\u6536\u5145\u7535\u5b9d\u9875\u9762\uff1f", new TwoButtonDialog.OnClickLinstener() {
                @Override
                public void onYesClick() {
                    /*回收充电宝*/
                    IntentUtils.redirect(mActivity, RecyclePowerActivity.class,
                            new PageParam()
                                    .addParam("isRecyclePower", true)
                                    .addParam("childAgentCode", childAgentCode));
                    RecyclePowerActivity.this.finish();
                }

                @Override
                public void onNoClick() {

                }
            });
            return;
        }

        // Trailing comma removed as in recovery.
        String ecodeStr = eCodesSb.substring(0, selectSize - 1);
        DownEqsBean downEqsBean = new DownEqsBean();
        downEqsBean.setCodes(ecodeStr);
        downEqsBean.setChildAgentCode(childAgentCode);

        String signData = SignUtil.encryptBean(downEqsBean, mToken);
        Api.getLoadingInstance(this).apiService
                .recoveryEqs(signData)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, RecyclePowerActivity.this)) {
                            // The list reloads at once. The dialog's confirm then moves on to
                            // power-bank mode for the same sub-agent instead of going back.
                            mRefresh.autoRefresh();
                            OneButtonDialog.showSuccessWithHint(RecyclePowerActivity.this, "\u6210\u529f\u56de\u6536\u8bbe\u5907", "\u8bf7\u505a\u597d\u4e0b\u7ea7\u7528\u6237\u6c9f\u901a\uff0c\u4ee5\u514d\u4ea7\u751f\u7ea0\u7eb7",
                                    new HintPopup.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirmClick(View v) {
                                            IntentUtils.redirect(mActivity, RecyclePowerActivity.class,
                                                    new PageParam()
                                                            .addParam("isRecyclePower", true)
                                                            .addParam("childAgentCode", childAgentCode));
                                            RecyclePowerActivity.this.finish();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * @Description: 查询列表；isRecyclePower 为 true 时查询充电宝，否则查询设备
     */
    @Override
    public void getDatas() {
        // A pending search snapshot is put back into mDatas and dropped, so the grid returns to
        // the full list and the next search takes a new snapshot.
        if (mAllDatas != null) {
            mDatas.clear();
            mDatas.addAll(mAllDatas);
            mAllDatas = null;
        }
        /*回收充电宝*/
        if (isRecyclePower) {
            findPower();
        } else {
            /*回收设备*/
            findEqs();
        }
    }

    /**
     * @Description: 查询下级代理可回收的充电宝列表
     */
    private void findPower() {
        // Page number and size come from the base class paging fields and are sent as strings.
        EqsBean eqsBean = new EqsBean();
        eqsBean.setPage(mTargetPage+"");
        eqsBean.setSize(mTagetSize+"");

        eqsBean.setAgentCode(childAgentCode);
        String signData = SignUtil.encryptBean(eqsBean, mToken);
        // Uses the plain API instance, and the response is read directly rather than passed
        // through ResponseUtil.handleJson as in findEqs.
        Api.getInstance().apiService
                .getPowerListforCanDownAndRec(signData)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response)
                    {
                        // A missing result, missing rows or an empty rows array ends in
                        // setRvStatus without new data.
                        JSONObject result = response.getJSONObject("result");
                        if (result == null) {
                            setRvStatus();
                            return;
                        }

                        JSONArray rows = result.getJSONArray("rows");
                        if (rows == null || rows.isEmpty()) {
                            setRvStatus();
                            return;
                        }

                        List<AllotPedstalBean> allotPedstalBeanList = new ArrayList<>();
                        for (int i = 0; i < rows.size(); i++) {
                            JSONObject jsonObject = rows.getJSONObject(i);
                            AllotPedstalBean allotPedstalBean = new AllotPedstalBean();
                            // Every bean starts unchosen. This endpoint names its fields code and
                            // snId, while the device list uses ecode and snid.
                            allotPedstalBean.setChoice(false);
                            allotPedstalBean.setEcode(jsonObject.getString("code"));
                            allotPedstalBean.setSnid(jsonObject.getString("snId"));
                            allotPedstalBean.setStatus(jsonObject.getString("status"));
                            allotPedstalBeanList.add(allotPedstalBean);
                        }
                        setNewData(allotPedstalBeanList);
                    }

                    @Override
                    public void onError()
                    {
                        super.onError();
                        // A failed request also ends in setRvStatus, after the base error handling
                        // runs.
                        setRvStatus();
                    }
                });
    }

    /**
     * @Description: 查询下级代理的设备列表
     */
    private void findEqs() {
        EqsBean eqsBean = new EqsBean();
        eqsBean.setPage(mTargetPage + "");
        eqsBean.setSize(mTagetSize + "");
        eqsBean.setAgentCode(childAgentCode);

        String signData = SignUtil.encryptBean(eqsBean, mToken);
        Api.getInstance().apiService
                .findEqs(signData)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // Here a response rejected by handleJson also ends in setRvStatus, as do a
                        // missing result and empty rows.
                        if (ResponseUtil.handleJson(response,RecyclePowerActivity.this)) {
                            JSONObject result = response.getJSONObject("result");
                            if (result == null) {
                                setRvStatus();
                                return;
                            }

                            JSONArray rows = result.getJSONArray("rows");
                            if (rows == null || rows.isEmpty()) {
                                setRvStatus();
                                return;
                            }

                            List<AllotPedstalBean> allotPedstalBeanList = new ArrayList<>();
                            for (int i = 0; i < rows.size(); i++) {
                                JSONObject jsonObject = rows.getJSONObject(i);
                                AllotPedstalBean allotPedstalBean = new AllotPedstalBean();
                                allotPedstalBean.setChoice(false);
                                // Device rows read ecode and snid in lowercase. Mapping both
                                // endpoints into the same bean type lets the grid and submit code
                                // serve both modes.
                                allotPedstalBean.setEcode(jsonObject.getString("ecode"));
                                allotPedstalBean.setSnid(jsonObject.getString("snid"));
                                allotPedstalBean.setStatus(jsonObject.getString("status"));
                                allotPedstalBeanList.add(allotPedstalBean);
                            }
                            setNewData(allotPedstalBeanList);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public BaseListAdapter initAdapter() {
        // The adapter is bound to mDatas itself, so clearing or refilling that list and then
        // notifying changes what the grid shows.
        return new BaseListAdapter(this, mDatas, R.layout.item_recycle_power ) {
            @Override
            public void getView(BaseViewHolder holder, Object item, int location) {
                RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rl);
                TextView tvChoice = (TextView) holder.getView(R.id.tvChoice);
                ImageView ivBottom = (ImageView) holder.getView(R.id.ivBottom);
                TextView tvDeviceLabel = (TextView) holder.getView(R.id.tvDeviceLabel);
                TextView tvDevice = (TextView) holder.getView(R.id.tvDevice);

                AllotPedstalBean bean = (AllotPedstalBean)item;
                // A null item leaves the row as it was.
                if (bean == null) {
                    return;
                }
                /*设备编号snid*/
                tvDevice.setText(bean.getSnid());

                // Both branches set the same background, visibility and text colors, so a row's
                // look depends only on the bean's choice flag. Chosen rows swap the tvChoice
                // marker for the ivBottom image and turn both labels blue.
                if (bean.isChoice()) {
                    rlItem.setBackgroundColor(Color.parseColor("#e9f4f6"));
                    tvChoice.setVisibility(View.INVISIBLE);
                    ivBottom.setVisibility(View.VISIBLE);

                    tvDevice.setTextColor(getResources().getColor(R.color.color_blue));
                    tvDeviceLabel.setTextColor(getResources().getColor(R.color.color_blue));
                } else {
                    rlItem.setBackgroundColor(getResources().getColor(R.color.color_white));
                    tvChoice.setVisibility(View.VISIBLE);
                    ivBottom.setVisibility(View.INVISIBLE);

                    tvDevice.setTextColor(getResources().getColor(R.color.color_333333));
                    tvDeviceLabel.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        // Layout providing the grid, search box, tip text, back and search controls, and the
        // confirm button that are looked up in this class.
        return R.layout.activity_recycle_power;
    }

}
