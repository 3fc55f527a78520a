/*
 * Shows the personal-center page: a profile header built from stored user info, and a list of rows
 * that open other screens or fetch a configured URL to show in a web view. On creation the
 * fragment registers with EventBus and loads the profile. For a staff login it fetches staff info
 * from the server; otherwise it renders the user info already held by mParamService. Both fetch
 * paths store the returned JSON under "user_infor" and then re-render through initUserData. A
 * PersonRefreshEvent with isRefresh set repeats the fetch. refreshBind updates the
 * withdrawal-binding label from BindHelper.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.person;

import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.bean.UserInfor;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.msg.PersonRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.aboutour.AboutOur;
import app.collectmoney.ruisr.com.rsb.ui.main.person.bind.WithdrawalBindActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.set.SetActivity;
import app.collectmoney.ruisr.com.rsb.ui.person.PersonOpenActivity;
import app.collectmoney.ruisr.com.rsb.ui.question.QuestionActivity;
import app.collectmoney.ruisr.com.rsb.ui.recommend.GzhDownloadActivity;
import app.collectmoney.ruisr.com.rsb.ui.recommend.RecommendActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.RoundView;
import app.collectmoney.ruisr.com.rsb.webview.NoteWebviewActivity;
import app.collectmoney.ruisr.com.rsb.webview.WebviewActivity;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 个人中心
 */
