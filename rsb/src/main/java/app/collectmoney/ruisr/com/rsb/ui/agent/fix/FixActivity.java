/*
 * Hosts five FixFragment pages in a ViewPager and switches between them through five tab views.
 * initView collects the five tab labels and five indicator views into parallel lists in tab order.
 * initData then builds one fragment per tab, each given a different "status" argument, in that
 * same order. A click on a tab container goes through onClick to selectorTv. selectorTv recolours
 * the labels, shows the indicator for the chosen tab and moves the pager to the same index.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.fix;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class FixActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public so other code can reach the pager; it is created in initView, and setNoScroll(true)
     * is applied there and again after the adapter is set.
     */
    public NoScrollViewPager mViewPager;


    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private View mView1;
    private View mView2;
    private View mView3;
    private View mView4;
    private View mView5;
    /**
     * Indicator views in tab order; index i must match tvList and fragmentArrayList index i, or
     * selectorTv highlights one tab while showing another page.
     */
    ArrayList<View> viewList = new ArrayList<>();
    public ViewPagerAdapter adapter;
    /**
     * One FixFragment per tab; the list order is the page order the adapter serves.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    ArrayList<TextView> tvList = new ArrayList<>();

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);

        mTv1 = findViewById(R.id.tv1);
        mTv2 = findViewById(R.id.tv2);
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);
        mTv5 = findViewById(R.id.tv5);
        // All five tab containers share this activity as listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll2).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll4).setOnClickListener(this);
        findViewById(R.id.ll5).setOnClickListener(this);

        mView1 = findViewById(R.id.view1);
        mView2 = findViewById(R.id.view2);
        mView3 = findViewById(R.id.view3);
        mView4 = findViewById(R.id.view4);
        mView5 = findViewById(R.id.view5);

        // The add order defines tab indices 0 to 4; selectorTv loops over tvList's size and
        // indexes viewList with the same i, so viewList must be at least as long.
        tvList.add(mTv1);
        tvList.add(mTv2);
        tvList.add(mTv3);
        tvList.add(mTv4);
        tvList.add(mTv5);

        viewList.add(mView1);
        viewList.add(mView2);
        viewList.add(mView3);
        viewList.add(mView4);
        viewList.add(mView5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void initPresenter() {

    }


    private void initData() {
        // The first tab passes an empty status; the other tabs pass "1" to "4" in order.
        FixFragment tFragment1 = new FixFragment();
        Bundle b1 = new Bundle();
        b1.putString("status", "");
        tFragment1.setArguments(b1);
        fragmentArrayList.add(tFragment1);

        FixFragment tFragment2 = new FixFragment();
        Bundle b2 = new Bundle();
        b2.putString("status", "1");
        tFragment2.setArguments(b2);
        fragmentArrayList.add(tFragment2);

        FixFragment fragment3 = new FixFragment();
        Bundle b3 = new Bundle();
        b3.putString("status", "2");
        fragment3.setArguments(b3);
        fragmentArrayList.add(fragment3);

        FixFragment fragment4 = new FixFragment();
        Bundle b4 = new Bundle();
        b4.putString("status", "3");
        fragment4.setArguments(b4);
        fragmentArrayList.add(fragment4);

        FixFragment fragment5 = new FixFragment();
        Bundle b5 = new Bundle();
        b5.putString("status", "4");
        fragment5.setArguments(b5);
        fragmentArrayList.add(fragment5);

        // An empty title list is passed, so no page titles are supplied to the adapter.
        ArrayList<String> tStringArray = new ArrayList<>();

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), tStringArray, fragmentArrayList);

        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // With a limit of 2, pages up to two positions away from the current one stay alive; from
        // page 0, pages 1 and 2 are kept and pages 3 and 4 are not.
        mViewPager.setOffscreenPageLimit(2);
    }


    /**
     * Nothing calls this at start-up, so the initial highlight comes from the layout while the
     * pager shows page 0.
     */
    private void selectorTv(int position) {
        int size = tvList.size();
        for (int i = 0; i < size; i++) {
            if (position == i) {
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_blue));
                tvList.get(i).setVisibility(View.VISIBLE);
                viewList.get(i).setVisibility(View.VISIBLE);
                // Only the chosen index moves the pager. For example, selectorTv(3) shows page 3,
                // colours tv4 blue, shows view4 and hides the other four indicators.
                mViewPager.setCurrentItem(i);
            } else {
                tvList.get(i).setVisibility(View.VISIBLE);
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_hint));
                viewList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Maps ll1 to ll5 onto indices 0 to 4; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll1:
                selectorTv(0);
                break;
            case R.id.ll2:
                selectorTv(1);
                break;
            case R.id.ll3:
                selectorTv(2);
                break;
            case R.id.ll4:
                selectorTv(3);
                break;
            case R.id.ll5:
                selectorTv(4);
                break;
            default:
                break;
        }
    }
}
