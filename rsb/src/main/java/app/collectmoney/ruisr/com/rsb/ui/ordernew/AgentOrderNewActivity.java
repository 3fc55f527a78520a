/*
 * Shows a single order list page inside a pager, either the user's own orders or agent orders, set
 * up entirely from launch extras. getParam copies the extras into fields. initView finds the pager
 * and title bar and creates the screenshot watcher. initViewAndData then sets the title and builds
 * the one fragment from those fields. A null item means the page shows search results, which is
 * what happens when OrderSearchActivity launches it without an item. The screenshot listener is
 * registered in onResume and removed in onPause, and a flag keeps those two calls paired.
 */
package app.collectmoney.ruisr.com.rsb.ui.ordernew;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TitleBar;
import android.support.v4.app.Fragment;
import android.util.Log;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderNewBean;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.list.AgentNewOrderFragment;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.list.OrderNewFragment;
import app.collectmoney.ruisr.com.rsb.util.PublicScreenShot;

import java.util.ArrayList;

public class AgentOrderNewActivity extends BaseActivity {


    private NoScrollViewPager mViewPager;
    private TitleBar mTb;

    public ViewPagerAdapter adapter;
    private int pageType;
    /**
     * Agent whose orders are shown. It is null when the page is launched from a search, which
     * turns isFilter on and replaces the agent-name title.
     */
    private AgentOrderNewBean item;
    /**
     * Search criteria passed straight through to the fragment, and may be null when not searching.
     */
    private FilterBean filterBean;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
    /**
     * These start as empty strings, so the fragment bundle gets a non-null value when the extra is
     * absent.
     */
    private String staffCode = "";
    private String childAgentCode = "";
    private boolean isStaff = false;
    private boolean orderIsSelf = false;  //是否查看本人名下的订单列表
    private boolean orderIsSubordinateAgent = false; //是否查看下级代理名下的订单列表


    private PublicScreenShot screenShotListenManager;
    private boolean isSearch = false;
    private boolean isOtherType = false;
    /**
     * Tracks whether the screenshot listener is active, so onResume cannot register it twice and
     * onPause only stops one that is running.
     */
    private boolean isHasScreenShotListener = false;


    @Override
    protected void getParam(Intent intent) {
        pageType = intent.getIntExtra("pageType", 0);
        item = intent.getParcelableExtra("item");
        filterBean = intent.getParcelableExtra("filter");
        // Each optional extra is read only when present, so an absent key leaves the field at its
        // initial default.
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
        if (intent.hasExtra("ChildAgentCode")) {
            childAgentCode = intent.getStringExtra("ChildAgentCode");
        }
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }
        if (intent.hasExtra("orderIsSubordinateAgent")) {
            orderIsSubordinateAgent = intent.getBooleanExtra("orderIsSubordinateAgent", false);
        }
        if (intent.hasExtra("isSearch")) {
            isSearch = intent.getBooleanExtra("isSearch", false);
        }
        if (intent.hasExtra("isOtherType")) {
            isOtherType = intent.getBooleanExtra("isOtherType", false);
        }
    }

    @Override
    protected void initView() {

        mViewPager = findViewById(R.id.viewPager);
        mTb = findViewById(R.id.tb);

        // Created here so that startScreenShotListen, which skips a null manager, has one to
        // start.
        screenShotListenManager = PublicScreenShot.newInstance(this);
        mContext = this;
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
        // Skips the call if the listener is already registered or the manager was never created.
        if (!isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.setListener(new PublicScreenShot.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    Log.v(imagePath, "成功");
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


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // With an item named X the title reads X followed by the agent suffix; with item null it
        // shows the search-results text. item.getName() is reached only when item is non-null.
        mTb.setText(isFilter() ? "搜索结果" : item.getName() + "代理");
        initData();
    }

    @Override
    public void initPresenter() {

    }

    private void initData() {
        // orderIsSelf picks the fragment type. OrderNewFragment receives the full set of flags,
        // while AgentNewOrderFragment gets only pageType, the filter and a forced isSearch.
        if (orderIsSelf) {
            OrderNewFragment orderNewFragment = new OrderNewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pageType", pageType);
            // In search mode there is no agent, so the fragment gets isFilter instead of an acode.
            if (isFilter()) {
                bundle.putBoolean("isFilter", true);
            } else {
                bundle.putString("acode", item.getaCode());
            }
            bundle.putBoolean("isStaff", isStaff);
            bundle.putString("StaffCode", staffCode);
            bundle.putString("ChildAgentCode", childAgentCode);

            bundle.putBoolean("isOtherType", isOtherType);
            bundle.putBoolean("isSearch", isSearch);
            bundle.putBoolean("orderIsSubordinateAgent", orderIsSubordinateAgent);
            bundle.putBoolean("orderIsSelf", orderIsSelf);

            bundle.putParcelable("filter", filterBean);
            orderNewFragment.setArguments(bundle);
            fragmentArrayList.add(orderNewFragment);
        } else {
            AgentNewOrderFragment orderNewFragment = new AgentNewOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pageType", pageType);
            // Always true here, whatever the isSearch extra held.
            bundle.putBoolean("isSearch", true);
            bundle.putParcelable("filter", filterBean);
            orderNewFragment.setArguments(bundle);
            fragmentArrayList.add(orderNewFragment);
        }


        // The titles list stays empty, and the pager holds exactly one fragment.
        ArrayList<String> titles = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false);
        mViewPager.setOffscreenPageLimit(1);


    }

    /**
     * Search mode is inferred only from the missing item extra, not from the isSearch flag.
     */
    private boolean isFilter() {
        return item == null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_agent_renting_order;
    }


}