public class PersonCenterFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout mSPersonInfor;
    private View view;
    private LinearLayout mLlSet;
    private View mSQuestion;
    private LinearLayout mSContract;
    private LinearLayout mSAbout;
    private LinearLayout mSAppGZHShare;
    private LinearLayout mSAppDownload;
    private LinearLayout mSEmail;
    private LinearLayout mSAddress;

    private TextView mTvNickname;
    private TextView mTvLevel;
    private ImageView mIvVip;
    private ImageView mIvHeadImg;

    private LinearLayout mSMiniApp;

    private LinearLayout mSXhsm;
    /**
     * Solid-colour level background; after initUserData at most one of this and ivVipBgView is
     * visible, but only when a background value is present.
     */
    private RoundView mIvVipBg;
    private ImageView ivVipBgView;
    private LinearLayout sWithdrawal;
    private TextView tvWithdrawaBind;
    /**
     * Header row holding the level; hidden whenever the level name is empty.
     */
    private RelativeLayout mRlTop;

    /**
     * The arguments Bundle is empty, and getParam ignores it.
     */
    public static PersonCenterFragment newInstance() {
        PersonCenterFragment fragment = new PersonCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 参数
     *
     * @param bundle
     */
    @Override
    protected void getParam(Bundle bundle) {

    }


    @Override
    public void initPresenter() {

    }

    /**
     * 按配置键获取地址并在网页中打开
     *
     * @param termKey 配置键
     */
    private void getUrl(String termKey) {
        // Signs the termKey with the session token and uses the loading API instance. The callers
        // pass "MODEL_INTRODUCE", "MAILBOX" and "COMPANY_INTRODUCTION".
        String param = new RequestParam().addParam("termKey", termKey).sign(mToken);
        Api.getLoadingInstance(getActivity()).apiService.getAconfigUrl(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // The result is read only when ResponseUtil.handleJson accepts the response.
                if (ResponseUtil.handleJson(response, getActivity())) {
                    JSONObject result = response.getJSONObject("result");
                    // A missing result shows a warning dialog instead of opening an empty page.
                    if (result == null) {
                        OneButtonDialog.showWarm(mActivity, "获取地址错误，请稍后重试");
                        return;
                    }
                    String termValue = result.getString("termValue");
                    String remark = result.getString("remark");
                    // The server's remark becomes the page title, and termValue becomes the
                    // address loaded by WebviewActivity.
                    IntentUtils.redirect(mActivity, WebviewActivity.class,
                            new PageParam().addParam("title", remark)
                                    .addParam("URL", termValue));
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Every menu row gets this fragment as its click listener, so onClick dispatches by view
        // id. The header and label views found below get no listener.
        mSPersonInfor = view.findViewById(R.id.sPersonInfor);
        mSPersonInfor.setOnClickListener(this);
        mLlSet = view.findViewById(R.id.llSet);
        mLlSet.setOnClickListener(this);
        mSQuestion = view.findViewById(R.id.sQuestion);
        mSQuestion.setOnClickListener(this);
        mSContract = view.findViewById(R.id.sContract);
        mSContract.setOnClickListener(this);
        mSAbout = view.findViewById(R.id.sAbout);
        mSAbout.setOnClickListener(this);
        mSAppGZHShare = view.findViewById(R.id.sAppGZHShare);
        mSAppGZHShare.setOnClickListener(this);
        mSAppDownload = view.findViewById(R.id.sAppDownload);
        mSAppDownload.setOnClickListener(this);
        mSEmail = view.findViewById(R.id.sEmail);
        mSEmail.setOnClickListener(this);
        mSAddress = view.findViewById(R.id.sAddress);
        mSAddress.setOnClickListener(this);
        mSMiniApp = view.findViewById(R.id.sMiniApp);
        mSMiniApp.setOnClickListener(this);
        mSXhsm = view.findViewById(R.id.sXhsm);
        mSXhsm.setOnClickListener(this);
        sWithdrawal = view.findViewById(R.id.sWithdrawal);
        sWithdrawal.setOnClickListener(this);
        tvWithdrawaBind = view.findViewById(R.id.tvWithdrawaBind);

        mTvNickname =  view.findViewById(R.id.tvNickname);
        mTvLevel =  view.findViewById(R.id.tvLevel);
        mIvVip =  view.findViewById(R.id.ivVip);
        mIvHeadImg =  view.findViewById(R.id.ivHeadImg);
        mIvVipBg = view.findViewById(R.id.ivVipBg);
        ivVipBgView = view.findViewById(R.id.ivVipBgView);
        mRlTop = view.findViewById(R.id.rlTop);

    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {
        //注册EventBus消息
        EventBus.getDefault().register(this);
        // The EventBus registration above must stay paired with the unregister in onDestroy.
        // Otherwise the bus keeps a reference to a destroyed fragment and still delivers events to
        // it.
        showPwd();
        // Staff sessions always refresh from the server. Other sessions render the cached user
        // info and contact the server only when a refresh event arrives.
        if (isStaffLogin()) {//员工登录
            findAgentStaffInfo();
        } else {
            initUserData();
        }
    }

    /**
     * 初始化个人信息
     */
    private void initUserData() {
        // With no stored user info, every header view keeps its layout default.
        UserInfor userInfor = mParamService.getUserInfor();
        if (userInfor != null) {
            mTvNickname.setText(userInfor.getName());
            String levelName = userInfor.getLevelName();
            mTvLevel.setText(levelName);
            // The background choice sits inside this check, so a user with no level icon never
            // gets a level background, even if one is configured.
            if (!TextUtils.isEmpty(userInfor.getLevelIcon())) {
                PictureUtil.loadImg(mIvVip, userInfor.getLevelIcon(), mActivity);
                //等级背景色
                String levelColorLogBg = userInfor.getLevelColorLogBg();
                if(!TextUtils.isEmpty(levelColorLogBg)){
                    // Any value containing "http" is treated as an image address and loaded into
                    // ivVipBgView. Anything else, such as "#FF8800", is passed to
                    // RoundView.setBgColor as a colour.
                    if(levelColorLogBg.contains("http") || levelColorLogBg.contains("https")){
                        PictureUtil.loadImg(ivVipBgView, levelColorLogBg, mActivity);
                        mIvVipBg.setVisibility(View.GONE);
                        ivVipBgView.setVisibility(View.VISIBLE);
                    }else{
                        mIvVipBg.setBgColor(levelColorLogBg);
                        ivVipBgView.setVisibility(View.GONE);
                        mIvVipBg.setVisibility(View.VISIBLE);
                    }
                }

            }
            PictureUtil.loadDefalutImg(mIvHeadImg, userInfor.getPortrait(), R.drawable.person_icon_gray, mActivity);
            //等级字体颜色
            String levelColorFont = userInfor.getLevelColorFont();
            if(!TextUtils.isEmpty(levelColorFont)){
                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". It throws
                // IllegalArgumentException for anything it cannot parse.
                mTvLevel.setTextColor(Color.parseColor(levelColorFont));
            }

            // Example: a level name of "" hides the whole top row, while any non-empty name shows
            // it.
            if(TextUtils.isEmpty(levelName)){
                mRlTop.setVisibility(View.GONE);
            }else {
                mRlTop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void LazyLoad() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_person_center2;
    }

    /**
     * 刷新绑定状态
     */
    public void refreshBind() {
        // Relies on getActivity() being non-null, so this must only be called while the fragment
        // is attached. Both label updates then run from the posted Runnable.
        getActivity().runOnUiThread( new Runnable() {
            @Override
            public void run() {
                // Shows the cached bind state at once, before the server check returns.
                setIsBind();

                BindHelper.getUserAuth(PersonCenterFragment.this, mToken, new AppCallBackResult() {
                    @Override
                    public void result(boolean success, Object data) {
                        // Re-reads BindHelper's state whether or not the check succeeded, so a
                        // failed check leaves the earlier label text.
                        setIsBind();
                    }
                });
            }
        } );
    }

    private void setIsBind() {
        // Any false state shows "(未绑定)" and true shows "(已绑定)".
        if (BindHelper.getIsBind() == false) {
            tvWithdrawaBind.setText("(未绑定)");
        }
        else {
            tvWithdrawaBind.setText("(已绑定)");
        }
    }

    private void showPwd() {


    }

    /**
     * 获取员工信息
     */
    private void findAgentStaffInfo() {
        // The token is wrapped in a TokenBean and encrypted with itself as the key. This call uses
        // the plain API instance rather than the loading one used in getUrl.
        String param = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.getAgentStaffInfo(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, getActivity())) {
                    JSONObject result = response.getJSONObject("result");
                    // A missing result returns silently, leaving the header as it was.
                    if (result == null) {
                        return;
                    }
                    // Stores the withdrawal-password flag and the whole result JSON before
                    // re-rendering, because initUserData reads its values from mParamService
                    // rather than from this response.
                    mParamService.setValue("IsSetWithdrawPwd", result.getString("isSetWithdrawPassword"));
                    mParamService.setValue("user_infor", result.toJSONString());
                    initUserData();
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 获取账户信息
     */
    private void findAgentInfo() {
        // Same request shape as findAgentStaffInfo, but for agent accounts. It is reached only
        // from onMessageEvent for non-staff logins.
        String param = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.findAgentInfo(param).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, getActivity())) {
                    JSONObject result = response.getJSONObject("result");
                    if (result == null) {
                        return;
                    }
                    // Unlike the staff path, this does not update "IsSetWithdrawPwd".
                    mParamService.setValue("user_infor", result.toJSONString());
                    initUserData();
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    public void onDestroy() {
        //取消EventBus消息
        EventBus.getDefault().unregister(this);
        // Unregisters before the superclass teardown, so no PersonRefreshEvent is delivered while
        // the fragment is being destroyed.
        super.onDestroy();
    }

    /**
     * @param event event刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshEvent event) {
        // Delivered on the main thread, so the fetch and the later view updates start there. An
        // event with isRefresh false is ignored.
        if (event.isRefresh) {
            if (isStaffLogin()) {//员工登录
                findAgentStaffInfo();
            } else {
                findAgentInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks arriving too soon after a previous one are dropped, which keeps a double tap from
        // opening two screens or sending two requests.
        if (NoFastClickUtils.isFastClick()) {
            return;
        }
        // A view id not listed here does nothing.
        switch (v.getId()) {
            case R.id.sPersonInfor://myinfo
                IntentUtils.redirect(mActivity, PersonOpenActivity.class);
                break;
            case R.id.llSet://设置
                IntentUtils.redirect(mActivity, SetActivity.class);
                break;
            case R.id.sQuestion://帮助
                IntentUtils.redirect(mActivity, QuestionActivity.class);
                break;
            case R.id.sXhsm:
                // Fetches the URL configured under this key and opens it in WebviewActivity, as do
                // the MAILBOX and COMPANY_INTRODUCTION cases.
                getUrl("MODEL_INTRODUCE"); /*说明*/
                break;
            case R.id.sContract://联系客服
                // ApiUtil.callPhone receives the host activity.
                ApiUtil.callPhone(getActivity());
                break;
            case R.id.sAbout://关于
                IntentUtils.redirect(mActivity, AboutOur.class);
                break;
            case R.id.sAppGZHShare://app和公众号
                IntentUtils.redirect(getActivity(), GzhDownloadActivity.class);
                break;
            case R.id.sAppDownload://软件下载
                IntentUtils.redirect(getActivity(), RecommendActivity.class);
                break;
            case R.id.sEmail://邮箱
                getUrl("MAILBOX");
                break;
            case R.id.sAddress://地址
                getUrl("COMPANY_INTRODUCTION");
                break;
            case R.id.sMiniApp:
                IntentUtils.redirect(mActivity, NoteWebviewActivity.class);
                break;
            case R.id.sWithdrawal:
                // Passes "notClose" as true to the withdrawal-binding screen.
                IntentUtils.redirect(mActivity, WithdrawalBindActivity.class, new PageParam().addParam("notClose", true));
                break;
        }
    }
}
