/*
 * Splits withdrawal records into four tabs, each a WithdrawStatusFragment that gets its own status
 * string through its arguments. initView finds the four label groups and the pager, wires their
 * clicks to onClick and fills tvList and viewList. initData then builds the pager from the four
 * child fragments on the child fragment manager. selectTab highlights one label and its indicator,
 * dims the rest and moves the pager to the same index, so the order of tvList, viewList and
 * fragmentArrayList must match.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.record;

import android.os.Bundle;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 提现
 */
public class WithdrawFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout mLl1;
    private LinearLayout mLl2;
    private LinearLayout mLl3;
    private LinearLayout mLl4;
    /**
     * Tab labels; their indicators are mView1 to mView4 and their clickable rows are mLl1 to mLl4,
     * index for index.
     */
    private TextView mTv1,mTv2,mTv3,mTv4;
    private View mView1,mView2,mView3,mView4;
    public NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * Filled in initView in tab order, so index i here is page i of the pager.
     */
    ArrayList<TextView> tvList = new ArrayList<>();
    ArrayList<View> viewList = new ArrayList<>();
    private View view;

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {
        mToken =getToken();
        initData();
    }

    /**
     * Uses mViewPager, so initView must have found it first. The four pages get the status strings
     * "", "1", "2" and "3" in that order; WithdrawStatusFragment reads this value in LazyLoad and
     * sends it with each request.
     */
    private void initData() {
        WithdrawStatusFragment withdrawStatusFragment = new WithdrawStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status","");
        withdrawStatusFragment.setArguments(bundle);
        fragmentArrayList.add(withdrawStatusFragment);

        WithdrawStatusFragment withdrawStatusFragment1 = new WithdrawStatusFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status","1");
        withdrawStatusFragment1.setArguments(bundle1);
        fragmentArrayList.add(withdrawStatusFragment1);

        WithdrawStatusFragment withdrawStatusFragment2 = new WithdrawStatusFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status","2");
        withdrawStatusFragment2.setArguments(bundle2);
        fragmentArrayList.add(withdrawStatusFragment2);

        WithdrawStatusFragment withdrawStatusFragment3 = new WithdrawStatusFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("status","3");
        withdrawStatusFragment3.setArguments(bundle3);
        fragmentArrayList.add(withdrawStatusFragment3);

        ArrayList<String> titles = new ArrayList<>();
        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), titles, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // With four pages and a limit of 2, a page more than two positions away from the current
        // one may be destroyed.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initView(View view) {
        mViewPager = (NoScrollViewPager) view.findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);

        mTv1 = (TextView) view.findViewById(R.id.tv1);
        mView1 = view.findViewById(R.id.view1);
        mLl1 = (LinearLayout) view.findViewById(R.id.ll1);
        mLl1.setOnClickListener(this);

        mTv2 = (TextView) view.findViewById(R.id.tv2);
        mView2 = view.findViewById(R.id.view2);
        mLl2 = (LinearLayout) view.findViewById(R.id.ll2);
        mLl2.setOnClickListener(this);

        mTv3 = (TextView) view.findViewById(R.id.tv3);
        mView3 = view.findViewById(R.id.view3);
        mLl3 = (LinearLayout) view.findViewById(R.id.ll3);
        mLl3.setOnClickListener(this);

        mTv4 = (TextView) view.findViewById(R.id.tv4);
        mView4 = view.findViewById(R.id.view4);
        mLl4 = (LinearLayout) view.findViewById(R.id.ll4);
        mLl4.setOnClickListener(this);

        mViewPager = (NoScrollViewPager) view.findViewById(R.id.viewPager);
        // Clicks on the pager reach onClick but are ignored there.
        mViewPager.setOnClickListener(this);

        tvList.add(mTv1);
        tvList.add(mTv2);
        tvList.add(mTv3);
        tvList.add(mTv4);

        viewList.add(mView1);
        viewList.add(mView2);
        viewList.add(mView3);
        viewList.add(mView4);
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
            case R.id.ll3:
                selectTab(2);
                break;
            case R.id.ll4:
                selectTab(3);
                break;
            case R.id.viewPager:
                break;
        }
    }

    /**
     * Loops over all four labels. The chosen label turns color_blue and its indicator is shown;
     * the others turn color_hint and their indicators become INVISIBLE, which keeps their space in
     * the row. For example, position 2 highlights tv3 and shows page 2.
     */
    private void selectTab(int position) {
        int size = tvList.size();
        for (int i = 0; i < size; i++) {
            if (position == i) {
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_blue));
                tvList.get(i).setVisibility(View.VISIBLE);
                viewList.get(i).setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(i);
            } else {
                tvList.get(i).setVisibility(View.VISIBLE);
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_hint));
                viewList.get(i).setVisibility(View.INVISIBLE);
            }
        }

        mViewPager.setCurrentItem(position);
    }


    @Override
    protected void LazyLoad() {
    }

    @Override
    protected void getParam(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_withdraw;
    }
}
