/*
 * Runs the agent home screen. Each lazy load fires separate requests signed with the cached token:
 * the home summary, the deposit badge count, the unread message count, announcements, a one-time
 * notice picture or questionnaire, and the user's bind and auth state. The callbacks write into
 * views and into fields shared with two grids of function tiles. So they rely on initView having
 * bound those views, and the tile adapters read badge state that the callbacks or stored
 * preferences supply. Clicks lead to order, shop, income, withdraw and message screens, and
 * withdrawal first checks the binding through BindHelper. Pull-to-refresh and EventBus events
 * re-run some of the requests.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.index2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.rcjr.com.base.adapter.MyMultiItemQuickAdapter;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FunctionBean;
import app.collectmoney.ruisr.com.rsb.bean.bus.MsgNumRefreshBus;
import app.collectmoney.ruisr.com.rsb.bean.json.VoteBeen;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.ui.income.IncomeNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.index2.opinion_collection.OpinionCollectionDialog;
import app.collectmoney.ruisr.com.rsb.ui.msg.MsgListActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.TimeoutOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.OrderNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.NotBindWxOrAliActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawAuthActivity;
import app.collectmoney.ruisr.com.rsb.ui.record.WithdrawDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.RevenueStatisticsActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.dialog.DialogPicNotice;
import app.collectmoney.ruisr.com.rsb.util.FunctionUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.CheckDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * The fragment is its own click listener, so every fixed view bound in initView goes through one
 * switch in onClick. Grid tiles attach their own listeners instead.
 */
public class IndexFragment2 extends BaseFragment implements View.OnClickListener {

    private TextView tvTotalTurnover; //流水
    private TextView mTvAmount;    // 余额
    private TextView mTvWithdraw; // 提现
    private TextView mTvHistoryRecord; //提现记录
    /**
     * Shows waitLendCount from the home summary, capped at "99+" and hidden when zero.
     */
    private TextView mTvWaitJc;
    private TextView mTvOverTimeJc; //超时
    private TextView mTvTodayOrder; //今日订单
    private AutoLinearLayout mLlOrderList;
    private AutoRelativeLayout mLlWithdrawList;//提现申请记录页面
    private AutoLinearLayout mLlTodayOrder;//今日订单
    private AutoLinearLayout mLlShopList;
    private AutoRelativeLayout mLlJhl;//激活率
    private ImageView ivFreeAccnount; //押金组件

    /**
     * Shows lendoutCount from the home summary, with the same 99+ cap and hide-on-zero rule as the
     * other counters.
     */
    private TextView mTvYjc;
    private TextView mtvFreezeAmount; //冻结金额
    private TextView tvAffFreezingAmount;//待结算金额
    private TextView tvApplyNum;//可免费补货的充电宝数量

    /**
     * The pull-to-refresh container. Its spinner is stopped by getMsgNum on success, or by any of
     * getInfor, getFreeAccountMsg or getMsgNum on error.
     */
    protected SmartRefreshLayout mRefresh;

    private TextView tvMsgNum;
    private TextView tvTiTle;

    private View view;
    /**
     * The dot view of a type-2 tile in the first grid. Each bind of such a tile overwrites it, so
     * it holds the most recently bound one. It stays null until that grid binds a type-2 item, and
     * pushMessageDeviceFault and setRedDocVisiable do nothing while it is null.
     */
    private TextView device_red_doc;

    private AutoLinearLayout llFreezeTurnover;
    private AutoLinearLayout llApplyNum;

    @Override
    protected void LazyLoad() {
        // mToken is cached first because every request below signs with it; getInfor alone reads
        // getToken() again. The six calls are independent async requests, so their callbacks and
        // any dialogs they open can arrive in any order.
        mToken = getToken();
        getInfor();
        getFreeAccountMsg();
        getMsgNum();
        getNotice();
        noticePic();
        getUserAuth();
    }

