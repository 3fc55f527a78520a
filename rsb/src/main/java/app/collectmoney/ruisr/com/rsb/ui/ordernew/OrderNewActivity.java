/*
 * Hosts two order lists in a pager: index 0 holds the user's own orders (OrderNewFragment) and
 * index 1 the subordinate agents' orders (AgentNewOrderFragment). getParam reads the launch
 * extras, and initView wires the back, tab and search buttons and picks the header mode.
 * initViewAndData builds both pages, selects page 0 and labels the single-title header. Tab taps
 * and page swipes both go through selectTab, which records currentPos, and the search button uses
 * currentPos to tell OrderSearchActivity which list to search. While the activity is resumed, each
 * screenshot sends a signed haveScreenShot request carrying the user's token.
 */
package app.collectmoney.ruisr.com.rsb.ui.ordernew;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.list.AgentNewOrderFragment;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.list.OrderNewFragment;
import app.collectmoney.ruisr.com.rsb.util.PublicScreenShot;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;

public class OrderNewActivity extends BaseActivity {


    private NoScrollViewPager mViewPager;


    TextView tv1, tv2, tv3;
    LinearLayout ll1, ll2, ll3;

    /**
     * Index of the selected tab, 0 for own orders or 1 for subordinate. Only selectTab sets it,
     * and the search button reads it.
     */
    private int currentPos = 0;
    /**
     * Holds tv1 and tv2 in page order, so index j matches pager position j in selectTab and
     * setTitles.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    public ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
    private int pageType;
    private boolean isStaff = false;
    private String staffCode = "";
    String ChildAgentCode;
    private PublicScreenShot screenShotListenManager;
    private boolean isHasScreenShotListener = false;

    @Override
    protected void getParam(Intent intent) {
        pageType = intent.getIntExtra("pageType", 0);
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
        if (intent.hasExtra("ChildAgentCode")) {
            ChildAgentCode = intent.getStringExtra("ChildAgentCode");
        }
    }

    @Override
    protected void initView() {


        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ll3 = findViewById(R.id.ll3);
        tv3 = findViewById(R.id.tv3);

        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPos(0);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPos(1);
            }
        });

        textViews.add(tv1);
        textViews.add(tv2);

        mViewPager = findViewById(R.id.viewPager);

        // Staff users, including those flagged by the isStaff extra, and pool logins get the
        // single-title header with no tabs, and the pager's no-scroll flag is set to true.
        // Everyone else gets the two tabs with the flag false.
        if (isStaffLogin() || isStaff) {
            setTitle(true);
            mViewPager.setNoScroll(true);
        } else {
            if (isPoolLogin()) {
                setTitle(true);
                mViewPager.setNoScroll(true);
            } else {
                setTitle(false);
                mViewPager.setNoScroll(false);
            }
        }

        findViewById(R.id.llSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes orderIsSelf as true only when the own-orders tab at position 0 is
                // selected, so the search screen asks for an order number rather than an agent
                // name or phone.
                IntentUtils.redirect(mActivity, OrderSearchActivity.class, new PageParam()
                        .addParam("pageType", pageType)
                        .addParam("isStaff", isStaff)
                        .addParam("StaffCode", staffCode)
                        .addParam("orderIsSelf", currentPos == 0 ? true : false));
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        startScreenShotListen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScreenShotListen();
    }

    private void startScreenShotListen() {
        // Registers at most once per resume. The manager is null until initData creates it, so
        // nothing starts before then.
        if (!isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.setListener(new PublicScreenShot.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    Log.v(imagePath, "成功");
                    // Each screenshot sends the token, signed with itself, to haveScreenShot, and
                    // the response is ignored.
                    String sign = new RequestParam()
                            .addParam("token", mToken)
                            .sign(mToken);
                    Api.getInstance().apiService.haveScreenShot(sign)
                            .enqueue(new UnLoadingCallback() {
                                @Override
                                public void onSuccess(Call call, JSONObject data) {

                                }
                            });
                }
            });
            screenShotListenManager.startListen();
            isHasScreenShotListener = true;
        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.stopListen();
            isHasScreenShotListener = false;
        }
    }

    /**
     * isFull set to true hides both tabs and shows the single-title row ll3, whose text
     * initViewAndData sets from pageType.
     */
    private void setTitle(boolean isFull) {
        ll1.setVisibility(isFull ? View.GONE : View.VISIBLE);
        ll2.setVisibility(isFull ? View.GONE : View.VISIBLE);
        ll3.setVisibility(isFull ? View.VISIBLE : View.GONE);
    }


    /**
     * Rewrites both tab labels with counts. For example, setTitles(3, 5, X) gives the own tab
     * 本人X(3) and the subordinate tab 下级X(5). It relies on initView having filled textViews.
     */
    public void setTitles(int selfCount, int subCount, String name) {
        textViews.get(0).setText("本人" + name + "(" + selfCount + ")");
        textViews.get(1).setText("下级" + name + "(" + subCount + ")");
    }

    /**
     * Tab taps come through here and change the page without animation, while swipes reach
     * selectTab through onPageSelected instead.
     */
    private void setPos(int pos) {
        selectTab(pos);
        mViewPager.setCurrentItem(pos, false);
    }

    private void initData() {
        OrderNewFragment orderNewFragment = new OrderNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putBoolean("isStaff", isStaff);
        bundle.putString("StaffCode", staffCode);
        // Only pageType 1 and 3 mark the own-orders list as isOtherType; for any other type the
        // key is left out of the bundle.
        if (pageType == 1 || pageType == 3) {
            bundle.putBoolean("isOtherType", true);
        }
        bundle.putBoolean("orderIsSelf", true);

        orderNewFragment.setArguments(bundle);
        fragmentArrayList.add(orderNewFragment);

        // The subordinate page gets only pageType.
        AgentNewOrderFragment agentNewFragment = new AgentNewOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pageType", pageType);
        agentNewFragment.setArguments(bundle1);
        fragmentArrayList.add(agentNewFragment);


        ArrayList<String> titles = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Created here rather than in initView, so starting the listener in onResume depends on
        // initData having run.
        screenShotListenManager = PublicScreenShot.newInstance(this);
        mContext = this;


    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initData();
        // Must follow initData, because setPos needs the adapter on the pager. It also gives tab 0
        // the selected style.
        setPos(0);
        // Sets the text that ll3 shows when setTitle(true) is used. Any pageType other than 1, 2,
        // 3 or 6 leaves tv3 as laid out.
        switch (pageType) {
            case 1:
                tv3.setText("租借中");
                break;
            case 2:
                tv3.setText("待租借");
                break;
            case 3:
                tv3.setText("今日订单");
                break;
            case 6:
                tv3.setText("全部订单");
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * For example, position 1 makes tv2 dark at 16sp and tv1 grey at 14sp.
     */
    private void selectTab(int position) {
        currentPos = position;
        for (int j = 0; j < textViews.size(); j++) {
            TextView item = textViews.get(j);
            if (j == position) {
                item.setTextColor(getResources().getColor(R.color.color_333333));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                item.setTextColor(getResources().getColor(R.color.color_aaaaaa));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordernew;
    }


}
