/*
 * Shows two list pages of allocated hardware in a ViewPager with swiping turned off, so the two
 * tab TextViews are the only way to switch pages. The fragments write their totals back into the
 * static tab labels. The search button sends the trimmed text to both fragments at once, and
 * switching tabs clears the keyword in both fragments and in the input box. initView must have
 * found the pager before initData attaches the adapter to it.
 */
package app.collectmoney.ruisr.com.rsb.ui.allocate;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * Description：分配
 * <br/>
 */
public class AllocatedActivity extends BaseActivity implements View.OnClickListener{
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    public ViewPagerAdapter adapter;
    public NoScrollViewPager mViewPager;

    private LinearLayout llTop_right_img;
    private AllocatedDeviceFragment deviceFragment;
    private AllocatedPowerFragment powerFragment;
    /**
     * Static so the fragments can set the tab labels, with totals, from their network callbacks;
     * they hold the views found by the latest initView call.
     */
    public static TextView mTv1;
    public static TextView mTv2;
    private EditText mEt;
    @Override
    protected void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv2 = (TextView) findViewById(R.id.tv2);
        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);

        llTop_right_img = (LinearLayout) findViewById(R.id.llTop_right_img);
        llTop_right_img.setOnClickListener(this);
        findViewById(R.id.llReback).setOnClickListener(this);
        findViewById(R.id.llTop_right_img).setOnClickListener(this);
        mEt = (EditText) findViewById(R.id.et);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mToken = getToken();
        initData();
    }

    /**
     * Builds the two pages in tab order: index 0 is the device list with argument type "1", and
     * index 1 is the power list with type "2". selectTab relies on these indexes.
     */
    private void initData() {
        deviceFragment = new AllocatedDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type","1");
        deviceFragment.setArguments(bundle);
        fragmentArrayList.add(deviceFragment);

        powerFragment = new AllocatedPowerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type","2");
        powerFragment.setArguments(bundle1);
        fragmentArrayList.add(powerFragment);

        // Left empty; the visible page labels are mTv1 and mTv2, not adapter titles.
        ArrayList<String> titleList = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titleList, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // With only two pages, a limit of 2 keeps both fragments held by the pager, so search and
        // selectTab can call into the page that is not shown.
        mViewPager.setOffscreenPageLimit(2);

    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allocated;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.tv1:
                selectTab(0);
                break;
            case R.id.tv2:
                selectTab(1);
                break;
            case R.id.llTop_right_img:
                search();
                break;
        }
    }

    /**
     * Both pages get the same keyword, so the list that is off screen is filtered too. An empty
     * box gives "", which makes the fragments refresh without a filter.
     */
    private void search() {
        String et = mEt.getText().toString().trim();
        deviceFragment.search(et);
        powerFragment.search(et);
    }

    /**
     * Only indexes 0 and 1 recolor the labels; the active tab is blue and the other white.
     */
    private void selectTab(int i) {
        switch (i){
            case 0:
                mTv1.setTextColor(getResources().getColor(R.color.color_blue));
                mTv2.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case 1:
                mTv1.setTextColor(getResources().getColor(R.color.color_white));
                mTv2.setTextColor(getResources().getColor(R.color.color_blue));
                break;
        }
        // The keywords are reset and the box cleared, but no reload starts here. Each list keeps
        // its last results until its next refresh fetches unfiltered data.
        deviceFragment.emptyKeyWord();
        powerFragment.emptyKeyWord();
        mEt.setText("");
        mViewPager.setCurrentItem(i);
    }

    @Override
    public void initPresenter() {

    }

}
