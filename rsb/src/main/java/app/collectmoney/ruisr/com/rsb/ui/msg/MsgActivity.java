/*
 * Hosts message pages in a NoScrollViewPager beneath two tab headers, each with an indicator view
 * under it. initData builds the fragment list, which holds a single EarnNoticeFragment, and the
 * pager adapter. Tab clicks go through onClick to setPos, which moves the indicator and the page
 * together. Swiping is turned off, so tab clicks are the only way to change pages.
 */
package app.collectmoney.ruisr.com.rsb.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class MsgActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mLl1;
    private View mView1;
    private LinearLayout mLl2;
    private View mView2;
    private NoScrollViewPager mViewPager;
    private ArrayList<Fragment> fragmentArrayList=new ArrayList<>();
    public ViewPagerAdapter adapter;
    private EarnNoticeFragment earnFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initData();
    }

    @Override
    protected void initView() {
        mView1 = findViewById(R.id.view1);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mLl1.setOnClickListener(this);
        mView2 = findViewById(R.id.view2);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mLl2.setOnClickListener(this);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);
    }

    /**
     * Uses mViewPager, so initView must already have run; the tab title list passed to the adapter
     * is empty.
     */
    private void initData() {

        earnFragment = new EarnNoticeFragment();
        fragmentArrayList.add(earnFragment);


        ArrayList<String> tabList=new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabList, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll1:
                setPos(0);
                break;
            case R.id.ll2:
                // Page 1 exists only when the list holds a second fragment; with the single
                // fragment added in initData this click does nothing, so setCurrentItem is never
                // called with an index past the last page.
                if (fragmentArrayList.size() > 1) {
                    setPos(1);
                }
                break;
        }
    }
    /**
     * Shows the indicator under the chosen tab and hides the other; INVISIBLE rather than GONE
     * keeps the header layout from shifting. The page then switches without the scroll animation.
     */
    private void setPos(int i){
        switch (i){
            case 0:
                mView1.setVisibility(View.VISIBLE);
                mView2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mView1.setVisibility(View.INVISIBLE);
                mView2.setVisibility(View.VISIBLE);
                break;
        }
        mViewPager.setCurrentItem(i,false);
    }
}
