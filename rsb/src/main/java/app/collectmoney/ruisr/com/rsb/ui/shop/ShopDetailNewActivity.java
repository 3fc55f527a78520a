/*
 * Shows one merchant in a two-page pager: page 0 holds a ShopInfoFragment, page 1 a
 * DeviceInfoFragment, and the two tab rows or a swipe move between them. setUI must run first
 * because initData and selectTab use the pager and the tab lists it fills. Both fragments get the
 * same intent values as arguments. The activity fetches the detail itself with status "1" or "2",
 * picked from the current page, and hands the JSON to the matching fragment. No fetch happens at
 * all when isDevice is true. A DetailRefreshEvent refetches the current page, and leaving posts
 * RemoveShopEvent(true) so the merchant list reloads.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.ui.shop.fragment.DeviceInfoFragment;
import app.collectmoney.ruisr.com.rsb.ui.shop.fragment.ShopInfoFragment;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Desc: 代理 商户 下商户详情
 */
public class ShopDetailNewActivity extends BaseActivity implements View.OnClickListener {

    public ViewPagerAdapter adapter;
    public NoScrollViewPager mViewPager;
    private TextView mTv1;
    private View mView1;
    private TextView mTv2;
    private View mView2;

    private LinearLayout mLl1;
    private LinearLayout mLl2;

    private boolean isDevice;
    private String mcode;
    private String snId;
    private String model;
    /**
     * These defaults stay in place when the launching intent has no matching extra.
     */
    private boolean isStaff = false;   //员工标识
    private String staffCode = "";   // 员工编码

    private View view;
    /**
     * Request code matched in onActivityResult.
     */
    private int CODEREUSTToGoods = 101;

