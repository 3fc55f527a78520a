/*
 * Shows a two-tab income screen whose pages, a device-income fragment and a power-bank fragment,
 * sit in a non-swipeable pager and change only when a tab header is tapped. getParam stores the
 * IsAgentIncome and ChildAgentCode extras. initView then uses them with the login role to decide
 * whether the second tab is shown, and initData passes them on to the device fragment. A filter
 * result returned under request code 100 becomes a DeviceFilterBean, which is handed to that same
 * device fragment. selectTab restyles every header in tvList and moves the pager to the matching
 * page.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.OneButtonDialog;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFilterBean;

import java.util.ArrayList;

/**
 * 两个都有
 */
public class IncomeNewActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mLl1;
    private TextView mTv1;
    private LinearLayout mLl2;
    private TextView mTv2;
    public NoScrollViewPager mViewPager;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    public ViewPagerAdapter adapter;
    private DeviceIncomeNewFragment deviceIncomeFragment;
    private PowerIncomeFragment powerIncomeFragment;
    private View view;
    /**
     * Set only from the IsAgentIncome extra; when true the second tab is hidden and the flag is
     * forwarded to the device fragment.
     */
    private boolean isAgentIncome;//是否为代理商查看下级代理商的代理商收益
    /**
     * Stays null unless the ChildAgentCode extra is present; it is only passed through to the
     * device fragment's arguments.
     */
    private String childAgentCode;//是否为代理商查看下级代理商的某个设备收益

    @Override
    public int getLayoutId() {
        return R.layout.activity_income2;
    }

    @Override
    protected void getParam(Intent intent) {
        // Both extras are optional; a missing one leaves the field at its default (false or null),
        // which initView and initData then read.
        if (intent != null) {
            if (intent.hasExtra("IsAgentIncome")) {
                isAgentIncome = intent.getBooleanExtra("IsAgentIncome", false);
            }
            if (intent.hasExtra("ChildAgentCode")) {
                childAgentCode = intent.getStringExtra("ChildAgentCode");
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        LoggerUtil.i("setStartTime>>>" + DateUtils.totalStartTime()); //时间统计
        LinearLayout mllback = findViewById(R.id.llReback);
        mllback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).onBackPressed();
            }
        });
        // This local shadows the view field; it is the view with id viewRight, which is hidden
        // whenever only one tab is shown.
        View view = findViewById(R.id.viewRight);
        //顶部tab切换
        mTv1 = (TextView) findViewById(R.id.tv1);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        // Right-aligned by default so the first header sits beside the second; the single-tab
        // branches below reset it to CENTER.
        mLl1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mLl1.setOnClickListener(this);

        mTv2 = (TextView) findViewById(R.id.tv2);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mLl2.setOnClickListener(this);

        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        // Order matters: index 0 of tvList must be the first tab and index 1 the second, so that
        // they match the pager positions used by selectTab.
        tvList.add(mTv1);
        tvList.add(mTv2);
        //只显示一个收益明细
        if (isStaffLogin() || isAgentIncome || isPoolLogin()) {
            //员工登陆
            mLl2.setVisibility(View.GONE);
            mLl1.setGravity(Gravity.CENTER);
            view.setVisibility(View.GONE);
        } else if (isAgentLogin()) {
            //如果是代理商
            //tv1为设备明细
            //tv2为电宝收益明细
            mTv2.setText("宝买卖明细");
            mLl2.setVisibility(View.VISIBLE);
            if (!isAgentIncome){
                // The hint appears again on each visit until the user taps its confirm button,
                // because only that callback writes readfristincome as true.
                if (!mParamService.getBooleanValue("readfristincome")){
                    OneButtonDialog.showKnowHint(IncomeNewActivity.this,
                            "温馨提示",
                            "若需查看商户收款收益明细，请前往首页-商户收款-收益明细查看。",
                            "已知晓",
                            new HintPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                    mParamService.setBooleanValue("readfristincome", true);
                                }
                            });
                }

            }
        }else {
            //如果是普通用户
            mLl2.setVisibility(View.GONE);
            mLl1.setGravity(Gravity.CENTER);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initData();

    }

    /**
     * Both fragments are always added, even when the second header is hidden, so page 1 still
     * exists but cannot be reached by a tap.
     */
    private void initData() {
        //添加设备
        deviceIncomeFragment = new DeviceIncomeNewFragment();
        Bundle deviceIncomebundle = new Bundle();
        // Arguments use the same keys as the activity extras, handing the flags straight through
        // to the fragment.
        deviceIncomebundle.putBoolean("IsAgentIncome", isAgentIncome);
        deviceIncomebundle.putString("ChildAgentCode", childAgentCode);
        deviceIncomeFragment.setArguments(deviceIncomebundle);
        fragmentArrayList.add(deviceIncomeFragment);
        //添加电宝
        powerIncomeFragment = new PowerIncomeFragment();
        Bundle powerIncomebundle = new Bundle();
        powerIncomeFragment.setArguments(powerIncomebundle);
        fragmentArrayList.add(powerIncomeFragment);
        ArrayList<String> titles = new ArrayList<String>();
        //初始化适配器
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // Swiping is turned off so the pager moves only through selectTab, which keeps the header
        // styling in step with the page.
        mViewPager.setNoScroll(true);
        // With a limit of 2 both pages stay alive, so switching tabs does not recreate either
        // fragment.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                selectTab(0);
                break;
            case R.id.ll2:
                selectTab(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled; other codes and cancels are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            DeviceFilterBean deviceFilterBean = new DeviceFilterBean();

            String model = data.getStringExtra("model");
            String snid = data.getStringExtra("powerbankSnid");
            String getMerchantName = data.getStringExtra("keywords");
            String startTime = data.getStringExtra("startTime");
            String endTime = data.getStringExtra("endTime");

            String startTimeStr = data.getStringExtra("startTimeStr");
            String endTimeStr = data.getStringExtra("endTimeStr");

            deviceFilterBean.setStartTimeStr(startTimeStr);
            deviceFilterBean.setEndTimeStr(endTimeStr);

            deviceFilterBean.setModel(model);
            // Empty strings become null for the serial, keyword and both dates, e.g. keywords ""
            // gives a null merchant name, while model and the two display strings are copied as
            // received.
            if (!TextUtils.isEmpty(snid)) {
                deviceFilterBean.setPowerbankSnid(snid);
            } else {
                deviceFilterBean.setPowerbankSnid(null);
            }
            if (!TextUtils.isEmpty(getMerchantName)) {
                deviceFilterBean.setGetMerchantName(getMerchantName);
            } else {
                deviceFilterBean.setGetMerchantName(null);
            }
            if (!TextUtils.isEmpty(startTime)) {
                deviceFilterBean.setBeginDate(startTime);
            } else {
                deviceFilterBean.setBeginDate(null);
            }
            if (!TextUtils.isEmpty(endTime)) {
                deviceFilterBean.setEndDate(endTime);
            } else {
                deviceFilterBean.setEndDate(null);
            }
            // Only the device fragment is refreshed; the power-bank page never sees this filter.
            deviceIncomeFragment.refresh(deviceFilterBean);
        }
    }

    ArrayList<TextView> tvList = new ArrayList<>();

    /**
     * 切换到第几个tab
     *
     * @param index
     */
    private void selectTab(int index) {
        // For index 1, header 0 becomes 14sp grey and header 1 becomes 16sp dark; an index outside
        // tvList styles every header as unselected.
        int textsize = tvList.size();
        for (int i = 0; i < textsize; i++) {
            if (index == i) {
                tvList.get(i).setTextSize(16);
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                tvList.get(i).setTextSize(14);
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_aaaaaa));
            }
        }
        mViewPager.setCurrentItem(index);
    }
}
