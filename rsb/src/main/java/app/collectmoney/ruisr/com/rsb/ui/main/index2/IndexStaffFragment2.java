package app.collectmoney.ruisr.com.rsb.ui.main.index2;

import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.bus.MsgNumRefreshBus;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffHomeCountBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffHomeCountNoticeBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.WithdrawalStaffInfoBeen;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.ui.device.DeviceFaultActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.PedstalActivity;
import app.collectmoney.ruisr.com.rsb.ui.document.DocumentActivity;
import app.collectmoney.ruisr.com.rsb.ui.freeaccount.FreeAccountListActivity;
import app.collectmoney.ruisr.com.rsb.ui.income.IncomeNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.msg.MsgListActivity;
import app.collectmoney.ruisr.com.rsb.ui.online.OnlineNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.OrderNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.NotBindWxOrAliActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawActivity;
import app.collectmoney.ruisr.com.rsb.ui.record.WithdrawDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.scan.ScanActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopNewActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.CheckDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 员工端首页
 */
public class IndexStaffFragment2 extends BaseFragment implements View.OnClickListener {
    private ImageView ivFreeAccnount;
    private TextView tvTotalTurnover;
    private View view;
    protected SmartRefreshLayout mRefresh;
    private TextView mTvAmount, mTvWithdraw, mTvHistoryRecord, mTvYjc, mTvWaitJc, mTvOverTimeJc, mTvTodayOrder, tvMsgNum, tvTiTle;
    private AutoLinearLayout mLlShopList, mLlOrderList, mLlWithdrawList, mLlDevicePop, mLlTodayOrder, mLlJhl;
    private TextView device_red_doc;
    //邀请分享
    private AutoLinearLayout mLLShare;
    //分配设备
    private AutoLinearLayout llDistributionEq;
    /**
     * Stays false until a staff-info response carries "isWithdraw", so a withdraw tap before that
     * response gets the no-permission dialog.
     */
    private boolean isWithdraw = false;//是否有提现权限
    private boolean isSeeOrder = false;//是否可查看账单


    @Override
    protected void getParam(Bundle bundle) {

    }

    @Override
    protected void LazyLoad() {
        // The token is read first because all three requests sign or encrypt with mToken.
        mToken = getToken();
        staffHomeCount();
        findAgentStaffInfo();
        getStaffAuth();
    }

    private void updateNoticeStatus(String ids) {
        RequestParam requestParam = new RequestParam()
                .addParam("noticeCode", ids);
        // UnLoadingCallback shows no loading dialog, and the response is not checked here.
        Api.getInstance().apiService.agentStaffReadNoticeRead(requestParam.sign(mToken)).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_refresh_staff_index_2;
    }