    /**
     * Order matters: index 0 is the shop page and index 1 the device page, matching tvList and
     * viewList and the status choice in getData.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    ShopInfoFragment shopInfoFragment;
    DeviceInfoFragment deviceInfoFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detailnew;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void getParam(Intent intent) {
        isDevice = intent.getBooleanExtra("isDevice", false);
        mcode = intent.getStringExtra("mcode");
        snId = intent.getStringExtra("snId");
        model = intent.getStringExtra("model");
        if (intent.hasExtra("isStaff")){
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")){
            staffCode = intent.getStringExtra("StaffCode");
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initData(); // viewpager的适配器
        getData();
    }

    @Override
    protected void initView() {
        setUI();
    }

    private void initData() {
        // Two separate Bundles with identical contents, so each fragment owns its own arguments
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDevice", isDevice);
        bundle.putString("mcode", mcode);
        bundle.putString("snId", snId);
        bundle.putString("model", model);
        bundle.putBoolean("isStaff", isStaff);
        bundle.putString("StaffCode", staffCode);


        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isDevice", isDevice);
        bundle2.putString("mcode", mcode);
        bundle2.putString("snId", snId);
        bundle2.putString("model", model);
        bundle2.putBoolean("isStaff", isStaff);
        bundle2.putString("StaffCode", staffCode);

        shopInfoFragment = new ShopInfoFragment();
        shopInfoFragment.setArguments(bundle);
        fragmentArrayList.add(shopInfoFragment);

        deviceInfoFragment = new DeviceInfoFragment();
        deviceInfoFragment.setArguments(bundle2);
        fragmentArrayList.add(deviceInfoFragment);


        // Empty title list: the tab labels come from the layout's TextViews, not the adapter.
        ArrayList<String> mStringList = new ArrayList<>();
        // 创建ViewPager适配器
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), mStringList, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false); // 设置为false时可以左右滑动切换
        // Both pages are kept alive, so the fragment that getShopData writes to stays created
        // while the other page is shown.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // A swipe calls selectTab with fromTap false, so it fetches only until page 1 has been
            // shown once.
            public void onPageSelected(int position) {
                selectTab(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setUI(){
        mTv1 = (TextView) findViewById(R.id.tv1);
        mView1 = findViewById(R.id.view1);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mLl1.setOnClickListener(this);

        mTv2 = (TextView) findViewById(R.id.tv2);
        mView2 = findViewById(R.id.view2);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mLl2.setOnClickListener(this);

        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);

        // Filled in tab order, so an index here equals the pager position that selectTab receives.
        tvList.add(mTv1);
        tvList.add(mTv2);
        viewList.add(mView1);
        viewList.add(mView2);
    }

    private void getData() {
        //  请求数据
        if (!isDevice){
            // The status follows the visible page: page 1 requests "2" (device data) and any other
            // page requests "1" (shop data).
            if (mViewPager.getCurrentItem() == 1){
                getShopData("2");
            } else {
                getShopData("1");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DetailRefreshEvent myEvent) {
        if (myEvent.isRefresh) {
            // Refetches only the currently visible page's data.
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    boolean isLoadDataAll = false;
    /**
     * The status value also routes the reply: "1" updates only shopInfoFragment and "2" only
     * deviceInfoFragment. A rejected response updates neither.
     */
    private void getShopData(final String status){
        String sign = new RequestParam()
                .addParam("mcode", mcode)
                .addParam("status ", status)
                .sign(mToken);
        Api.getInstance().apiService.queryMerchantOrEquipmentDetail(sign).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, final JSONObject json) {
                if (ResponseUtil.handleJson(json, ShopDetailNewActivity.this)) {
                    // Fragment updates are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (shopInfoFragment != null && status.equals("1")){
                                shopInfoFragment.setData(json);
                            }
                            if (deviceInfoFragment != null && status.equals("2")){
                                deviceInfoFragment.setData(json);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed finishes the screen, so ShopActivity's handler reloads
        // the merchant list.
        EventBus.getDefault().post(new RemoveShopEvent(true));
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                selectTab(0);
                break;
            case R.id.ll2:
                selectTab(1);
                break;
            // tvTc is matched but takes no action.
            case R.id.tvTc:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 notifies the merchant list and closes this screen. Any
        // other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == CODEREUSTToGoods) {
            EventBus.getDefault().post(new RemoveShopEvent(true));
            finish();
        }
    }

    /**
     * Used for tab taps, so the pager always moves and the data is fetched.
     */
    private void selectTab(int i) {
        selectTab(i, true);
    }

    /**
     * Highlights tab i and greys the other. A tap (fromTap true) always moves the pager and
     * fetches. A swipe does so only while isLoadDataAll is false. For example, swiping 0→1 the
     * first time fetches "2" and sets the flag, and a later swipe back to 0 does not fetch.
     */
    private void selectTab(int i, boolean fromTap) {
        for (int index = 0, len = tvList.size(); index < len; index++) {
            if (i == index) {
                tvList.get(index).setTextColor(getResources().getColor(R.color.color_blue));
                tvList.get(index).setVisibility(View.VISIBLE);
                viewList.get(index).setVisibility(View.VISIBLE);
            } else {
                tvList.get(index).setVisibility(View.VISIBLE);
                tvList.get(index).setTextColor(getResources().getColor(R.color.color_666666));
                viewList.get(index).setVisibility(View.INVISIBLE);
            }
        }
        if (fromTap || !isLoadDataAll) {
            // setCurrentItem must come before getData, because getData picks the status from the
            // pager's current item.
            mViewPager.setCurrentItem(i);
            getData();
        }
        if (i == 1){
            // Set once page 1 has been selected by a tap or a swipe, and never cleared in this
            // class.
            isLoadDataAll = true;
        }
    }

    /**
     * Filled by setUI, index 0 for the shop tab and index 1 for the device tab.
     */
    ArrayList<TextView> tvList = new ArrayList<>();
    ArrayList<View> viewList = new ArrayList<>();
    private ArrayList<String> chargeModeList = new ArrayList<>();
}
