/*
 * Lists messages in two tabs for either an agent or a staff login, choosing the endpoint from the
 * login type and the isSystemMsg flag. Each reply is mapped into MsgBean items and handed to
 * setNewData, or null when the result is empty. Tapping a left-tab item opens MsgDetailActivity
 * and keeps that bean. When the detail screen posts MsgNumRefreshBus after marking the message
 * read, the subscriber here flips the bean's read type and redraws. The activity stays registered
 * on EventBus from getLayoutId until onDestroy, and leaving it posts IndexRefreshEvent.
 */
package app.collectmoney.ruisr.com.rsb.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.MsgListAdapter;
import app.collectmoney.ruisr.com.rsb.bean.MsgBean;
import app.collectmoney.ruisr.com.rsb.bean.bus.MsgNumRefreshBus;
import app.collectmoney.ruisr.com.rsb.msg.IndexRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class MsgListActivity extends NewBaseListActivity implements View.OnClickListener {

    private LinearLayout mLlReback;
    private TextView mTv1;
    private RelativeLayout mTabLeft;
    private TextView mTv2;
    private RelativeLayout mTabRight;
    private View mV1;
    private View mV2;

    /**
     * Selected tab. Every load, the tab styling and the page type stamped on each item depend on
     * it, so it must be set before updateTab and the refresh.
     */
    private boolean isSystemMsg = false;// false=左侧tab true=右侧tab

    /**
     * Parallel lists indexed 0 for the left tab and 1 for the right, filled in that order in
     * initView; updateTab relies on this order.
     */
    private List<RelativeLayout> mTabs = new ArrayList<>();
    private List<View> mLines = new ArrayList<>();
    private List<TextView> mTvs = new ArrayList<>();

    /**
     * The bean opened most recently from the list. It is the object taken from the adapter's data,
     * so the MsgNumRefreshBus subscriber can change that row without a reload.
     */
    private MsgBean msgBean;
    private String aCode;

    @Override
    public int getLayoutId() {
        // Registering here means the subscription exists before the detail screen can post its
        // event. The isRegistered guard stops a second call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_msg_list;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        super.initView();

        mLlReback = (LinearLayout) findViewById(R.id.llReback);
        mLlReback.setOnClickListener(this);

        mTv1 = (TextView) findViewById(R.id.tv1);
        mTabLeft = (RelativeLayout) findViewById(R.id.tabLeft);
        mTabLeft.setOnClickListener(this);

        mTv2 = (TextView) findViewById(R.id.tv2);
        mTabRight = (RelativeLayout) findViewById(R.id.tabRight);
        mTabRight.setOnClickListener(this);

        mTabs.add(mTabLeft);
        mTabs.add(mTabRight);

        mTvs.add(mTv1);
        mTvs.add(mTv2);

        mV1 = findViewById(R.id.v1);
        mV2 = findViewById(R.id.v2);

        mLines.add(mV1);
        mLines.add(mV2);
    }

    /**
     * Gives the selected tab the dark color, 23 size text and a visible underline, and gives the
     * other tab the hint color, 18 size text and a hidden underline.
     */
    private void updateTab() {
        if (!isSystemMsg) {
            mLines.get(0).setVisibility(View.VISIBLE);
            mLines.get(1).setVisibility(View.INVISIBLE);

            mTvs.get(0).setTextColor(getResources().getColor(R.color.color_333333));
            mTvs.get(1).setTextColor(getResources().getColor(R.color.color_hint));

            mTvs.get(0).setTextSize(23f);
            mTvs.get(1).setTextSize(18f);
        } else {
            mLines.get(1).setVisibility(View.VISIBLE);
            mLines.get(0).setVisibility(View.INVISIBLE);

            mTvs.get(1).setTextColor(getResources().getColor(R.color.color_333333));
            mTvs.get(0).setTextColor(getResources().getColor(R.color.color_hint));

            mTvs.get(1).setTextSize(23f);
            mTvs.get(0).setTextSize(18f);
        }
    }

    @Override
    public void onBackPressed() {
        // The refresh event for the index screen is posted after the back navigation, whether it
        // came from the system back key or the llReback button.
        super.onBackPressed();
        //返回刷新首页
        EventBus.getDefault().post(new IndexRefreshEvent(true));
    }

    @Override
    public void getDatas() {
        // Example: a staff login on the right tab calls agentStaffMessage and on the left tab
        // calls agentStaffReadNotice. An agent login calls agentMessage on either tab and sends
        // the tab as a type value.
        if (isStaffLogin()) {
            //员工
            if (isSystemMsg) {
                //员工消息
                agentStaffMessage();
            } else {
                //员工公告
                agentStaffReadNotice();
            }

        } else {
            //代理
            agentMessage();
        }
    }

    private void agentMessage() {
        // type is "2" for the right tab and "1" for the left. page and rows come from the base
        // list's paging state, and the whole parameter string is signed with the token.
        String params = new RequestParam().addParam("token", mToken)
                .addParam("type", isSystemMsg ? "2" : "1")
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .sign(mToken);
        Api.getInstance().apiService.getMessagPage(params).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {

                // Nothing is set when handleJson rejects the reply, so the list keeps its current
                // contents.
                if (ResponseUtil.handleJson(object, mActivity)) {

                    JSONObject result = object.getJSONObject("result");
                    // Agent replies nest the rows under result.rows; a missing result or an empty
                    // rows array clears the list with setNewData(null).
                    if (result == null) {
                        setNewData(null);
                        return;
                    }

                    JSONArray rows = result.getJSONArray("rows");
                    if (rows == null || rows.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<MsgBean> msgBeans = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        MsgBean msgBean = new MsgBean();

                        // Agent field names map across: content becomes the title, remark the
                        // content, and readStatus the read type that the detail screen checks.
                        msgBean.setTitle(json.getString("content"));
                        msgBean.setContent(json.getString("remark"));
                        msgBean.setId(json.getString("id"));
                        msgBean.setTime(json.getLongValue("createTime"));
                        msgBean.setTimestr(json.getString("createTimeStr"));
                        msgBean.setReadType(json.getIntValue("readStatus"));
                        // The tab is read when the reply arrives, not when the request is sent, so
                        // if the tabs are switched before the reply returns, the items are stamped
                        // with the new tab.
                        msgBean.setPageType(isSystemMsg ? MsgBean.IS_SYSTEM_MSG : MsgBean.IS_NOTICE);

                        msgBeans.add(msgBean);
                    }
                    setNewData(msgBeans);
                }
            }
        });
    }

    private void agentStaffReadNotice() {
        // Staff requests carry no type because each tab has its own endpoint; only the token and
        // the paging values are sent.
        String sgin = new RequestParam()
                .addParam("token", mToken)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .sign(mToken);

        Api.getInstance().apiService.agentStaffReadNotice(sgin).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {

                if (ResponseUtil.handleJson(object, mActivity)) {

                    LoggerUtil.e(" 员工公告列表  " + object);

                    // Unlike the agent reply, the staff reply holds the rows directly as the
                    // result array.
                    JSONArray rows = object.getJSONArray("result");
                    if (rows == null || rows.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<MsgBean> msgBeans = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        MsgBean msgBean = new MsgBean();

                        msgBean.setTitle(json.getString("title"));
                        msgBean.setContent(json.getString("content"));
                        // The bean id comes from code, and the detail screen later sends it as
                        // messageCode when it marks the message read.
                        msgBean.setId(json.getString("code"));
                        msgBean.setTime(json.getLongValue("gmtCreate"));
                        // The display string is built locally from gmtCreate with DateUtils rather
                        // than read from the reply.
                        msgBean.setTimestr(DateUtils.getYMDHM(json.getLongValue("gmtCreate")));
                        msgBean.setReadType(json.getIntValue("status"));
                        msgBean.setPageType(isSystemMsg ? MsgBean.IS_SYSTEM_MSG : MsgBean.IS_NOTICE);


                        msgBeans.add(msgBean);
                    }
                    setNewData(msgBeans);
                }
            }
        });
    }

    private void agentStaffMessage() {
        String sgin = new RequestParam()
                .addParam("token", mToken)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .sign(mToken);

        Api.getInstance().apiService.agentStaffMessage(sgin).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {

                if (ResponseUtil.handleJson(object, mActivity)) {

                    LoggerUtil.e(" 员工消息列表  " + object);

                    // Parsed the same way as agentStaffReadNotice: the rows are the result array,
                    // and a missing or empty array clears the list.
                    JSONArray rows = object.getJSONArray("result");
                    if (rows == null || rows.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<MsgBean> msgBeans = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject json = rows.getJSONObject(i);
                        MsgBean msgBean = new MsgBean();

                        msgBean.setTitle(json.getString("title"));
                        msgBean.setContent(json.getString("content"));
                        msgBean.setId(json.getString("code"));
                        msgBean.setTime(json.getLongValue("gmtCreate"));
                        msgBean.setTimestr(DateUtils.getYMDHM(json.getLongValue("gmtCreate")));
                        msgBean.setReadType(json.getIntValue("status"));
                        msgBean.setPageType(isSystemMsg ? MsgBean.IS_SYSTEM_MSG : MsgBean.IS_NOTICE);

                        msgBeans.add(msgBean);
                    }
                    setNewData(msgBeans);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new MsgListAdapter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        aCode = getAgentCode();

        // Only the left tab opens details, and taps on the right tab are ignored. The bean is
        // passed as a Parcelable under "item", the key MsgDetailActivity reads.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isSystemMsg) {
                    //跳转消息详情
                    msgBean = (MsgBean) mAdapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("item", msgBean);
                    IntentUtils.redirect(MsgListActivity.this, MsgDetailActivity.class, bundle);
                }
            }
        });
        // Styles the default left tab before the first load so the headers match the data being
        // fetched.
        updateTab();
        mRefresh.autoRefresh();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.tabLeft:
                // Sets the flag before updateTab and the refresh, since both read it; the refresh
                // reloads the list for the newly chosen tab.
                isSystemMsg = false;
                updateTab();
                mRefresh.autoRefresh();
                break;
            case R.id.tabRight:
                isSystemMsg = true;
                updateTab();
                mRefresh.autoRefresh();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void message(MsgNumRefreshBus bus) {


        // Marks the last opened item as read with read type 1 and redraws all rows. It does
        // nothing if no item has been opened yet.
        if (msgBean != null && mAdapter != null) {
            msgBean.setReadType(1);
            mAdapter.notifyDataSetChanged();
        }

    }
}