    @Override
    public void initView(View view) {
        tvTotalTurnover = (TextView) view.findViewById(R.id.tvTotalTurnover);
        mTvAmount = view.findViewById(R.id.tvAmount);
        mTvWithdraw = view.findViewById(R.id.tvWithdraw);
        mTvWithdraw.setOnClickListener(this);
        mTvHistoryRecord = view.findViewById(R.id.tvHistoryRecord);
        mTvHistoryRecord.setOnClickListener(this);
        mTvYjc = view.findViewById(R.id.tvYjc);
        mTvWaitJc = view.findViewById(R.id.tvWaitJc);
        mTvOverTimeJc = view.findViewById(R.id.tvOverTimeJc);
        mTvTodayOrder = view.findViewById(R.id.tvTodayOrder);

        llDistributionEq = view.findViewById(R.id.llDistributionEq);//分配设备
        llDistributionEq.setOnClickListener(this);
        mLlShopList = view.findViewById(R.id.llShopList);
        mLlShopList.setOnClickListener(this);
        mLlOrderList = view.findViewById(R.id.llOrderList);//订单
        mLlOrderList.setOnClickListener(this);
        mLlWithdrawList = view.findViewById(R.id.llWithdrawList);
        mLlWithdrawList.setOnClickListener(this);

        mLlDevicePop = view.findViewById(R.id.llDevicePop);//扫一扫
        mLlDevicePop.setOnClickListener(this);
        mLlTodayOrder = view.findViewById(R.id.llTodayOrder);
        mLlTodayOrder.setOnClickListener(this);
        mLLShare = view.findViewById(R.id.llShare);//邀请分享
        mLLShare.setOnClickListener(this);
        mLlJhl = view.findViewById(R.id.llJhl);
        mLlJhl.setOnClickListener(this);
        mTvAmount.setOnClickListener(this);
        tvMsgNum = view.findViewById(R.id.tvMsgNum);
        tvTiTle = view.findViewById(R.id.tvTiTle);
        // The title text depends on whether the login is a pool staff login.
        if (isPoolStaffLogin()) {
            tvTiTle.setText("星橙联营");
        } else {
            tvTiTle.setText("星橙共享");
        }


        ivFreeAccnount = view.findViewById(R.id.ivFreeAccnount);
        view.findViewById(R.id.llYjc).setOnClickListener(this);
        view.findViewById(R.id.llTodayOrder).setOnClickListener(this);
        view.findViewById(R.id.llOffline).setOnClickListener(this);
        //消息
        view.findViewById(R.id.rlMsg).setOnClickListener(this);
        view.findViewById(R.id.tvAmount).setOnClickListener(this);
        //免费记账
        view.findViewById(R.id.llFreeAccount).setOnClickListener(this);
        //设备故障
        view.findViewById(R.id.llDeviceFault).setOnClickListener(this);
        device_red_doc = (TextView) view.findViewById(R.id.device_red_doc);
        // Must run after device_red_doc is assigned, since it sets that view's visibility.
        pushMessageDeviceFault();
        device_red_doc.setOnClickListener(this);

        mRefresh = view.findViewById(R.id.refresh);
        // Only pull-to-refresh is used here, and it re-runs the same three requests as LazyLoad.
        mRefresh.setEnableLoadmore(false);
        mRefresh.finishRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                staffHomeCount();
                findAgentStaffInfo();
                getStaffAuth();
            }
        });
    }

    /**
     * A stored "pushMessage" JSON with deviceFault "1" shows the red dot. Any other deviceFault
     * value, a missing key or an empty stored value hides the dot.
     */
    private void pushMessageDeviceFault() {
        //包含着设备故障红点
        String pushMessage = mParamService.getValue("pushMessage");
        if (!TextUtils.isEmpty(pushMessage)) {
            JSONObject jsonObject = JSON.parseObject(pushMessage);
            if (jsonObject.containsKey("deviceFault")) {
                String deviceFault = jsonObject.getString("deviceFault");
                if ("1".equals(deviceFault)) {
                    device_red_doc.setVisibility(View.VISIBLE);
                } else {
                    device_red_doc.setVisibility(View.GONE);
                }
            } else {
                device_red_doc.setVisibility(View.GONE);
            }
        } else {
            device_red_doc.setVisibility(View.GONE);
        }
    }

    public void toWithdraw() {
        // The isSuccess argument is ignored: toWithdrawN always runs, and it decides from the bind
        // state BindHelper holds.
        BindHelper.getUserAuth(this, mToken, new AppCallBackResult() {
            @Override
            public void result(boolean isSuccess, Object data) {
                // Switches to the UI thread before showing the bind dialog or starting an
                // activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toWithdrawN();
                    }
                });
            }
        });
    }

    public void toWithdrawN() {
        if (!BindHelper.getIsBind()) {
            BindHelper.showHasNotBindDialog(getActivity(), new AppCallBackResult() {
                @Override
                public void result(boolean isSuccess, Object data) {
                    // Opens the bind page with "code" set to "0" under request code 0x2664.
                    IntentUtils.redirect(getActivity(), NotBindWxOrAliActivity.class, new PageParam().addParam("code", "0"), BindHelper.result);
                }
            });
        } else {
            continueWithdraw();
        }
    }

    public void continueWithdraw() {
        // The encrypted TokenBean is built from mToken and keyed with mToken, the same as in
        // findAgentStaffInfo.
        String staffInfoToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Call call;
        //判断是不是联营员工
        if (isPoolStaffLogin()) {
            call = Api.getLoadingInstance(getActivity()).apiService.withdrawStaffInfoByPool(staffInfoToken);
        } else {
            call = Api.getLoadingInstance(getActivity()).apiService.withdrawStaffInfo(staffInfoToken);
        }
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // The loading dialog is hidden before handleJson, so it also closes when the
                // response is rejected.
                WaitDialogUtil.hide();
                if (!ResponseUtil.handleJson(json, getActivity()))
                    return;
                LoggerUtil.e(" 员工提现 json =   " + json);
                JSONObject jsonObject = json.getJSONObject("result");
                // A missing result ends the flow without opening the withdraw page.
                if (jsonObject == null) {
                    return;
                }
                WithdrawalStaffInfoBeen been = JSON.parseObject(json.getString("result"), WithdrawalStaffInfoBeen.class);
                IntentUtils.redirect(mActivity, WithdrawActivity.class, new PageParam().addParam("StaffInfoBeen", been));
            }
        });
    }

    /**
     * EventBus delivers MsgNumRefreshBus here, and the counts are re-fetched so the unread badge
     * updates.
     */
    @Subscribe
    public void message(MsgNumRefreshBus msgNumRefreshBus) {
        staffHomeCount();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDeviceFault://设备故障
                //跳转
                if (device_red_doc.getVisibility() == View.VISIBLE) {
                    device_red_doc.setVisibility(View.GONE);
                    mParamService.setValue("pushMessage","");//设备故障消息 清本地值
                }
                IntentUtils.redirect(getActivity(), DeviceFaultActivity.class,new PageParam().addParam("pageType",9));
                break;
            case R.id.llFreeAccount://免费记账
                IntentUtils.redirect(getActivity(), FreeAccountListActivity.class);
                break;
            case R.id.rlMsg://消息
                IntentUtils.redirect(getActivity(), MsgListActivity.class);
                break;
            case R.id.llOffline:
                IntentUtils.redirect(getActivity(), OnlineNewActivity.class);
                break;
            case R.id.llDistributionEq:

                IntentUtils.redirect(getActivity(), PedstalActivity.class, new PageParam().addParam("isStaff", true).addParam("LoginIsStaff", true));
                break;
            case R.id.llYjc:
                // Returning here skips the redirect, the same as break would. The permission
                // dialog has already been shown.
                if (!staffLookOrderLimit()) {
                    return;
                }
                IntentUtils.redirect(getActivity(), OrderNewActivity.class,new PageParam().addParam("pageType",1));
                break;
            // tvAmount gets setOnClickListener twice in initView. The second call replaces the
            // first, so one tap opens IncomeNewActivity once.
            case R.id.tvAmount:
            case R.id.llJhl:
                IntentUtils.redirect(getActivity(), IncomeNewActivity.class);

                break;
            case R.id.llTodayOrder:
                if (!staffLookOrderLimit()) {
                    return;
                }
                IntentUtils.redirect(getActivity(), OrderNewActivity.class,new PageParam().addParam("pageType",3));

                break;
            case R.id.llShopList:
                IntentUtils.redirect(getActivity(), ShopNewActivity.class);

                break;
            case R.id.llOrderList://订单
                if (!staffLookOrderLimit()) {
                    return;
                }
                IntentUtils.redirect(getActivity(), OrderNewActivity.class,new PageParam().addParam("pageType",6));
                break;
            case R.id.llWithdrawList:
            case R.id.tvHistoryRecord:
                IntentUtils.redirect(getActivity(), WithdrawDetailActivity.class);
                break;
            case R.id.llDevicePop:
                IntentUtils.redirect(getActivity(), ScanActivity.class);
                break;
            case R.id.llShare:
                IntentUtils.redirect(getActivity(), DocumentActivity.class);
                break;
            case R.id.tvWithdraw:
                /**
                 * 判断提现员工限制
                 */
                if (NoFastClickUtils.isFastClickWX()) return;
                WaitDialogUtil.show(getActivity());
                // The wait dialog shown above is hidden in this callback, so it only closes if
                // findAgentStaffInfo calls back.
                findAgentStaffInfo(new AppCallBackResult() {
                    @Override
                    public void result(boolean isSuccess, Object data) {
                        WaitDialogUtil.hide();
                        if (!staffWithdrawalLimit()) {
                            return;
                        }
                        toWithdraw();
                    }
                });
                break;
        }
    }

    private void staffHomeCount() {
        RequestParam param = new RequestParam()
                .addParam("token", mToken);
        Api.getInstance().apiService.homeStatistics(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, getActivity())) {
                    LoggerUtil.e("员工首页统计  " + json);
                    String result = json.getString("result");
                    if (!TextUtils.isEmpty(result)) {
                        StaffHomeCountBeen been = JSON.parseObject(result, StaffHomeCountBeen.class);
                        int unreadMsgTotal = been.getUnreadMsgTotal();
                        // Zero or negative hides the badge; INVISIBLE keeps its layout space.
                        // Counts above 99 are capped, so 150 shows "99+" while 42 shows "42".
                        if (unreadMsgTotal > 0) {
                            tvMsgNum.setVisibility(View.VISIBLE);
                            if (unreadMsgTotal > 99) {
                                tvMsgNum.setText("99+");
                            } else {
                                tvMsgNum.setText(String.valueOf(unreadMsgTotal));
                            }
                        } else {
                            tvMsgNum.setVisibility(View.INVISIBLE);
                        }

                        // If formatting throws, the two amount labels keep their previous text,
                        // and the rest of the update still runs.
                        try {
                            mTvAmount.setText("" + AmountUtils.saveTwo(been.getCurrentAmount()));
                            tvTotalTurnover.setText("" + AmountUtils.saveTwo(been.getTotalAmount()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Only the first notice is shown. Confirming it reports that notice's code
                        // through updateNoticeStatus.
                        if (been.getNotices().size() > 0) {
                            StaffHomeCountNoticeBeen noticeBeen = been.getNotices().get(0);
                            String title = noticeBeen.getTitle();
                            final String content = noticeBeen.getContent();
                            final String ids = noticeBeen.getCode();
                            new CheckDialog(getActivity(), title, content, new CheckDialog.OnClickLisener() {
                                @Override
                                public void OnClick() {
                                    updateNoticeStatus(ids);
                                }
                            });

                        }
                    }
                }
                // Stops the pull-to-refresh spinner whether or not handleJson accepted the
                // response. onError does the same.
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }
        });
    }


    private void findAgentStaffInfo() {
        findAgentStaffInfo(null);
    }

    /**
     * 获取员工代理信息
     */
    private void findAgentStaffInfo(final AppCallBackResult agentStaffStatus) {
        // The same self-keyed encrypted token as continueWithdraw.
        String agentStaffToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.getAgentStaffInfo(agentStaffToken).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // When handleJson rejects the response, no stored values or flags change, but the
                // callback still receives true.
                if (ResponseUtil.handleJson(json, getActivity())) {
                    JSONObject jsonObject = json.getJSONObject("result");
                    if (jsonObject == null) {
                        if (agentStaffStatus != null) {
                            agentStaffStatus.result(true, null);
                        }
                        return;
                    }
                    // 保存当前用户信息
                    mParamService.setValue("user_infor", jsonObject.toJSONString());
                    String name = jsonObject.getString("name");
                    String phone = jsonObject.getString("phone");
                    String staffCode = JsonDataUtil.toString(jsonObject, "staffCode");
                    String aCode = jsonObject.getString("aCode");
                    mParamService.setValue("agent_code", aCode);
                    mParamService.setValue("staff_code", staffCode);
                    mParamService.setValue("phone", phone);
                    mParamService.setValue("name", name);
                    mParamService.setValue("IsSetWithdrawPwd", jsonObject.getString("isSetWithdrawPassword"));
                    // If the key is absent, the earlier stored value is kept. When nothing was
                    // ever stored, it defaults to "0".
                    if (jsonObject.containsKey("isSetPassWord")) {//是否设置登录密码
                        mParamService.setValue("isSetPassWord", jsonObject.getString("isSetPassWord"));
                    } else {
                        String value = mParamService.getValue("isSetPassWord");
                        if (TextUtils.isEmpty(value)) {
                            mParamService.setValue("isSetPassWord", "0");
                        } else {
                            mParamService.setValue("isSetPassWord", value);
                        }
                    }
                    /**
                     * 判断是否有权限查看账单
                     */
                    if (jsonObject.containsKey("isSeeOrder")) {
                        isSeeOrder = jsonObject.getBoolean("isSeeOrder");
                    }
                    /**
                     * 判断是否有权限提现
                     */
                    if (jsonObject.containsKey("isWithdraw")) {
                        isWithdraw = jsonObject.getBoolean("isWithdraw");
                    }
                }
                if (agentStaffStatus != null) {
                    agentStaffStatus.result(true, null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (agentStaffStatus != null) {
                    agentStaffStatus.result(false, null);
                }
            }
        });
    }

    private void getStaffAuth() {
        BindHelper.getUserAuth(this, mToken);
    }

    /**
     * 查看订单的权限
     */
    private boolean staffLookOrderLimit() {
        // When permission is missing, shows a warning dialog and returns false so the caller
        // stops.
        if (isSeeOrder) {
            return true;
        } else {
            staffLimitDialog("您当前无订单查看权限！");
        }
        return false;
    }

    /**
     * 提现权限
     */
    private boolean staffWithdrawalLimit() {
        // Shows the warning dialog and returns false when isWithdraw is false.
        if (isWithdraw) {
            return true;
        } else {
            staffLimitDialog("您当前无提现权限，无法提现！");
        }
        return false;
    }

    /**
     * 员工权限限制
     */
    private void staffLimitDialog(String title) {
        // The confirm handler is empty, so the dialog only informs the user.
        OneButtonDialog.showWarm(getActivity(), title, "知道了", new ResultPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {

            }
        });
    }

    /**
     * Public hook that re-reads the bind state through BindHelper.
     */
    public void refreshBind() {
        getStaffAuth();
    }

    /**
     * refresh, refreshInfor and refreshFreeMsg all re-fetch the home statistics, which include the
     * unread count.
     */
    public void refresh() {
        staffHomeCount();
    }

    public void refreshInfor() {
        staffHomeCount();
    }

    public void refreshFreeMsg() {/*包含刷新红点*/
        staffHomeCount();
    }


    /**
     * May be called before initView or after detach, so both references are null-checked first.
     */
    public void setRedDocVisiable() {
        if (mParamService == null || device_red_doc == null) {
            return;
        }
        // If "isDeviceFault" reads false, the dot shows. If it reads true, the dot hides and the
        // stored push message is cleared.
        boolean deviceRemind = mParamService.getBooleanValue("isDeviceFault");
        if (!deviceRemind) {
            device_red_doc.setVisibility(View.VISIBLE);
        } else {
            device_red_doc.setVisibility(View.GONE);
            mParamService.setValue("pushMessage","");//设备故障消息 清本地值
        }
    }
}
