/*
 * Hosts one WithdrawStatusFragment inside a NoScrollViewPager. initView binds the pager, and
 * initViewAndData then calls initData, which builds the fragment with a "status" argument, wraps
 * it in a ViewPagerAdapter and attaches the adapter. initData uses mViewPager, so initView must
 * already have run.
 */
package app.collectmoney.ruisr.com.rsb.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.output.record.WithdrawStatusFragment;

import java.util.ArrayList;

public class WithdrawDetailActivity extends BaseActivity {
    public NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    /**
     * Backs the adapter's page list; after initData it holds a single entry, so the pager has
     * exactly one page.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();


    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        initData();
    }

    @Override
    public void initPresenter() {

    }

    private void initData() {
        WithdrawStatusFragment fragment = new WithdrawStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", "");
        // The arguments are set before the fragment is handed to the adapter, so they are in place
        // when the pager creates the page.
        fragment.setArguments(bundle);
        fragmentArrayList.add(fragment);

        ArrayList<String> list = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // Swiping is turned off on the pager, and the offscreen limit of 1 covers the only page
        // there is.
        mViewPager.setNoScroll(true);
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

}
