/*
 * Hosts two income pages in a pager that cannot be swiped and is switched by two header tabs, and
 * passes filter results on to the device-income page. getParam reads IsAgentIncome and
 * ChildAgentCode from the launching intent. initView wires the header, the title bar and the top
 * panel's visibility by login role, and shows a hint until it is confirmed once. initData builds
 * the two fragments and gives the agent values to the first one only. When a result returns with
 * request code 100, its extras are copied into a DeviceFilterBean and handed to
 * deviceIncomeFragment.refresh.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TitleBar;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFilterBean;

import java.util.ArrayList;

public class IncomeActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mLl1;
    private LinearLayout mLl2;
    private TextView mTv1;
    private TextView mTv2;
    private View mView1;
    private View mView2;
    public NoScrollViewPager mViewPager;
    private DeviceIncomeFragment deviceIncomeFragment;
    private PowerIncomeFragment powerIncomeFragment;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
    public ViewPagerAdapter adapter;
    /**
     * Tab labels and their underline views, indexed by tab. selectTab relies on both lists having
     * the same size and order as the pages in fragmentArrayList.
     */
    ArrayList<TextView> tvList = new ArrayList<TextView>();
    ArrayList<View> viewList = new ArrayList<View>();
    private TitleBar mtb;
    private LinearLayout llInComeTop;
    private boolean isAgentIncome;
    private View view;
    private String childAgentCode;

    @Override
    protected void getParam(Intent intent) {
        // Both extras are optional. If they are absent, isAgentIncome stays false and
        // childAgentCode stays null, and initData passes these values into the device fragment's
        // arguments.
        if (intent != null) {
            if (intent.hasExtra("IsAgentIncome")) {
                isAgentIncome = intent.getBooleanExtra("IsAgentIncome", false);
            }
            if (intent.hasExtra("ChildAgentCode")){
                childAgentCode=intent.getStringExtra("ChildAgentCode");
            }

        }
    }

    @Override
    protected void initView() {
        LoggerUtil.i("setStartTime>>>" + DateUtils.totalStartTime());
        mtb = findViewById(R.id.tb);
        mTv1 = findViewById(R.id.tv1);
        mView1 = findViewById(R.id.view1);
        mLl1 =  findViewById(R.id.ll1);
        mLl1.setOnClickListener(this);
        mTv2 = findViewById(R.id.tv2);
        mView2 = findViewById(R.id.view2);
        mLl2 = findViewById(R.id.ll2);
        mLl2.setOnClickListener(this);
        mViewPager = findViewById(R.id.viewPager);
        tvList.add(mTv1);
        tvList.add(mTv2);
        viewList.add(mView1);
        viewList.add(mView2);
        // Non-staff users get a title-bar right action that opens PowerRecordActivity. Staff users
        // get the right text cleared instead.
        if (!isStaffLogin()) {
            mtb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
                @Override
                public void onClick() {
                    IntentUtils.redirect(IncomeActivity.this, PowerRecordActivity.class);
                }
            });
        } else {
            mtb.setRightText("");
        }

        llInComeTop = findViewById(R.id.llInComeTop);
        // Staff logins and the agent-income entry hide the top panel, and a plain agent login
        // shows it. Any other role leaves the visibility set in the layout.
        if (isStaffLogin() || isAgentIncome) {
            // 员工登录或代理商收益入口,不显示
            llInComeTop.setVisibility(View.GONE);
        } else if (isAgentLogin()) {
            // 代理商登录,显示
            llInComeTop.setVisibility(View.VISIBLE);
        }

        // The hint appears on each launch until the user presses the confirm button once. The
        // confirm click stores readfristincome as true, so later launches skip the dialog.
        if (!mParamService.getBooleanValue("readfristincome")){
            OneButtonDialog.showKnowHint(this, "温馨提示",
                    "若需查看商户收款收益明细，请前往首页-商户收款-收益明细查看。",
                    "已知晓", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            mParamService.setBooleanValue("readfristincome",true);
                        }
                    });

        }

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initData();

    }

    /**
     * Insertion order sets page order: index 0 is device income and index 1 is power income,
     * matching the tab indexes used in onClick and selectTab. Only the device page receives the
     * agent flag and child agent code. The titles list passed to the adapter is empty.
     */
    private void initData() {
        deviceIncomeFragment = new DeviceIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsAgentIncome", isAgentIncome);
        bundle.putString("ChildAgentCode",childAgentCode);
        deviceIncomeFragment.setArguments(bundle);
        fragmentArrayList.add(deviceIncomeFragment);
        powerIncomeFragment = new PowerIncomeFragment();
        Bundle bundle2 = new Bundle();
        powerIncomeFragment.setArguments(bundle2);
        fragmentArrayList.add(powerIncomeFragment);
        ArrayList<String> titles = new ArrayList<String>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // With swiping off, pages change only through selectTab. An offscreen limit of 2 with two
        // pages keeps both fragments alive, so deviceIncomeFragment is still attached when
        // onActivityResult refreshes it.
        mViewPager.setNoScroll(true);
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
        // The call acts only on request code 100 with RESULT_OK. The keys it reads match those
        // IncomeFilterActivity puts into its result. Empty SN, merchant-name and date strings
        // become null in the bean rather than "". Model and the plain date strings are copied
        // unchanged. startTime and endTime carry a time-of-day suffix, while the Str variants hold
        // the bare date text.
        if (resultCode == RESULT_OK && requestCode == 100) {
            DeviceFilterBean reqBean = new DeviceFilterBean();
            String model = data.getStringExtra("model");
            String powerbankSnid = data.getStringExtra("powerbankSnid");
            String keywords = data.getStringExtra("keywords");

            String startTime = data.getStringExtra("startTime");
            String endTime = data.getStringExtra("endTime");
            String startTime2 = data.getStringExtra("startTimeStr");
            String endTime2 = data.getStringExtra("endTimeStr");
            reqBean.setStartTimeStr(startTime2);
            reqBean.setEndTimeStr(endTime2);
            reqBean.setModel(model);
            if (!TextUtils.isEmpty(powerbankSnid)) {
                reqBean.setPowerbankSnid(powerbankSnid);
            } else {
                reqBean.setPowerbankSnid(null);
            }

            if (!TextUtils.isEmpty(keywords)) {
                reqBean.setGetMerchantName(keywords);
            } else {
                reqBean.setGetMerchantName(null);
            }

            if (!TextUtils.isEmpty(startTime)) {
                reqBean.setBeginDate(startTime);
            } else {
                reqBean.setBeginDate(null);
            }

            if (!TextUtils.isEmpty(endTime)) {
                reqBean.setEndDate(endTime);
            } else {
                reqBean.setEndDate(null);
            }
            // Only the device income page gets the filter, and the power income page is never
            // refreshed from here.
            deviceIncomeFragment.refresh(reqBean);
        }
    }

    /**
     * The chosen index gets blue text and a visible underline. The other tabs get grey text and an
     * INVISIBLE underline, which keeps its layout space so the header does not shift. After that,
     * the pager moves to the same index. For non-staff users, either tab clears the title-bar
     * right text and listener, which removes the action set in initView.
     */
    private void selectTab(int tab) {
        int size = tvList.size();
        for (int i = 0; i < size; i++) {
            if (tab == i) {
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_blue));
                tvList.get(i).setVisibility(View.VISIBLE);
                viewList.get(i).setVisibility(View.VISIBLE);
            } else {
                tvList.get(i).setVisibility(View.VISIBLE);
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_666666));
                viewList.get(i).setVisibility(View.INVISIBLE);
            }
        }
        mViewPager.setCurrentItem(tab);
        if (!isStaffLogin()) {
            if (tab == 0) {
                mtb.setRightText("");
                mtb.setOnRightClickListener(null);
            } else {
                mtb.setRightText("");
                mtb.setOnRightClickListener(null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public void initPresenter() {

    }
}