    private void getNotice(){
        RequestParam param = new RequestParam();
        // Requests the current announcement. A missing result or missing announcement object means
        // there is nothing to show, and the method stays silent.
        Api.getInstance().apiService.announcementLimit(param.sign(mToken)).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject data) {
                JSONObject result = data.getJSONObject("result");
                if(result!=null){
                    JSONObject announcement = result.getJSONObject("announcement");
                    if(announcement!=null){
                        String title = announcement.getString("title");
                        String content = announcement.getString("content");
                        String ids = announcement.getString("ids");
                        // Only the dialog's click callback reports the announcement back, passing
                        // the ids string from the response through unchanged.
                        new CheckDialog(getActivity(), title, content, new CheckDialog.OnClickLisener() {
                            @Override
                            public void OnClick() {
                                updateNoticeStatus(ids);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 更改弹框状态
     */
    private void updateNoticeStatus(String ids){
        // Sends the announcement ids with messageType "1". The empty success handler means nothing
        // is kept locally, so the fragment itself never remembers that a notice was seen.
        RequestParam param = new RequestParam()
                .addParam("ids",ids)
                .addParam("messageType","1");
        Api.getInstance().apiService.announcementUpdate(param.sign(mToken)).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject data) {

            }
        });
    }

    /**
     * 公告图片
     */
    private void noticePic(){
        RequestParam param = new RequestParam();
        param.addParam("picUrl", "AGENT_NOTICE_PIC_INDEX");
        // Asks for the notice picture under the key AGENT_NOTICE_PIC_INDEX.
        Api.getInstance().apiService.agentNoticePic(param.sign(mToken)).enqueue(new LoadingCallback(){
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                // 公告图片只显示一次，否则显示问卷调查
                int noticePicShown = mParamService.getIntValue("noticePic");
                // Every path that shows no picture falls back to noticeVote: a null body, the flag
                // already set, a non-"0000" code, an empty URL, or a request error. So at most one
                // of the two popups comes from a single call.
                if(jsonObject!=null && noticePicShown==0){
                    if(jsonObject.getString("code").equals("0000")){
                        String picUrl = jsonObject.getString("result");
                        if(!TextUtils.isEmpty(picUrl)){
                            DialogPicNotice notice = new DialogPicNotice(mContext, R.style.myCorDialog);
                            notice.setUrlImage(picUrl);
                            notice.show();
                            // The listener is attached right after show(). It still catches the
                            // user's dismissal, since that can only happen afterwards.
                            notice.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    mParamService.setIntValue("noticePic", 1);
                                }
                            });
                        }else{
                            noticeVote();
                        }
                    }else{
                        noticeVote();
                    }
                }else{
                    noticeVote();
                }
            }

            @Override
            public void onError() {
                super.onError();
                noticeVote();
            }
        });
    }

    /**
     * 问卷调查
     */
    private void noticeVote(){
        RequestParam param = new RequestParam();
        // Calls the same endpoint as noticePic but without the picUrl parameter, and treats a
        // non-empty result as questionnaire JSON to parse into VoteBeen.
        Api.getInstance().apiService.agentNoticePic(param.sign(mToken)).enqueue(new LoadingCallback(){
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                if(jsonObject!=null){
                    // The popup opens only for code "0000" with a non-empty result. Any other
                    // response, or a null body, shows nothing.
                    if(jsonObject.getString("code").equals("0000")&& !TextUtils.isEmpty(jsonObject.getString("result"))){
                        VoteBeen voteBeen = JSON.parseObject(jsonObject.getString("result"),VoteBeen.class);
                        OpinionCollectionDialog dialog = new OpinionCollectionDialog(getContext());
                        dialog.showPopupWindow();
                        dialog.setVoteBeen(voteBeen);
                    }
                }
            }
        });
    }

    /**
     * 获取认证信息
     */
    private void getUserAuth(){
        // Delegates to BindHelper with this fragment and the token. toWithdraw uses the callback
        // overload and then reads the outcome back through BindHelper.getIsBind().
        BindHelper.getUserAuth(this,mToken);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_refresh_index_2;
    }


    @Override
    protected void getParam(Bundle bundle) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {
        // Registration happens once per view creation and is undone in onDestroy. Without that
        // pairing, EventBus would keep delivering MsgNumRefreshBus events to a destroyed fragment.
        EventBus.getDefault().register(this);
        initView(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View v) {
        tvTotalTurnover = v.findViewById(R.id.tvTotalTurnover);
        mTvAmount = v.findViewById(R.id.tvAmount);
        mTvWithdraw = v.findViewById(R.id.tvWithdraw);
        mTvWithdraw.setOnClickListener(this);
        mTvHistoryRecord = v.findViewById(R.id.tvHistoryRecord);
        mTvHistoryRecord.setOnClickListener(this);
        mTvYjc = v.findViewById(R.id.tvYjc);
        mTvWaitJc = v.findViewById(R.id.tvWaitJc);
        mTvOverTimeJc = v.findViewById(R.id.tvOverTimeJc);
        mTvTodayOrder = v.findViewById(R.id.tvTodayOrder);
        mLlOrderList = v.findViewById(R.id.llOrderList);
        mLlOrderList.setOnClickListener(this);
        mLlWithdrawList = v.findViewById(R.id.llWithdrawList);
        mLlWithdrawList.setOnClickListener(this);
        mLlTodayOrder = v.findViewById(R.id.llTodayOrder);
        mLlTodayOrder.setOnClickListener(this);
        mLlJhl = v.findViewById(R.id.llJhl);
        mLlJhl.setOnClickListener(this);
        mTvAmount.setOnClickListener(this);
        tvMsgNum = v.findViewById(R.id.tvMsgNum);
        tvTiTle = v.findViewById(R.id.tvTiTle);
        TextView tvMmm = v.findViewById(R.id.tv_mm);
        // The pool-login check sets the two header labels here, and at the next check it swaps
        // which amount rows are shown.
        if(isPoolLogin()){
            tvMmm.setText("收益统计");
            tvTiTle.setText("示例联营");
        }else{
            tvMmm.setText("收益明细");
            tvTiTle.setText("示例共享");
        }
        llFreezeTurnover = v.findViewById(R.id.llFreezeTurnover);
        llApplyNum = v.findViewById(R.id.llApplyNum);
        tvApplyNum = v.findViewById(R.id.tvApplyNum);
        mtvFreezeAmount = v.findViewById(R.id.tvFreezeTurnover);
        tvAffFreezingAmount = v.findViewById(R.id.tvAffFreezingAmount);
        mLlShopList = v.findViewById(R.id.llShopList);
        mLlShopList.setOnClickListener(this);
        v.findViewById(R.id.llYjc).setOnClickListener(this);
        v.findViewById(R.id.llTimeOut).setOnClickListener(this);
        v.findViewById(R.id.llTodayOrder).setOnClickListener(this);
        v.findViewById(R.id.rlMsg).setOnClickListener(this);
        v.findViewById(R.id.tvAmount).setOnClickListener(this);
        if(isPoolLogin()){
            // For pool login the freeze row is removed and the pending-settlement text and the
            // free-restock row appear. Otherwise the pending text is made INVISIBLE rather than
            // GONE, so it keeps its space in the layout.
            llFreezeTurnover.setVisibility(View.GONE);
            tvAffFreezingAmount.setVisibility(View.VISIBLE);
            llApplyNum.setVisibility(View.VISIBLE);
        }else{
            llFreezeTurnover.setVisibility(View.VISIBLE);
            tvAffFreezingAmount.setVisibility(View.INVISIBLE);
            llApplyNum.setVisibility(View.GONE);
        }
        mRefresh = (SmartRefreshLayout) v.findViewById(R.id.refresh);
        // Load-more is turned off because the home page has no paging. finishRefresh clears any
        // spinner left from an earlier state.
        mRefresh.setEnableLoadmore(false);
        mRefresh.finishRefresh();
        // A pull refresh re-runs only four of the lazy-load requests. Announcements, the notice
        // picture and the questionnaire are not requested again, so pulling never re-opens those
        // dialogs.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInfor();
                getFreeAccountMsg();
                getMsgNum();
                getUserAuth();
            }
        });
        RecyclerView recyclerView = v.findViewById(R.id.recyclerview);
        // Two separate grids are built: the device-management tiles in three columns and the other
        // functions in four.
        addDeviceManager(recyclerView);
        RecyclerView otherRecyclerview = v.findViewById(R.id.otherRecyclerview);
        addOtherFunction(otherRecyclerview);
    }

    private void addDeviceManager(RecyclerView recyclerView) {
        // Vertical scrolling is turned off so the grid never scrolls on its own. All of its rows
        // are laid out in place inside the page.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The tile list comes from FunctionUtil and depends on pool login. Each item's type picks
        // its layout in setItemTypes.
        recyclerView.setAdapter(new MyMultiItemQuickAdapter<FunctionBean, BaseViewHolder>(FunctionUtil.getFunctionsForAgent(getActivity(), isPoolLogin())) {
            @Override
            protected void convert(BaseViewHolder helper, FunctionBean item) {
                // Type 1 binds a plain tile and type 2 a tile with a dot. Any other type binds
                // nothing, leaving the inflated row without text, image or click handler.
                if (item.getItemType() == 1) {
                    addItem(helper, item);
                } else if (item.getItemType() == 2) {
                    addItemHasPoint(helper, item);
                }
            }

            @Override
            protected void setItemTypes() {
                addItemType(1, R.layout.item_list_function);
                addItemType(2, R.layout.item_list_functionhaspoint);
            }

            private void addItemHasPoint(BaseViewHolder helper, final FunctionBean item) {
                helper.setText(R.id.functionName, item.getTitle());
                Glide.with(getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.functionImg));
                // Every bind of a badge tile replaces the shared dot reference and then applies
                // the stored push message to it. So a rebind after scrolling or refresh shows the
                // current state.
                device_red_doc = helper.getView(R.id.device_red_doc);
                pushMessageDeviceFault();
                if (item.getListener() != null) {
                    helper.itemView.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking hides the dot and clears the stored pushMessage before
                            // running the tile's own listener. Later binds then read an empty
                            // message and keep the dot hidden.
                            if(device_red_doc.getVisibility()==View.VISIBLE){
                                device_red_doc.setVisibility(View.GONE);
                                /**
                                 * 点击后消除红点
                                 */
                                mParamService.setValue("pushMessage","");
                            }
                            item.getListener().onClick(v);
                        }
                    }));
                } else {
                    // A tile with no listener still reacts to a click, with a "not yet available"
                    // toast.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastShow.showMsg("暂未开通", getContext());
                        }
                    });
                }
            }

            // Plain tiles hand the item's listener straight to the row view, or fall back to the
            // same toast.
            private void addItem(BaseViewHolder helper, FunctionBean item) {
                helper.setText(R.id.functionName, item.getTitle());
                Glide.with(getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.functionImg));
                if (item.getListener() != null) {
                    helper.itemView.setOnClickListener(item.getListener());
                } else {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastShow.showMsg("暂未开通", getContext());
                        }
                    });
                }
            }
        });
    }

    /**
     * 其它功能
     * @param recyclerview
     */
    private void addOtherFunction(RecyclerView recyclerview){
        // Same non-scrolling grid as above, but with four columns and the layouts ending in 2.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(new MyMultiItemQuickAdapter<FunctionBean, BaseViewHolder>(FunctionUtil.getFunctionsForOtherFunction(getActivity(), isPoolLogin())) {
            @Override
            protected void convert(BaseViewHolder helper, FunctionBean item) {
                if (item.getItemType() == 1) {
                    addItem(helper, item);
                } else if (item.getItemType() == 2) {
                    addItemHasPoint(helper, item);
                }
            }

            @Override
            protected void setItemTypes() {
                addItemType(1, R.layout.item_list_function2);
                addItemType(2, R.layout.item_list_functionhaspoint2);
            }

            private void addItemHasPoint(BaseViewHolder helper, final FunctionBean item) {
                helper.setText(R.id.functionName, item.getTitle());
                Glide.with(getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.functionImg));
                // The deposit badge view is stored so getFreeAccountMsg can update it directly.
                // The remembered flag is applied here, so a tile bound after the response still
                // shows the right state.
                ivFreeAccnount = helper.getView(R.id.ivFreeAccnount);
                if(ivFreeAccnountShow){
                      ivFreeAccnount.setVisibility(View.VISIBLE);
                }else{
                    ivFreeAccnount.setVisibility(View.GONE);
                }
                if (item.getListener() != null) {
                    helper.itemView.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click on a badge tile in this grid acts on the device dot from the
                            // first grid and on the shared pushMessage value, not on its own
                            // deposit badge.
                            if(device_red_doc.getVisibility()==View.VISIBLE){
                                device_red_doc.setVisibility(View.GONE);
                                /**
                                 * 点击后消除红点
                                 */
                                mParamService.setValue("pushMessage","");
                            }
                            item.getListener().onClick(v);
                        }
                    }));
                } else {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastShow.showMsg("暂未开通", getContext());
                        }
                    });
                }
            }

            // Same binding as the plain tiles of the first grid, using this grid's layout ids.
            private void addItem(BaseViewHolder helper, FunctionBean item) {
                helper.setText(R.id.functionName, item.getTitle());
                Glide.with(getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.functionImg));
                if (item.getListener() != null) {
                    helper.itemView.setOnClickListener(item.getListener());
                } else {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastShow.showMsg("暂未开通", getContext());
                        }
                    });
                }
            }
        });
    }

    private void pushMessageDeviceFault(){
        // Returns early until the first grid has bound a badge tile, because there is no dot view
        // to update yet.
        if(device_red_doc==null){
            return;
        }
        // pushMessage holds a JSON object saved elsewhere. Example: {"deviceFault":"1"} shows the
        // dot, while {"deviceFault":"0"}, {} or an empty value all hide it.
        String pushMessageStr = mParamService.getValue("pushMessage");
        if(!TextUtils.isEmpty(pushMessageStr)){
            JSONObject pushMessage = JSON.parseObject(pushMessageStr);
            // The dot is only shown when "deviceFault" equals "1". If the key is present with any
            // other value, the dot is hidden.
            if(pushMessage.containsKey("deviceFault")){
                if("1".equals(pushMessage.getString("deviceFault"))){
                    device_red_doc.setVisibility(View.VISIBLE);
                }else{
                    device_red_doc.setVisibility(View.GONE);
                }
            }else{
                device_red_doc.setVisibility(View.GONE);
            }
        }else{
            device_red_doc.setVisibility(View.GONE);
        }

    }

    public void toWithdraw() {
        // The fast-click guard drops repeated taps. Otherwise the wait dialog opens and a fresh
        // bind/auth check runs before withdrawal continues.
        if (NoFastClickUtils.isFastClickWX()) {
            return;
        }
        WaitDialogUtil.show(getActivity());
        BindHelper.getUserAuth(this, mToken, new AppCallBackResult() {
            @Override
            public void result(boolean result, Object object) {
                // The fragment may be detached by the time the auth check returns. In that case
                // there is no activity to post to, and the flow stops there.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The result is handled through runOnUiThread because the work opens dialogs and
                // starts activities.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When bound, continueWithdraw hides the wait dialog in its success
                        // handler. When not bound, the wait dialog is hidden only once the user
                        // answers the not-bound dialog. That answer leads to
                        // NotBindWxOrAliActivity with code "0" and the request code
                        // BindHelper.result.
                        if (BindHelper.getIsBind()) {
                            continueWithdraw();
                        } else {
                            /**
                             * 没有绑定微信或者支付宝
                             */
                            BindHelper.showHasNotBindDialog(getActivity(), new AppCallBackResult() {
                                @Override
                                public void result(boolean result, Object object) {
                                    WaitDialogUtil.hide();
                                    IntentUtils.redirect(getActivity(), NotBindWxOrAliActivity.class, new PageParam().addParam("code", "0"), BindHelper.result);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    public void continueWithdraw() {
        // The withdraw endpoints take an encrypted token built by SignUtil from a TokenBean and
        // the raw token, not the signed parameter string the other requests use.
        String token = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Call call;
        if(isPoolLogin()){
            // Pool login and normal login use different cash endpoints, but their responses are
            // read the same way below.
            call = Api.getLoadingInstance(getActivity()).apiService.getthecashByPool(token);
        }else{
            call = Api.getLoadingInstance(getActivity()).apiService.getthecash(token);
        }
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(object, getActivity())) {
                    JSONObject result = object.getJSONObject("result");
                    if(result==null){
                        return;
                    }
                    // A true monthlyStatement sends the user to WithdrawAuthActivity instead of
                    // the withdraw form. getLongValue yields 0 for a missing key, so absent
                    // amounts reach WithdrawActivity as 0.
                    Boolean monthlyStatement = result.getBoolean("monthlyStatement");
                    long canWithdraw = result.getLongValue("canWithdraw");
                    long freezingAmount = result.getLongValue("freezingAmount");
                    long minMoneyEveryTime = result.getLongValue("minMoneyEveryTime");
                    if (monthlyStatement) {
                        IntentUtils.redirect(mActivity, WithdrawAuthActivity.class);
                    } else {
                        PageParam pageParam = new PageParam()
                                .addParam("canWithdraw", canWithdraw)
                                .addParam("freezingAmount", freezingAmount)
                                .addParam("minMoneyEveryTime", minMoneyEveryTime);
                        // For pool login, comment and whatIsFreeze are forwarded only when
                        // present, so WithdrawActivity can tell an absent key from an empty one.
                        if(isPoolLogin()){
                            if(result.containsKey("comment")){
                                pageParam.addParam("comment",result.getString("comment"));
                            }
                            if(result.containsKey("whatIsFreeze")){
                                pageParam.addParam("whatIsFreeze",result.getString("whatIsFreeze"));
                            }
                        }
                        IntentUtils.redirect(mActivity, WithdrawActivity.class, pageParam);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The balance text and the activation tile share one target chosen by pool login. The
        // pageType numbers 6, 3 and 1 are passed to OrderNewActivity as they are.
        switch (v.getId()) {
            case R.id.tvWithdraw:
                toWithdraw();
                break;
            case R.id.tvHistoryRecord:
            case R.id.llWithdrawList:
                IntentUtils.redirect(getActivity(), WithdrawDetailActivity.class);
                break;
            case R.id.llOrderList:
                IntentUtils.redirect(getActivity(), OrderNewActivity.class, new PageParam().addParam("pageType", 6));
                break;
            case R.id.llTodayOrder:
                IntentUtils.redirect(getActivity(), OrderNewActivity.class, new PageParam().addParam("pageType", 3));
                break;
            case R.id.llShopList:
                IntentUtils.redirect(getActivity(), ShopNewActivity.class);
                break;
            case R.id.tvAmount:
            case R.id.llJhl:
                if(isPoolLogin()){
                    IntentUtils.redirect(getActivity(), RevenueStatisticsActivity.class);
                }else{
                    IntentUtils.redirect(getActivity(), IncomeNewActivity.class);
                }
                break;
            case R.id.llTimeOut:
                IntentUtils.redirect(getActivity(), TimeoutOrderActivity.class);
                break;
            case R.id.llYjc:
                IntentUtils.redirect(getActivity(), OrderNewActivity.class, new PageParam().addParam("pageType", 1));
                break;
            case R.id.rlMsg:
                IntentUtils.redirect(getActivity(), MsgListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Remembers the last deposit-badge result for later tile binds. It starts false, so the badge
     * stays hidden until a response reports a positive count.
     */
    boolean ivFreeAccnountShow = false;
    /**
     * 押金组件押金消息
     */
    private void getFreeAccountMsg() {
        // The stored time of the last read is sent as gmtCreate. A positive count in result shows
        // the badge, and zero or below hides it.
        String lastReadDate = mParamService.getValue("last_read_date");
        Api.getInstance().apiService
                .angleNum(new RequestParam().addParam("gmtCreate",lastReadDate).sign(mToken))
                .enqueue(new UnLoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject data) {
                        if (ResponseUtil.handleJson(data, getActivity())) {
                            int intValue = data.getIntValue("result");
                            if (intValue > 0) {
                                ivFreeAccnountShow = true;
                                // The badge view exists only after the second grid has bound a
                                // badge tile. Before that, only the flag is updated and the bind
                                // applies it.
                                if (ivFreeAccnount != null) {
                                    ivFreeAccnount.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ivFreeAccnountShow = false;
                                if (ivFreeAccnount != null) {
                                    ivFreeAccnount.setVisibility(View.GONE);
                                }

                            }
                            // After every successful response the current time becomes
                            // last_read_date, so the next request sends this moment as gmtCreate.
                            mParamService.setValue("last_read_date", DateUtils.getCurrentYMDHMS1());

                        }
                    }

                    @Override
                    public void onError() {
                        // Only the error path ends the refresh spinner here. On success, stopping
                        // it is left to getMsgNum.
                        super.onError();
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                        }
                    }
                });
    }


    private void getInfor() {
        // Asks for page 1 with size 100, and signs with a freshly read token instead of mToken.
        String data = new RequestParam().addParam("page", String.valueOf(1))
                .addParam("size", String.valueOf(100)).sign(getToken());
        Call call;
        call = Api.getInstance().apiService.homePage(data);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject object) {
                if (ResponseUtil.handleJson(object, getActivity())) {
                    JSONObject result = object.getJSONObject("result");
                    if(result==null){
                        return;
                    }
                    int lendoutCount = result.getIntValue("lendoutCount");
                    // Each counter follows one rule. Example: 150 shows "99+", 42 shows "42", and
                    // 0 makes the view INVISIBLE so the layout keeps its space.
                    if (lendoutCount > 0) {
                        if(lendoutCount>99){
                            mTvYjc.setText("99+");
                        }else{
                            mTvYjc.setText(lendoutCount + "");
                        }
                        mTvYjc.setVisibility(View.VISIBLE);
                    } else {
                        mTvYjc.setVisibility(View.INVISIBLE);
                    }
                    int waitLendCount = result.getIntValue("waitLendCount");
                    if (waitLendCount > 0) {
                        mTvWaitJc.setVisibility(View.VISIBLE);
                        if(waitLendCount>99){
                            mTvWaitJc.setText("99+");
                        }else{
                            mTvWaitJc.setText(waitLendCount + "");
                        }
                    } else {
                        mTvWaitJc.setVisibility(View.INVISIBLE);
                    }
                    int outTimeLendCount = result.getIntValue("outTimeLendCount");
                    if (outTimeLendCount > 0) {
                        mTvOverTimeJc.setVisibility(View.VISIBLE);
                        if(outTimeLendCount>99){
                            mTvOverTimeJc.setText("99+");
                        }else{
                            mTvOverTimeJc.setText(outTimeLendCount + "");
                        }

                    } else {
                        mTvOverTimeJc.setVisibility(View.INVISIBLE);
                    }
                    int todayOrderCount = result.getIntValue("todayOrderCount");
                    if (todayOrderCount > 0) {
                        mTvTodayOrder.setVisibility(View.VISIBLE);
                        if(todayOrderCount>99){
                            mTvTodayOrder.setText("99+");
                        }else{
                            mTvTodayOrder.setText(todayOrderCount + "");
                        }

                    } else {
                        mTvTodayOrder.setVisibility(View.INVISIBLE);
                    }
                    // Turnover, balance and frozen amount are shown as the raw strings from the
                    // response, while the next two fields are formatted into Chinese labels.
                    tvTotalTurnover.setText(result.getString("totalTurnover")); //总流水
                    mTvAmount.setText(result.getString("balance"));
                    mtvFreezeAmount.setText(result.getString("freezingAmount")); //冻结金额
                    // affFreezingAmount is converted by JsonDataUtil.toMoneyString and then
                    // AmountUtils.saveTwo, and applyNum by toIntNoEmpty, before going into their
                    // labels.
                    tvAffFreezingAmount.setText("待结算金额："+AmountUtils.saveTwo(JsonDataUtil.toMoneyString(result, "affFreezingAmount"))+"元");
                    tvApplyNum.setText("可免费补货充电宝："+JsonDataUtil.toIntNoEmpty(result, "applyNum")+"个");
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

    private void getMsgNum() {
        // The token is sent both as a parameter and as the signing key.
        Api.getInstance().apiService.msgNewNum(new RequestParam().addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject object) {
                        if (ResponseUtil.handleJson(object, getActivity())) {
                            int num = object.getIntValue("result");
                            if (num > 0) {
                                tvMsgNum.setVisibility(View.VISIBLE);
                                if(num>99){
                                    tvMsgNum.setText("99+");
                                }else{
                                    tvMsgNum.setText(String.valueOf(num));
                                }

                            } else {
                                tvMsgNum.setVisibility(View.INVISIBLE);
                            }
                        }
                        // This is the call that normally ends a pull refresh. It runs after every
                        // success, whether or not handleJson accepted the body.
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


    /**
     * Public entry points that let the hosting screen re-run a single request without a full
     * reload.
     */
    public void refreshBind(){
        getUserAuth();
    }


    /**
     * 刷新消息
     */
    public void refresh() {
        getMsgNum();
    }

    /**
     * 刷新首页信息
     */
    public void refreshInfor() {
        getInfor();
    }

    /**
     * 刷新免费消息
     */
    public void refreshFreeMsg() {
        getFreeAccountMsg();
    }

    public void setRedDocVisiable() {
      // Does nothing until the first grid has bound its dot. A stored isDeviceFault of false shows
      // the dot. True hides it and clears pushMessage, so pushMessageDeviceFault keeps it hidden
      // on later binds.
      if (mParamService != null&&device_red_doc!=null) {
            if (!mParamService.getBooleanValue("isDeviceFault")) {
                device_red_doc.setVisibility(View.VISIBLE);
            } else {
                device_red_doc.setVisibility(View.GONE);
                mParamService.setValue("pushMessage","");
            }
         }
    }


    /**
     * With EventBus's default mode the handler runs on the posting thread. It only enqueues the
     * count request, and the badge is updated in that request's callback.
     */
    @Subscribe
    public void message(MsgNumRefreshBus bus) {
        getMsgNum();
    }

}
