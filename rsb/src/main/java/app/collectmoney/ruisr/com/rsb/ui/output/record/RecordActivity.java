/*
 * Hosts two pages in a NoScrollViewPager: the earnings list (EarnFragment) at index 0 and the
 * withdrawals (WithdrawFragment) at index 1. initView finds the pager, the two tab labels, the
 * search entry and the back button, and routes their clicks to onClick. initData builds the pager
 * from the two fragments and, depending on the page extra, may open the withdrawal tab. selectTab
 * is the one place that restyles the labels, toggles the search entry and moves the pager, so the
 * label state and the shown page stay in step.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.record;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.search.SearchActivity;

import java.util.ArrayList;

/**
 * 收益与提现
 */
public class RecordActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTv1;
    private TextView mTv2;
    public NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private LinearLayout llTop_right_img;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * Read from the "page" extra, and 0 when the extra is absent.
     */
    int page;
    @Override
    protected void getParam(Intent intent) {
        page = intent.getIntExtra("page", 0);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mToken = getToken();
        initData();
    }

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
    }

    /**
     * Uses mViewPager, so initView must have found it first; the order of the list here fixes the
     * indexes that selectTab and onClick use.
     */
    private void initData() {
        EarnFragment fragment = new EarnFragment();
        fragmentArrayList.add(fragment);
        WithdrawFragment fragment1 = new WithdrawFragment();
        fragmentArrayList.add(fragment1);
        ArrayList<String> titles = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        mViewPager.setOffscreenPageLimit(2);
        // Any non-zero extra opens the withdrawal tab. With 0, selectTab is not called: the layout
        // starts the tabs and search entry as selectTab(0) draws them.
        if (page != 0) {
            selectTab(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                selectTab(0);
                break;
            case R.id.tv2:
                selectTab(1);
                break;
            case R.id.llTop_right_img:
                // Opens SearchActivity; selectTab shows this entry only while the earnings tab is
                // selected.
                IntentUtils.redirect(mActivity, SearchActivity.class);
                break;
            case R.id.llReback:
                onBackPressed();
                break;
        }
    }

    /**
     * Index 0 paints the left label as selected and shows search. Index 1 swaps the colours and
     * backgrounds and hides search. Any other index leaves the styling unchanged but is still
     * passed to setCurrentItem.
     */
    private void selectTab(int i) {

        switch (i) {
            case 0:
                mTv1.setTextColor(getResources().getColor(R.color.color_333333));
                mTv2.setTextColor(getResources().getColor(R.color.color_white));
                mTv1.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_record_left_white));
                mTv2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_record_right_black));
                //显示搜索
                llTop_right_img.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTv1.setTextColor(getResources().getColor(R.color.color_white));
                mTv2.setTextColor(getResources().getColor(R.color.color_333333));
                mTv1.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_record_left_black));
                mTv2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_record_right_white));
                //隐藏搜索
                llTop_right_img.setVisibility(View.GONE);
                break;
        }

        mViewPager.setCurrentItem(i);
    }
}
