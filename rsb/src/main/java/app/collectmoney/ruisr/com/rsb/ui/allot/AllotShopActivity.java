/*
 * Builds a tab strip and a pager of AllotPedstalFragment pages, one per device type the server
 * returns, for stocking devices to the agent given by childAgentCode. Staff logins fetch the types
 * from canUnfoldEqModel, others from haveOfequipment; each row adds a tab label, its underline and
 * a fragment given the type, name and childAgentCode, so textViews, viewArrayList and
 * fragmentArrayList stay index-aligned. selectTab highlights one tab, records currentPos, and
 * clears the search box and every fragment's keyword. The search button, and any DeviceEvent with
 * isRefresh set, pass the trimmed search text to the fragment at currentPos.
 */
package app.collectmoney.ruisr.com.rsb.ui.allot;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class AllotShopActivity extends BaseActivity implements View.OnClickListener {

    public NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    /**
     * Tab fragments, tab labels and underline views; the same index refers to one tab in all three
     * lists.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<View> viewArrayList = new ArrayList<>();
    private LinearLayout llTop;
    private LinearLayout llTop_right_img;
    private EditText mEt;
    private ImageView mIv1;
    private ImageView mIv2;
    /**
     * Index of the selected tab; search uses it to pick the fragment.
     */
    private int currentPos = 0;
    private LinearLayout mLlReback;

    /**
     * Read from the intent and forwarded to every tab fragment.
     */
    private String childAgentCode;
    private boolean isPower = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allot_shop;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so refresh receives DeviceEvent only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        mToken = getToken();
        childAgentCode = getIntent().getStringExtra("childAgentCode");
        isPower = getIntent().getBooleanExtra("isPower", false);

        // Attaches the pager to the still-empty fragment list before the type request returns.
        initData();
        boolean staffLogin = isStaffLogin();
        //员工登陆走员工类型接口
        if (staffLogin) {
            getStaffType();
        } else {
            getType();
        }

    }

    private void getType() {
        Api.getLoadingInstance(this).apiService
                .haveOfequipment(new RequestParam().addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        // When handleJson returns false, nothing is built.
                        if (!ResponseUtil.handleJson(jsonObject, AllotShopActivity.this)) {
                            return;
                        }
                        fragmentArrayList.clear();
                        JSONArray result = jsonObject.getJSONArray("result");

                        // No types: offer to leave; confirming the dialog closes the activity.
                        if (result == null || result.isEmpty()) {
                            OneButtonDialog.showWarm(AllotShopActivity.this, "您当前暂无可铺货设备，是否返回上一页面？", new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    finish();
                                }
                            });
                            return;
                        }

                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject1 = result.getJSONObject(i);
                            String name = jsonObject1.getString("name");
                            // Inflated without a parent and then appended to llTop.
                            View item = LayoutInflater.from(AllotShopActivity.this).inflate(R.layout.item_allotshop_top, null);
                            TextView tv = (TextView) item.findViewById(R.id.tv);

                            tv.setText(name);
                            View line = item.findViewById(R.id.line);
                            llTop.addView(item);
                            textViews.add(tv);
                            viewArrayList.add(line);
                            // Copied so each click listener keeps its own tab index.
                            int finalI = i;
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectTab(finalI);
                                    mViewPager.setCurrentItem(finalI, false);
                                }
                            });
                            String type = jsonObject1.getString("type");
                            AllotPedstalFragment fragment = new AllotPedstalFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("childAgentCode", childAgentCode);
                            bundle.putBoolean("isShopGood", true);
                            bundle.putString("type", type);
                            // The type's display name is passed to the fragment as its model.
                            bundle.putString("model", name);
                            fragment.setArguments(bundle);
                            fragmentArrayList.add(fragment);
                            // Rebuilds the adapter so the pager sees the fragments added so far.
                            initData();
                        }
                        // Opens the first tab, which also clears the search box and keywords.
                        selectTab(0);
                        mViewPager.setCurrentItem(0, false);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    /**
     * Builds tabs the same way as getType, but uses the staff endpoint and logs the response.
     */
    private void getStaffType() {
        Api.getLoadingInstance(this).apiService
                .canUnfoldEqModel(new RequestParam().addParam("token", mToken).sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        if (!ResponseUtil.handleJson(jsonObject, AllotShopActivity.this)) {
                            return;
                        }
                        fragmentArrayList.clear();

                        LoggerUtil.e(" 员工 可铺货设备列表类型  "+jsonObject);

                        JSONArray result = jsonObject.getJSONArray("result");

                        if (result == null || result.isEmpty()) {
                            OneButtonDialog.showWarm(AllotShopActivity.this, "您当前暂无可铺货设备，是否返回上一页面？", new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    finish();
                                }
                            });
                            return;
                        }

                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject1 = result.getJSONObject(i);
                            String name = jsonObject1.getString("name");
                            View item = LayoutInflater.from(AllotShopActivity.this).inflate(R.layout.item_allotshop_top, null);
                            TextView tv = (TextView) item.findViewById(R.id.tv);

                            tv.setText(name);
                            View line = item.findViewById(R.id.line);
                            llTop.addView(item);
                            textViews.add(tv);
                            viewArrayList.add(line);
                            int finalI = i;
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectTab(finalI);
                                    mViewPager.setCurrentItem(finalI, false);
                                }
                            });
                            String type = jsonObject1.getString("type");
                            AllotPedstalFragment fragment = new AllotPedstalFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("childAgentCode", childAgentCode);
                            bundle.putBoolean("isShopGood", true);
                            bundle.putString("type", type);
                            bundle.putString("model", name);
                            fragment.setArguments(bundle);
                            fragmentArrayList.add(fragment);
                            initData();
                        }
                        selectTab(0);
                        mViewPager.setCurrentItem(0, false);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can read the search box and call into the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DeviceEvent event) {
        // Only events with isRefresh set re-run the search on the current tab.
        if (event.isRefresh) {
            search();
        }
    }

    @Override
    protected void initView() {
        llTop = (LinearLayout) findViewById(R.id.llTop);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);
        llTop_right_img = (LinearLayout) findViewById(R.id.llTop_right_img);
        llTop_right_img.setOnClickListener(this);
        findViewById(R.id.llReback).setOnClickListener(this);
        findViewById(R.id.llTop_right_img).setOnClickListener(this);

        mEt = (EditText) findViewById(R.id.et);
        mIv1 = (ImageView) findViewById(R.id.iv1);
        mIv2 = (ImageView) findViewById(R.id.iv2);
        mLlReback = (LinearLayout) findViewById(R.id.llReback);
        mLlReback.setOnClickListener(this);
    }


    /**
     * Creates a new ViewPagerAdapter over fragmentArrayList with an empty title list and attaches
     * it, so each call replaces the previous adapter.
     */
    private void initData() {
        final ArrayList<String> list = new ArrayList<>();


        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false);
        // Keeps up to five pages on each side of the current one alive, so switching tabs keeps
        // their loaded state.
        mViewPager.setOffscreenPageLimit(5);
        // Swipes and programmatic page changes both go through selectTab, keeping tab styling and
        // currentPos in step with the pager.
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

    }


    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        // Back goes through onBackPressed; the right-hand icon runs the search.
        switch (view.getId()) {
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.llTop_right_img:
                search();
                break;
        }
    }

    /**
     * Trimmed text goes only to the current tab; with no tabs loaded yet it does nothing.
     */
    private void search() {
        String key = mEt.getText().toString().trim();
        if (fragmentArrayList.size() <= 0) {
            return;
        }
        // The cast holds because the type loaders add only AllotPedstalFragment pages.
        AllotPedstalFragment fragment = (AllotPedstalFragment) fragmentArrayList.get(currentPos);
        fragment.search(key);
    }


    /**
     * Example: with three tabs and pos 1, tab 1 turns blue with its underline shown, and tabs 0
     * and 2 turn grey with their underlines hidden.
     */
    private void selectTab(int pos) {
        currentPos = pos;
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            View line = viewArrayList.get(i);
            if (i == pos) {
                tv.setTextColor(getResources().getColor(R.color.color_blue));
                line.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                line.setVisibility(View.INVISIBLE);
            }
        }
        // Clearing every fragment's keyword means any tab switch drops the search; the fragments
        // are not reloaded here.
        for (Fragment fragment : fragmentArrayList) {
            AllotPedstalFragment fragment1 = (AllotPedstalFragment) fragment;
            fragment1.emptyKeyWord();
        }

        mEt.setText("");
    }

}
